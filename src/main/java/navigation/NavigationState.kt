package navigation

/** The editors that the navigation bar switches between. */
enum class NavigationState {
    NpcEditor,
    CreaturesTabEditor,
    QuestEditor
}

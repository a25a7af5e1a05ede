package content.quest_editor

/** The steps of building a quest: pick a task type, fill its fields, then fill the quest list. */
enum class QuestEditorSteps {
    SelectQuestTask,
    EditQuestTask,
    GenerateQuestList
}

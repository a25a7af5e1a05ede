package props

/** The property files that getPropertyValue reads, one resource bundle each. */
enum class PropertyFile {
    config,
    npcEditor,
    questEditor,
    convoEditor
}

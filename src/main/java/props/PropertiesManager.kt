/*
 * Holds fixed layout sizes and reads named string properties, picking one resource bundle for each
 * PropertyFile value before the key lookup.
 */
package props

import androidx.compose.ui.unit.dp
import java.util.ResourceBundle

val SCREEN_WIDTH = 1366.dp
val SCREEN_HEIGHT = 768.dp
val PANEL_PADDING = 8.dp

fun getPropertyValue(propertyFile: PropertyFile, propertyName: String): String {
    // Each property file maps to a resource bundle base name
    val bundleName = when (propertyFile) {
        PropertyFile.config -> "config"
        PropertyFile.npcEditor -> "npc_editor"
        PropertyFile.questEditor -> "quest_editor"
        PropertyFile.convoEditor -> "convo_editor"
    }
    // The bundle is loaded for the default locale, and getString throws MissingResourceException
    // when the key is absent.
    return ResourceBundle.getBundle(bundleName).getString(propertyName)
}

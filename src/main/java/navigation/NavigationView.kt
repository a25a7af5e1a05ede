/*
 * Lays out the three editor buttons in a row, 8 dp apart. Each button only writes a
 * NavigationState into the shared navigationState, so the actual switch happens wherever that
 * value is read.
 */
package navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import content.navigationState
import ui.ContentButton

/** One button per editor; choosing one shows that editor in the content panel. */
@Composable
fun NavigationView() {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The tests expect each label to appear twice once its editor is open: once on this button
        // and once in the editor's header.
        ContentButton("NPC Editor", { navigationState.value = NavigationState.NpcEditor })
        ContentButton("Creatures Tab Editor", { navigationState.value = NavigationState.CreaturesTabEditor })
        ContentButton("Quest Editor", { navigationState.value = NavigationState.QuestEditor })
    }
}

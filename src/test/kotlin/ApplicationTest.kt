/*
 * UI tests of the whole window. Each test composes ApplicationUI and tells which editor is open by
 * its labels and by that editor's generate button. navigationState is a shared top-level value
 * that outlives a single test, so the @Before step resets it to the NPC editor; without that, the
 * tests would depend on the order they run in.
 */
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import navigation.NavigationState
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class ApplicationTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun startAtNpcEditor() {
        content.navigationState.value = NavigationState.NpcEditor
    }

    @Test
    fun startShowsNavigationBarAndNpcEditor() {
        rule.setContent { ApplicationUI() }
        // The NPC button and the NPC editor's header
        rule.onAllNodesWithText("NPC Editor").assertCountEquals(2)
        rule.onNodeWithText("Creatures Tab Editor").assertExists()
        rule.onNodeWithText("Quest Editor").assertExists()
        rule.onNodeWithText("Generate NPC").assertExists()
    }

    @Test
    fun navigationButtonsSwitchEditors() {
        rule.setContent { ApplicationUI() }
        rule.onNodeWithText("Creatures Tab Editor").performClick()
        // Two nodes: the pressed button and the header of the editor it opened.
        rule.onAllNodesWithText("Creatures Tab Editor").assertCountEquals(2)
        rule.onNodeWithText("Generate Creature Tab Entry").assertExists()
        // The NPC editor's button being gone shows that the old editor was replaced, not shown
        // beside the new one.
        rule.onNodeWithText("Generate NPC").assertDoesNotExist()

        rule.onNodeWithText("Quest Editor").performClick()
        rule.onAllNodesWithText("Quest Editor").assertCountEquals(2)
        rule.onNodeWithText("Create Quest Task List").assertExists()

        // The label now matches two nodes, and onNodeWithText would fail on that ambiguity, so
        // index 0 is taken as the navigation button.
        rule.onAllNodesWithText("NPC Editor")[0].performClick()
        rule.onAllNodesWithText("NPC Editor").assertCountEquals(2)
        rule.onNodeWithText("Generate NPC").assertExists()
    }
}

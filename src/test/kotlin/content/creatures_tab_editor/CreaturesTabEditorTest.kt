/*
 * Tests the creatures-tab editor end to end, and its header table. The generate test swaps in a
 * recording ClipboardManager through LocalClipboardManager and opens the editor. It fills two
 * fields, generates one tab-separated line and checks each column against
 * getCreatureTabHeaderPairs by index. It then checks that the copy button puts exactly the shown
 * text on the clipboard.
 */
package content.creatures_tab_editor

import ApplicationUI
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import navigation.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test

class CreaturesTabEditorTest {
    @get:Rule
    val rule = createComposeRule()

    // The system clipboard needs a display; this one records what the editor copies.
    private val clipboard = object : ClipboardManager {
        var copied: AnnotatedString? = null
        override fun getText() = copied
        override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
    }

    @Before
    fun startAtNpcEditor() {
        content.navigationState.value = NavigationState.NpcEditor
    }

    @Test
    fun generateLineAndCopyIt() {
        // The provider wraps the whole UI, so the editor's lookup of LocalClipboardManager finds
        // the recording object.
        rule.setContent { CompositionLocalProvider(LocalClipboardManager provides clipboard) { ApplicationUI() } }
        rule.onNodeWithText("Creatures Tab Editor").performClick()
        rule.onNodeWithText("creatureName").performScrollTo().performTextInput("bantha")
        rule.onNodeWithText("death_blow").performScrollTo().performTextInput("yes")
        rule.onNodeWithText("Generate Creature Tab Entry").performScrollTo().performClick()

        // Finds the generated line by the typed name followed by a tab, then joins the node's text
        // parts into one string.
        val shown = rule.onNode(hasText("bantha\t", substring = true)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].joinToString("") { it.text }
        // The trailing newline is dropped before splitting. With "bantha" and "yes" typed, exactly
        // two columns are non-empty and every other header gives an empty cell.
        val columns = shown.removeSuffix("\n").split("\t")
        val headers = getCreatureTabHeaderPairs()
        assertEquals(headers.size, columns.size)
        assertEquals("bantha", columns[0])
        assertEquals("yes", columns[headers.indexOfFirst { it.first == "death_blow" }])
        assertEquals(2, columns.count { it.isNotEmpty() })

        rule.onNodeWithText("Copy To Clipboard").performScrollTo().performClick()
        assertEquals(shown, clipboard.copied?.text)
    }

    @Test
    fun headerPairsAlignByIndex() {
        val pairs = getCreatureTabHeaderPairs()
        // The first pair is the creatureName column, which is why index 0 above holds the typed
        // name. The last pair is death_blow.
        assertEquals(Pair("creatureName", "s[required]"), pairs.first())
        assertEquals(Pair("death_blow", "e(no=0,yes=1,instant=2)[no]"), pairs.last())
    }
}

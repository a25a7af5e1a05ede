/*
 * Tests the quest editor through the UI and through its generation functions directly. Each test
 * redirects user.home to a temporary folder, resets navigationState and calls clearQuestEditor,
 * because the editor keeps its state in shared values that would otherwise carry over between
 * tests. The UI test names both files, adds a timer task and then a talk_to_npc task, sets the
 * list LEVEL and generates. It reads the two .tab files back as header-keyed rows: row 0 is the
 * header, row 1 the types and later rows the entries.
 */
package content.quest_editor

import ApplicationUI
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import java.io.File
import navigation.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class QuestEditorTest {
    @get:Rule
    val rule = createComposeRule()

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var home: File

    @Before
    fun homeInTemporaryFolder() {
        home = folder.root
        System.setProperty("user.home", home.path)
        content.navigationState.value = NavigationState.NpcEditor
        clearQuestEditor()
    }

    private fun navigateToQuestEditor() = rule.onNodeWithText("Quest Editor").performClick()

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextInput(text)

    /**
     * Walks the task wizard: open the ground task list, pick a type, confirm it, fill one field,
     * then press either the add-another or the complete button.
     */
    private fun addTask(type: String, field: String, value: String, button: String) {
        click("Ground Quest Tasks")
        click(type)
        click("Select Quest Task")
        type(field, value)
        click(button)
    }

    /** Each line of a .tab file as a map from header to value. */
    private fun rows(name: String): List<Map<String, String>> {
        val lines = File(home, name).readLines().filter { it.isNotEmpty() }.map { it.split("\t") }
        // Row 0 supplies the keys for every row, itself included. Cells beyond the header's count
        // are ignored and missing ones read as empty, so a trailing tab does no harm.
        return lines.map { cells -> lines[0].indices.associate { lines[0][it] to cells.getOrElse(it) { "" } } }
    }

    @Test
    fun buildTaskListAndGenerateQuestFiles() {
        rule.setContent { ApplicationUI() }
        navigateToQuestEditor()
        type("Quest \"List/Task\" File Name (quest_filename.tab)", "q_test")
        type("Quest \"Strings\" File Name (quest/quest_strings_filename.stf)", "q_strings")
        click("Create Quest Task List")
        addTask("timer", "MIN_TIME", "5", "Add Task, Create Another Task")
        // The first added task is listed with a "1. " prefix.
        rule.onNodeWithText("1. ", substring = true).assertExists()
        addTask("talk_to_npc", "NPC_NAME", "han", "Add Task, Complete Task List")
        click("LEVEL")
        click("3")
        click("Generate Quest Files")

        val list = rows("questlist_q_test.tab")
        // Three rows: headers, types and the single quest entry. "i" under LEVEL comes from the
        // type row.
        assertEquals(3, list.size)
        assertEquals("i", list[1]["LEVEL"])
        assertEquals("3", list[2]["LEVEL"])
        assertEquals("@quest/q_strings:journal_entry_title", list[2]["JOURNAL_ENTRY_TITLE"])

        val tasks = rows("questtask_q_test.tab")
        // Headers, types and one row per task. String references use a two-digit zero-based task
        // index: task00 for the timer, task01 for talk_to_npc.
        assertEquals(4, tasks.size)
        assertEquals("s", tasks[1]["NPC_NAME"])
        assertEquals("quest.task.ground.timer", tasks[2]["ATTACH_SCRIPT"])
        assertEquals("@quest/q_strings:task00_journal_entry_title", tasks[2]["JOURNAL_ENTRY_TITLE"])
        assertEquals("5", tasks[2]["MIN_TIME"])
        // A column that only the other task has is empty for this task.
        assertEquals("", tasks[2]["NPC_NAME"])
        assertEquals("quest.task.ground.talk_to_npc", tasks[3]["ATTACH_SCRIPT"])
        assertEquals("@quest/q_strings:task01_journal_entry_description", tasks[3]["JOURNAL_ENTRY_DESCRIPTION"])
        assertEquals("han", tasks[3]["NPC_NAME"])
        assertEquals("", tasks[3]["MIN_TIME"])

        // The editor starts over at the file-name form
        rule.onNodeWithText("Create Quest Task List").assertExists()
    }

    @Test
    fun emptyFileNameWritesNoFile() {
        rule.setContent { ApplicationUI() }
        navigateToQuestEditor()
        click("Create Quest Task List")
        click("Select Quest Task")
        // Reaching the complete step with nothing typed must still write no files.
        click("Add Task, Complete Task List")
        click("Generate Quest Files")
        assertEquals(0, home.listFiles()!!.size)
    }

    @Test
    fun taskHeadersAreBaseThenOwnType() {
        val base = getQuestTaskHeaders("defend")
        assertEquals(Pair("ATTACH_SCRIPT", "s"), base.first())
        assertEquals(base + listOf(Pair("MIN_TIME", "i"), Pair("MAX_TIME", "i")), getQuestTaskHeaders("timer"))
        // An unknown task type falls back to the base headers alone.
        assertEquals(base, getQuestTaskHeaders("unknown"))
    }

    @Test
    fun taskEntriesPutEachValueUnderItsColumn() {
        generateQuestListAndQuestTaskEntries(
            listOf(listOf(Triple("A", "s", "1"), Triple("B", "i", "2")), listOf(Triple("C", "s", "3"), Triple("A", "s", "4"))),
            listOf(Triple("LEVEL", "i", "5")))
        // Header line, type line and value line, each ending in a newline.
        assertEquals("LEVEL\ni\n5\n", questTabEditor_questListEntries.value)
        // Columns follow first appearance; a column a task lacks stays an empty cell
        assertEquals("A\tB\tC\ns\ti\ts\n1\t2\t\t\n4\t\t3\t\n", questTabEditor_questTaskEntries.value)
        // A column name with surrounding spaces is one column, and its values stay
        generateQuestListAndQuestTaskEntries(listOf(listOf(Triple(" A ", "s", "1")), listOf(Triple(" A ", "s", "2"))), listOf())
        // Both " A " entries collapse into one header, written trimmed as A.
        assertEquals("A\ns\n1\t\n2\t\n", questTabEditor_questTaskEntries.value)
    }
}

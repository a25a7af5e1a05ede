/*
 * Drives a multi-step Compose form that collects quest-task rows and one quest-list row, then
 * hands them to generateQuestListAndQuestTaskEntries. All progress lives in top-level mutable
 * state. A first screen records the file names and flips isNewQuestList. After that,
 * questEditorStep cycles between SelectQuestTask and EditQuestTask once per task, then moves to
 * GenerateQuestList. Every input cell reports a Triple of field name, type code and entered value,
 * which is merged into the working list by field name; finished tasks are copied into
 * questTaskList. Generating the files calls clearQuestEditor, which returns every state value here
 * to its starting point.
 */
package content.quest_editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import java.util.Locale
import ui.ContentButton
import ui.ContentCheckbox
import ui.ContentDropdownMenu
import ui.ContentHeaderSubText
import ui.ContentHeaderText
import ui.ContentInputField
import ui.ContentText
import ui.HorizontalLine

/**
 * This file writes it only together with questTabEditor_questTasksFilename, from the same input on
 * the first screen, so here both carry the same name until clearQuestEditor empties them.
 */
val questTabEditor_questListFilename = mutableStateOf("")

/**
 * Not read or filled in this file; clearQuestEditor only resets it to an empty string.
 */
val questTabEditor_questListEntries = mutableStateOf("")

/**
 * Set from the same input as questTabEditor_questListFilename, so within this file the two never
 * differ.
 */
val questTabEditor_questTasksFilename = mutableStateOf("")

/**
 * Like the list entries above, this file only resets it to empty in clearQuestEditor.
 */
val questTabEditor_questTaskEntries = mutableStateOf("")

/**
 * Used to save the Strings Filename for generating StringIDs in the Quest Editor.
 * */
private var questTabEditor_questStringsFilename = mutableStateOf("")

/**
 * True draws the file-name screen; the Create Quest Task List button sets it false to enter the
 * step flow, and clearQuestEditor sets it back to true.
 */
private var questTabEditor_isNewQuestList = mutableStateOf(true)

/**
 * Chooses which stage is drawn once isNewQuestList is false; the buttons move it from
 * SelectQuestTask to EditQuestTask, then back to SelectQuestTask for another task or on to
 * GenerateQuestList.
 */
private var questTabEditor_questEditorStep = mutableStateOf(QuestEditorSteps.SelectQuestTask)

/**
 * Key of groundQuestScripts picked in the dropdown; it feeds getQuestTaskHeaders and the
 * ATTACH_SCRIPT default. It starts empty and is not cleared between tasks, so without a new pick
 * the previous task's name is reused.
 */
private var questTabEditor_currentQuestTask = mutableStateOf("")

/**
 * Working entries of the task being edited, one Triple per field name. It is cleared in place
 * after each save, which is why the save buttons store a toList copy instead of this list itself.
 */
private var questTabEditor_currentQuestTaskData = mutableStateOf<MutableList<Triple<String, String, String>>>(mutableListOf())

/**
 * Finished tasks in creation order, each a separate copy of the working entries at save time.
 * Tracking the Quest Tasks so they can be appended to the Quest File tasks[] list.
 */
private var questTabEditor_questTaskList = mutableStateOf<MutableList<List<Triple<String, String, String>>>>(mutableListOf())

/**
 * Quest-list entries, one per key, filled while on the GenerateQuestList step.
 */
private var questTabEditor_questList = mutableStateOf<MutableList<Triple<String, String, String>>>(mutableListOf())

/**
 * Draws either the file-name screen or the current step, chosen from isNewQuestList and
 * questEditorStep on each recomposition. Inputs write straight into the top-level state through
 * their onValueSave callbacks, and nothing is returned.
 */
@Composable
fun QuestEditorView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ContentHeaderText("Quest Editor")

        ContentText(
            "This quest editor will allow you to create the \"questtask\" list, one by one, until you are satisfied with the list.\n" +
            "After all the quest tasks are done, a \"questlist\" file will be generated to manage the particular quest tasks. " +
            "Within this file you will be able to choose quest rewards upon completion or other significant details upon all tasks being completed, or failed.\n\n" +
            "EXAMPLE \"questtask\" file name:\n\"datatables/questtask/quest/coronet_murmurs_1_smuggler.tab\n" +
            "\n" +
            "EXAMPLE \"questlist\" file name:\n\"datatables/questlist/quest/coronet_murmurs_1_smuggler.tab"
        )

        ContentText(
            "FILE LOCATIONS:\n" +
            "dsrc --> sku.0/sys.shared/compiled/game/datatables/questtask/quest/*\n" +
            "dsrc --> sku.0/sys.shared/compiled/game/datatables/questlist/quest/*"
        )

        ContentText(
            "NOTES:\n" +
            "When we generate the files there will be a \"questtask_\" and \"questlist_\" prefix in the file name. This is to differentiate between the two files.\n" +
            "You should rename the files and remove these two prefixes when you move the files into the proper file locations.\n\n" +
            "All files are generated to the user.home directory (linux/mac) or desktop (windows)."
        )

        HorizontalLine()

        // The else branch at the bottom is the starting file-name screen; this branch holds the
        // step flow that follows it.
        if (!questTabEditor_isNewQuestList.value) {

            // Once at least one task is saved, the summary of finished tasks is drawn on every
            // step, above that step's own controls.
            if (questTabEditor_questTaskList.value.isNotEmpty()) {
                ContentHeaderSubText("Quest Tasks")

                questTabEditor_questTaskList.value.forEachIndexed { index, questTaskData ->

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each finished task prints its saved values in the order the fields were
                        // first entered; field names and type codes are left out. For example, a
                        // second task whose entries hold the values talk and naboo prints "2.
                        // talk|naboo".
                        ContentText("${index + 1}. " + questTaskData.joinToString("|") { it.third })
                    }

                }
            }

            when (questTabEditor_questEditorStep.value) {
                // Picking from the dropdown only sets currentQuestTask. The step does not change
                // until the button below is pressed.
                QuestEditorSteps.SelectQuestTask -> {

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        ContentDropdownMenu(
                            dropdownName = "Ground Quest Tasks",
                            onValueSave = {
                                questTabEditor_currentQuestTask.value = it
                            },
                            items = groundQuestScripts.keys.toList()
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The step changes even when nothing was picked. EditQuestTask then builds
                        // its headers from whatever currentQuestTask holds, which is empty at
                        // first or else the previous task's name.
                        ContentButton("Select Quest Task",
                            onClick = {
                                questTabEditor_questEditorStep.value = QuestEditorSteps.EditQuestTask
                            }
                        )
                    }

                }

                QuestEditorSteps.EditQuestTask -> {

                    // Headers are Pairs of field name and type code for the selected task, rebuilt
                    // on each recomposition; the type code chooses the widget in
                    // DrawQuestEditorInputCell.
                    val questTaskHeaders = getQuestTaskHeaders(questTabEditor_currentQuestTask.value)
                    // Integer halving puts the smaller half on the left: with 7 headers the left
                    // column gets indices 0 to 2 and the right gets 3 to 6. An empty header list
                    // gives two empty columns.
                    val questTaskHeadersLeft = questTaskHeaders.subList(0, questTaskHeaders.size / 2)
                    val questTaskHeadersRight = questTaskHeaders.subList(questTaskHeaders.size / 2, questTaskHeaders.size)

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {

                        // weight(1f) on both columns gives each column an equal share of the row
                        // width.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            questTaskHeadersLeft.forEach {
                                // Task cells get the selected task name. The quest-list cells
                                // below pass isQuestList = true instead.
                                DrawQuestEditorInputCell(it, questTabEditor_currentQuestTask.value, onValueSave = {
                                    // Replace the entry with the same key, or append it if it is new
                                    val questTaskData = questTabEditor_currentQuestTaskData.value
                                    if (questTaskData.any { questTaskEntry -> questTaskEntry.first == it.first }) {
                                        // Replacing at the found index keeps the entry in its
                                        // original position, so editing a field again does not
                                        // reorder the task summary.
                                        val index = questTaskData.indexOfFirst { questTaskEntry -> questTaskEntry.first == it.first }
                                        if (index != -1) {
                                            questTaskData[index] = it
                                        }
                                    } else {
                                        // A field name saved for the first time is appended, so
                                        // entry order follows the order fields were first edited,
                                        // not the header order.
                                        questTaskData.add(it)
                                    }

                                })
                            }

                        }

                        Column(
                            modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            questTaskHeadersRight.forEach {
                                // Same merge as the left column, writing into the same working
                                // list, so the column a field sits in has no effect on where its
                                // entry lands.
                                DrawQuestEditorInputCell(it, questTabEditor_currentQuestTask.value, onValueSave = {
                                    val questTaskData = questTabEditor_currentQuestTaskData.value
                                    if (questTaskData.any { questTaskEntry -> questTaskEntry.first == it.first }) {
                                        val index = questTaskData.indexOfFirst { questTaskEntry -> questTaskEntry.first == it.first }
                                        if (index != -1) {
                                            questTaskData[index] = it
                                        }
                                    } else {
                                        questTaskData.add(it)
                                    }

                                })
                            }

                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Inside this handler, the working list is copied with toList before
                        // clear(); otherwise the stored task would be emptied along with it.
                        // Adding to questTaskList also raises its size, so the next task's string
                        // defaults use the next two-digit counter.
                        ContentButton("Add Task, Create Another Task",
                            onClick = {
                                questTabEditor_questEditorStep.value = QuestEditorSteps.SelectQuestTask
                                questTabEditor_questTaskList.value.add(questTabEditor_currentQuestTaskData.value.toList())
                                questTabEditor_currentQuestTaskData.value.clear()
                            }
                        )

                        // Uses the same copy-then-clear as the button beside it but moves to
                        // GenerateQuestList; currentQuestTask keeps its last value.
                        ContentButton("Add Task, Complete Task List",
                            onClick = {
                                questTabEditor_questTaskList.value.add(questTabEditor_currentQuestTaskData.value.toList())
                                questTabEditor_currentQuestTaskData.value.clear()
                                questTabEditor_questEditorStep.value = QuestEditorSteps.GenerateQuestList
                            }
                        )
                    }

                }

                QuestEditorSteps.GenerateQuestList -> {

                    // groundQuestListHeaders is split the same way as the task headers, with the
                    // smaller half on the left. Unlike the task headers, these do not depend on
                    // the selected task.
                    val questListHeadersLeft = groundQuestListHeaders.subList(0, groundQuestListHeaders.size / 2)
                    val questListHeadersRight = groundQuestListHeaders.subList(groundQuestListHeaders.size / 2, groundQuestListHeaders.size)

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {

                        Column(
                            modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            questListHeadersLeft.forEach {
                                // No currentTask is passed, so it defaults to empty. isQuestList =
                                // true selects the quest-list branches in
                                // DrawQuestEditorInputCell, such as the VISIBLE checkbox and the
                                // LEVEL and TIER dropdowns.
                                DrawQuestEditorInputCell(it, onValueSave = {
                                    val questListData = questTabEditor_questList.value
                                    if (questListData.any { questTaskEntry -> questTaskEntry.first == it.first }) {
                                        // Quest-list values follow the same replace-or-append
                                        // rule keyed on first, so each key holds at most one
                                        // entry. The list is only reset by clearQuestEditor().
                                        val index = questListData.indexOfFirst { questEntry -> questEntry.first == it.first }
                                        if (index != -1) {
                                            questListData[index] = it
                                        }
                                    } else {
                                        // As with task entries, quest-list entries keep the order
                                        // in which fields were first saved.
                                        questListData.add(it)
                                    }

                                }, isQuestList = true)
                            }
                        }

                        Column(
                            modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            questListHeadersRight.forEach {
                                // Right-column cells merge into the same questList as the left
                                // column.
                                DrawQuestEditorInputCell(it, onValueSave = {
                                    val questListData = questTabEditor_questList.value
                                    if (questListData.any { questTaskEntry -> questTaskEntry.first == it.first }) {
                                        val index = questListData.indexOfFirst { questEntry -> questEntry.first == it.first }
                                        if (index != -1) {
                                            questListData[index] = it
                                        }
                                    } else {
                                        questListData.add(it)
                                    }

                                }, isQuestList = true)
                            }
                        }

                    }

                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both lists are copied before clearQuestEditor empties them in place, so
                        // the generator receives separate lists that keep their contents
                        // afterwards. The inner task lists were already copied at save time.
                        // Afterwards the editor is back on the file-name screen.
                        ContentButton("Generate Quest Files",
                            onClick = {

                                val questTaskList = questTabEditor_questTaskList.value.toList()
                                val questList = questTabEditor_questList.value.toList()

                                generateQuestListAndQuestTaskEntries(questTaskList, questList)

                                clearQuestEditor()
                            }
                        )
                    }

                }
            }

        } else {

            // The names entered on this starting screen are read later, when the string-reference
            // defaults are built.
            ContentHeaderSubText("Quest Files")

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                Column(
                    modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // One input writes the same name into both the quest-list and quest-task
                    // file-name states.
                    ContentInputField("Quest \"List/Task\" File Name (quest_filename.tab)", "quest_filename",
                        onValueSave = {
                            questTabEditor_questListFilename.value = it
                            questTabEditor_questTasksFilename.value = it
                        }
                    )

                }

                Column(
                    modifier = Modifier.weight(1f).fillMaxSize().padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The stored name becomes the part after "@quest/" in every string-reference
                    // default built by DrawQuestEditorInputCell. This screen is not drawn again
                    // until clearQuestEditor runs, so the name has to be entered before moving on.
                    ContentInputField("Quest \"Strings\" File Name (quest/quest_strings_filename.stf)", "quest_strings_filename",
                        onValueSave = {
                            questTabEditor_questStringsFilename.value = it
                        }
                    )
                }

            }

            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {
                // Only leaves this screen. No name is checked, so empty names carry through to the
                // defaults and the generator.
                ContentButton("Create Quest Task List",
                    onClick = {
                        questTabEditor_isNewQuestList.value = false
                    }
                )
            }

        }

    }
}

/**
 * Returns every piece of editor state to its starting value. The list states are emptied in place
 * rather than replaced, so the same list objects stay in their holders.
 */
fun clearQuestEditor() {
    questTabEditor_questListFilename.value = ""
    questTabEditor_questListEntries.value = ""
    questTabEditor_questTasksFilename.value = ""
    questTabEditor_questTaskEntries.value = ""
    questTabEditor_questStringsFilename.value = ""
    questTabEditor_currentQuestTask.value = ""

    // Setting this true brings back the file-name screen. With the step reset below, the next
    // session starts at task selection.
    questTabEditor_isNewQuestList.value = true
    questTabEditor_questList.value.clear()
    questTabEditor_questTaskList.value.clear()
    questTabEditor_currentQuestTaskData.value.clear()

    questTabEditor_questEditorStep.value = QuestEditorSteps.SelectQuestTask
}

/**
 * Chooses a widget from the lowercased type code in inputPair.second and a few field names, with
 * isQuestList separating task fields from quest-list fields that share a name. Every widget
 * reports through onTripleValueSaved, so the caller receives the field name, type code and new
 * value. A type code other than b, f, i or s draws nothing, so that field never enters the saved
 * data.
 */
@Composable
private fun DrawQuestEditorInputCell(
    inputPair: Pair<String, String>,
    currentTask: String = "",
    onValueSave: (Triple<String, String, String>) -> Unit,
    isQuestList: Boolean = false
) {
    // Evaluate the Input Typename to determine what Input Field to Generate.
    val taskCounter = "%02d".format(questTabEditor_questTaskList.value.size)

    // Locale.US keeps the lowercasing independent of the user's locale, so an upper-case type code
    // such as "I" still matches "i".
    when (inputPair.second.lowercase(Locale.US)) {
        "b" -> {
            // Checkbox defaults differ by field: the visibility, completion and system-message
            // flags start checked, while ALLOW_REPEATS starts unchecked. Tasks use IS_VISIBLE and
            // quest lists use VISIBLE, and the isQuestList test matches each name only in its own
            // mode.
            if (inputPair.first.equals("IS_VISIBLE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("VISIBLE", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("COMPLETE_WHEN_TASKS_COMPLETE", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("ALLOW_REPEATS", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, false,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("ALLOW_REPEATS", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, false,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("SHOW_SYSTEM_MESSAGES", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("GRANT_QUEST_ON_COMPLETE_SHOW_SYSTEM_MESSAGE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("GRANT_QUEST_ON_FAIL_SHOW_SYSTEM_MESSAGE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else {
                // Any other boolean field, and a known name in the other mode, falls back to
                // ContentCheckbox's own initial state.
                ContentCheckbox(inputPair.first,
                    onValueSave = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            }
        }
        "f" -> {
            // Float fields get a decimal keyboard, with the type code passed as the second
            // argument.
            ContentInputField(
                inputPair.first, inputPair.second, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Decimal)
        }
        "i" -> {
            // In quest-list mode, LEVEL and TIER are limited to the questListLevels and
            // questListTiers choices. Every other integer field, and LEVEL or TIER in a task, gets
            // a free numeric input.
            if (inputPair.first.equals("LEVEL", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListLevels)
            } else if (inputPair.first.equals("TIER", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListTiers)
            } else {
                ContentInputField(
                    inputPair.first,
                    inputPair.second,
                    onValueSave = { onTripleValueSaved(onValueSave, inputPair, it) },
                    keyboardType = KeyboardType.Number
                )
            }
        }
        "s" -> {
            // For example, a selected task escort gives the default "quest.task.ground.escort".
            // With no task selected, the default ends in a bare dot.
            if (inputPair.first.equals("ATTACH_SCRIPT", ignoreCase = true) && !isQuestList) {
                // Prefill the script name from the current task.
                ContentInputField(inputPair.first, "quest.task.ground.${currentTask}", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "quest.task.ground.${currentTask}")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_TITLE", ignoreCase = true) && !isQuestList) {
                // taskCounter is the number of tasks already saved, padded to two digits, so each
                // task gets its own string keys. With strings file my_quest and two tasks saved,
                // this gives "@quest/my_quest:task02_journal_entry_title". Once 100 tasks are
                // saved the counter prints three digits, since %02d sets only a minimum width.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_title", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_title")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_TITLE", ignoreCase = true) && isQuestList) {
                // Quest-list references carry no task counter, because the quest-list row is built
                // only once.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_title", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_title")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_DESCRIPTION", ignoreCase = true) && !isQuestList) {
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_description", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_description")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_DESCRIPTION", ignoreCase = true) && isQuestList) {
            ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_description", onValueSave = {
                onTripleValueSaved(onValueSave, inputPair, it)
            }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_description")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_COMPLETION_SUMMARY", ignoreCase = true) && isQuestList) {
                // JOURNAL_ENTRY_COMPLETION_SUMMARY is matched only in quest-list mode; in a task
                // it falls through to the plain text input at the end.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_completion_summary", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_completion_summary")
            } else if (inputPair.first.equals("WAYPOINT_NAME", ignoreCase = true) && !isQuestList) {
                // Waypoint names use the same per-task taskNN key pattern as the task journal
                // entries.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_waypoint_name", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_waypoint_name")
            } else if (inputPair.first.equals("CATEGORY", ignoreCase = true) && isQuestList) {
                // CATEGORY is matched only in quest-list mode, so in a task it falls through to
                // the plain text input.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:category", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "@quest/${questTabEditor_questStringsFilename.value}:category")
            } else if (inputPair.first.equals("PLANET_NAME", ignoreCase = true) && !isQuestList) {
                // Planet, faction, item, weapon, armor and badge choices come from getQuest...List
                // calls made during each draw. The fixed choices come from the questList...
                // collections.
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestPlanetsList())
            } else if (inputPair.first.equals("TYPE", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListTypes)
            } else if (inputPair.first.equals("QUEST_REWARD_EXPERIENCE_TYPE", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListContentRewardExperienceTypes)
            } else if (inputPair.first.equals("QUEST_REWARD_SPEED", ignoreCase = true) && isQuestList) {
                // The four reward modifiers are string fields shown as text inputs, each prefilled
                // with "0.1".
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_DAMAGE", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_EFFICIENCY", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_ELEMENTAL_VALUE", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, defaultValue = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_FACTION_NAME", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestFactionsList())
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME", ignoreCase = true) && isQuestList) {
                // All three loot slots offer the same item list, and each stores its pick under
                // its own field name.
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestItemsList())
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME_2", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestItemsList())
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME_3", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestItemsList())
            } else if (inputPair.first.equals("QUEST_REWARD_WEAPON", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestWeaponsList())
            } else if (inputPair.first.equals("QUEST_REWARD_ARMOR", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestArmorList())
            } else if (inputPair.first.equals("REWARD_BADGE", ignoreCase = true) && isQuestList) {
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, getQuestBadgeList())
            } else {
                // Plain text input for any other string field.
                ContentInputField(inputPair.first, inputPair.second, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text)
            }
        }
    }
}

/**
 * Used to Save the Triple Value with the specified Parameters.
 * */
private fun onTripleValueSaved(
    inputFunction: (Triple<String, String, String>) -> Unit,
    inputPair: Pair<String, String>,
    value: String
) {
    // Packs the field name, type code and entered value into one Triple. The view merges entries
    // on first, and the task summary prints third.
    inputFunction(
        Triple(inputPair.first, inputPair.second, value)
    )
}

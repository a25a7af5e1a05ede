package content.quest_editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.KeyboardType
import java.util.Locale
import ui.ContentCheckbox
import ui.ContentDropdownMenu
import ui.ContentInputField

/**
 * Used to save the Strings Filename for generating StringIDs in the Quest Editor.
 * */
private var questTabEditor_questStringsFilename = mutableStateOf("")

/**
 * Tracking the Quest Tasks so they can be appended to the Quest File tasks[] list.
 * */
var questTabEditor_questTaskList = mutableStateOf(mutableListOf<List<Triple<String, String, String>>>())

@Composable
private fun DrawQuestEditorInputCell(
    inputPair: Pair<String, String>,
    currentTask: String = "",
    onValueSave: (Triple<String, String, String>) -> Unit,
    isQuestList: Boolean = false
) {
    // Evaluate the Input Typename to determine what Input Field to Generate.
    val taskCounter = "%02d".format(questTabEditor_questTaskList.value.size)

    // Type codes are matched case-insensitively, and Locale.US keeps "I" lowering to "i" on every
    // system locale. A type code other than b, f, i or s renders no field.
    when (inputPair.second.lowercase(Locale.US)) {
        "b" -> {
            // Each boolean field is matched by name together with isQuestList, so the same name
            // can default differently, or fall through to the plain checkbox, depending on which
            // file is being edited. The literal passed to ContentCheckbox is the field's starting
            // checked state.
            if (inputPair.first.equals("IS_VISIBLE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("VISIBLE", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("COMPLETE_WHEN_TASKS_COMPLETE", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("ALLOW_REPEATS", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, false,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("ALLOW_REPEATS", ignoreCase = true) && isQuestList) {
                ContentCheckbox(inputPair.first, false,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("SHOW_SYSTEM_MESSAGES", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("GRANT_QUEST_ON_COMPLETE_SHOW_SYSTEM_MESSAGE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else if (inputPair.first.equals("GRANT_QUEST_ON_FAIL_SHOW_SYSTEM_MESSAGE", ignoreCase = true) && !isQuestList) {
                ContentCheckbox(inputPair.first, true,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            } else {
                // Unlisted boolean fields, and listed ones used in the other file, get
                // ContentCheckbox's own default state.
                ContentCheckbox(inputPair.first,
                    onCheckedChange = {
                        onTripleValueSaved(onValueSave, inputPair, it)
                    })
            }
        }
        "f" -> {
            // Float fields use the decimal keyboard. Their input is still handed on as a String,
            // unchanged.
            ContentInputField(
                inputPair.first, inputPair.second, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Decimal)
        }
        "i" -> {
            // LEVEL and TIER become dropdowns only in the quest list. The same names in a task
            // fall through to a plain number field.
            if (inputPair.first.equals("LEVEL", ignoreCase = true) && isQuestList) {
                val questListLevels = getQuestListLevels()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListLevels)
            } else if (inputPair.first.equals("TIER", ignoreCase = true) && isQuestList) {
                val questListTiers = getQuestListTiers()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListTiers)
            } else {
                // Any other integer field takes free input on the number keyboard.
                ContentInputField(
                    inputPair.first,
                    inputPair.second,
                    onValueSave = { onTripleValueSaved(onValueSave, inputPair, it) },
                    keyboardType = KeyboardType.Number
                )
            }
        }
        "s" -> {
            // The script name is prefilled from the task being edited. For example, task "escort"
            // gives "quest.task.ground.escort".
            if (inputPair.first.equals("ATTACH_SCRIPT", ignoreCase = true) && !isQuestList) {
                // Prefill the script name from the current task.
                ContentInputField(inputPair.first, "quest.task.ground.${currentTask}", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "quest.task.ground.${currentTask}")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_TITLE", ignoreCase = true) && !isQuestList) {
                // Task string IDs combine the strings filename with the task index. For example,
                // filename "q1" with 3 tasks already listed gives
                // "@quest/q1:task03_journal_entry_title".
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_title", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_title")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_TITLE", ignoreCase = true) && isQuestList) {
                // Quest-list string IDs carry no task index, because the quest has one title,
                // description and summary.
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_title", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_title")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_DESCRIPTION", ignoreCase = true) && !isQuestList) {
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_description", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_journal_entry_description")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_DESCRIPTION", ignoreCase = true) && isQuestList) {
            ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_description", onValueSave = {
                onTripleValueSaved(onValueSave, inputPair, it)
            }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_description")
            } else if (inputPair.first.equals("JOURNAL_ENTRY_COMPLETION_SUMMARY", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_completion_summary", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:journal_entry_completion_summary")
            } else if (inputPair.first.equals("WAYPOINT_NAME", ignoreCase = true) && !isQuestList) {
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_waypoint_name", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:task${taskCounter}_waypoint_name")
            } else if (inputPair.first.equals("CATEGORY", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "@quest/${questTabEditor_questStringsFilename.value}:category", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "@quest/${questTabEditor_questStringsFilename.value}:category")
            } else if (inputPair.first.equals("PLANET_NAME", ignoreCase = true) && !isQuestList) {
                // Planet names come from a fixed dropdown rather than free text, so only values
                // from getQuestPlanetsList can be saved.
                val questPlanetsList = getQuestPlanetsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questPlanetsList)
            } else if (inputPair.first.equals("TYPE", ignoreCase = true) && isQuestList) {
                val questListTypes = getQuestListTypes()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListTypes)
            } else if (inputPair.first.equals("QUEST_REWARD_EXPERIENCE_TYPE", ignoreCase = true) && isQuestList) {
                val questListContentRewardExperienceTypes = getQuestListContentRewardExperienceTypes()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questListContentRewardExperienceTypes)
            } else if (inputPair.first.equals("QUEST_REWARD_SPEED", ignoreCase = true) && isQuestList) {
                // Speed, damage, efficiency and elemental-value rewards start at "0.1" and use the
                // text keyboard. Nothing here checks that the entry is numeric.
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_DAMAGE", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_EFFICIENCY", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_ELEMENTAL_VALUE", ignoreCase = true) && isQuestList) {
                ContentInputField(inputPair.first, "0.1", onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, keyboardType = KeyboardType.Text, placeholderText = "0.1")
            } else if (inputPair.first.equals("QUEST_REWARD_FACTION_NAME", ignoreCase = true) && isQuestList) {
                val questFactionsList = getQuestFactionsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questFactionsList)
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME", ignoreCase = true) && isQuestList) {
                val questItemsList = getQuestItemsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questItemsList)
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME_2", ignoreCase = true) && isQuestList) {
                // All three loot slots offer the same item list, so the same item can be picked
                // more than once.
                val questItemsList = getQuestItemsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questItemsList)
            } else if (inputPair.first.equals("QUEST_REWARD_LOOT_NAME_3", ignoreCase = true) && isQuestList) {
                val questItemsList = getQuestItemsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questItemsList)
            } else if (inputPair.first.equals("QUEST_REWARD_WEAPON", ignoreCase = true) && isQuestList) {
                val questWeaponsList = getQuestWeaponsList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questWeaponsList)
            } else if (inputPair.first.equals("QUEST_REWARD_ARMOR", ignoreCase = true) && isQuestList) {
                val questArmorList = getQuestArmorList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questArmorList)
            } else if (inputPair.first.equals("REWARD_BADGE", ignoreCase = true) && isQuestList) {
                val questBadgeList = getQuestBadgeList()
                ContentDropdownMenu(inputPair.first, onValueSave = {
                    onTripleValueSaved(onValueSave, inputPair, it)
                }, questBadgeList)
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
    // Every field reports its change as (field name, type code, entered value), so the receiver
    // can tell fields apart without knowing which widget produced the value.
    inputFunction(
        Triple(inputPair.first, inputPair.second, value)
    )
}

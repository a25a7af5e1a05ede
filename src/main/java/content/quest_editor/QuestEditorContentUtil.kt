/*
 * Builds two tab-separated tables from quest data, stores them as text in the questTabEditor_
 * values and passes each to writeToFile as a .tab file. The public function rebuilds the quest
 * list text and writes it, then does the same for the task table. The private writers only split
 * the stored text back into lines, so they must run after it is rebuilt, and they skip writing
 * when their filename value is empty.
 */
package content.quest_editor

import content.creatures_tab_editor.writeToFile

private fun generateQuestListTabFile() {
    val lineItems = mutableListOf<String>()
    // The stored text ends with a newline, so split yields a trailing empty string as the last
    // line item.
    questTabEditor_questListEntries.value.split("\n").forEach {
        lineItems.add(it)
    }
    if (questTabEditor_questListFilename.value.isNotEmpty()) {
        writeToFile(
            fileName = "questlist_" + questTabEditor_questListFilename.value,
            extension = ".tab",
            lineItems = lineItems,
            newLines = "\n"
        )
    }
}

private fun generateQuestTaskTabFile() {
    val lineItems = mutableListOf<String>()
    questTabEditor_questTaskEntries.value.split("\n").forEach {
        lineItems.add(it)
    }
    if (questTabEditor_questTasksFilename.value.isNotEmpty()) {
        writeToFile(
            fileName = "questtask_" + questTabEditor_questTasksFilename.value,
            extension = ".tab",
            lineItems = lineItems,
            newLines = "\n"
        )
    }
}

fun generateQuestListAndQuestTaskEntries(
    questTaskList: List<List<Triple<String, String, String>>>,
    questList: List<Triple<String, String, String>>
) {
    // Reset first because every later step appends with +=, so a second call would otherwise stack
    // onto the old text.
    questTabEditor_questListEntries.value = ""
    // 1) Quest List
    val headers = mutableListOf<String>()
    val subheaders = mutableListOf<String>()
    val values = mutableListOf<String>()
    questList.forEach {
        headers.add(it.first)
        subheaders.add(it.second)
        values.add(it.third)
    }
    // line 1: headers
    questTabEditor_questListEntries.value += headers.joinToString("\t", "", "\n")
    // line 2: subheaders
    questTabEditor_questListEntries.value += subheaders.joinToString("\t", "", "\n")
    // line 3: values
    questTabEditor_questListEntries.value += values.joinToString("\t", "", "\n")
    // remove any accidental double \n\n newlines
    questTabEditor_questListEntries.value = questTabEditor_questListEntries.value.replace("\n\n", "\n")
    generateQuestListTabFile()

    // 2) Quest Task List
    questTabEditor_questTaskEntries.value = ""
    val taskHeaders = mutableListOf<String>()
    val taskSubHeaders = mutableListOf<String>()

    questTaskList.forEach {
        it.forEach { task ->
            if (!taskHeaders.contains(task.first.trim())) {
                if (task.first.trim().isNotEmpty()) {
                    taskHeaders.add(task.first.trim())
                    taskSubHeaders.add(task.second.trim())
                }
            }
        }
    }
    // line 1: headers
    questTabEditor_questTaskEntries.value += taskHeaders.joinToString("\t", "", "\n")
    // line 2: subheaders
    questTabEditor_questTaskEntries.value += taskSubHeaders.joinToString("\t", "", "\n")
    // rest of lines: values
    questTaskList.forEach { rows ->
        var entry = ""
        taskHeaders.forEach { header ->
            println("taskHeader: $header")
            // empty cell unless a column of this row matches the header
            var value = "\t"
            // The first matching column wins, compared ignoring case; e.g. headers [A, B] and a
            // row holding only B=2 give "\t2\t".
            for (pair in rows) {
                println("\t\ttaskColumn: ${pair.first} - ${pair.third}")
                if (header.equals(pair.first.trim(), true)) {
                    value = pair.third + "\t"
                    break
                }
            }
            entry += value
        }
        entry += "\n"
        questTabEditor_questTaskEntries.value += entry
    }
    // A single pass collapses each non-overlapping pair, so "\n\n\n" becomes "\n\n".
    questTabEditor_questTaskEntries.value = questTabEditor_questTaskEntries.value.replace("\n\n", "\n")
    generateQuestTaskTabFile()
}

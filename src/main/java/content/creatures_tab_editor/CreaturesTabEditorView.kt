/*
 * Builds a form with one text field per header pair and joins the typed values into a single
 * tab-separated line to paste into creatures.tab. Each field's callback writes its value into a
 * remembered list at its position in the full header list. The generate button joins that list
 * into a file-level state value. Once that value is non-empty, it is shown with a button that
 * copies it to the clipboard.
 */
package content.creatures_tab_editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.ContentButton
import ui.ContentHeaderSubText
import ui.ContentHeaderText
import ui.ContentInputField
import ui.ContentText
import ui.HorizontalLine

/**
 * Top-level state, so the last generated line outlives this composable and is shared by every call
 * of it; reading it during composition makes the result panel recompose whenever it changes.
 */
private var creatureTabEditor_creatureTabEntry = mutableStateOf("")

@Composable
fun CreaturesTabEditorView() {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    // Supplies both the field labels and the number of entries; the order of these pairs is the
    // column order of the generated line.
    val creatureTabHeaderPairs = getCreatureTabHeaderPairs()

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        ContentHeaderText(
            text = "Creatures Tab Editor",
        )

        HorizontalLine()

        ContentText(
            text = "NOTES:\nThis will simply generate the line-item that you can paste into the \"creatures.tab\" file.",
        )

        HorizontalLine()

        // One entry per header, kept across recompositions so generating does not wipe the inputs
        val creatureTabEntries = remember { creatureTabHeaderPairs.map { "" }.toMutableList() }

        Row(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentButton(
                buttonText = "Generate Creature Tab Entry",
                onClick = {
                    val currentEntries = creatureTabEntries.toList()
                    if (currentEntries.isNotEmpty()) {
                        // Example: entries "a", "b", "c" give "a\tb\tc\n". Blank fields still keep
                        // their tab separators, so the columns stay aligned with the headers. The
                        // output is empty only when there are no headers.
                        creatureTabEditor_creatureTabEntry.value =
                            currentEntries.joinToString(separator = "\t", postfix = "\n")
                    }
                }
            )

        }

        // The result panel stays hidden until something has been generated.
        if (creatureTabEditor_creatureTabEntry.value.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HorizontalLine()
                ContentHeaderSubText(
                    text = creatureTabEditor_creatureTabEntry.value,
                )
                ContentButton(
                    buttonText = "Copy To Clipboard",
                    onClick = {
                        clipboardManager.setText(AnnotatedString(creatureTabEditor_creatureTabEntry.value))
                    }
                )
                HorizontalLine()

            }
        }

        // Split the headers into a left and a right column
        val bucketSize = creatureTabHeaderPairs.size / 2
        // Integer division puts the extra header on the right for an odd count: with 5 headers, 2
        // go left and 3 go right.
        val firstLeftListOfPairs = mutableListOf<Pair<String, String>>()
        val secondRightListOfPairs = mutableListOf<Pair<String, String>>()
        creatureTabHeaderPairs.forEachIndexed { index, pair ->
            if (index < bucketSize) {
                firstLeftListOfPairs.add(pair)
            } else {
                secondRightListOfPairs.add(pair)
            }
        }

        val padding = 8.dp

        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // Equal weights give the two columns the same width whatever their field counts.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                firstLeftListOfPairs.forEachIndexed { index, pair ->
                    val (header, subhead) = pair
                    ContentInputField(header, subhead, {
                        // The left column holds the first bucketSize headers, so its local index
                        // is already the position in the entry list.
                        creatureTabEntries[index] = it
                    })
                }
            }

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                secondRightListOfPairs.forEachIndexed { index, pair ->
                    val (header, subhead) = pair
                    ContentInputField(header, subhead, {
                        // Offsetting by bucketSize maps back to the full list: with 5 headers, the
                        // right column's index 0 writes entry 2.
                        creatureTabEntries[index + bucketSize] = it
                    })
                }
            }

        }


    }
}

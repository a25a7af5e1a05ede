/*
 * Renders the main content area and a set of shared, styled Compose widgets for the editors.
 * ContentView picks one editor view from the current navigation state and places it in a centered
 * column that scrolls vertically. The other functions are building blocks with white text on a
 * dark background. The input widgets keep their own state and hand values out through an
 * onValueSave callback instead of taking state from the caller. The dropdown and the text field
 * call that callback on every composition and on user change, while the checkbox calls it only
 * when it is toggled.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import content.creatures_tab_editor.CreaturesTabEditorView
import content.npc_editor.NPCEditorView
import content.quest_editor.QuestEditorView
import navigation.NavigationState

@ExperimentalMaterialApi
@Composable
fun ContentView() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    ) {
        // Each navigation state maps to exactly one editor. Switching state removes the previous
        // editor from composition, so any state that editor held with remember is lost.
        when (content.navigationState.value) {
            NavigationState.NpcEditor -> {
                NPCEditorView()
            }

            NavigationState.CreaturesTabEditor -> {
                CreaturesTabEditorView()
            }

            NavigationState.QuestEditor -> {
                QuestEditorView()
            }
        }
    }
}

@Composable
fun ContentHeaderText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Start
    )
}

/**
 * The vertical padding is added after the caller's modifier. Passing a plain Modifier, as the
 * input field label does, keeps the padding but drops the full-width default.
 */
@Composable
fun ContentHeaderSubText(text: String, modifier: Modifier = Modifier.fillMaxWidth()) {
    Text(
        text = text,
        modifier = modifier.padding(vertical = 8.dp),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Start
    )
}

/**
 * Takes no modifier, so it is only as large as its text, which suits the placeholder slot of a
 * text field.
 */
@Composable
fun ContentPlaceholderText(text: String) {
    Text(
        text = text,
        color = Color.DarkGray,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Start
    )
}

@Composable
fun ContentText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        textAlign = TextAlign.Start
    )
}

@Composable
fun HorizontalLine() {
    Divider(
        color = Color.White,
        thickness = 1.dp
    )
}

@ExperimentalMaterialApi
@Composable
fun ContentDropdownMenu(
    dropdownName: String,
    onValueSave: (String) -> Unit,
    items: List<String>,
) {
    // Starts closed. Clicks on the box toggle it, and dismissing the menu or picking an item
    // closes it.
    var expanded by remember { mutableStateOf(false) }
    // The items list must not be empty, because the first selection is items[0]. The initial value
    // is read only once, so a later change to items does not reset the selection. For example,
    // with items ["A", "B"] the callback gets "A" before any click.
    var selectedOptionText by remember { mutableStateOf(items[0]) }

    // Reports the current selection on every composition
    onValueSave.invoke(selectedOptionText)

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = Modifier.fillMaxWidth().padding(8.dp)
    ) {
        // The field is read-only and its change handler does nothing, so the shown text changes
        // only through the menu item clicks below.
        TextField(
            value = selectedOptionText,
            readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            onValueChange = { },
            label = {
                ContentHeaderSubText(dropdownName, Modifier.fillMaxWidth())
            },
            singleLine = true,
            colors = ExposedDropdownMenuDefaults.textFieldColors(
                textColor = Color.White,
                focusedIndicatorColor = whiteColor,
                unfocusedIndicatorColor = whiteColor,
                trailingIconColor = whiteColor,
                focusedTrailingIconColor = whiteColor,
                errorTrailingIconColor = Color.Red,
                cursorColor = whiteColor,
                errorCursorColor = Color.Red
            ),
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },
            scrollState = rememberScrollState(),
        ) {
            // A click stores the option, closes the menu and reports the option. The same option
            // is reported again by the composition-time call on the next recomposition.
            items.forEach { selectionOption ->
                DropdownMenuItem(
                    onClick = {
                        selectedOptionText = selectionOption
                        expanded = false
                        onValueSave.invoke(selectionOption)
                    },
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp)
                ) {
                    Text(
                        text = selectionOption,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily.SansSerif,
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun ContentInputField(
    label: String,
    placeholder: String = "",
    onValueSave: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    defaultValue: String = ""
) {
    // rememberSaveable keeps the typed text through saved-state restoration. defaultValue is read
    // only on first composition, so changing it later has no effect on a field that already
    // exists.
    var text by rememberSaveable { mutableStateOf(defaultValue) }

    // Reports the current text on every composition
    onValueSave.invoke(text)

    OutlinedTextField(
        value = text,
        onValueChange = { newText ->
            text = newText
            onValueSave.invoke(newText)
        },
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        label = { ContentHeaderSubText(label, Modifier) },
        placeholder = { if (placeholder.isNotEmpty()) ContentPlaceholderText(placeholder) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = Color.White,
            focusedBorderColor = whiteColor,
            unfocusedBorderColor = whiteColor,
            cursorColor = whiteColor,
            errorCursorColor = Color.Red
        )
    )
}

@ExperimentalMaterialApi
@Composable
fun ContentButton(
    buttonText: String,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Black,
            contentColor = Color.White
        )
    ) {
        Text(text = buttonText, color = Color.White)
    }
}

/**
 * Reports the checked state as the strings "1" or "0", and only when the user toggles it. The
 * caller never receives defaultValue on its own. For example, with the default false, a single tap
 * reports "1" and a second tap reports "0".
 */
@Composable
fun ContentCheckbox(label: String, defaultValue: Boolean = false, onValueSave: (String) -> Unit) {
    // Uses plain remember, so unlike the input field this state is not kept across saved-state
    // restoration.
    var checkedState by remember { mutableStateOf(defaultValue) }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth().padding(8.dp)
    ) {
        ContentHeaderSubText(label)
        Checkbox(
            checked = checkedState,
            onCheckedChange = {
                checkedState = it
                if (it) onValueSave.invoke("1")
                else onValueSave.invoke("0")
            },
            colors = CheckboxDefaults.colors(
                checkedColor = greenColor,
                uncheckedColor = Color.White,
                checkmarkColor = Color.White
            )
        )
    }
}

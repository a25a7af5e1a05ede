/*
 * Collects the settings for a new NPC through a Compose form and stores every answer in top-level
 * string properties. NPCEditorView shows usage notes, a Generate NPC button that calls
 * generateNpcFiles(), and four columns of text fields and dropdowns. The callback of each field or
 * dropdown writes its value into one matching npcEditor_ property as the user edits. The
 * properties start empty and change only through those callbacks, so a field the user never
 * touches stays as an empty string.
 */
package content.npc_editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ui.ContentButton
import ui.ContentDropdownMenu
import ui.ContentHeaderText
import ui.ContentInputField
import ui.ContentText
import ui.HorizontalLine

/**
 * Each property has a file-private setter, so code in other files can read these values but only
 * this file's callbacks can assign them; they are plain vars, not Compose state, so writing them
 * never triggers recomposition.
 */
var npcEditor_fileName = ""
    private set
var npcEditor_nameGeneratorType = ""
    private set
var npcEditor_defaultWeapon = ""
    private set
var npcEditor_approachTriggerRange = ""
    private set
var npcEditor_gender = ""
    private set
var npcEditor_species = ""
    private set
var npcEditor_race = ""
    private set
var npcEditor_niche = ""
    private set
var npcEditor_animationMapFilename = ""
    private set
var npcEditor_npcName = ""
    private set
var npcEditor_npcDetail = ""
    private set
var npcEditor_npcLookAt = ""
    private set
var npcEditor_acceleration = ""
    private set
var npcEditor_speed = ""
    private set
var npcEditor_turnRate = ""
    private set
var npcEditor_appearanceFilename = ""
    private set
var npcEditor_clientDataFile = ""
    private set
/**
 * Unlike its neighbours this property has no private setter, so code outside this file can also
 * assign it.
 */
var npcEditor_sharedTpfFilePath = ""
var npcEditor_skeleton = ""
    private set
var npcEditor_npcMinScale = ""
    private set
var npcEditor_npcMaxScale = ""
    private set

/**
 * Builds the whole editor screen from top to bottom: the header, the notes, the generate button,
 * then the input grid.
 */
@Composable
fun NPCEditorView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentHeaderText("NPC Editor")
        HorizontalLine()
        // trimIndent removes the common leading whitespace of the raw string, so the notes display
        // flush left despite the source indentation.
        ContentText("""
         NOTES:
         All files are generated to the user.home directory (linux/mac) or desktop (windows).
         
         Creating an NPC is as simple as filling in the fields below.  The .TPF files will be generated, but the .CDF file will not be generated.  It is up to you to fill out the .CDF file using SIE!!!
         
         This editor will allow you to set the name of the .CDF file but it will not edit it.
         
         FILE LOCATIONS:
         GENERAL .TPF --> dsrc --> sku.0/sys.server/compiled/game/object/mobile/
         SHARED .TPF --> dsrc --> sku.0/sys.shared/compiled/game/object/mobile/
         
         TIPS:
         Do not enter a value and it will not be added to the TPF.  Selecting "none" on the dropdown will either leave it blank or not add it to the TPF as well.
        """.trimIndent())
        HorizontalLine()
        // Clicking the button only invokes generateNpcFiles(); this screen does no validation of
        // its own, so whatever the properties hold at that moment is what gets used.
        Row(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContentButton("Generate NPC", { generateNpcFiles() })
        }
        HorizontalLine()
        // The two inner Rows each take weight 1f and split this row's width in half, and each
        // holds two Columns with weight 1f, so the form ends up as four columns of equal width,
        // each a quarter of the row.
        Row(
            modifier = Modifier.fillMaxSize().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f).fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The second argument shown in each field, such as "human_thug_male", is
                    // passed to ContentInputField separately from the callback; the backing
                    // property stays empty until the callback fires.
                    ContentInputField("File Name", "human_thug_male", { npcEditor_fileName = it })
                    ContentInputField("NPC Name (npc_name.stf key ref)", "human_thug_male", { npcEditor_npcName = it })
                    ContentInputField("NPC Detail (npc_detail.stf key ref)", "human_thug_male", { npcEditor_npcDetail = it })
                    ContentInputField("NPC LookAt (npc_lookat.stf key ref)", "human_thug_male", { npcEditor_npcLookAt = it })
                    ContentInputField("Shared Template Custom Directory", "object/mobile/", { npcEditor_sharedTpfFilePath = it })
                    ContentInputField("Client Data File (.cdf full path)", "clientdata/npc/human_thug_male.cdf", { npcEditor_clientDataFile = it }, KeyboardType.Number)
                }
                Column(
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // These fields pass KeyboardType.Number, but the values are still stored as
                    // raw strings, so "1.0" is kept exactly as typed rather than parsed.
                    ContentInputField("Min Scale (i.e., 1.0 = normal size)", "1.0", { npcEditor_npcMinScale = it }, KeyboardType.Number)
                    ContentInputField("Max Scale (i.e., 1.0 = normal size)", "1.0", { npcEditor_npcMaxScale = it }, KeyboardType.Number)
                    ContentInputField("Approach Trigger Range", "10", { npcEditor_approachTriggerRange = it }, KeyboardType.Number)
                    ContentInputField("Acceleration", "6.0", { npcEditor_acceleration = it }, KeyboardType.Number)
                    ContentInputField("Speed", "6.0", { npcEditor_speed = it }, KeyboardType.Number)
                    ContentInputField("Turn Rate", "360", { npcEditor_turnRate = it }, KeyboardType.Number)
                }
            }
            Row(
                modifier = Modifier.weight(1f).fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The dropdown choices are the Gender enum constant names, listed in
                    // declaration order.
                    val genders = Gender.entries.map { it.name }.toList()
                    ContentDropdownMenu("Gender", { npcEditor_gender = it }, genders)
                    // The option lists come from these getter calls, which run again on every
                    // recomposition of this function rather than being cached.
                    ContentDropdownMenu("Species", { npcEditor_species = it }, getSpecies())
                    ContentDropdownMenu("Race", { npcEditor_race = it }, getRaces())
                    ContentDropdownMenu("Niche", { npcEditor_niche = it }, getNiches())
                    ContentDropdownMenu("Default Weapon", { npcEditor_defaultWeapon = it }, getDefaultWeaponsList())
                }
                Column(
                    modifier = Modifier.weight(1f).fillMaxSize(),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The second dropdown column fills the same way as the first: whichever option
                    // the user picks is written into the matching property.
                    ContentDropdownMenu("Appearance Filename", { npcEditor_appearanceFilename = it }, getAppearancesList())
                    ContentDropdownMenu("Creature Skeleton", { npcEditor_skeleton = it }, getSkeletonsList())
                    ContentDropdownMenu("Animation Map Filename", { npcEditor_animationMapFilename = it }, getAnimationMapFilenames())
                    ContentDropdownMenu("Name Generator Type", { npcEditor_nameGeneratorType = it }, getNameGeneratorTypes())
                }
            }
        }
    }
}

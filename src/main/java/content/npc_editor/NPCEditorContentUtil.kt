/*
 * Builds two template files for an NPC from the npcEditor_* values and the npcEditor property
 * file. generateNpcFiles fills one list of lines for the server template and one for its shared
 * template. Each list opens with an @base line, followed by @class sections in a fixed order:
 * creature, tangible, object. Optional fields are left out when their value is empty or equals
 * "none" in any letter case. Both lists go to writeToFile with a ".tpf" extension, named after
 * npcEditor_fileName, with "shared_" prefixed for the second.
 */
package content.npc_editor

import content.creatures_tab_editor.writeToFile
import props.PropertyFile
import props.getPropertyValue

fun generateNpcFiles() {
    val npcTpf = arrayListOf<String>()

    // Get `g_` values from npcEditor properties file.
    val baseObject = getPropertyValue(PropertyFile.npcEditor, "g_baseObject")
    // Keys with the g_ prefix supply the class versions for the server template, while the s_ keys
    // read further down serve the shared one.
    val creatureObjectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "g_creatureObjectTemplateVersion")
    val tangibleObjectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "g_tangibleObjectTemplateVersion")
    val objectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "g_objectTemplateVersion")

    npcTpf.add("@base $baseObject")
    npcTpf.add("@class creature_object_template $creatureObjectTemplateVersion")

    // Only "none" is checked here, so an empty generator type still writes an empty quoted value.
    if (!npcEditor_nameGeneratorType.equals("none", ignoreCase = true)) {
        npcTpf.add("nameGeneratorType = \"$npcEditor_nameGeneratorType\"")
    }

    if (npcEditor_approachTriggerRange.isNotEmpty()) {
        npcTpf.add("approachTriggerRange = $npcEditor_approachTriggerRange")
    }

    if (!npcEditor_defaultWeapon.equals("none", ignoreCase = true)) {
        // The weapon name from the editor is written as a path, looked up by
        // getDefaultWeaponPathFromWeaponName.
        npcTpf.add("defaultWeapon = \"${getDefaultWeaponPathFromWeaponName(npcEditor_defaultWeapon)}\"")
    }

    npcTpf.add("@class tangible_object_template $tangibleObjectTemplateVersion")
    npcTpf.add("@class object_template $objectTemplateVersion")

    var sharedPath = "object/mobile/"
    if (npcEditor_sharedTpfFilePath.isNotEmpty()) {
        if (npcEditor_sharedTpfFilePath.last() != '/') {
            // This reassigns the npcEditor value itself, so the stored path keeps its trailing
            // slash and later calls do not add a second one.
            npcEditor_sharedTpfFilePath = "$npcEditor_sharedTpfFilePath/"
        }
        sharedPath = npcEditor_sharedTpfFilePath
    }
    // For example, path "object/mobile/custom" and file name "guard" give
    // "object/mobile/custom/shared_guard.iff". With no path set, the result is
    // "object/mobile/shared_guard.iff".
    npcTpf.add("sharedTemplate = \"${sharedPath}shared_${npcEditor_fileName}.iff\"")

    npcTpf.add("objvars = +[ ]")
    npcTpf.add("scripts = +[ ]")

    // The list is built either way, but nothing is written unless a file name is set.
    if (npcEditor_fileName.isNotEmpty()) {
        writeToFile(npcEditor_fileName, ".tpf", npcTpf)
    }

    val npcTpfShared = arrayListOf<String>()

    // Get `s_` values from npcEditor properties file.
    val sCreatureObjectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "s_creatureObjectTemplateVersion")
    val sTangibleObjectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "s_tangibleObjectTemplateVersion")
    val sObjectTemplateVersion = getPropertyValue(PropertyFile.npcEditor, "s_objectTemplateVersion")

    // Get skeleton path
    var skeletonPath = ""
    if (npcEditor_skeleton.isNotEmpty()) {
        // This lookup throws NoSuchElementException for an unknown name. At that point the server
        // template has already been written, but the shared one has not.
        skeletonPath = getSkeletonPathFromSkeletonName(npcEditor_skeleton)
    }

    npcTpfShared.add("@base $skeletonPath")
    npcTpfShared.add("@class creature_object_template $sCreatureObjectTemplateVersion")

    if (!npcEditor_gender.equals("none", ignoreCase = true)) {
        // Unlike the name generator type, gender, species, race and niche are written without
        // quotes.
        npcTpfShared.add("gender = $npcEditor_gender")
    }

    if (npcEditor_species.isNotEmpty()) {
        npcTpfShared.add("species = $npcEditor_species")
    }

    if (npcEditor_race.isNotEmpty() && !npcEditor_race.equals("none", ignoreCase = true)) {
        npcTpfShared.add("race = $npcEditor_race")
    }

    if (npcEditor_niche.isNotEmpty() && !npcEditor_niche.equals("none", ignoreCase = true)) {
        npcTpfShared.add("niche = $npcEditor_niche")
    }

    if (npcEditor_animationMapFilename.isNotEmpty() && !npcEditor_animationMapFilename.equals("none", ignoreCase = true)) {
        // The stored name has no extension, so ".map" is appended, giving for example
        // animationMapFilename = "name.map".
        npcTpfShared.add("animationMapFilename = \"$npcEditor_animationMapFilename.map\"")
    }

    if (npcEditor_acceleration.isNotEmpty()) {
        npcTpfShared.add("acceleration = $npcEditor_acceleration")
    }

    if (npcEditor_speed.isNotEmpty()) {
        npcTpfShared.add("speed = $npcEditor_speed")
    }

    if (npcEditor_turnRate.isNotEmpty()) {
        npcTpfShared.add("turnRate = $npcEditor_turnRate")
    }

    npcTpfShared.add("@class tangible_object_template $sTangibleObjectTemplateVersion")
    npcTpfShared.add("@class object_template $sObjectTemplateVersion")

    if (npcEditor_npcName.isNotEmpty()) {
        // Each text field is written as a pair: a fixed table label such as "npc_name", then the
        // entered text.
        npcTpfShared.add("objectName = \"npc_name\" \"$npcEditor_npcName\"")
    }

    if (npcEditor_npcDetail.isNotEmpty()) {
        npcTpfShared.add("detailedDescription = \"npc_detail\" \"$npcEditor_npcDetail\"")
    }

    if (npcEditor_npcLookAt.isNotEmpty()) {
        npcTpfShared.add("lookAtText = \"npc_lookat\" \"$npcEditor_npcLookAt\"")
    }

    if (npcEditor_appearanceFilename.isNotEmpty()) {
        npcTpfShared.add("appearanceFilename = \"${getAppearancePathFromAppearanceName(npcEditor_appearanceFilename)}\"")
    }

    if (npcEditor_clientDataFile.isNotEmpty()) {
        npcTpfShared.add("clientDataFile = \"$npcEditor_clientDataFile\"")
    }

    if (npcEditor_npcMinScale.isNotEmpty() && npcEditor_npcMaxScale.isNotEmpty()) {
        // A range is written only when both bounds are set; for example, min 0.8 and max 1.2 give
        // "scale = 0.8..1.2".
        npcTpfShared.add("scale = $npcEditor_npcMinScale..$npcEditor_npcMaxScale")
    }

    if (npcEditor_fileName.isNotEmpty()) {
        writeToFile("shared_$npcEditor_fileName", ".tpf", npcTpfShared)
    }
}

// Names of all name generator types
fun getNameGeneratorTypes() = NameGeneratorType.entries.map { it.name }.toList()

// Names of all species
fun getSpecies() = Species.entries.map { it.name }.toList()

// Names of all races
fun getRaces() = Race.entries.map { it.name }.toList()

// Names of all niches
fun getNiches() = Niche.entries.map { it.name }.toList()

// Names of all animation map filenames
fun getAnimationMapFilenames() = AnimationMapFilenames.entries.map { it.name }.toList()

/*
 * Keeps fixed lists of object template paths and plain names, and exposes getters that copy each
 * into a new list behind an empty first entry. Template paths are shortened to bare names on every
 * call, while factions, planets and badges pass through unchanged. Weapon templates come from the
 * NPC editor's default weapons list.
 */
package content.quest_editor

import content.npc_editor.defaultWeaponsList

// Object templates and names offered as quest rewards and task targets.
private val questWeaponsList = defaultWeaponsList
/**
 * Every armor entry is a chest plate template, so only that slot can be chosen.
 */
private val questArmorList = listOf(
    "object/tangible/wearables/armor/bone/armor_bone_s01_chest_plate.iff",
    "object/tangible/wearables/armor/chitin/armor_chitin_s01_chest_plate.iff",
    "object/tangible/wearables/armor/composite/armor_composite_chest_plate.iff",
    "object/tangible/wearables/armor/padded/armor_padded_s01_chest_plate.iff"
)
private val questItemsList = listOf(
    "object/tangible/medicine/crafted/crafted_stimpack_sm_s1_a.iff",
    "object/tangible/food/crafted/dish_ahrisa.iff",
    "object/tangible/loot/quest/quest_item_datadisk.iff"
)
private val questFactionsList = listOf("imperial", "rebel", "jabba", "corsec", "rsf", "hutt")
private val questPlanetsList = listOf("tatooine", "naboo", "corellia", "talus", "rori", "dantooine", "lok", "yavin4", "endor", "dathomir")
private val questBadgeList = listOf("bdg_exp_tat_bens_hut", "bdg_exp_nab_gungan_sacred_place", "bdg_exp_cor_agrilat_swamp", "bdg_exp_dan_jedi_temple")

// Getters that build the selectable quest lists, each starting with an empty entry.
// Weapon, armor and item entries are cut to their last path segment without ".iff".
fun getQuestWeaponsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questWeaponsList.map{it.split("/").last().replace(".iff","")}); return tmpList }
/**
 * Trace: "…/padded/armor_padded_s01_chest_plate.iff" splits on "/", keeps
 * "armor_padded_s01_chest_plate.iff", then drops ".iff", giving "armor_padded_s01_chest_plate"
 * after the empty entry.
 */
fun getQuestArmorList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questArmorList.map{it.split("/").last().replace(".iff","")}); return tmpList }
fun getQuestItemsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questItemsList.map{it.split("/").last().replace(".iff","")}); return tmpList }
/**
 * The empty entry shifts names by one, so "imperial" sits at index 1 of seven entries.
 */
fun getQuestFactionsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questFactionsList); return tmpList }
fun getQuestPlanetsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questPlanetsList); return tmpList }
fun getQuestBadgeList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questBadgeList); return tmpList }

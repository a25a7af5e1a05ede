package content.quest_editor

// Getters that build the selectable quest lists, each starting with an empty entry.
// Weapon, armor and item entries are cut to their last path segment without ".iff".
fun getQuestWeaponsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questWeaponsList.map{it.split("/").last().replace(".iff","")}); return tmpList }
/**
 * As with weapons, "a/b/c.iff" becomes "c"; replace drops ".iff" anywhere in the segment, not only
 * at its end.
 */
fun getQuestArmorList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questArmorList.map{it.split("/").last().replace(".iff","")}); return tmpList }
fun getQuestItemsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questItemsList.map{it.split("/").last().replace(".iff","")}); return tmpList }
/**
 * Factions, planets and badges are added unchanged, and every call builds a new list.
 */
fun getQuestFactionsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questFactionsList); return tmpList }
fun getQuestPlanetsList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questPlanetsList); return tmpList }
fun getQuestBadgeList(): List<String> { val tmpList = mutableListOf(""); tmpList.addAll(questBadgeList); return tmpList }

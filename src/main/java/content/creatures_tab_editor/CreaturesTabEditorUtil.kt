/*
 * Holds the creatures tab file's column names and a parallel list of each column's type entry, and
 * zips the two by index into name/type pairs. Both private lists are read only through
 * getCreatureTabHeaderPairs, so their entries must stay aligned position by position. Adding a
 * header without its type entry shifts every later pairing, or empties the result entirely if the
 * lengths then differ. Entries such as "i[0]" or "e(no=0,yes=1,instant=2)[no]" are kept as plain
 * strings and are not parsed here.
 */
package content.creatures_tab_editor

/**
 * Column header names of the creatures tab file, specific and exact.
 *
 **/
private val creatureTabHeaders = listOf(
    "creatureName", // 0
    "BaseLevel", // 1
    "Damagelevelmodifier", // 2
    "StatLevelModifier", // 3
    "ToHitLevelModifier", // 4
    "ArmorLevelModifier", // 5
    "difficultyClass", // 6
    "stealingFlags", // 7
    "notes", // 8
    "where", // 9
    "socialGroup", // 10
    "pvpFaction", // 11
    "isSpecialForces", // 12
    "template", // 13
    "minScale", //14
    "maxScale", // 15
    "hue", // 16
    "minDrainModifier", // 17
    "maxDrainModifier", // 18
    "minFaucetModifier", // 19
    "maxFaucetModifier", // 20
    "armorKinetic", // 21
    "armorEnergy", // 22
    "armorBlast", // 23
    "armorHeat", // 24
    "armorCold", // 25
    "armorElectric", // 26
    "armorAcid", // 27
    "armorStun", // 28
    "attackSpeed", // 29
    "hasResources", // 30
    "milkType", // 31
    "meat", // 32
    "meatType", // 33
    "hide", // 34
    "hideType", // 35
    "bone", // 36
    "boneType", // 37
    "rare", // 38
    "rareType", // 39
    "geneProfile", // 40
    "minCash", // 41
    "maxCash", // 42
    "intLootRolls", // 43
    "intRollPercent", // 44
    "lootTable", // 45
    "lootList", // 46
    "collectionRoll", // 47
    "collectionLoot", // 48
    "col_faction", // 49
    "chronicleLootChance", // 50
    "chronicleLootCategory", // 51
    "canTame", // 52
    "wildAbilityList", // 53
    "niche", // 54
    "invulnerable", // 55
    "rootImmune", // 56
    "snareImmune", // 57
    "stunImmune", // 58
    "mezImmune", // 59
    "canNotPunish", // 60
    "tauntImmune", // 61
    "ignorePlayer", // 62
    "skillmods", // 63
    "objvars", // 64
    "scripts", // 65
    "clothesList", // 66
    "utterance", // 67
    "diction", // 68
    "canOfferMission", // 69
    "movement_speed",
    "primary_weapon",
    "primary_weapon_speed",
    "secondary_weapon",
    "secondary_weapon_speed",
    "primary_weapon_specials",
    "secondary_weapon_specials",
    "aggressive",
    "assist",
    "stalker",
    "herd",
    "death_blow"
)

/**
 * Type and default value of each column in [creatureTabHeaders], by index.
 **/
private val creatureTabSubHeaders = listOf(
    "s[required]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "e(NORMAL=0,ELITE=1,BOSS=2)[NORMAL]",
    "e(NOTHING=0,CREDITS=1,MOB_LOOT=2,STEALING_TABLE=16,CREDITS_N_MOBLOOT=3)[CREDITS_N_MOBLOOT]",
    "c",
    "s",
    "s[required]",
    "s",
    "i[0]",
    "s[required]",
    "f[1]",
    "f[1]",
    "i",
    "f[0.0007]",
    "f[1]",
    "f[0.0007]",
    "f[1.0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i", //29
    "b[0]",
    "s[none]",
    "i[-1]",
    "s[none]",
    "i[-1]",
    "s[none]",
    "i[-1]",
    "s[none]",
    "i[-1]",
    "s[none]",
    "s[none]",
    "i[-1]",
    "i[-1]",
    "i[2]",
    "i[20]",
    "s",
    "s[none]",
    "i[5]",
    "s[no_loot]",
    "s",
    "i[10]",
    "s[no_loot]",
    "f[0.0]",
    "s[none]",
    // 54 below
    "e(none=0,pc=1,ai=2,droid=3,vehicle=4,npc=5,monster=6,herbivore=7,carnivore=8,predator=9,android=10)[monster]",
    // 55 below
    "b[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "i[0]",
    "s",
    "s",
    "s",
    "s[none]",
    "s[none]",
    "s[none]",
    "i[0]",
    "f[1.6]", // 70
    "s[unarmed]",
    "f[2.0]",
    "s[none]",
    "f[2.0]",
    "s",
    "s",
    "f[0.0]",
    "f[2]",
    "b[0]",
    "b[0]",
    "e(no=0,yes=1,instant=2)[no]",
)


/**
 * Pairs each column name with the type entry at the same index. For example, index 6 pairs
 * "difficultyClass" with "e(NORMAL=0,ELITE=1,BOSS=2)[NORMAL]". Both lists hold 82 entries, so all
 * 82 pairs come back. Any length mismatch yields an empty list rather than a partial or misaligned
 * one, so callers must handle empty.
 */
fun getCreatureTabHeaderPairs(): List<Pair<String, String>> {
    // Built up mutably, then copied to a read-only list on return so callers cannot add to it.
    val creatureTabHeaderPairs: MutableList<Pair<String, String>> = mutableListOf()

    // The size check keeps every index valid in both lists inside the loop. Without it, a shorter
    // type list would throw IndexOutOfBoundsException partway through.
    if (creatureTabHeaders.size == creatureTabSubHeaders.size) {

        // Only the index is used, so both lists are read by position. Insertion order keeps the
        // pairs in the file's column order.
        creatureTabHeaders.forEachIndexed { index, _ ->
            creatureTabHeaderPairs.add(
                Pair(
                    first = creatureTabHeaders[index],
                    second = creatureTabSubHeaders[index]
                )
            )
        }
        return creatureTabHeaderPairs.toList()
    }

    // Reached only on a length mismatch. No error is raised, so the caller simply sees no columns.
    return emptyList()

}

/*
 * Holds the fixed field layouts and option lists used when ground quests and their tasks are
 * created or edited. Every layout is a list of key/type-code pairs, and list order is the order
 * the fields are given in. Quest-level fields come from groundQuestListHeaders. Task fields come
 * from getQuestTaskHeaders, which starts with a shared base list and adds a private list picked by
 * the task type name. groundQuestScripts maps each task type name to its script names, and the
 * option getters build plain string lists for levels, tiers, quest types and reward experience
 * types. The top-level vals are read-only and each getter builds a new list on every access, so no
 * state is shared and the calls can be made in any order.
 */
package content.quest_editor

// Quest default values used for quest creation and editing.

// Quest task types mapped to the scripts attached for them
val groundQuestScripts: Map<String, List<String>> = mapOf(
    "assassinate" to emptyList(),
    "clear_quest" to emptyList(),
    "comm_player" to emptyList(),
    "complete_quest" to emptyList(),
    "craft" to emptyList(),
    "defend" to emptyList(),
    "destroy_multi" to emptyList(),
    "destroy_multi_and_loot" to emptyList(),
    "encounter" to listOf("encounter_on_creature"),
    "escort" to listOf("escort_on_target"),
    "give_item" to emptyList(),
    "give_item_to_npc" to emptyList(),
    "go_to_location" to emptyList(),
    "grant_space_quest" to emptyList(),
    "nothing" to emptyList(),
    "perform" to emptyList(),
    "perform_action_on_npc" to emptyList(),
    "perform_action_on_player" to emptyList(),
    "remote_encounter" to emptyList(),
    "retrieve_item" to listOf("retrieve_item_on_item", "retrieve_item_on_item_inventory", "retrieve_item_on_item_spawned"),
    "reward" to emptyList(),
    "show_message_box" to emptyList(),
    "spawn" to listOf("spawn_on_creature", "spawn_on_ship"),
    "static_escort" to listOf("static_escort_on_target"),
    "talk_to_npc" to emptyList(),
    "timer" to emptyList(),
    "wait_for_signal" to emptyList(),
    "wait_for_tasks" to emptyList(),
    "wave_event_player" to listOf("wave_event_controller", "wave_event_controller_npc", "wave_event_on_creature")
)

// Basic task information that is included for all quest tasks
private val groundQuestBaseTaskHeaders: List<Pair<String, String>> = listOf(
    Pair("ATTACH_SCRIPT", "s"),
    Pair("JOURNAL_ENTRY_TITLE", "s"),
    Pair("JOURNAL_ENTRY_DESCRIPTION", "s"),
    Pair("TASK_NAME", "s"),
    Pair("PREREQUISITE_TASKS", "s"),
    Pair("EXCLUSION_TASKS", "s"),
    Pair("TASKS_ON_COMPLETE", "s"),
    Pair("TASKS_ON_FAIL", "s"),
    Pair("IS_VISIBLE", "b"),
    Pair("ALLOW_REPEATS", "b"),
    Pair("SHOW_SYSTEM_MESSAGES", "b"),
    Pair("TIMER_AMOUNT", "i"),
    Pair("GRANT_QUEST_ON_COMPLETE", "s"),
    Pair("GRANT_QUEST_ON_COMPLETE_SHOW_SYSTEM_MESSAGE", "b"),
    Pair("GRANT_QUEST_ON_FAIL", "s"),
    Pair("GRANT_QUEST_ON_FAIL_SHOW_SYSTEM_MESSAGE", "b"),
    Pair("MUSIC_ON_ACTIVATE", "s"),
    Pair("MUSIC_ON_COMPLETE", "s"),
    Pair("MUSIC_ON_FAILURE", "s"),
    Pair("SIGNALS_ON_COMPLETE", "s"),
    Pair("SIGNALS_ON_FAIL", "s")
)

/**
 * Quest-level field layout, kept apart from the task layouts. Reward loot slots are numbered by
 * suffix, and the first slot has none: LOOT_NAME, then LOOT_NAME_2 and LOOT_NAME_3, and
 * EXCLUSIVE_LOOT_NAME through EXCLUSIVE_LOOT_NAME_10. Each NAME key comes right before its
 * matching COUNT key, so the pairs stay adjacent when the list is walked in order.
 */
val groundQuestListHeaders: List<Pair<String, String>> = listOf(
    Pair("LEVEL", "i"),
    Pair("TIER", "i"),
    Pair("TYPE", "s"),
    Pair("JOURNAL_ENTRY_TITLE", "s"),
    Pair("JOURNAL_ENTRY_DESCRIPTION", "s"),
    Pair("CATEGORY", "s"),
    Pair("VISIBLE", "b"),
    Pair("JOURNAL_ENTRY_COMPLETION_SUMMARY", "s"),
    Pair("PREREQUISITE_QUESTS", "s"),
    Pair("EXCLUSION_QUESTS", "s"),
    Pair("ALLOW_REPEATS", "b"),
    Pair("QUEST_REWARD_EXPERIENCE_TYPE", "s"),
    Pair("QUEST_REWARD_EXPERIENCE_AMOUNT", "i"),
    Pair("QUEST_REWARD_FACTION_NAME", "s"),
    Pair("QUEST_REWARD_FACTION_AMOUNT", "i"),
    Pair("QUEST_REWARD_BANK_CREDITS", "i"),
    Pair("QUEST_REWARD_LOOT_NAME", "s"),
    Pair("QUEST_REWARD_LOOT_COUNT", "i"),
    Pair("QUEST_REWARD_LOOT_NAME_2", "s"),
    Pair("QUEST_REWARD_LOOT_COUNT_2", "i"),
    Pair("QUEST_REWARD_LOOT_NAME_3", "s"),
    Pair("QUEST_REWARD_LOOT_COUNT_3", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_2", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_2", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_3", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_3", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_4", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_4", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_5", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_5", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_6", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_6", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_7", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_7", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_8", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_8", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_9", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_9", "i"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_NAME_10", "s"),
    Pair("QUEST_REWARD_EXCLUSIVE_LOOT_COUNT_10", "i"),
    Pair("QUEST_REWARD_ITEM", "s"),
    Pair("QUEST_REWARD_COUNT", "i"),
    Pair("QUEST_REWARD_WEAPON", "s"),
    Pair("QUEST_REWARD_COUNT_WEAPON", "i"),
    Pair("QUEST_REWARD_SPEED", "s"),
    Pair("QUEST_REWARD_DAMAGE", "s"),
    Pair("QUEST_REWARD_EFFICIENCY", "s"),
    Pair("QUEST_REWARD_ELEMENTAL_VALUE", "s"),
    Pair("QUEST_REWARD_ARMOR", "s"),
    Pair("QUEST_REWARD_COUNT_ARMOR", "i"),
    Pair("QUEST_REWARD_QUALITY", "i"),
    Pair("REWARD_BADGE", "s"),
    Pair("TARGET", "s"),
    Pair("PARAMETER", "s"),
    Pair("COMPLETE_WHEN_TASKS_COMPLETE", "b"),
    Pair("CONDITIONAL_QUEST_GRANT_QUEST", "s"),
    Pair("CONDITIONAL_QUEST_GRANT_QUEST_LIST_OF_COMPLETED_QUESTS", "s")
)

// Headers for each ground quest task type
private val assassinateTasks: List<Pair<String, String>> = listOf(Pair("SERVER_TEMPLATE", "s"))
/**
 * The per-type lists below are private, so they are reached only through getQuestTaskHeaders, and
 * each is added after the base task headers there.
 */
private val commPlayerTasks: List<Pair<String, String>> = listOf(Pair("COMM_MESSAGE_TEXT", "s"), Pair("NPC_APPEARANCE_SERVER_TEMPLATE", "s"))
private val craftTasks: List<Pair<String, String>> = listOf(Pair("SERVER_OBJECT_TEMPLATE", "s"), Pair("COUNT", "i"))
/**
 * Both destroy lists share REQUIRED_REGION, TARGET_SERVER_TEMPLATE, SOCIAL_GROUP and
 * REWARD_CREDITS. The loot variant uses LOOT_ITEMS_REQUIRED where this one has COUNT.
 */
private val destroyMultiTasks: List<Pair<String, String>> = listOf(Pair("COUNT", "i"), Pair("REQUIRED_REGION", "s"), Pair("TARGET_SERVER_TEMPLATE", "s"), Pair("SOCIAL_GROUP", "s"), Pair("REWARD_CREDITS", "i"))
private val destroyMultiAndLootTasks: List<Pair<String, String>> = listOf(Pair("LOOT_ITEMS_REQUIRED", "i"), Pair("REQUIRED_REGION", "s"), Pair("TARGET_SERVER_TEMPLATE", "s"), Pair("SOCIAL_GROUP", "s"), Pair("LOOT_ITEM_NAME", "s"), Pair("LOOT_DROP_PERCENT", "i"), Pair("REWARD_CREDITS", "i"))
/**
 * The relative offsets are keyed with an "s" code while the distances use "i". Changing either
 * code changes how the field is typed for every encounter task.
 */
private val encounterTasks: List<Pair<String, String>> = listOf(Pair("CREATURE_TYPE", "s"), Pair("COUNT", "i"), Pair("MIN_DISTANCE", "i"), Pair("MAX_DISTANCE", "i"), Pair("RELATIVE_OFFSET_X", "s"), Pair("RELATIVE_OFFSET_Z", "s"))
private val escortTasks: List<Pair<String, String>> = listOf(Pair("SERVER_TEMPLATE", "s"), Pair("DESTINATION_NODE_NAME", "s"), Pair("MOVEMENT_TYPE", "s"))
private val giveItemTasks: List<Pair<String, String>> = listOf(Pair("NUM_TO_GIVE", "i"), Pair("ITEM_TO_GIVE", "s"), Pair("CREATE_ITEM", "b"), Pair("DESTROY_ITEM", "b"), Pair("FAIL_ON_LOGOUT", "b"), Pair("TRAVEL_BLOCK", "b"), Pair("TRAVEL_BLOCK_ALLOW_LAUNCH", "b"), Pair("TEXT_TYPE", "i"))
private val giveItemToNpcTasks: List<Pair<String, String>> = listOf(Pair("ITEM_TO_GIVE", "s"))
private val goToLocationTasks: List<Pair<String, String>> = listOf(Pair("PLANET_NAME", "s"), Pair("WAYPOINT_NAME", "s"), Pair("LOCATION_X", "s"), Pair("LOCATION_Y", "s"), Pair("LOCATION_Z", "s"), Pair("RADIUS", "s"))
private val grantSpaceQuestTasks: List<Pair<String, String>> = listOf(Pair("SPACE_QUEST_NAME", "s"), Pair("SPACE_QUEST_TYPE", "s"))
private val performTasks: List<Pair<String, String>> = listOf(Pair("PERFORM_BUILDING", "s"), Pair("PERFORM_CELLNAME", "s"), Pair("PERFORM_DURATION", "i"), Pair("PERFORM_TYPE", "i"))
private val remoteEncounterTasks: List<Pair<String, String>> = listOf(Pair("CREATURE_NAME", "s"), Pair("ENCOUNTER_SCENE_NAME", "s"), Pair("MIN_DIFFICULTY", "i"), Pair("MAX_DIFFICULTY", "i"), Pair("IN_SPACE", "b"), Pair("ENCOUNTER_DURATION", "i"), Pair("ENCOUNTER_WHERE_MESSAGE", "s"), Pair("ITEM_USED_SYSTEM_MESSAGE", "s"), Pair("SCENE_NAME", "s"), Pair("DIFFICULTY", "i"))
private val retrieveItemTasks: List<Pair<String, String>> = listOf(Pair("SERVER_TEMPLATE", "s"), Pair("NUM_REQUIRED", "i"), Pair("DROP_PERCENT", "i"), Pair("ITEM_NAME", "s"))
/**
 * Reward task fields mirror the QUEST_REWARD_* keys of the quest-level layout without that prefix.
 * Only one LOOT_NAME/LOOT_COUNT pair is kept here, not the numbered slots.
 */
private val rewardTasks: List<Pair<String, String>> = listOf(Pair("EXPERIENCE_TYPE", "s"), Pair("EXPERIENCE_AMOUNT", "i"), Pair("FACTION_NAME", "s"), Pair("FACTION_AMOUNT", "i"), Pair("BANK_CREDITS", "i"), Pair("ITEM", "s"), Pair("COUNT", "i"), Pair("WEAPON", "s"), Pair("COUNT_WEAPON", "i"), Pair("SPEED", "s"), Pair("DAMAGE", "s"), Pair("EFFICIENCY", "s"), Pair("ELEMENTAL_VALUE", "s"), Pair("ARMOR", "s"), Pair("COUNT_ARMOR", "i"), Pair("QUALITY", "i"), Pair("LOOT_NAME", "s"), Pair("LOOT_COUNT", "i"), Pair("REWARD_BADGE", "s"))
private val showMessageBoxTasks: List<Pair<String, String>> = listOf(Pair("MESSAGE_BOX_TITLE", "s"), Pair("MESSAGE_BOX_TEXT", "s"), Pair("MESSAGE_BOX_SOUND", "s"), Pair("MESSAGE_BOX_SIZE_WIDTH", "i"), Pair("MESSAGE_BOX_SIZE_HEIGHT", "i"), Pair("MESSAGE_BOX_LOCATION_X", "i"), Pair("MESSAGE_BOX_LOCATION_Y", "i"))
/**
 * Spawn carries ground keys (CREATURE_TYPE, GROUND_START_COMBAT) and ship keys (SHIP_TYPE,
 * SPACE_START_COMBAT) in one list. This matches the two scripts, spawn_on_creature and
 * spawn_on_ship, that groundQuestScripts gives the "spawn" type.
 */
private val spawnTasks: List<Pair<String, String>> = listOf(Pair("CREATURE_TYPE", "s"), Pair("MIN_COUNT", "i"), Pair("MAX_COUNT", "i"), Pair("MIN_DISTANCE", "i"), Pair("MAX_DISTANCE", "i"), Pair("MIN_LEVEL_DIFFERENCE", "i"), Pair("MAX_LEVEL_DIFFERENCE", "i"), Pair("GROUND_START_COMBAT", "b"), Pair("DISMOUNT_PLAYER", "b"), Pair("MOUNT_BLOCK_DURATION", "i"), Pair("BUFF_NAME", "s"), Pair("SHIP_TYPE", "s"), Pair("SHIP_MIN_COUNT", "i"), Pair("SHIP_MAX_COUNT", "i"), Pair("SPACE_START_COMBAT", "b"), Pair("HYPERSPACE_BLOCK_DURATION", "i"), Pair("MIN_START_DELAY", "i"), Pair("MAX_START_DELAY", "i"), Pair("CHANCE_TO_SKIP", "i"))
/**
 * After three leading fields come six path points, each with four keys: PATH_TO_POINT_POINT_n and
 * LOCATION_X/Y/Z_POINT_n. That gives 3 + 6 × 4 = 27 pairs, so adding a seventh point means adding
 * four pairs in the same pattern.
 */
private val staticEscortTasks: List<Pair<String, String>> = listOf(Pair("SERVER_TEMPLATE", "s"), Pair("MOVEMENT_TYPE", "s"), Pair("MAX_ALLOWED_ESCORT_DISTANCE", "i"), Pair("PATH_TO_POINT_POINT_1", "i"), Pair("LOCATION_X_POINT_1", "s"), Pair("LOCATION_Y_POINT_1", "s"), Pair("LOCATION_Z_POINT_1", "s"), Pair("PATH_TO_POINT_POINT_2", "i"), Pair("LOCATION_X_POINT_2", "s"), Pair("LOCATION_Y_POINT_2", "s"), Pair("LOCATION_Z_POINT_2", "s"), Pair("PATH_TO_POINT_POINT_3", "i"), Pair("LOCATION_X_POINT_3", "s"), Pair("LOCATION_Y_POINT_3", "s"), Pair("LOCATION_Z_POINT_3", "s"), Pair("PATH_TO_POINT_POINT_4", "i"), Pair("LOCATION_X_POINT_4", "s"), Pair("LOCATION_Y_POINT_4", "s"), Pair("LOCATION_Z_POINT_4", "s"), Pair("PATH_TO_POINT_POINT_5", "i"), Pair("LOCATION_X_POINT_5", "s"), Pair("LOCATION_Y_POINT_5", "s"), Pair("LOCATION_Z_POINT_5", "s"), Pair("PATH_TO_POINT_POINT_6", "i"), Pair("LOCATION_X_POINT_6", "s"), Pair("LOCATION_Y_POINT_6", "s"), Pair("LOCATION_Z_POINT_6", "s"))
private val talkToNpcTasks: List<Pair<String, String>> = listOf(Pair("NPC_NAME", "s"))
private val timerTasks: List<Pair<String, String>> = listOf(Pair("MIN_TIME", "i"), Pair("MAX_TIME", "i"))
/**
 * The WAIT_MARKER_X/Y/Z fields are the only keys in this file that use the "f" type code.
 */
private val waitForSignalTasks: List<Pair<String, String>> = listOf(Pair("SIGNAL_NAME", "s"), Pair("WAIT_MARKER_CREATE", "i"), Pair("WAIT_MARKER_TEMPLATE", "s"), Pair("WAIT_MARKER_PLANET_NAME", "s"), Pair("WAIT_MARKER_BUILDING", "s"), Pair("WAIT_MARKER_CELL_NAME", "s"), Pair("WAIT_MARKER_X", "f"), Pair("WAIT_MARKER_Y", "f"), Pair("WAIT_MARKER_Z", "f"), Pair("NUM_REQUIRED", "i"))
/**
 * Six waited-on slots with three keys each (quest name, task name, display string), for 18 pairs.
 * The slot number is the key suffix, 1 through 6.
 */
private val waitForTasksTasks: List<Pair<String, String>> = listOf(Pair("TASK_QUEST_NAME_1", "s"), Pair("TASK_TASK_NAME_1", "s"), Pair("TASK_DISPLAY_STRING_1", "s"), Pair("TASK_QUEST_NAME_2", "s"), Pair("TASK_TASK_NAME_2", "s"), Pair("TASK_DISPLAY_STRING_2", "s"), Pair("TASK_QUEST_NAME_3", "s"), Pair("TASK_TASK_NAME_3", "s"), Pair("TASK_DISPLAY_STRING_3", "s"), Pair("TASK_QUEST_NAME_4", "s"), Pair("TASK_TASK_NAME_4", "s"), Pair("TASK_DISPLAY_STRING_4", "s"), Pair("TASK_QUEST_NAME_5", "s"), Pair("TASK_TASK_NAME_5", "s"), Pair("TASK_DISPLAY_STRING_5", "s"), Pair("TASK_QUEST_NAME_6", "s"), Pair("TASK_TASK_NAME_6", "s"), Pair("TASK_DISPLAY_STRING_6", "s"))
private val waveEventPlayerTasks: List<Pair<String, String>> = listOf(Pair("SERVER_TEMPLATE", "s"), Pair("RETRIEVE_MENU_TEXT", "s"))

// Quest level options
// Generates a Level List that has the values of 1-90
val questListLevels: List<String>
    get() {
        // Computed getter: the list is rebuilt on every access, so callers never share one
        // instance.
        val questLevels = arrayListOf<String>()
        // until excludes its upper bound, so this runs for levels 1 through 90, giving 90 entries.
        for (level in 1 until 91) {
            // Levels are stored as decimal strings, so "1" comes first and "90" last, in numeric
            // order rather than text order.
            questLevels.add(level.toString())
        }
        // toList copies the buffer into a read-only List, so the mutable ArrayList never leaves
        // the getter.
        return questLevels.toList()
    }

// Quest tier options
// Generates a Tier List that has the values of 1-6
val questListTiers: List<String>
    get() {
        // Built fresh on each access, like the level list.
        val tiers = arrayListOf<String>()
        // 1 until 7 covers 1 through 6, so there are six tiers. The loop variable is named level
        // but holds the tier number.
        for (level in 1 until 7) {
            tiers.add(level.toString())
        }
        // Returned as a read-only copy of the buffer.
        return tiers.toList()
    }

// Quest type options
// Generates a Type List that has the values of "solo", and "group"
val questListTypes: List<String>
    get() {
        // Rebuilt on each access. The add order fixes the result as solo first, then group.
        val types = arrayListOf<String>()
        types.add("solo")
        types.add("group")
        // Read-only copy, so callers cannot add a type to a shared list.
        return types.toList()
    }

// Quest reward experience type options
// Generates an Experience Type List that has the values of "quest_combat", and "quest_crafting"
val questListContentRewardExperienceTypes: List<String>
    get() {
        // Rebuilt on each access, with quest_combat at index 0 and quest_crafting at index 1.
        val types = arrayListOf<String>()
        types.add("quest_combat")
        types.add("quest_crafting")
        // Read-only copy of the two experience type strings.
        return types.toList()
    }

/**
 * Compiles and returns the quest task headers for a given quest task type.
 *
 * @param questTask The type of quest task.
 * @return The base task headers followed by the headers specific to the task type, as key/type pairs.
 */
fun getQuestTaskHeaders(questTask: String): List<Pair<String, String>> {
    // A new list per call, so adding to the result cannot change the private header lists or later
    // results.
    val questTaskHeaders = arrayListOf<Pair<String, String>>()
    // The base headers always come first, so the type-specific fields follow them. For "craft" the
    // result is the 21 base pairs followed by SERVER_OBJECT_TEMPLATE and COUNT, 23 pairs in all.
    questTaskHeaders.addAll(groundQuestBaseTaskHeaders)
    // The match is exact and case sensitive. "defend", "clear_quest", "complete_quest" and
    // "nothing" add nothing on purpose. Any other name, such as "Craft" or the
    // "perform_action_on_npc" and "perform_action_on_player" keys of groundQuestScripts, falls to
    // else and gets only the 21 base pairs, never an error.
    when (questTask) {
        "destroy_multi" -> questTaskHeaders.addAll(destroyMultiTasks)
        "grant_space_quest" -> questTaskHeaders.addAll(grantSpaceQuestTasks)
        "give_item_to_npc" -> questTaskHeaders.addAll(giveItemToNpcTasks)
        "assassinate" -> questTaskHeaders.addAll(assassinateTasks)
        "defend" -> {}
        "escort" -> questTaskHeaders.addAll(escortTasks)
        "clear_quest" -> {}
        "remote_encounter" -> questTaskHeaders.addAll(remoteEncounterTasks)
        "reward" -> questTaskHeaders.addAll(rewardTasks)
        "perform" -> questTaskHeaders.addAll(performTasks)
        "wait_for_tasks" -> questTaskHeaders.addAll(waitForTasksTasks)
        "go_to_location" -> questTaskHeaders.addAll(goToLocationTasks)
        "craft" -> questTaskHeaders.addAll(craftTasks)
        "spawn" -> questTaskHeaders.addAll(spawnTasks)
        "timer" -> questTaskHeaders.addAll(timerTasks)
        "static_escort" -> questTaskHeaders.addAll(staticEscortTasks)
        "destroy_multi_and_loot" -> questTaskHeaders.addAll(destroyMultiAndLootTasks)
        "wait_for_signal" -> questTaskHeaders.addAll(waitForSignalTasks)
        "wave_event_player" -> questTaskHeaders.addAll(waveEventPlayerTasks)
        "comm_player" -> questTaskHeaders.addAll(commPlayerTasks)
        "show_message_box" -> questTaskHeaders.addAll(showMessageBoxTasks)
        "complete_quest" -> {}
        "give_item" -> questTaskHeaders.addAll(giveItemTasks)
        "encounter" -> questTaskHeaders.addAll(encounterTasks)
        "retrieve_item" -> questTaskHeaders.addAll(retrieveItemTasks)
        "talk_to_npc" -> questTaskHeaders.addAll(talkToNpcTasks)
        "nothing" -> {}
        else -> {}
    }

    // The declared type is List, but the object is the ArrayList built above.
    return questTaskHeaders
}

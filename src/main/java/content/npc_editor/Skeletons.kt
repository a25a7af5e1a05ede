/*
 * Holds a fixed list of skeleton template paths and converts between those paths and readable
 * names. getSkeletonsList turns each path into a display name. getSkeletonPathFromSkeletonName
 * rebuilds the file name from a display name and returns the first path in the list that contains
 * it. A name is only found if it matches a display name produced from this same list.
 */
package content.npc_editor

import java.util.NoSuchElementException

private val skeletonsList = listOf(
    "object/mobile/skeleton/shared_humanoid.iff",
    "object/mobile/skeleton/shared_acklay.iff",
    "object/mobile/skeleton/shared_astromech.iff",
    "object/mobile/skeleton/shared_base_insect_moth.iff",
    "object/mobile/skeleton/shared_bat.iff",
    "object/mobile/skeleton/shared_bird_finch.iff",
    "object/mobile/skeleton/shared_bird_giant.iff",
    "object/mobile/skeleton/shared_bird_turkey.iff",
    "object/mobile/skeleton/shared_camel.iff",
    "object/mobile/skeleton/shared_canine.iff",
    "object/mobile/skeleton/shared_cat_domestic.iff",
    "object/mobile/skeleton/shared_cat_predatory.iff",
    "object/mobile/skeleton/shared_cll8.iff",
    "object/mobile/skeleton/shared_dewback.iff",
    "object/mobile/skeleton/shared_droid_2.iff",
    "object/mobile/skeleton/shared_droideka.iff",
    "object/mobile/skeleton/shared_dz70.iff",
    "object/mobile/skeleton/shared_eg6.iff",
    "object/mobile/skeleton/shared_elephant.iff",
    "object/mobile/skeleton/shared_elephant_bantha.iff",
    "object/mobile/skeleton/shared_fambaa.iff",
    "object/mobile/skeleton/shared_frog.iff",
    "object/mobile/skeleton/shared_giraffe.iff",
    "object/mobile/skeleton/shared_goat.iff",
    "object/mobile/skeleton/shared_griffon.iff",
    "object/mobile/skeleton/shared_horse.iff",
    "object/mobile/skeleton/shared_insect_basic.iff",
    "object/mobile/skeleton/shared_insect_mantis.iff",
    "object/mobile/skeleton/shared_insect_moth.iff",
    "object/mobile/skeleton/shared_ito.iff",
    "object/mobile/skeleton/shared_kaadu.iff",
    "object/mobile/skeleton/shared_lin_demolition.iff",
    "object/mobile/skeleton/shared_lizard_basic.iff",
    "object/mobile/skeleton/shared_lizard_giant.iff",
    "object/mobile/skeleton/shared_mouse_droid.iff",
    "object/mobile/skeleton/shared_mynock.iff",
    "object/mobile/skeleton/shared_orb.iff",
    "object/mobile/skeleton/shared_pig.iff",
    "object/mobile/skeleton/shared_probe_droid.iff",
    "object/mobile/skeleton/shared_protocol_droid.iff",
    "object/mobile/skeleton/shared_rabbit.iff",
    "object/mobile/skeleton/shared_rancor.iff",
    "object/mobile/skeleton/shared_rat.iff",
    "object/mobile/skeleton/shared_robo_bartender.iff",
    "object/mobile/skeleton/shared_simian_ape.iff",
    "object/mobile/skeleton/shared_simian_monkey.iff",
    "object/mobile/skeleton/shared_snake.iff",
    "object/mobile/skeleton/shared_spider.iff",
    "object/mobile/skeleton/shared_spider_droid.iff",
    "object/mobile/skeleton/shared_tauntaun.iff",
    "object/mobile/skeleton/shared_tt8l.iff",
    "object/mobile/skeleton/shared_tt8l_y7.iff",
    "object/mobile/skeleton/shared_wed_treadwell.iff"
)

// Get the available skeletons to use on NPCs
fun getSkeletonsList() = skeletonsList.map {
    // For example, "object/mobile/skeleton/shared_bird_finch.iff" is cut to
    // "shared_bird_finch.iff", then becomes "bird_finch.iff", then "bird finch.iff", and finally
    // "bird finch". Every underscore becomes a space, not only the first.
    it.split("/").last()
        .replace("shared_", "")
        .replace("_", " ")
        .replace(".iff", "")
}.toList()

// Get the skeleton path from the skeleton name
fun getSkeletonPathFromSkeletonName(skeleton: String): String {
    // This reverses the display-name conversion, so "bird finch" becomes "shared_bird_finch.iff".
    val skeletonString = "shared_${skeleton.replace(" ", "_")}.iff"
    // The match is a substring test, and paths are checked in list order, so the earliest path
    // containing the rebuilt name is returned.
    skeletonsList.forEach { file ->
        if (file.contains(skeletonString)) {
            return file
        }
    }
    // Reached for any name that no path contains, such as an empty or misspelled name; the caller
    // receives the exception.
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

package content.npc_editor

/**
 * Drop-down choices of the NPC editor. Each constant name is written verbatim into the shared
 * template; a first constant `none` leaves the field out until the user picks another.
 */
enum class Gender { none, GE_male, GE_female, GE_other }

enum class NameGeneratorType { none, human, bothan, moncal, rodian, trandoshan, twilek, wookiee, zabrak }

enum class Species { SP_human, SP_bothan, SP_monCalamari, SP_rodian, SP_trandoshan, SP_twilek, SP_wookiee, SP_zabrak }

enum class Race { none, RA_default }

enum class Niche { none, NI_pc, NI_ai, NI_droid, NI_vehicle, NI_npc, NI_monster, NI_herbivore, NI_carnivore, NI_predator, NI_android }

enum class AnimationMapFilenames { none, all_male, all_female }

/*
 * Catalogs Speed modifiers: held items, a field effect, abilities that multiply Speed, and
 * abilities that raise Speed stages. Each entry has a lookup token, a label and condition text.
 * The companion builds a map from tokens and aliases, both normalized, so byToken and forAbility
 * can resolve loosely typed names. multipliers turns a chosen set of entries into the factors to
 * apply, and parseStage and stageLabel convert stage counts to and from text.
 */
package com.dorsalio.deltaclient.gui.speedtiers

/**
 * multiplier defaults to 1.0, which multipliers treats as no effect. stages carries the effect of
 * STAGE_ABILITY entries instead. Entries that share a group add at most one multiplier. aliases
 * are extra lookup keys alongside token.
 */
enum class SpeedBoost(
    val token: String,
    val label: String,
    val kind: Kind,
    val multiplier: Double = 1.0,

    val stages: Int = 0,

    val conditional: Boolean = true,

    val condition: String,

    val group: String? = null,

    val aliases: List<String> = emptyList(),

    val requiresNoItem: Boolean = false,
) {
    CHOICE_SCARF("scarf", "Scarf", Kind.ITEM,
        multiplier = 1.5, conditional = false,
        condition = "Choice Scarf: x1.5 Speed.",
        aliases = listOf("choicescarf")),
    /**
     * Booster Energy shares the "paradox" group with the three paradox abilities. As a result,
     * multipliers([BOOSTER_ENERGY, PROTOSYNTHESIS]) gives [1.5] rather than a stacked 2.25.
     */
    BOOSTER_ENERGY("booster", "Booster", Kind.ITEM,
        multiplier = 1.5, conditional = false,
        condition = "Booster Energy: activates Protosynthesis / Quark Drive / Chrono Catalyst for x1.5 Speed when Speed is the holder's highest stat.",
        group = "paradox",
        aliases = listOf("boosterenergy", "boost", "boosterspeed")),

    TAILWIND("tailwind", "Tailwind", Kind.FIELD,
        multiplier = 2.0, conditional = false,
        condition = "Tailwind: x2 Speed for the user's side (4 turns)."),

    SWIFT_SWIM("swiftswim", "Swift Swim", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed in rain (Primordial Sea too). Utility Umbrella cancels it."),
    CHLOROPHYLL("chlorophyll", "Chlorophyll", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed in harsh sunlight (Desolate Land too). Utility Umbrella cancels it."),
    SAND_RUSH("sandrush", "Sand Rush", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed in a sandstorm."),
    SLUSH_RUSH("slushrush", "Slush Rush", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed in snow or hail."),
    SURGE_SURFER("surgesurfer", "Surge Surfer", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed on Electric Terrain."),
    UNBURDEN("unburden", "Unburden", Kind.ABILITY,
        multiplier = 2.0, requiresNoItem = true,
        condition = "x2 Speed once its held item is used, consumed or removed (off while it holds an item)."),
    SWORDMASTER("swordmaster", "Swordmaster", Kind.ABILITY,
        multiplier = 2.0,
        condition = "x2 Speed in harsh sunlight. Utility Umbrella cancels it."),

    PROTOSYNTHESIS("protosynthesis", "Protosynthesis", Kind.ABILITY,
        multiplier = 1.5, group = "paradox",
        condition = "x1.5 Speed in harsh sunlight or with Booster Energy, when Speed is its highest stat (assumed here)."),
    QUARK_DRIVE("quarkdrive", "Quark Drive", Kind.ABILITY,
        multiplier = 1.5, group = "paradox",
        condition = "x1.5 Speed on Electric Terrain or with Booster Energy, when Speed is its highest stat (assumed here)."),
    CHRONO_CATALYST("chronocatalyst", "Chrono Catalyst", Kind.ABILITY,
        multiplier = 1.5, group = "paradox",
        condition = "x1.5 Speed in harsh sunlight, on Electric Terrain or with Booster Energy, when Speed is its highest stat (assumed here)."),

    PURRANORMAL("purranormal", "Purranormal", Kind.ABILITY,
        multiplier = 1.5,
        condition = "Maxed out: x1.5 Speed while at 50% HP or more and the whole team shares a type (otherwise +5% per unique team type, up to +50%, if Speed beats Sp. Atk)."),

    QUICK_FEET("quickfeet", "Quick Feet", Kind.ABILITY,
        multiplier = 1.5,
        condition = "x1.5 Speed while statused; paralysis no longer halves its Speed."),
    VORPAL("vorpal", "Vorpal", Kind.ABILITY,
        multiplier = 1.5,
        condition = "x1.5 Speed while statused."),
    FULL_TILT("fulltilt", "Full Tilt", Kind.ABILITY,
        multiplier = 1.5, conditional = false,
        condition = "Always x1.5 Speed (locks into its first move, like a Choice item)."),

    /**
     * Factors below 1 are kept, because only exactly 1.0 is skipped. multipliers([SLOW_START,
     * TAILWIND]) gives [0.5, 2.0].
     */
    SLOW_START("slowstart", "Slow Start", Kind.ABILITY,
        multiplier = 0.5,
        condition = "x0.5 Speed for its first 5 turns on the field."),
    GLITCH("glitch", "Glitch", Kind.ABILITY,
        multiplier = 0.5,
        condition = "Starts Slow Start on entry: x0.5 Speed for its first 5 turns on the field."),
    COVENANT("covenant", "Covenant", Kind.ABILITY,
        multiplier = 0.5,
        condition = "x0.5 Speed until it drops to 50% HP or lower (it then becomes Huge Power)."),

    /**
     * Stage abilities keep the default multiplier of 1.0, so multipliers ignores them and only
     * stages expresses their effect.
     */
    SPEED_BOOST("speedboost", "Speed Boost", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed at the end of every turn it was on the field for the whole turn."),
    UNCHAINED("unchained", "Unchained", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed on switch-in while holding no item."),
    WEAK_ARMOR("weakarmor", "Weak Armor", Kind.STAGE_ABILITY,
        stages = 2,
        condition = "+2 Speed and -1 Defense each time a physical move hits it."),
    STEAM_ENGINE("steamengine", "Steam Engine", Kind.STAGE_ABILITY,
        stages = 6,
        condition = "+6 Speed when hit by a Water- or Fire-type move."),
    MOTOR_DRIVE("motordrive", "Motor Drive", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed (and immunity) when targeted by an Electric-type move."),
    RATTLED("rattled", "Rattled", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed when hit by a Dark, Bug or Ghost move, or when Intimidated."),
    STEADFAST("steadfast", "Steadfast", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed each time it flinches."),
    REDRESS("redress", "Redress", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed when hit by a damaging Dark-type move."),
    ANGER_SHELL("angershell", "Anger Shell", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Atk/SpA/Spe, -1 Def/SpD when a hit drops it to 50% HP or lower."),
    MONARCHS_POLE("monarchspole", "Monarch's Pole", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed each time it KOs a Pokemon with a move."),
    FABLED("fabled", "Fabled", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 to every stat (Speed included) each time it KOs a Pokemon with a move."),
    BEAST_BOOST("beastboost", "Beast Boost", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 to its highest raw stat per KO; Speed only if Speed is that stat."),
    EELEVATE("eelevate", "Eelevate", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 to its highest raw stat per KO; Speed only if Speed is that stat."),
    UMBRAL_SURGE("umbralsurge", "Umbral Surge", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "Once per battle: +1 Speed when it switches in on Electric Terrain (clearing it)."),
    TIDE_SIGIL("tidesigil", "Tide Sigil", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed each time it Encores the foe (once on switch-in, and on every Encore)."),
    EMBODY_ASPECT_TEAL("embodyaspectteal", "Embody Aspect", Kind.STAGE_ABILITY,
        stages = 1,
        condition = "+1 Speed on entry as Terastallized Teal Mask Ogerpon."),
    ;

    enum class Kind { ITEM, FIELD, ABILITY, STAGE_ABILITY }

    /**
     * Both ability kinds count, so forAbility accepts stage abilities but rejects items and
     * Tailwind.
     */
    val isAbility: Boolean get() = kind == Kind.ABILITY || kind == Kind.STAGE_ABILITY

    companion object {
        /**
         * Normalization runs lowercase first and then drops every character that is not a-z or
         * 0-9. "Choice Scarf" becomes "choicescarf", which matches the alias.
         */
        private val NORM = Regex("[^a-z0-9]")
        private fun norm(s: String) = s.lowercase().replace(NORM, "")

        /**
         * The map is built once, in entries order, with each token and then its aliases. A later
         * put with the same normalized key would replace the earlier mapping.
         */
        private val tokens: Map<String, SpeedBoost> = buildMap {
            for (b in SpeedBoost.entries) {
                put(norm(b.token), b)
                b.aliases.forEach { put(norm(it), b) }
            }
        }

        /**
         * Returns null for unknown names. "Swift-Swim" normalizes to "swiftswim" and resolves to
         * SWIFT_SWIM.
         */
        fun byToken(raw: String): SpeedBoost? = tokens[norm(raw)]

        /**
         * forAbility("choicescarf") finds CHOICE_SCARF but returns null because that entry is an
         * item.
         */
        fun forAbility(abilityId: String): SpeedBoost? = byToken(abilityId)?.takeIf { it.isAbility }

        fun parseStage(raw: String): Int? {
            // Inner spaces are removed before matching, so "+ 2" is read as "+2". Tabs or other
            // inner whitespace still fail the pattern.
            val s = raw.trim().replace(" ", "")
            // An optional sign and one or two digits are allowed. "3.5", "++1", "" and "100" all
            // give null.
            if (!s.matches(Regex("^[+-]?\\d{1,2}$"))) return null
            // Values that pass are clamped to the stage range. "+10" gives 6 and "-99" gives -6.
            return s.toIntOrNull()?.coerceIn(-SpeedCalc.MAX_STAGE, SpeedCalc.MAX_STAGE)
        }

        /**
         * Output follows the collection's iteration order. Within a group, the first entry wins.
         * An ungrouped entry that appears twice in a list is counted twice.
         */
        fun multipliers(boosts: Collection<SpeedBoost>): List<Double> {
            val groups = HashSet<String>()
            val out = mutableListOf<Double>()
            // Example: [CHOICE_SCARF, TAILWIND, QUARK_DRIVE, BOOSTER_ENERGY, SPEED_BOOST] gives
            // [1.5, 2.0, 1.5]. BOOSTER_ENERGY is dropped by the group rule and SPEED_BOOST by the
            // 1.0 check.
            for (b in boosts) {
                if (b.multiplier == 1.0) continue
                val g = b.group
                // HashSet.add returns false if the group was already seen, which is how later
                // members of the same group are skipped.
                if (g != null && !groups.add(g)) continue
                out += b.multiplier
            }
            return out
        }

        /**
         * Positive stages get an explicit "+" and negative ones already carry "-". Zero gives an
         * empty string, so nothing is shown.
         */
        fun stageLabel(stage: Int): String =
            when {
                stage > 0 -> "+$stage"
                stage < 0 -> "$stage"
                else      -> ""
            }
    }
}

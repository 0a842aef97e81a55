/*
 * Tests the speed tier config parser, the server state and the row builder. parseConfig takes an
 * object with a pokemon array or a bare array and returns null for text that is not JSON.
 * SpeedTiersState keeps its last good data when a server page fails to parse. buildRows resolves
 * names against registered species and computes each row's speed from its EVs, IVs, nature, boosts
 * and stage.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.api.pokemon.stats.Stats
import com.cobblemon.mod.common.pokemon.FormData
import com.cobblemon.mod.common.pokemon.Species
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SpeedTiersDataTest {
    @Test
    fun parsesObjectOrArrayWithAliasesStagesAndUnknownTokens() {
        // The empty name and the bare 5 are dropped, leaving two entries. ev and boost are
        // accepted as key aliases and values are trimmed. Repeated stage tokens add up, so +4 and
        // +4 give 8, which clamps to 6. Unknown tokens are kept in unknownTokens.
        val entries = SpeedTiersData.parseConfig(
            """{"pokemon":[{"name":" Zippy ","ev":" 300 ","nature":"timid","boosts":"Choice Scarf, +4, +4, thunder wave"},
               {"name":""}, 5, {"name":"Slowpoke","ivs":-3,"boost":["Slow Start"]}]}"""
        )!!
        assertEquals(2, entries.size)
        val zippy = entries[0]
        assertEquals("Zippy", zippy.name)
        // 300 EVs clamp to 252, and missing IVs default to 31.
        assertEquals(252, zippy.evs)
        assertEquals(31, zippy.ivs)
        assertEquals(listOf(SpeedBoost.CHOICE_SCARF), zippy.boosts)
        assertEquals(6, zippy.stage)
        assertEquals(listOf("thunder wave"), zippy.unknownTokens)
        // Negative IVs clamp to 0.
        assertEquals(0, entries[1].ivs)
        assertEquals(listOf("A"), SpeedTiersData.parseConfig("""[{"name":"A"}]""")!!.map { it.name })
        // An object without the pokemon key gives an empty list, whereas unparsable text gives
        // null.
        assertEquals(emptyList<SpeedConfigEntry>(), SpeedTiersData.parseConfig("""{"other":[]}"""))
        assertNull(SpeedTiersData.parseConfig("{not json"))
    }

    @Test
    fun bundledConfigLoadsAndABrokenServerPageKeepsTheLastData() {
        // The bundled config is loaded before any server update.
        assertTrue(SpeedTiersState.entries().isNotEmpty())
        SpeedTiersState.updateFromServer("""[{"name":"Kept"}]""")
        val revision = SpeedTiersState.revision
        // A page that fails to parse leaves both the entries and the revision as they were.
        // fromServer stays true from the earlier good page.
        SpeedTiersState.updateFromServer("{broken")
        assertEquals(listOf("Kept"), SpeedTiersState.entries().map { it.name })
        assertEquals(revision, SpeedTiersState.revision)
        assertTrue(SpeedTiersState.fromServer)
    }

    @Test
    fun buildsRowsForRegisteredSpeciesWithUserRowWinningTies() {
        // resolve finds the Alola form from Quick-Fox Alola, so the hyphenated name still matches
        // Quickfox and the trailing word picks the form.
        val alola = FormData("Alola", mapOf(Stats.SPEED to 100))
        PokemonSpecies.register(Species("Quickfox", class_2960.method_60655("cobblemon", "quickfox"),
            FormData(baseStats = mapOf(Stats.SPEED to 100)), listOf(alola)))
        assertEquals(alola, SpeedTiersData.resolve("Quick-Fox Alola")?.form)
        val rows = SpeedTiersData.buildRows(SpeedTiersData.parseConfig(
            """[{"name":"Quickfox","evs":252,"nature":"timid","boosts":"scarf"},
                {"name":"Quickfox","evs":252,"nature":"timid","boosts":"speed boost"},{"name":"Nobody"}]""")!!)
        // Timid Quickfox is 328, and with a scarf 328*1.5 = 492. The speed boost entry expands
        // into four rows for stages +0 to +3, the last being 328*5/2 = 820. The unknown species
        // still gets a row, with speed 0.
        assertEquals(492, rows[0].speed)
        assertEquals("Scarf", rows[0].boostLabel)
        assertEquals(listOf("Speed Boost +0", "Speed Boost +1", "Speed Boost +2", "Speed Boost +3"), rows.subList(1, 5).map { it.boostLabel })
        assertEquals(820, rows[4].speed)
        assertEquals(0, rows.last().speed)
        // A user row with the same speed of 492 sorts ahead of the built row, and Nobody, at 0,
        // sorts last.
        val user = SpeedRow("Quickfox", rows[0].mon, 31, 252, SpeedCalc.Nature.POSITIVE, 0, emptyList(), "", 492, 328, isUser = true)
        val sorted = (rows + user).sortedWith(SpeedRowUserComparator<Unit>(SpeedTiersData.ROW_ORDER))
        assertTrue(sorted.first { it.speed == 492 }.isUser)
        assertEquals("Nobody", sorted.last().name)
    }
}

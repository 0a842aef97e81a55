/*
 * Drives the speed tiers screen opened by its key binding, after three species are registered and
 * a server config lists them. It checks the order of the rendered rows under each sort and the
 * search count. It also checks the panel where the user's own Pokémon is chosen and tuned. Those
 * clicks and typed values land in SpeedTiersState.user, and the panel renders the final speed next
 * to its unboosted value.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.abilities.AbilityTemplate
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.api.pokemon.stats.Stats
import com.cobblemon.mod.common.pokemon.FormData
import com.cobblemon.mod.common.pokemon.Species
import com.cobblemon.mod.common.pokemon.abilities.CommonAbility
import com.cobblemon.mod.common.pokemon.abilities.HiddenAbility
import com.dorsalio.deltaclient.TestClient
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SpeedTiersScreenTest {
    /**
     * Only these names are kept from the rendered text, so order() gives the order of the rows.
     */
    private val names = setOf("Zoomer", "Midling", "Plodder")

    private fun register(name: String, form: FormData) =
        PokemonSpecies.register(Species(name, class_2960.method_60655("cobblemon", name.lowercase()), form))

    @Test
    fun listsSortsSearchesAndTunesTheUsersMonWithItsLiveSpeed() {
        register("Zoomer", FormData(baseStats = mapOf(Stats.SPEED to 130),
            abilities = listOf(HiddenAbility(AbilityTemplate("unburden")), CommonAbility(AbilityTemplate("speedboost")))))
        register("Midling", FormData(baseStats = mapOf(Stats.SPEED to 100)))
        register("Plodder", FormData(baseStats = mapOf(Stats.SPEED to 40)))
        // Cleared because the shared state may hold a user left by another test.
        SpeedTiersState.user = null
        SpeedTiersState.updateFromServer("""[{"name":"Plodder","evs":252,"nature":"jolly"},{"name":"Zoomer"},{"name":"Midling","boosts":"scarf"}]""")
        val screen = TestClient.pressKey("key.deltaclient.speed_tiers") as SpeedTiersScreen
        fun order() = TestClient.render(screen).texts.filter { it in names }
        // By default the fastest row comes first. Midling's scarf puts it above Zoomer despite the
        // lower base, and Plodder is last.
        assertEquals(listOf("Midling", "Zoomer", "Plodder"), order())
        // The first click reverses the order. A click at the other column sorts Zoomer, Midling,
        // Plodder.
        TestClient.click(screen, 80, 122)
        assertEquals(listOf("Plodder", "Zoomer", "Midling"), order())
        TestClient.click(screen, 205, 122)
        assertEquals(listOf("Zoomer", "Midling", "Plodder"), order())

        // Searching mid leaves one match, shown as 1 of 1.
        TestClient.click(screen, 80, 110)
        TestClient.type(screen, "mid")
        assertTrue("1 of 1" in TestClient.render(screen).texts)

        // The panel clicks pick Zoomer, type 25 IVs and set the rest. The asserted user has 248
        // EVs, a negative nature, the second ability, speedboost, active, a Choice Scarf, stage +1
        // and tailwind.
        TestClient.click(screen, 430, 108)
        TestClient.type(screen, "zoo")
        TestClient.key(screen, 257)
        TestClient.click(screen, 450, 170)
        TestClient.type(screen, "25")
        TestClient.key(screen, 257)
        TestClient.click(screen, 525, 170)
        TestClient.click(screen, 540, 182)
        TestClient.click(screen, 550, 195)
        TestClient.click(screen, 562, 194)
        TestClient.click(screen, 560, 206)
        TestClient.click(screen, 490, 218)
        TestClient.click(screen, 510, 218)
        val user = SpeedTiersState.user!!
        assertEquals(listOf(25, 248, SpeedCalc.Nature.NEGATIVE, 1, true, SpeedTiersState.UserItem.CHOICE_SCARF, 1, true),
            listOf(user.ivs, user.evs, user.nature, user.abilityIndex, user.abilityActive, user.item, user.stage, user.tailwind))
        // 130 base, 25 IVs, 248 EVs, negative: 316; stage +1: 474; Scarf and Tailwind: x3 (Unburden is off with an item).
        val texts = TestClient.render(screen).texts
        // 2*130+25+248/4 = 347, plus 5 is 352, and times 0.9 is 316.8, floored to 316. Then 474*3
        // = 1422.
        assertTrue(texts.containsAll(listOf("1422", "from 316")))
    }
}

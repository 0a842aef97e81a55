// Stand-in for Cobblemon's drawProfilePokemon (a Pokémon model in a GUI): draws nothing.
package com.cobblemon.mod.common.client.gui

import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState
import com.cobblemon.mod.common.pokemon.RenderablePokemon
import net.minecraft.class_4587
import org.joml.Quaternionf

@Suppress("UNUSED_PARAMETER")
fun drawProfilePokemon(
    renderablePokemon: RenderablePokemon,
    matrixStack: class_4587,
    rotation: Quaternionf,
    state: FloatingState,
    partialTicks: Float,
    scale: Float = 20F,
) {
}

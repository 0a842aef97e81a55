/*
 * The colour provider of the prismarite block: its tinted faces take one fixed colour, the purple of the amethyst
 * block it copies its settings from.
 */
package dev.delta.deltamod.client

import dev.delta.deltamod.blocks.CaveBlocks
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry
import net.minecraft.class_322

object PrismariteColors {
    private const val PRISMARITE = 0x7F3FB2

    fun init() {
        ColorProviderRegistry.BLOCK.register(class_322 { _, _, _, _ -> PRISMARITE }, CaveBlocks.PRISMARITE_BLOCK)
    }
}

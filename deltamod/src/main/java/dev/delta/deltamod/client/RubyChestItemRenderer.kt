/*
 * Draws a ruby chest item as the placed chest looks: one ruby chest block entity, made once, handed to the block
 * entity render dispatcher for every ruby chest stack.
 */
package dev.delta.deltamod.client

import dev.delta.deltamod.blockentity.RubyChestBlockEntity
import dev.delta.deltamod.blocks.DeltaBlocks
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_310
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_811

object RubyChestItemRenderer : BuiltinItemRendererRegistry.DynamicItemRenderer {
    private val chest by lazy { RubyChestBlockEntity(class_2338(0, 0, 0), DeltaBlocks.RUBY_CHEST.method_9564()) }

    override fun render(stack: class_1799, mode: class_811, matrices: class_4587, vertexConsumers: class_4597, light: Int, overlay: Int) {
        class_310.method_1551().method_31975().method_23077(chest, matrices, vertexConsumers, light, overlay)
    }
}

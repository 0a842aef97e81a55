/*
 * Draws the base ring of an ultra conduit platform in its network colour: the colour the platform's block entity has
 * at the world's game time, as the colour multiplier of the ring model, on the translucent layer. registerModels asks
 * for the ring model, delta:block/ultra_conduit_platform_ring.
 */
package dev.delta.deltamod.client

import dev.delta.deltamod.blockentity.UltraConduitBlockEntity
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin
import net.minecraft.class_1921
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5614
import net.minecraft.class_827

class UltraConduitRenderer(context: class_5614.class_5615) : class_827<UltraConduitBlockEntity> {
    private val blocks = context.method_32141().method_3350()

    override fun method_3569(platform: UltraConduitBlockEntity, tickDelta: Float, matrices: class_4587, vertexConsumers: class_4597, light: Int, overlay: Int) {
        val world = platform.method_10997() ?: return
        val rgb = platform.color(world.method_8510())
        blocks.method_3374(
            matrices.method_23760(), vertexConsumers.method_23500(class_1921.method_23583()), platform.method_11010(),
            class_310.method_1551().method_1554().getModel(RING),
            (rgb shr 16 and 0xFF) / 255f, (rgb shr 8 and 0xFF) / 255f, (rgb and 0xFF) / 255f, light, overlay,
        )
    }

    companion object {
        private val RING = class_2960.method_60655("delta", "block/ultra_conduit_platform_ring")

        fun registerModels() {
            ModelLoadingPlugin.register { it.addModels(RING) }
        }
    }
}

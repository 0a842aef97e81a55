/*
 * Draws an air lock door from its lower half, where its block entity is: the door's two leaves, each its own model,
 * slid apart sideways by the door's opening progress, half a block each when fully open. registerModels asks for the
 * leaf models of both air lock doors, delta:block/<door>_left and delta:block/<door>_right, made for a door facing
 * north; each is turned about the block's centre to the door's facing.
 */
package dev.delta.deltamod.client

import dev.delta.deltamod.blockentity.AirLockDoorBlockEntity
import dev.delta.deltamod.blocks.DeltaBlocks
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin
import net.minecraft.class_1921
import net.minecraft.class_2248
import net.minecraft.class_2323
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_5614
import net.minecraft.class_7923
import net.minecraft.class_827
import org.joml.Quaternionf

class AirLockDoorRenderer(context: class_5614.class_5615) : class_827<AirLockDoorBlockEntity> {
    private val blocks = context.method_32141().method_3350()

    override fun method_3569(door: AirLockDoorBlockEntity, tickDelta: Float, matrices: class_4587, vertexConsumers: class_4597, light: Int, overlay: Int) {
        val state = door.method_11010()
        val facing = state.method_11654(class_2323.field_10938)
        val slide = door.opening(tickDelta) * SLIDE
        val models = class_310.method_1551().method_1554()
        val buffer = vertexConsumers.method_23500(class_1921.method_23581())
        for ((leaf, side) in LEAVES) {
            matrices.method_22903()
            matrices.method_46416(0.5f, 0f, 0.5f)
            matrices.method_22907(Quaternionf().rotationY(Math.toRadians(180.0 - facing.method_10144()).toFloat()))
            matrices.method_46416(-0.5f + side * slide, 0f, -0.5f)
            blocks.method_3374(matrices.method_23760(), buffer, state, models.getModel(leafModel(state.method_26204(), leaf)), 1f, 1f, 1f, light, overlay)
            matrices.method_22909()
        }
    }

    companion object {
        /** How far each leaf slides when the door is fully open. */
        private const val SLIDE = 0.5f

        /** Each leaf with the way it slides along the door's width: the left one west, the right one east, when facing north. */
        private val LEAVES = listOf("left" to -1, "right" to 1)

        fun registerModels() {
            val doors = listOf(DeltaBlocks.AIR_LOCK_DOOR, DeltaBlocks.GRAY_AIR_LOCK_DOOR)
            ModelLoadingPlugin.register { it.addModels(*doors.flatMap { door -> LEAVES.map { (leaf) -> leafModel(door, leaf) } }.toTypedArray()) }
        }

        private fun leafModel(door: class_2248, leaf: String): class_2960 {
            val id = class_7923.field_41175.method_10221(door)
            return class_2960.method_60655(id.method_12836(), "block/${id.method_12832()}_$leaf")
        }
    }
}

/*
 * An air lock door: a two-block-tall metal door. Its lower half carries an [AirLockDoorBlockEntity], whose opening
 * animation the door ticks on the client. As the server loads a chunk, refreshChunk opens each closed door of it whose
 * block entity has AutoOpen set. The iron door stands in for it with the same facing, half, hinge, open and powered
 * values.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.AirLockDoorBlockEntity
import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2586
import net.minecraft.class_2591
import net.minecraft.class_2680
import net.minecraft.class_2756
import net.minecraft.class_2818
import net.minecraft.class_3218
import net.minecraft.class_4970
import net.minecraft.class_5558
import net.minecraft.class_8177

class AirLockDoorBlock(properties: class_4970.class_2251) : class_2323(class_8177.field_42819, properties), class_2343, DittoBlock {
    override fun method_10123(pos: class_2338, state: class_2680): class_2586? =
        if (state.method_11654(field_10946) == class_2756.field_12607) AirLockDoorBlockEntity(pos, state) else null

    override fun <T : class_2586> method_31645(level: class_1937, state: class_2680, type: class_2591<T>): class_5558<T>? {
        // The opening animation runs on the client only.
        if (!level.field_9236 || type != DeltaBlockEntities.AIR_LOCK_DOOR) return null
        return class_5558<T> { l, p, s, entity ->
            if (entity is AirLockDoorBlockEntity) AirLockDoorBlockEntity.clientTick(l, p, s, entity)
        }
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_9973.method_9564()
        .method_11657(field_10938, state.method_11654(field_10938))
        .method_11657(field_10946, state.method_11654(field_10946))
        .method_11657(field_10941, state.method_11654(field_10941))
        .method_11657(field_10945, state.method_11654(field_10945))
        .method_11657(field_10940, state.method_11654(field_10940))

    companion object {
        @JvmStatic
        fun refreshChunk(level: class_3218, chunk: class_2818) {
            val doors = findInChunk(chunk) { it.method_26204() is AirLockDoorBlock && it.method_11654(field_10946) == class_2756.field_12607 }
            for (pos in doors) {
                val door = level.method_8321(pos) as? AirLockDoorBlockEntity ?: continue
                val state = level.method_8320(pos)
                if (door.autoOpen) (state.method_26204() as AirLockDoorBlock).method_10033(null, level, state, pos, true)
            }
        }
    }
}

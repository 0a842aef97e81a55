/*
 * A dungeon marker, a tool block carrying a [DungeonMarkerBlockEntity]. Bedrock stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.DungeonMarkerBlockEntity
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * Same shape as DungeonCreatorBlock, differing only in the block entity type it creates.
 */
class DungeonMarkerBlock(properties: class_4970.class_2251) : class_2248(properties), class_2343, DittoBlock {
    /**
     * Returns an entity for every state, so each placed marker owns its own
     * DungeonMarkerBlockEntity.
     */
    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = DungeonMarkerBlockEntity(pos, state)

    /**
     * Bedrock's default, whatever the given state holds.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_9987.method_9564()
}

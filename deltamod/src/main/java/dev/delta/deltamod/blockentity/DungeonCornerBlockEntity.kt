/*
 * The block entity of a dungeon corner.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680

class DungeonCornerBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.DUNGEON_CORNER, pos, state)

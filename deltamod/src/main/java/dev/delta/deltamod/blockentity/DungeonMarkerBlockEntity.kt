/*
 * The block entity of a dungeon marker.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680

class DungeonMarkerBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.DUNGEON_MARKER, pos, state)

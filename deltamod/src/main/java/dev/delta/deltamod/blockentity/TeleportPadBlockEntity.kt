/*
 * The block entity of a teleport pad (all four colours share its type).
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680

class TeleportPadBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.TELEPORT_PAD, pos, state)

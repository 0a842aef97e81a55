/*
 * The block entity of a ruby chest, a chest block entity of its own type.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2595
import net.minecraft.class_2680

class RubyChestBlockEntity(pos: class_2338, state: class_2680) : class_2595(DeltaBlockEntities.RUBY_CHEST, pos, state)

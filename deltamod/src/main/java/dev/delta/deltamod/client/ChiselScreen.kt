/*
 * The chisel's screen: the chest-like panel of its container menu.
 */
package dev.delta.deltamod.client

import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_2561
import net.minecraft.class_476

class ChiselScreen(menu: class_1707, inventory: class_1661, title: class_2561) : class_476(menu, inventory, title)

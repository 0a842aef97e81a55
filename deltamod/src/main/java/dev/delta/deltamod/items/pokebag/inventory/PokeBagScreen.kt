/*
 * The one screen of every bag: the chest-like panel of the bag's container menu.
 */
package dev.delta.deltamod.items.pokebag.inventory

import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_2561
import net.minecraft.class_476

class PokeBagScreen(menu: class_1707, inventory: class_1661, title: class_2561) : class_476(menu, inventory, title)

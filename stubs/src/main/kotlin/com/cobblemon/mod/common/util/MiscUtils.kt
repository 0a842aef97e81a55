// Stand-in for Cobblemon's isInventoryKeyPressed: true for the inventory key's default, E.
package com.cobblemon.mod.common.util

import net.minecraft.class_310

@Suppress("UNUSED_PARAMETER")
fun isInventoryKeyPressed(client: class_310?, keyCode: Int, scanCode: Int): Boolean = keyCode == 69

/*
 * Whether a player may change the world at a position. No claim mod is here, so the rule is the game's own: nobody
 * may change blocks inside the server's spawn protection.
 */
package dev.delta.deltamod.compat

import net.minecraft.class_2338
import net.minecraft.class_3222

object ClaimPermissions {
    fun canModify(player: class_3222, pos: class_2338): Boolean {
        val level = player.method_51469()
        return !level.method_8503().method_3785(level, pos, player)
    }
}

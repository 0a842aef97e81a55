/*
 * Tells chest-tracker mods which screens are not chests, so that they do not try to record item-bag inventories.
 * No chest-tracker mod is part of the build and the code names none, so there is no one to tell: ignoreScreens does
 * nothing.
 */
package dev.delta.deltamod.compat

object ChestTrackerCompat {
    fun ignoreScreens(vararg screens: Class<*>) {}
}

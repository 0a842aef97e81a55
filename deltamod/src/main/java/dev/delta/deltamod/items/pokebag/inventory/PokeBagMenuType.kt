/*
 * The menu types of the eight bags, registered in class_7923.field_41187 under the "delta" namespace with their
 * snake_case ids. DeltaModClient binds all eight to one PokeBagScreen. Each makes a plain container menu of three rows
 * of its own type, as the bags name no size. Kotlin runs these initialisers top to bottom the first time the object is
 * touched, so a single initialise() call performs every registration.
 */
package dev.delta.deltamod.items.pokebag.inventory

import net.minecraft.class_1277
import net.minecraft.class_1707
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_7701
import net.minecraft.class_7923

object PokeBagMenuType {
    val SMALL_POKE_BAG: class_3917<class_1707> = register("small_poke_bag")
    val MEDIUM_POKE_BAG: class_3917<class_1707> = register("medium_poke_bag")
    val LARGE_POKE_BAG: class_3917<class_1707> = register("large_poke_bag")
    val HUGE_POKE_BAG: class_3917<class_1707> = register("huge_poke_bag")
    val GIANT_POKE_BAG: class_3917<class_1707> = register("giant_poke_bag")
    val AETHER_BACKPACK: class_3917<class_1707> = register("aether_backpack")
    val PLASMA_BAG: class_3917<class_1707> = register("plasma_bag")
    val FLARE_BAG: class_3917<class_1707> = register("flare_bag")

    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun initialise() {}

    private fun register(name: String): class_3917<class_1707> {
        lateinit var type: class_3917<class_1707>
        type = class_3917({ syncId, inventory -> class_1707(type, syncId, inventory, class_1277(27), 3) }, class_7701.field_40182)
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("delta", name), type)
    }
}

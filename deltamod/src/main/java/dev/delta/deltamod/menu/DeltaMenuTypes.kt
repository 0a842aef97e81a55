/*
 * The menu types of the double ruby chest and the chisel, registered in class_7923.field_41187 under the "delta"
 * namespace. Each makes a plain container menu of its own type: six rows for the double chest, as a vanilla double
 * chest has, and three for the chisel, which names no size. A single initialise() call performs both registrations.
 */
package dev.delta.deltamod.menu

import net.minecraft.class_1277
import net.minecraft.class_1707
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3917
import net.minecraft.class_7701
import net.minecraft.class_7923

object DeltaMenuTypes {
    val RUBY_CHEST_DOUBLE: class_3917<class_1707> = register("ruby_chest_double", 6)
    val CHISEL: class_3917<class_1707> = register("chisel", 3)

    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun initialise() {}

    private fun register(name: String, rows: Int): class_3917<class_1707> {
        lateinit var type: class_3917<class_1707>
        type = class_3917({ syncId, inventory -> class_1707(type, syncId, inventory, class_1277(9 * rows), rows) }, class_7701.field_40182)
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("delta", name), type)
    }
}

/*
 * Shifts block positions sideways by a random horizontal wind vector, scaled by the vertical
 * distance from an origin height. noWind builds an instance whose offset returns every position
 * unchanged.
 */
package dev.delta.deltamod.world.generation

import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_3532
import net.minecraft.class_5819
import net.minecraft.class_5863

class WindOffsetter {
    private val originY: Int
    private val windSpeed: class_243?

    constructor(originY: Int, random: class_5819, floatProvider: class_5863) {
        this.originY = originY
        val speed: Float = floatProvider.method_33920(random)
        val angle: Float = class_3532.method_32750(random, 0.0f, Math.PI.toFloat())
        this.windSpeed = class_243((class_3532.method_15362(angle) * speed).toDouble(), 0.0, (class_3532.method_15374(angle) * speed).toDouble())
    }

    private constructor() {
        this.originY = 0
        this.windSpeed = null
    }

    fun offset(pos: class_2338): class_2338 {
        if (windSpeed == null) {
            return pos
        }

        // The shift is windSpeed × (originY − y). With wind (0.5, 0, 0) and originY 70, a position
        // at y 64 moves +3 in x and one at y 72 moves −1.
        val y = originY - pos.method_10264()
        val vec3 = windSpeed.method_1021(y.toDouble())
        return pos.method_10069(class_3532.method_15357(vec3.field_1352), 0, class_3532.method_15357(vec3.field_1350))
    }

    companion object {
        fun noWind(): WindOffsetter {
            return WindOffsetter()
        }
    }
}

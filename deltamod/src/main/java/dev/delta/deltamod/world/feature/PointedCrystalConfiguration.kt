/*
 * Holds four probabilities, each limited to 0..1, together with the codec that reads them from
 * data.
 */
package dev.delta.deltamod.world.feature

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_3037

class PointedCrystalConfiguration(
    val chanceOfTallerCrystals: Float,
    val chanceOfDirectionalSpread: Float,
    val chanceOfSpreadRadius2: Float,
    val chanceOfSpreadRadius3: Float
) : class_3037 {

    companion object {
        /**
         * floatRange bounds every field to 0..1, and orElse substitutes the default shown when a
         * value is missing or rejected. For example, an absent chance_of_taller_crystals yields
         * 0.2.
         */
        val CODEC: Codec<PointedCrystalConfiguration> = RecordCodecBuilder.create { instance ->
            instance.group(
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_taller_crystals").orElse(0.2f)
                    .forGetter { it.chanceOfTallerCrystals },
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_directional_spread").orElse(0.7f)
                    .forGetter { it.chanceOfDirectionalSpread },
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_spread_radius2").orElse(0.5f)
                    .forGetter { it.chanceOfSpreadRadius2 },
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_spread_radius3").orElse(0.5f)
                    .forGetter { it.chanceOfSpreadRadius3 }
            ).apply(instance) { chanceOfTaller, chanceOfDirectional, chanceOfRadius2, chanceOfRadius3 -> PointedCrystalConfiguration(chanceOfTaller, chanceOfDirectional, chanceOfRadius2, chanceOfRadius3) }
        }
    }
}

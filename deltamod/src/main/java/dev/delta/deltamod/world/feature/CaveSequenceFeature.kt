/*
 * Runs every configured feature at the same origin with the same level, generator and random
 * source. Each later feature therefore sees the blocks and random state left by the earlier ones.
 */
package dev.delta.deltamod.world.feature

import net.minecraft.class_3031
import net.minecraft.class_3179
import net.minecraft.class_5821

/** 在同一原点依次放置配置中的所有 feature，任一放置成功即返回 true。 */
class CaveSequenceFeature : class_3031<class_3179>(class_3179.field_24910) {
    override fun method_13151(context: class_5821<class_3179>): Boolean {
        var placed = false
        for (feature in context.method_33656().field_13827) {
            // placed sits on the right of ||, so an earlier success never short-circuits the call,
            // and every remaining feature is still placed.
            placed = feature.comp_349().method_39644(
                context.method_33652(), context.method_33653(), context.method_33654(), context.method_33655()
            ) || placed
        }
        return placed
    }
}

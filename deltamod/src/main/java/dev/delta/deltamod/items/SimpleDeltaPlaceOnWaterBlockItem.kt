/*
 * The item of a block that floats on water, like a lily pad: used at a block it does nothing; used in the air, it
 * finds the water source the player looks at and places its block on top of it. As a DittoItem it maps like
 * SimpleDeltaBlockItem.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1271
import net.minecraft.class_1657
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_239
import net.minecraft.class_3959
import net.minecraft.class_3965
import net.minecraft.class_9334

class SimpleDeltaPlaceOnWaterBlockItem(block: class_2248, val fallback: class_1792) :
    class_1747(block, class_1792.class_1793()), DittoItem {
    override val vanillaItem: class_1792
        get() = fallback

    override fun getVanillaItemStack(stack: class_1799): class_1799 =
        class_1799(fallback, stack.method_7947()).apply {
            method_57379(class_9334.field_50239, this@SimpleDeltaPlaceOnWaterBlockItem.method_7711().method_9518())
        }

    override fun method_7884(context: class_1838): class_1269 = class_1269.field_5811

    override fun method_7836(world: class_1937, user: class_1657, hand: class_1268): class_1271<class_1799> {
        val stack = user.method_5998(hand)
        val hit = method_7872(world, user, class_3959.class_242.field_1345)
        if (hit.method_17783() != class_239.class_240.field_1332) return class_1271.method_22430(stack)
        // The block goes on the water's surface, as if the block above the water had been clicked.
        val above = class_3965(hit.method_17784(), hit.method_17780(), hit.method_17777().method_10084(), false)
        return class_1271(super.method_7884(class_1838(user, hand, above)), stack)
    }
}

package dev.delta.deltamod.blocks

import com.mojang.authlib.GameProfile
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1838
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_243
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3965
import net.minecraft.server.MinecraftServer
import java.util.UUID

/** A fresh stand-in server world, with the mod's blocks and items registered. */
fun standInWorld(): class_3218 {
    DeltaBlocks.init()
    CaveBlocks.init()
    dev.delta.deltamod.items.DeltaItems.init()
    dev.delta.deltamod.items.CaveItems.init()
    return class_3218(MinecraftServer())
}

fun class_3218.player(name: String = "steve"): class_3222 =
    class_3222(this, GameProfile(UUID.nameUUIDFromBytes(name.toByteArray()), name)).also { method_8649(it) }

fun class_3218.tick(times: Int) = repeat(times) { method_18765 { true } }

fun hit(pos: class_2338, side: class_2350) = class_3965(class_243.method_24953(pos), side, pos, false)

/** The player uses one [item] on the [side] of the block at [pos], as a click does. */
fun class_3222.useOn(item: class_1792, pos: class_2338, side: class_2350): class_1269 {
    method_6122(class_1268.field_5808, class_1799(item, 16))
    return (item as class_1747).method_7884(class_1838(this, class_1268.field_5808, hit(pos, side)))
}

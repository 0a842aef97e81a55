/*
 * Checks every block read and write that cave features make against one level and one biome
 * holder. readable is the base check. writable adds a five-block margin inside both height limits,
 * the method_37368 test and an exact biome match. open, natural, iceBase, sulfurBase and set build
 * on these two checks. surface walks from an open start to the first solid block and accepts that
 * block only if it passes natural.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.blocks.CaveBlocks
import net.minecraft.class_1959
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_5281
import net.minecraft.class_6880

/** 写入前的检查：构建高度、已加载区块、群系和可替换方块。 */
class CavePlacement(val level: class_5281, val biome: class_6880<class_1959>) {
    fun readable(pos: class_2338): Boolean = !level.method_31606(pos) && level.method_22340(pos)

    /**
     * Keeps a five-block margin: if method_31607 returns -64 and method_31600 returns 320, y
     * values from -59 through 314 pass.
     */
    fun writable(pos: class_2338): Boolean = pos.method_10264() >= level.method_31607() + 5
        && pos.method_10264() < level.method_31600() - 5 && readable(pos) && level.method_37368(pos)
        && level.method_23753(pos) == biome

    fun open(pos: class_2338, water: Boolean = false): Boolean {
        if (!readable(pos)) return false
        val state = level.method_8320(pos)
        // Water counts as open only when the caller asks for it; otherwise only states for which
        // method_26215 is true count.
        return state.method_26215() || water && state.method_27852(class_2246.field_10382)
    }

    fun natural(pos: class_2338): Boolean {
        if (!writable(pos)) return false
        val state = level.method_8320(pos)
        return state.method_27852(class_2246.field_10340) || state.method_27852(class_2246.field_28888)
            || state.method_27852(class_2246.field_27165) || state.method_27852(class_2246.field_10474)
            || state.method_27852(class_2246.field_10508) || state.method_27852(class_2246.field_10115)
            || state.method_27852(class_2246.field_27114) || state.method_27852(class_2246.field_10225)
            || state.method_27852(class_2246.field_10384) || state.method_27852(class_2246.field_10491)
            || state.method_27852(CaveBlocks.BRITTLE_ICE) || state.method_27852(CaveBlocks.SULFUR)
            || state.method_27852(CaveBlocks.CINNABAR)
    }

    fun iceBase(pos: class_2338): Boolean =
        writable(pos) && (level.method_8320(pos).method_27852(class_2246.field_10225)
            || level.method_8320(pos).method_27852(class_2246.field_10384))

    fun sulfurBase(pos: class_2338): Boolean =
        writable(pos) && (level.method_8320(pos).method_27852(CaveBlocks.SULFUR)
            || level.method_8320(pos).method_27852(CaveBlocks.CINNABAR))

    /**
     * Returns null when the start is not open, when the walk reaches an unreadable block, when the
     * first solid block fails natural (which also requires writable), or when range steps pass
     * without meeting anything solid, so a range of 0 always returns null.
     */
    fun surface(origin: class_2338, direction: class_2350, range: Int, allowWater: Boolean = false): class_2338? {
        if (!open(origin, allowWater)) return null
        var pos = origin
        repeat(range) {
            pos = pos.method_10093(direction)
            if (!readable(pos)) return null
            if (!open(pos, allowWater)) return if (natural(pos)) pos else null
        }
        return null
    }

    fun set(pos: class_2338, state: class_2680): Boolean {
        // Refuses to overwrite class_2246.field_9987 even inside the writable area, and returns
        // the result of method_8652 called with flag 2 unchanged.
        if (!writable(pos) || level.method_8320(pos).method_27852(class_2246.field_9987)) return false
        return level.method_8652(pos, state, 2)
    }
}

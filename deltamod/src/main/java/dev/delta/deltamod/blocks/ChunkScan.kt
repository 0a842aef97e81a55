/*
 * Finds the blocks of a loaded chunk whose state passes a test, skipping the sections that hold none. The rescans that
 * run as the server loads a chunk use it.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2818

internal fun findInChunk(chunk: class_2818, test: (class_2680) -> Boolean): List<class_2338> {
    val found = ArrayList<class_2338>()
    val startX = chunk.method_12004().field_9181 shl 4
    val startZ = chunk.method_12004().field_9180 shl 4
    chunk.method_12006().forEachIndexed { index, section ->
        if (section.method_38292() || !section.method_19523 { test(it) }) return@forEachIndexed
        val startY = chunk.method_31604(index) shl 4
        for (y in 0 until 16) for (z in 0 until 16) for (x in 0 until 16) {
            if (test(section.method_12254(x, y, z))) found.add(class_2338(startX + x, startY + y, startZ + z))
        }
    }
    return found
}

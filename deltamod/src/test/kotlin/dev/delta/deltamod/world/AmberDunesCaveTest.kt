package dev.delta.deltamod.world

import net.minecraft.class_2246
import net.minecraft.class_2338
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AmberDunesCaveTest {
    @Test
    fun amberDunesPaintTheFloorOfTheirChunk() {
        AmberDunesCaveFeatures.init()
        val cave = CaveRegion("amber_dunes_cave").cave()
        val changed = cave.generate(configured("""{"type":"delta:amber_dunes_cave_features","config":{}}"""), class_2338(3, 20, 5))
        assertTrue(changed.isNotEmpty() && changed.all { it.inCenterChunk() })
        for (x in 0..15) for (z in 0..15) {
            assertTrue(cave[x, 9, z].let { it.method_27852(class_2246.field_10102) || it.method_27852(class_2246.field_10467) || it.method_27852(class_2246.field_9979) })
            assertTrue(cave[x, 8, z].method_27852(class_2246.field_9979))
        }
    }
}

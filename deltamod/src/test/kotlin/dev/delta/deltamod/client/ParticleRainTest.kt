package dev.delta.deltamod.client

import com.dorsalio.deltaclient.TestClient
import dev.delta.deltamod.mixin.WeatherParticleManagerMixin
import dev.delta.deltamod.mixin.accessor.ParticleDataAccessor
import io.mockk.every
import io.mockk.mockk
import io.mockk.mockkStatic
import io.mockk.unmockkStatic
import net.minecraft.class_1937
import net.minecraft.class_1959
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_5819
import net.minecraft.class_638
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import pigcart.particlerain.config.ConfigData
import pigcart.particlerain.config.ConfigManager

/** Particle Rain's weather particles as the mod's mixin overwrites them, its handlers called directly. */
class ParticleRainTest {
    @Test
    fun dustOnTheSurfaceOfTheUltraDesertGetsItsUltraDesertVariant() {
        TestClient.client
        // What the applied mixin would give: the invoker and Particle Rain's shadowed fields.
        mockkStatic(ParticleDataAccessor::class)
        every { ParticleDataAccessor.invokeInit(any(), any(), any(), any(), any(), any(), any(), any(), any(), any()) } returns mockk()
        mapOf("random" to class_5819.method_43049(1L), "pos" to class_2338.class_2339()).forEach { (name, value) ->
            WeatherParticleManagerMixin::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        }
        unmockkStatic(ParticleDataAccessor::class)
        val level = class_638(class_1937.field_25179).apply { setBiomes { class_1959.entry("ultraspace:ultra_desert") } }
        // A disabled surface dust entry spawns nothing but in the ultra desert, whose branch sets the idle countdown to
        // 100, and there only as its density lets it.
        val dust = mockk<ConfigData.ParticleData>().apply { id = "dust"; spawnPos = ConfigData.SpawnPos.WORLD_SURFACE }
        ConfigManager.config.particles.add(dust)
        try {
            for ((density, idle) in listOf(0f to 0, 1f to 100)) {
                dust.density = density
                WeatherParticleManagerMixin.ticksUntilSurfaceFXIdle = 0
                WeatherParticleManagerMixin.tickSurfaceFX(level, class_243(0.0, 64.0, 0.0))
                assertEquals(idle, WeatherParticleManagerMixin.ticksUntilSurfaceFXIdle)
            }
        } finally {
            ConfigManager.config.particles.clear()
        }
    }
}

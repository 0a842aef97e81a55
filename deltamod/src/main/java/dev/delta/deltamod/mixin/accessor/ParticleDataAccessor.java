/*
 * Exposes the constructor of the particle config's per-particle data, so code can build an entry
 * directly from a compat string, particle name, density, weather, precipitation, biome and block
 * filters, and spawn position.
 */
package dev.delta.deltamod.mixin.accessor;

import java.util.ArrayList;

import net.minecraft.class_1959;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

import pigcart.particlerain.config.ConfigData;
import pigcart.particlerain.config.Whitelist;

@Mixin(ConfigData.ParticleData.class)
public interface ParticleDataAccessor {
    /**
     * The "<init>" target makes Mixin turn this static method into a constructor call, so the
     * arguments must keep the constructor's order and types.
     */
    @Invoker("<init>")
    static ConfigData.ParticleData invokeInit(
            String compat,
            String particle,
            boolean ignoreFlat,
            float maxDensity,
            ConfigData.Weather weather,
            ArrayList<class_1959.class_1963> precipitations,
            Whitelist.BiomeList biomes,
            Whitelist.BlockList hitbox,
            boolean depthAware,
            ConfigData.SpawnPos spawnPos) {
        // This throw is reached only when the mixin was not applied.
        throw new AssertionError();
    }
}

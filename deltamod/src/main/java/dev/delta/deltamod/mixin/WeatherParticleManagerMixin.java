/*
 * Overwrites three WeatherParticleManager spawners: one on block faces, one on a sky sphere and
 * one on the world surface. In the ultraspace:ultra_desert biome, config entries with the ids
 * dust_haze, dust or particlerain:shrub spawn this class's own ULTRA_DESERT_* particle data
 * instead of their own. Each method draws candidate positions and runs every
 * ConfigManager.config.particles entry through weather, precipitation, density, biome and block
 * filters. Entries that pass go to the particle engine or to level.method_8406. The methods share
 * the static random and pos, and each keeps an idle counter; at zero it drops to a minimal attempt
 * rate until a successful spawn refills it.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.mixin.accessor.ParticleDataAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_6880;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import pigcart.particlerain.VersionUtil;
import pigcart.particlerain.WeatherParticleManager;
import pigcart.particlerain.config.ConfigData;
import pigcart.particlerain.config.ConfigManager;
import pigcart.particlerain.config.Whitelist;
import pigcart.particlerain.particle.CustomParticle;
import pigcart.particlerain.particle.StreakParticle;

@Mixin(WeatherParticleManager.class)
public class WeatherParticleManagerMixin {
    /**
     * These are the target class's static fields. The three counters are read and refilled below.
     * pos and heightmapPos are single mutable positions rewritten on each attempt, so their values
     * only hold until the next set call.
     */
    @Shadow public static int ticksUntilSurfaceFXIdle;
    @Shadow @Final private static class_5819 random;
    @Shadow @Final private static class_2338.class_2339 pos;
    @Shadow public static int spawnAttemptsUntilBlockFXIdle;
    @Shadow public static int ticksUntilSkyFXIdle;
    @Shadow @Final private static class_2338.class_2339 heightmapPos;

    /**
     * @reason Adds unique cellular particle effects
     */
    @Overwrite
    public static void tickBlockFX(class_2338.class_2339 sourcePos, class_2680 state) {
        class_638 level = class_310.method_1551().field_1687;

        // Once the budget is spent, a roll below 0.9f returns early. A roll that passes still
        // decrements, so the counter can go below zero; for example, 0 becomes -1 before falling
        // through.
        if (spawnAttemptsUntilBlockFXIdle <= 0 && random.method_43057() < 0.9f) {
            return;
        } else {
            spawnAttemptsUntilBlockFXIdle--;
        }

        class_265 voxelShape = state.method_26220(level, sourcePos);
        // Work only goes on when the source shape's method_1110() is true.
        if (!voxelShape.method_1110()) return;

        for (ConfigData.ParticleData opts : ConfigManager.config.particles) {
            // Because && binds tighter than ||, the three desert ids in the desert biome get
            // through even when the entry is disabled or its weather is not current.
            if ((opts.enabled && opts.weather.isCurrent(level) || ((opts.id.equalsIgnoreCase("dust_haze") || opts.id.equalsIgnoreCase("dust") || opts.id.equalsIgnoreCase("particlerain:shrub")) && level.method_23753(sourcePos).method_55840().equalsIgnoreCase("ultraspace:ultra_desert")))) {
                class_6880<class_1959> biome = level.method_23753(sourcePos);

                // Any spawnPos other than the three block faces maps to null and is skipped.
                class_2350 sideDirection = switch(opts.spawnPos) {
                    case BLOCK_TOP -> class_2350.field_11036;
                    case BLOCK_BOTTOM -> class_2350.field_11033;
                    case BLOCK_SIDES -> class_2350.class_2353.field_11062.method_10183(random);
                    default -> null;
                };

                if (sideDirection == null) continue;
                class_2350 hitDirection = sideDirection.method_10153();

                // pos becomes sourcePos stepped once along hitDirection's x, y and z components.
                pos.method_10103(
                        sourcePos.method_10263() + hitDirection.method_10148(),
                        sourcePos.method_10264() + hitDirection.method_10164(),
                        sourcePos.method_10260() + hitDirection.method_10165()
                );


                class_2680 blockState = level.method_8320(pos);
                class_3610 fluidState = blockState.method_26227();

                // A neighbour is skipped only when both its shape's method_1110() and its fluid's
                // method_15769() are true.
                if (blockState.method_26220(level, pos).method_1110() && fluidState.method_15769()) continue;
                if (opts.spawnPos != ConfigData.SpawnPos.BLOCK_BOTTOM && opts.spawnPos != ConfigData.SpawnPos.BLOCK_SIDES && opts.spawnPos != ConfigData.SpawnPos.BLOCK_TOP)
                    continue;

                // Precipitation is sampled at sourcePos, but the block whitelist is tested against
                // the neighbour at pos. A density of 0.3 passes only rolls below 0.3.
                if (!opts.precipitation.contains(VersionUtil.getPrecipitationAt(level, biome, sourcePos))) continue;
                if (!(opts.density > random.method_43057())) continue;
                if (!opts.biomeList.contains(biome)) continue;
                if (!opts.blockList.contains(level.method_8320(pos).method_41520())) continue;
                // With needsSkyAccess, a source below the heightmap value of its own column is
                // skipped.
                if (opts.needsSkyAccess && (sourcePos.method_10264() < level.method_8624(class_2902.class_2903.field_13197, sourcePos.method_10263(), sourcePos.method_10260()))) continue;

                // p1 and p2 are two rolls used as the two in-face coordinates of the spawn point.
                float p1 = random.method_43057();
                float p2 = random.method_43057();

                Vector3f relativePos;
                // The local offset is always built along Y and rotated onto the real face
                // afterwards. In the first branch the shape height comes from method_1102, and on
                // field_11036 it is raised to at least the fluid height. Negative infinity means
                // no surface, so the entry is skipped. A 0.01 lift keeps the point just off the
                // surface. For example, p1 0.2, p2 0.7 and height 1.0 give (0.2, 0.51, -0.3).
                if (sideDirection.method_10171().equals(class_2350.class_2352.field_11056)) {
                    double customY = blockState.method_26220(level, pos).method_1102(sideDirection.method_10166(), p1, p2);
                    if (sideDirection == class_2350.field_11036) customY = Math.max(customY, fluidState.method_15763(level, pos));
                    if (customY == Double.NEGATIVE_INFINITY) continue;
                    customY += 0.01;
                    relativePos = new Vector3f(p2 - 0.5f, (float) customY - 0.5f, p1 - 0.5f);
                } else {
                    // The other direction uses method_35593, with positive infinity as the
                    // no-surface value, and a 0.01 pull inward.
                    double customMin = blockState.method_26220(level, pos).method_35593(sideDirection.method_10166(), p1, p2);
                    if (customMin == Double.POSITIVE_INFINITY) continue;
                    customMin -= 0.01;
                    relativePos = new Vector3f(p2 - 0.5f, (float) customMin - 0.5f, p1 - 0.5f);
                }

                // 1.5707964f is π/2 radians. The two pairs turn the local Y offset onto the Z or X
                // axis, and field_11033 and field_11036 stay unrotated. The switch names all six
                // directions, so no default is needed.
                Quaternionf quaternion = switch (sideDirection) {
                    case field_11033, field_11036 -> new Quaternionf();
                    case field_11043, field_11035 -> new Quaternionf().rotationXYZ(1.5707964f, 1.5707964f, 0);
                    case field_11039, field_11034 -> new Quaternionf().rotationXYZ(-1.5707964f, 0, -1.5707964f);
                };
                relativePos.rotate(quaternion);

                // Adding 0.5 moves the origin from the block corner to its centre. For example,
                // pos (10, 64, -3) with the unrotated offset (0.2, 0.51, -0.3) gives (10.7, 65.01,
                // -2.8).
                float x = pos.method_10263() + relativePos.x + 0.5f;
                float y = pos.method_10264() + relativePos.y + 0.5f;
                float z = pos.method_10260() + relativePos.z + 0.5f;

                if (opts.usePresetParticle) {
                    // The streak id is built directly with its side and block list, while other
                    // presets go through level.method_8406 with zero velocity.
                    if (opts.presetParticleId.equals("particlerain:streak")) {
                        class_310.method_1551().field_1713.method_3058(new StreakParticle(level, x, y, z, sideDirection, opts.blockList));
                    } else {
                        level.method_8406(opts.presetParticle, x, y, z, 0, 0, 0);
                    }
                } else {
                    // The ultra desert biome gets its own particle variants

                    if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && opts.id.equalsIgnoreCase("particlerain:shrub")) {
                        class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_SHRUB));
                        spawnAttemptsUntilBlockFXIdle = 100;
                    } else if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && opts.id.equalsIgnoreCase("dust_haze")) {
                        class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_DUST_HAZE));
                        spawnAttemptsUntilBlockFXIdle = 100;
                    } else if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && opts.id.equalsIgnoreCase("dust")) {
                        class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_DUST));
                        spawnAttemptsUntilBlockFXIdle = 100;
                    } else {
                        class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, opts));
                    }
                }

                // Every spawn path reaches this line, so any successful spawn leaves the budget at
                // 10000 attempts.
                spawnAttemptsUntilBlockFXIdle = 10000;
            }
        }
    }

    /**
     * @reason Adds unique sky particle effects
     */
    @Overwrite
    public static void tickSkyFX(class_638 level, class_243 cameraPos) {
        int particleCount;
        float windVector;

        // When idle, the method makes four attempts with no wind. When active, it decrements the
        // counter and scales the count, so a base of 20 with windVector 0.5 becomes 30. The
        // compound *= truncates back to int.
        if (ticksUntilSkyFXIdle <= 0) {
            particleCount = 4;
            windVector = 0;
        } else {
            ticksUntilSkyFXIdle--;
            particleCount = (int) (class_3532.method_48781(level.method_8478(1.0F), ConfigManager.config.perf.particleDensity, ConfigManager.config.perf.particleStormDensity) * level.method_8430(1.0f));
            // windVector is the length of the velocity vector from method_1560().method_18798().
            windVector = (float) class_310.method_1551().method_1560().method_18798().method_1033();
            particleCount *= 1f + windVector;
        }

        for (int n = 0; n < particleCount; n++) {
            float distribution;
            // Below 0.8 wind, distribution is 1 minus the absolute difference of two method_27285
            // rolls. Otherwise it is a single plain roll.
            if (windVector < 0.8) {
                distribution = class_3532.method_15379(class_3532.method_27285(random.method_43057()) - class_3532.method_27285(random.method_43057())) * -1 + 1;
                distribution *= 1;
            } else {
                distribution = random.method_43057();
            }

            // phi = acos(2d - 1) maps d = 1 to straight above the camera (y = +particleDistance),
            // 0.5 to the horizon and 0 to straight below. theta spreads points around the vertical
            // axis.
            float theta = 6.2831855f * random.method_43057();
            float phi = (float) Math.acos(2 * distribution - 1);
            float x = ConfigManager.config.perf.particleDistance * class_3532.method_15374(phi) * class_3532.method_15362(theta) + (float) cameraPos.field_1352;
            float y = ConfigManager.config.perf.particleDistance * class_3532.method_15362(phi) + (float) cameraPos.field_1351;
            float z = ConfigManager.config.perf.particleDistance * class_3532.method_15374(phi) * class_3532.method_15374(theta) + (float) cameraPos.field_1350;

            pos.method_10102(x, y, z);

            if (ConfigManager.config.compat.doSpawnHeightLimit) {
                // A spawnHeightLimit of 0 falls back to the cloud height, and a result of 0 turns
                // clamping off.
                int heightLimit = ConfigManager.config.compat.spawnHeightLimit != 0 ? ConfigManager.config.compat.spawnHeightLimit : VersionUtil.getCloudHeight(level, pos);
                if (heightLimit != 0 && y > heightLimit) {
                    // y and pos are both clamped; the ground test below reads pos.
                    y = heightLimit;
                    pos.method_10102(x, y, z);
                }
            }

            // heightmapPos is the block just under the surface of the candidate's column. Only
            // candidates at or above groundHeight are processed.
            int groundHeight = level.method_8624(class_2902.class_2903.field_13197, pos.method_10263(), pos.method_10260());
            heightmapPos.method_10102(x, groundHeight - 1, z);

            if (groundHeight <= pos.method_10264()) {
                class_6880<class_1959> biome = level.method_23753(pos);
                // useHeightmapTemp picks whether precipitation is sampled under the surface or at
                // the candidate itself.
                class_1959.class_1963 precipitation = VersionUtil.getPrecipitationAt(level, biome, ConfigManager.config.compat.useHeightmapTemp ? heightmapPos : pos);

                for (ConfigData.ParticleData data : ConfigManager.config.particles) {
                    // The ultra desert biome gets its own particle variants
                    if (data.spawnPos.equals(ConfigData.SpawnPos.SKY) && data.density > random.method_43057() && (data.id.equalsIgnoreCase("dust_haze") || data.id.equalsIgnoreCase("dust") || data.id.equalsIgnoreCase("particlerain:shrub")) && biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert")) {
                        if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("particlerain:shrub")) {
                            class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_SHRUB));
                            ticksUntilSkyFXIdle = 100;
                        } else if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("dust_haze")) {
                            class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_DUST_HAZE));
                            ticksUntilSkyFXIdle = 100;
                        } else if (biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("dust")) {
                            class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, ULTRA_DESERT_DUST));
                            ticksUntilSkyFXIdle = 100;
                        }
                    } else {
                        if (!data.enabled || !data.spawnPos.equals(ConfigData.SpawnPos.SKY)) continue;
                        if (!data.weather.isCurrent(level) || !data.precipitation.contains(precipitation)) continue;
                        if (!(data.density > random.method_43057())) continue;
                        if (!data.biomeList.contains(biome)) continue;
                        // The block whitelist is tested on the block under the surface, not at the
                        // spawn point.
                        if (!data.blockList.contains(level.method_8320(heightmapPos).method_41520())) continue;

                        if (data.usePresetParticle) {
                            level.method_8406(data.presetParticle, x, y, z, 0, 0, 0);
                        } else {
                            class_310.method_1551().field_1713.method_3058(new CustomParticle(level, x, y, z, data));
                        }

                        // A spawn keeps the sky spawner active for another 100 calls.
                        ticksUntilSkyFXIdle = 100;
                    }
                }
            }
        }
    }

    /**
     * @reason Adds unique surface particle effects
     */
    @Overwrite
    public static void tickSurfaceFX(class_638 level, class_243 cameraPos) {
        int particleCount;

        // When idle, the method makes one attempt; otherwise it makes particleDensity attempts.
        if (ticksUntilSurfaceFXIdle <= 0) {
            particleCount = 1;
        } else {
            particleCount = ConfigManager.config.perf.particleDensity;
            ticksUntilSurfaceFXIdle--;
        }

        for (int n = 0; n < particleCount; n++) {
            double particleX = random.method_43385(cameraPos.field_1352, ConfigManager.config.perf.surfaceRange);
            double particleZ = random.method_43385(cameraPos.field_1350, ConfigManager.config.perf.surfaceRange);
            int particleY = level.method_8624(class_2902.class_2903.field_13197, class_3532.method_15357(particleX), class_3532.method_15357(particleZ));

            pos.method_10102(particleX, particleY - 1, particleZ);

            class_2680 blockState = level.method_8320(pos);
            class_6880<class_1959> biome = level.method_23753(pos);
            class_1959.class_1963 precipitation = VersionUtil.getPrecipitationAt(level, biome, pos);

            for (ConfigData.ParticleData data : ConfigManager.config.particles) {
                // The ultra desert biome gets its own particle variants
                boolean surfaceSpawn = data.spawnPos.equals(ConfigData.SpawnPos.WORLD_SURFACE) && data.density > random.method_43057();

                if (surfaceSpawn && biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("particlerain:shrub")) {
                    class_310.method_1551().field_1713.method_3058(new CustomParticle(level, particleX, particleY, particleZ, ULTRA_DESERT_SHRUB));
                    ticksUntilSurfaceFXIdle = 100;
                } else if (surfaceSpawn && biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("dust_haze")) {
                    class_310.method_1551().field_1713.method_3058(new CustomParticle(level, particleX, particleY, particleZ, ULTRA_DESERT_DUST_HAZE));
                    ticksUntilSurfaceFXIdle = 100;
                } else if (surfaceSpawn && biome.method_55840().equalsIgnoreCase("ultraspace:ultra_desert") && data.id.equalsIgnoreCase("dust")) {
                    class_310.method_1551().field_1713.method_3058(new CustomParticle(level, particleX, particleY, particleZ, ULTRA_DESERT_DUST));
                    ticksUntilSurfaceFXIdle = 100;
                } else {
                    if (!data.enabled || !data.spawnPos.equals(ConfigData.SpawnPos.WORLD_SURFACE)) continue;
                    if (!data.weather.isCurrent(level) || !data.precipitation.contains(precipitation)) continue;
                    // This is a fresh roll, separate from the one stored in surfaceSpawn.
                    if (!(data.density > random.method_43057())) continue;
                    if (!data.biomeList.contains(biome)) continue;
                    // The whitelist is compared against the block under the surface at pos.
                    if (!data.blockList.contains(blockState.method_41520())) continue;

                    if (data.usePresetParticle) {
                        level.method_8406(data.presetParticle, particleX, particleY, particleZ, 0, 0, 0);
                    } else {
                        class_310.method_1551().field_1713.method_3058(new CustomParticle(level, particleX, particleY, particleZ, data));
                    }

                    ticksUntilSurfaceFXIdle = 100;
                }
            }
        }
    }

    @Unique
    private static ConfigData.ParticleData ULTRA_DESERT_SHRUB =
            ParticleDataAccessor.invokeInit("delta:shrub", "delta_shrub", true, 0.002f,
                    ConfigData.Weather.ALWAYS, new ArrayList<>(List.of(class_1959.class_1963.field_9384)),
                    new Whitelist.BiomeList(), new Whitelist.BlockList(), false, ConfigData.SpawnPos.SKY);
    /**
     * The extra arguments beyond the shared first nine set this entry's appearance: the
     * particlerain:fog_dithered texture, TRANSLUCENT rendering, MAP tint and COPY_CAMERA rotation.
     */
    @Unique
    private static ConfigData.ParticleData ULTRA_DESERT_DUST_HAZE =
            new ConfigData.ParticleData("delta_dust_haze", true, 0.1f,
                    ConfigData.Weather.ALWAYS, new ArrayList<>(List.of(class_1959.class_1963.field_9384)),
                    new Whitelist.BiomeList(), new Whitelist.BlockList(), false, ConfigData.SpawnPos.SKY,
                    0.1f, 0.25f, 0.5f, 0.0f, 0.35f, 0.3f, true, ConfigData.RenderType.TRANSLUCENT,
                    new ArrayList<>(List.of("particlerain:fog_dithered")), ConfigData.TintType.MAP, ConfigData.RotationType.COPY_CAMERA);
    /**
     * Built like the haze entry, this one uses the particlerain:dust texture.
     */
    @Unique
    private static ConfigData.ParticleData ULTRA_DESERT_DUST =
            new ConfigData.ParticleData("delta_dust", true, 0.8f,
                    ConfigData.Weather.ALWAYS, new ArrayList<>(List.of(class_1959.class_1963.field_9384)),
                    new Whitelist.BiomeList(), new Whitelist.BlockList(), false, ConfigData.SpawnPos.SKY,
                    0.2f, 0.7f, 1.0f, 0.0f, 1.0f, 1.5f, false, ConfigData.RenderType.TRANSLUCENT,
                    new ArrayList<>(List.of("particlerain:dust")), ConfigData.TintType.MAP, ConfigData.RotationType.COPY_CAMERA);

}

// Stand-in for Particle Rain's ConfigData: the settings the mod's mixins read, at plain defaults, and the particle
// entries with their two constructors (the stand-in keeps only the values the mixins read).
package pigcart.particlerain.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1959;
import net.minecraft.class_2394;
import net.minecraft.class_638;

/**
 * Holds the settings the mod's mixins read, at fixed defaults, and a list of particle entries. The
 * public ParticleData constructor stores only the id, flag, density, weather, precipitation,
 * lists, sky-access flag and spawn position. The private constructor leaves every field unset.
 * Weather.isCurrent returns true for any level.
 */
public class ConfigData {
    public List<ParticleData> particles = new ArrayList<>();
    public PerfOptions perf = new PerfOptions();
    public CompatOptions compat = new CompatOptions();
    public ShrubOptions shrub = new ShrubOptions();

    public static class PerfOptions {
        public int particleDensity = 100;
        public int particleStormDensity = 200;
        public int particleDistance = 16;
        public int surfaceRange = 16;
    }

    public static class CompatOptions {
        public boolean doSpawnHeightLimit;
        public int spawnHeightLimit;
        public boolean useHeightmapTemp;
    }

    public static class ShrubOptions {
        public float stormWindStrength;
        public float windStrength;
        public float rotationAmount;
        public float bounciness;
    }

    public static class ParticleData {
        public String id;
        public boolean enabled;
        public Weather weather;
        public SpawnPos spawnPos;
        public List<class_1959.class_1963> precipitation;
        public float density;
        public Whitelist.BiomeList biomeList;
        public Whitelist.BlockList blockList;
        public boolean needsSkyAccess;
        public boolean usePresetParticle;
        public String presetParticleId;
        public class_2394 presetParticle;

        /** The six floats, the flag and the rendering settings after spawnPos are not read here. */
        public ParticleData(String id, boolean enabled, float density, Weather weather, ArrayList<class_1959.class_1963> precipitation,
                Whitelist.BiomeList biomeList, Whitelist.BlockList blockList, boolean needsSkyAccess, SpawnPos spawnPos,
                float a, float b, float c, float d, float e, float f, boolean g, RenderType renderType, ArrayList<String> textures,
                TintType tintType, RotationType rotationType) {
            this.id = id;
            this.enabled = enabled;
            this.density = density;
            this.weather = weather;
            this.precipitation = precipitation;
            this.biomeList = biomeList;
            this.blockList = blockList;
            this.needsSkyAccess = needsSkyAccess;
            this.spawnPos = spawnPos;
        }

        private ParticleData(String compat, String particle, boolean ignoreFlat, float maxDensity, Weather weather,
                ArrayList<class_1959.class_1963> precipitation, Whitelist.BiomeList biomes, Whitelist.BlockList hitbox, boolean depthAware,
                SpawnPos spawnPos) {
        }
    }

    public enum Weather {
        ALWAYS;

        public boolean isCurrent(class_638 level) {
            return true;
        }
    }

    public enum SpawnPos {
        SKY,
        WORLD_SURFACE,
        BLOCK_TOP,
        BLOCK_BOTTOM,
        BLOCK_SIDES
    }

    public enum RenderType {
        TRANSLUCENT
    }

    public enum TintType {
        MAP
    }

    public enum RotationType {
        COPY_CAMERA
    }
}

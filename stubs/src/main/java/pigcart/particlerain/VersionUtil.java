// Stand-in for Particle Rain's VersionUtil: the precipitation at a position and the cloud height, with no weather here.
package pigcart.particlerain;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_638;
import net.minecraft.class_6880;

public final class VersionUtil {
    private VersionUtil() {
    }

    public static class_1959.class_1963 getPrecipitationAt(class_638 level, class_6880<class_1959> biome, class_2338 pos) {
        return class_1959.class_1963.field_9384;
    }

    public static int getCloudHeight(class_638 level, class_2338 pos) {
        return 0;
    }
}

// Stand-in for Particle Rain's Whitelist: biome and block lists; an empty list lets everything through.
package pigcart.particlerain.config;

import java.util.ArrayList;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_6880;

public final class Whitelist {
    private Whitelist() {
    }

    public static class BiomeList {
        public BiomeList() {
        }

        public boolean contains(class_6880<class_1959> biome) {
            return true;
        }
    }

    public static class BlockList {
        public BlockList() {
        }

        private BlockList(boolean isWhitelist, ArrayList<String> blocks) {
        }

        public boolean contains(class_6880<class_2248> block) {
            return true;
        }
    }
}

// Stand-in for Minecraft's MinecraftServer (unobfuscated name): the server and its spawn protection, a square of the
// given radius around the world spawn (no protection while the radius is 0).
package net.minecraft.server;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_3485;

public class MinecraftServer {
    private class_2338 spawnPos = new class_2338(0, 64, 0);
    private int spawnProtectionRadius;
    private final class_3324 playerManager = new class_3324();
    private final class_3485 structureTemplateManager = new class_3485();

    /** the stand-in's setting of the world spawn and its protection radius */
    public void setSpawnProtection(class_2338 spawnPos, int radius) {
        this.spawnPos = spawnPos;
        this.spawnProtectionRadius = radius;
    }

    /** isSpawnProtected */
    public boolean method_3785(class_3218 world, class_2338 pos, class_1657 player) {
        int distance = Math.max(Math.abs(pos.method_10263() - spawnPos.method_10263()), Math.abs(pos.method_10260() - spawnPos.method_10260()));
        return spawnProtectionRadius > 0 && distance <= spawnProtectionRadius;
    }

    /** getPlayerManager */
    public class_3324 method_3760() {
        return playerManager;
    }

    /** getStructureTemplateManager */
    public class_3485 method_27727() {
        return structureTemplateManager;
    }
}

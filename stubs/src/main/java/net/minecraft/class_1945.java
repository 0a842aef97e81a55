// Stand-in for Minecraft's ModifiableWorld (intermediary class_1945): a world whose blocks can be set.
package net.minecraft;

public interface class_1945 {
    /** setBlockState with update flags: 1 neighbours, 2 listeners, 16 no shape updates, 32 no drops */
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    /** breakBlock */
    boolean method_22352(class_2338 pos, boolean drop);
}

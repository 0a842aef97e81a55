// Stand-in for Minecraft's ItemActionResult (intermediary class_9062): the outcome of using an item on a block.
package net.minecraft;

public enum class_9062 {
    /** SUCCESS */
    field_47728,
    /** CONSUME */
    field_47729,
    /** PASS_TO_DEFAULT_BLOCK_INTERACTION */
    field_47731,
    /** SKIP_DEFAULT_BLOCK_INTERACTION */
    field_47732,
    /** FAIL */
    field_47733;

    /** success: SUCCESS where the hand swings (the client), else CONSUME */
    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? field_47728 : field_47729;
    }
}

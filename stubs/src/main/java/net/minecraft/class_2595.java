// Stand-in for Minecraft's ChestBlockEntity (intermediary class_2595): a chest's 27 slots, saved with it, and the
// chest's own 3-row menu over them.
package net.minecraft;

import java.util.Arrays;

public class class_2595 extends class_2586 implements class_1263, class_3908 {
    private final class_1799[] stacks = new class_1799[27];

    protected class_2595(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
        method_5431();
    }

    @Override
    public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) {
        return new class_1707(class_3917.field_17326, syncId, playerInventory, this, 3);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.chest");
    }

    /** writeNbt: each stack that is not empty, as "item id count" under its slot number */
    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        for (int slot = 0; slot < stacks.length; slot++) {
            if (!stacks[slot].method_7960()) {
                // Saves only the item id and count, as text, unlike Minecraft, which writes an
                // Items list of stack compounds that keep their components too.
                nbt.method_10582(String.valueOf(slot), class_7923.field_41178.method_10221(stacks[slot].method_7909()) + " " + stacks[slot].method_7947());
            }
        }
    }

    /** readNbt */
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        for (int slot = 0; slot < stacks.length; slot++) {
            String[] saved = nbt.method_10558(String.valueOf(slot)).split(" ");
            stacks[slot] = saved.length < 2 ? class_1799.field_8037
                    : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(saved[0])), Integer.parseInt(saved[1]));
        }
    }
}

// Stand-in for Minecraft's AbstractBlock (intermediary class_4970): the block behaviours with their defaults, the block
// settings, and the block-state methods that ask the block.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 implements class_1935 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** getCodec */
    protected abstract MapCodec<? extends class_2248> method_53969();

    /** createCodec: builds the block from default settings; the settings themselves are not written */
    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<B>() {
            @Override
            public <T> DataResult<B> decode(DynamicOps<T> ops, Map<String, T> input) {
                return DataResult.success(factory.apply(class_2251.method_9637()));
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(B input, DynamicOps<T> ops, Map<String, T> prefix) {
                return DataResult.success(prefix);
            }
        };
    }

    /** getOutlineShape: a full cube unless the block says otherwise */
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    /** getCollisionShape: the outline, or nothing for a block without collision */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    /** canPlaceAt */
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    /** getStateForNeighborUpdate: the state this block takes after a neighbour changed */
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    /** scheduledTick */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** randomTick */
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** onBlockAdded */
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** getRenderType */
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** rotate */
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    /** mirror */
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    /** onUseWithItem */
    public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    /** onUse: what using the block with an empty hand, or after the item passed, does */
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** createScreenHandlerFactory: the menu the block opens, none by default */
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        return null;
    }

    /** getFluidState: water for a waterlogged state, else empty */
    public class_3610 method_9545(class_2680 state) {
        // In this stub any block whose state has a true waterlogged property gets water.
        // Minecraft's base block always returns the empty fluid and leaves water to the
        // waterloggable blocks that override this.
        return state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508)
                ? class_3612.field_15910.method_15785() : class_3612.field_15906.method_15785();
    }

    /** canReplace: whether placing at this block's position may replace it */
    public boolean method_9616(class_2680 state, class_1750 context) {
        // Only the replaceable setting counts in this stub. Minecraft's base block also refuses
        // when the stack being placed is the item of this same block.
        return settings.replaceable;
    }

    /** Stand-in for AbstractBlock.Settings (class_4970.class_2251): the values a block is built with. */
    public static class class_2251 {
        boolean collidable = true;
        boolean replaceable;
        boolean opaque = true;
        boolean randomTicks;
        boolean burnable;
        float hardness;
        float resistance;
        float slipperiness = 0.6F;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_2498 soundGroup;
        class_3620 mapColor;
        class_2250 offsetType;
        class_3619 pistonBehavior;
        class_2766 instrument;

        private class_2251() {
        }

        /** create */
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** copy: the settings of another block */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.collidable = from.collidable;
            copy.replaceable = from.replaceable;
            copy.opaque = from.opaque;
            copy.randomTicks = from.randomTicks;
            copy.burnable = from.burnable;
            copy.hardness = from.hardness;
            copy.resistance = from.resistance;
            copy.slipperiness = from.slipperiness;
            copy.luminance = from.luminance;
            copy.soundGroup = from.soundGroup;
            copy.mapColor = from.mapColor;
            copy.offsetType = from.offsetType;
            copy.pistonBehavior = from.pistonBehavior;
            copy.instrument = from.instrument;
            return copy;
        }

        /** copyShallow */
        public static class_2251 method_55226(class_4970 block) {
            return method_9630(block);
        }

        /** noCollision */
        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }

        /** replaceable */
        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }

        /** nonOpaque */
        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        /** ticksRandomly */
        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }

        /** burnable */
        public class_2251 method_50013() {
            burnable = true;
            return this;
        }

        /** strength */
        public class_2251 method_9632(float strength) {
            hardness = strength;
            resistance = strength;
            return this;
        }

        /** slipperiness */
        public class_2251 method_9628(float value) {
            slipperiness = value;
            return this;
        }

        /** luminance */
        public class_2251 method_9631(ToIntFunction<class_2680> value) {
            luminance = value;
            return this;
        }

        /** sounds */
        public class_2251 method_9626(class_2498 value) {
            soundGroup = value;
            return this;
        }

        /** mapColor */
        public class_2251 method_31710(class_3620 value) {
            mapColor = value;
            return this;
        }

        /** offset */
        public class_2251 method_49229(class_2250 value) {
            offsetType = value;
            return this;
        }

        /** pistonBehavior */
        public class_2251 method_50012(class_3619 value) {
            pistonBehavior = value;
            return this;
        }

        /** instrument */
        public class_2251 method_51368(class_2766 value) {
            instrument = value;
            return this;
        }
    }

    /** Stand-in for AbstractBlock.OffsetType (class_4970.class_2250). */
    public enum class_2250 {
        /** NONE */
        field_10656
    }

    /** Stand-in for AbstractBlock.AbstractBlockState (class_4970.class_4971): a block state's questions, answered by its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        private class_2680 self() {
            return (class_2680) this;
        }

        /** getBlock */
        public class_2248 method_26204() {
            return owner;
        }

        /** isOf */
        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /** getRegistryEntry: the block's entry */
        public class_6880<class_2248> method_41520() {
            return class_6880.method_40223(owner);
        }

        /** isAir */
        public boolean method_26215() {
            return owner instanceof class_2189;
        }

        /** isReplaceable */
        public boolean method_45474() {
            return owner.settings.replaceable;
        }

        /** getFluidState */
        public class_3610 method_26227() {
            return owner.method_9545(self());
        }

        /** onUse */
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766(self(), world, hit.method_17777(), player, hit);
        }

        /** canPlaceAt */
        public boolean method_26184(class_4538 world, class_2338 pos) {
            return owner.method_9558(self(), world, pos);
        }

        /** canReplace */
        public boolean method_26166(class_1750 context) {
            return owner.method_9616(self(), context);
        }

        /** rotate */
        public class_2680 method_26186(class_2470 rotation) {
            return owner.method_9598(self(), rotation);
        }

        /** getOutlineShape */
        public class_265 method_26218(class_1922 world, class_2338 pos) {
            return owner.method_9530(self(), world, pos, class_3726.method_16194());
        }

        /** getCollisionShape */
        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return owner.method_9549(self(), world, pos, class_3726.method_16194());
        }

        /** isSideSolidFullSquare: the collision shape covers that whole face */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26220(world, pos).coversFace(direction);
        }

        /** hasBlockEntity */
        public boolean method_31709() {
            return owner instanceof class_2343;
        }

        /** isFullCube: the collision shape fills the whole block */
        public boolean method_26234(class_1922 world, class_2338 pos) {
            class_265 shape = method_26220(world, pos);
            for (class_2350 side : class_2350.values()) {
                if (!shape.coversFace(side)) {
                    return false;
                }
            }
            return true;
        }

        /** isIn(tag) */
        public boolean method_26164(class_6862<class_2248> tag) {
            return tag.contains(owner);
        }

        /** isBurnable */
        public boolean method_50011() {
            return owner.settings.burnable;
        }

        /** isSolid: the block has collision */
        public boolean method_51367() {
            // In this stub this follows only the collision setting. Minecraft works out solidity
            // once per state from the size of the collision shape, unless the settings force it
            // either way.
            return owner.settings.collidable;
        }
    }
}

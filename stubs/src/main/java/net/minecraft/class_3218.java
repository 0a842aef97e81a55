// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the concrete in-memory world on the server, with its
// server, game time and scheduled block ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private record ScheduledTick(class_2338 pos, class_2248 block, long triggerTime, long order) {
    }

    private final MinecraftServer server;
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final class_5819 random = class_5819.method_43049(0);
    private long tickOrder;

    private final long seed;
    private final class_3215 chunkManager = new class_3215(this);

    public class_3218(MinecraftServer server) {
        this(server, class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("minecraft", "overworld")), 0L);
    }

    /** a world of the given dimension and seed */
    public class_3218(MinecraftServer server, class_5321<class_1937> dimension, long seed) {
        super(false);
        this.server = server;
        this.registryKey = dimension;
        this.seed = seed;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    @Override
    public long method_8412() {
        return seed;
    }

    /** getChunkManager */
    public class_3215 method_14178() {
        return chunkManager;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_6757<class_2248> method_14196() {
        return (pos, block) -> scheduledTicks.stream().anyMatch(tick -> tick.pos.equals(pos) && tick.block == block);
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        if (!method_14196().method_8674(pos, block)) {
            scheduledTicks.add(new ScheduledTick(pos.method_10062(), block, time + delay, tickOrder++));
        }
    }

    /** tick: one game tick; time moves on, the block ticks now due run where their block still stands, then the block entities tick */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick tick : scheduledTicks) {
            if (tick.triggerTime <= time) {
                due.add(tick);
            }
        }
        scheduledTicks.removeAll(due);
        due.sort(Comparator.comparingLong(ScheduledTick::triggerTime).thenComparingLong(ScheduledTick::order));
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos);
            if (state.method_27852(tick.block)) {
                tick.block.method_9588(state, this, tick.pos, random);
            }
        }
        method_18471();
    }

    /** spawnParticles: nothing is drawn in the stand-in */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return 0;
    }
}

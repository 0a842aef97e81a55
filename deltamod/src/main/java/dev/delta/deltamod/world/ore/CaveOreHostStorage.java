/*
 * Keeps a persistent map in each chunk from block position to the CaveOreHost that an ore
 * replaced, and keeps clients in the DIMENSION level in step with it. record adds entries.
 * blockChanged drops an entry when its block changes and queues the chunk in DIRTY. flush runs at
 * the end of every server tick and sends a fresh snapshot of each queued chunk to the players
 * tracking it, while send pushes a snapshot to one player directly. Every read or write of a
 * chunk's Data holds that Data's monitor, and revision rises on every change.
 */
package dev.delta.deltamod.world.ore;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class CaveOreHostStorage {
    public static final class_2960 DIMENSION = class_2960.method_60655("grandunderground", "grandunderground");
    private static final AttachmentType<Data> HOSTS = AttachmentRegistry.createPersistent(
        class_2960.method_60655("delta", "cave_ore_hosts"),
        Data.CODEC
    );
    /**
     * Chunk keys queued by blockChanged, grouped by level. flush drains the map, and it is emptied
     * when the server stops.
     */
    private static final Map<class_3218, Set<Long>> DIRTY = new HashMap<>();

    private CaveOreHostStorage() {
    }

    public static void init() {
        PayloadTypeRegistry.playS2C().register(CaveOreHostsPayload.TYPE, CaveOreHostsPayload.CODEC);
        ServerTickEvents.END_SERVER_TICK.register((ServerTickEvents.EndTick) server -> flush());
        ServerLifecycleEvents.SERVER_STOPPED.register((ServerLifecycleEvents.ServerStopped) server -> DIRTY.clear());
    }

    public static int localKey(class_2338 pos) {
        // Packs a position into one int: bits 0 to 3 hold x & 15, bits 4 to 7 hold z & 15, and the
        // rest hold the signed y. For example, (17, -3, 34) gives -768 | 32 | 1 = -735, which
        // snapshot decodes back to local x 1, z 2, y -3.
        return (pos.method_10264() << 8) | ((pos.method_10260() & 15) << 4) | (pos.method_10263() & 15);
    }

    public static void record(class_2791 chunk, class_2338 pos, class_2680 ore, class_2680 host) {
        // Rejects y outside -2048..2047, positions outside this chunk, and hosts that fail the
        // state checks resolve also applies.
        if (pos.method_10264() < -2048 || pos.method_10264() >= 2048 || !chunk.method_12004().equals(new class_1923(pos))
            || host.method_26215() || !host.method_26227().method_15769()) {
            return;
        }
        Data data = ((AttachmentTarget) chunk).getAttachedOrCreate(HOSTS, Data::new);
        synchronized (data) {
            // Once 32,768 entries exist, new positions are dropped but existing ones can still be
            // overwritten. The codec caps the list at the same size.
            if (data.entries.size() >= CaveOreHostsPayload.MAX_ENTRIES && !data.entries.containsKey(localKey(pos))) {
                return;
            }
            // canonical makes equal descriptions in this chunk share one instance.
            CaveOreHost next = data.canonical(CaveOreHost.of(ore, host));
            // put returns the previous value, so rewriting an identical host neither bumps the
            // revision nor reaches method_12008 below.
            if (next.equals(data.entries.put(localKey(pos), next))) {
                return;
            }
            data.revision++;
        }
        // record queues nothing in DIRTY, so clients learn of new entries only through a later
        // send or flush.
        chunk.method_12008(true);
    }

    public static void blockChanged(class_2818 chunk, class_2338 pos, class_2680 previous, class_2680 replacement) {
        // Only block changes in the server's DIMENSION level count here. A state change that keeps
        // the same block leaves the entry in place.
        if (previous == null || previous.method_26204() == replacement.method_26204()
            || !(chunk.method_12200() instanceof class_3218 level) || !level.method_27983().method_29177().equals(DIMENSION)) {
            return;
        }
        Data data = ((AttachmentTarget) chunk).getAttached(HOSTS);
        if (data == null) {
            return;
        }
        synchronized (data) {
            // A position with no entry returns before the revision, the chunk flag or DIRTY is
            // touched.
            if (data.entries.remove(localKey(pos)) == null) {
                return;
            }
            data.revision++;
        }
        chunk.method_12008(true);
        // The chunk's packed long key is queued, and flush decodes it with the class_1923 long
        // constructor.
        DIRTY.computeIfAbsent(level, ignored -> new HashSet<>()).add(chunk.method_12004().method_8324());
    }

    public static void send(class_3222 player, class_2818 chunk) {
        // All three conditions must hold: the player's level is the DIMENSION level, that level is
        // the chunk's own level, and the client can receive the payload type.
        if (player.method_37908().method_27983().method_29177().equals(DIMENSION)
            && player.method_37908() == chunk.method_12200()
            && ServerPlayNetworking.canSend(player, CaveOreHostsPayload.TYPE)) {
            ServerPlayNetworking.send(player, snapshot(chunk));
        }
    }

    private static CaveOreHostsPayload snapshot(class_2818 chunk) {
        Data data = ((AttachmentTarget) chunk).getAttached(HOSTS);
        if (data == null) {
            // A chunk with no attachment sends an empty map with revision 0.
            return new CaveOreHostsPayload(DIMENSION, chunk.method_12004().field_9181, chunk.method_12004().field_9180, 0L, Map.of());
        }
        synchronized (data) {
            Map<Integer, CaveOreHost> valid = new HashMap<>();
            data.entries.forEach((key, host) -> {
                // The key is turned back into a world position by adding its local x and z to the
                // chunk's block origin. The >> shift keeps y's sign.
                class_2338 pos = new class_2338(
                    chunk.method_12004().method_8326() + (key & 15),
                    key >> 8,
                    chunk.method_12004().method_8328() + (key >> 4 & 15)
                );
                // Only send entries whose ore block is still in place
                if (host.matches(chunk.method_8320(pos))) {
                    valid.put(key, host);
                }
            });
            // The payload carries the revision of the full map, even though stale entries were
            // filtered out.
            return new CaveOreHostsPayload(DIMENSION, chunk.method_12004().field_9181, chunk.method_12004().field_9180, data.revision, valid);
        }
    }

    private static void flush() {
        if (DIRTY.isEmpty()) {
            return;
        }
        // Copying and clearing before sending means the loop never iterates the live map, and
        // chunks queued later wait for the next tick.
        Map<class_3218, Set<Long>> pending = new HashMap<>(DIRTY);
        DIRTY.clear();
        pending.forEach((level, chunks) -> chunks.forEach(key -> {
            class_1923 pos = new class_1923(key);
            class_2818 chunk = level.method_14178().method_21730(pos.field_9181, pos.field_9180);
            // A chunk for which the lookup returns null leaves the queue without a resend, and its
            // stored entries remain.
            if (chunk == null) {
                return;
            }
            CaveOreHostsPayload packet = null;
            for (class_3222 player : PlayerLookup.tracking(level, pos)) {
                if (!ServerPlayNetworking.canSend(player, CaveOreHostsPayload.TYPE)) {
                    continue;
                }
                // The snapshot is built at most once per chunk and shared by all tracking players.
                // It is not built at all if no player can receive it.
                if (packet == null) {
                    packet = snapshot(chunk);
                }
                ServerPlayNetworking.send(player, packet);
            }
        }));
    }

    private record Cell(int key, CaveOreHost host) {
        private static final Codec<Cell> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("position").forGetter(Cell::key),
            CaveOreHost.CODEC.fieldOf("host").forGetter(Cell::host)
        ).apply(instance, Cell::new));
    }

    private static final class Data {
        /**
         * revision defaults to 0 when absent. The ores list is capped at 32,768 cells, matching
         * record's limit.
         */
        private static final Codec<Data> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.LONG.optionalFieldOf("revision", 0L).forGetter(Data::revision),
            Cell.CODEC.listOf(0, CaveOreHostsPayload.MAX_ENTRIES).fieldOf("ores").forGetter(Data::cells)
        ).apply(instance, Data::new));

        private final Int2ObjectOpenHashMap<CaveOreHost> entries = new Int2ObjectOpenHashMap<>();
        private final Map<CaveOreHost, CaveOreHost> descriptions = new HashMap<>();
        private long revision;

        private Data() {
        }

        private Data(long revision, List<Cell> cells) {
            // Decoding clamps a negative revision to 0, drops cells whose packed y lies outside
            // -2048..2047, and canonicalizes each host.
            this.revision = Math.max(0L, revision);
            cells.forEach(cell -> {
                if ((cell.key >> 8) >= -2048 && (cell.key >> 8) < 2048) {
                    entries.put(cell.key, canonical(cell.host));
                }
            });
        }

        private CaveOreHost canonical(CaveOreHost host) {
            return descriptions.computeIfAbsent(host, value -> value);
        }

        /**
         * These synchronized methods lock the same monitor as the synchronized (data) blocks
         * outside, so encoding sees a consistent map and revision.
         */
        private synchronized long revision() {
            return revision;
        }

        private synchronized List<Cell> cells() {
            return entries.int2ObjectEntrySet().stream().map(entry -> new Cell(entry.getIntKey(), entry.getValue())).toList();
        }
    }
}

/*
 * Keeps the client's copy of the per-chunk host data that the server sends for one dimension, and
 * answers which host state an ore at a position should be drawn with. All data lives in a Session
 * tied to one client level. Join, disconnect, every tick and every chunk load replace the session
 * when the level differs, so data from an earlier level is never returned. accept stores each
 * payload as an immutable Snapshot per chunk, ignores older revisions and queues rebuilds for the
 * sections whose hosts changed. blockChanged records locally edited positions in removed, and host
 * skips those positions until the next payload arrives.
 */
package dev.delta.deltamod.client.ore;

import com.dorsalio.deltaclient.grandunderground.CaveLightingView;

import dev.delta.deltamod.world.ore.CaveOreHost;
import dev.delta.deltamod.world.ore.CaveOreHostStorage;
import dev.delta.deltamod.world.ore.CaveOreHostsPayload;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1920;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7923;

public final class CaveOreHostClient {
    /**
     * Written by event callbacks and read by rendering code. Each reader copies it into a local,
     * so a single call always works on one session.
     */
    private static volatile Session session = new Session(null);

    private CaveOreHostClient() {
    }

    public static void init() {
        ClientPlayNetworking.registerGlobalReceiver(CaveOreHostsPayload.TYPE,
                (payload, context) -> accept(payload));

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> session = new Session(null));
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> session = new Session(client.field_1687));
        // Replaces the session whenever the client level has changed, even if no join event was
        // seen.
        ClientTickEvents.START_CLIENT_TICK.register(client -> current(client.field_1687));
        ClientChunkEvents.CHUNK_UNLOAD.register((level, chunk) -> {
            Session active = session;
            // Only the session for that exact level is cleared; unlike a chunk load, an unload
            // never creates a new session.
            if (active.level == level) {
                active.chunks.remove(chunk.method_12004().method_8324());
                active.removed.remove(chunk.method_12004().method_8324());
            }
        });
        ClientChunkEvents.CHUNK_LOAD.register((level, chunk) -> {
            // A freshly loaded chunk loses its snapshot and its local removals, so host returns
            // null there until a new payload arrives.
            Session active = current(level);
            active.chunks.remove(chunk.method_12004().method_8324());
            active.removed.remove(chunk.method_12004().method_8324());
        });
    }

    private static Session current(class_638 level) {
        Session active = session;
        if (active.level != level) {
            session = active = new Session(level);
        }
        return active;
    }

    /**
     * True only when the client level is in CaveOreHostStorage.DIMENSION and the view is that
     * level itself or a CaveLightingView that reports it. Any other view gives a null owner and so
     * false.
     */
    public static boolean isActive(class_1920 view) {
        class_638 level = class_310.method_1551().field_1687;
        class_638 owner = view instanceof class_638 direct
                ? direct
                : view instanceof CaveLightingView adapter ? adapter.delta$caveLightingLevel() : null;
        return level != null
                && level.method_27983().method_29177().equals(CaveOreHostStorage.DIMENSION)
                && owner == level;
    }

    public static class_2680 host(class_1920 view, class_2338 pos, class_2680 ore) {
        Session active = session;
        // Also requires the session to belong to the current client level, so a session the tick
        // hook has not yet replaced is never read.
        if (!isActive(view) || active.level != class_310.method_1551().field_1687) {
            return null;
        }
        // Shifting right by 4 divides by 16 and rounds down, so x = -1 falls in chunk -1 and x =
        // 17 in chunk 1.
        long chunk = class_1923.method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4);
        Snapshot snapshot = active.chunks.get(chunk);
        if (snapshot == null) {
            return null;
        }
        int position = CaveOreHostStorage.localKey(pos);
        Set<Integer> removed = active.removed.get(chunk);
        // Positions changed locally since the snapshot count as having no host until the next
        // payload.
        if (removed != null && removed.contains(position)) {
            return null;
        }
        Host host = snapshot.entries.get(position);
        // The stored host applies only when its recorded ore id matches the id of the block being
        // drawn.
        return host != null && host.ore.equals(class_7923.field_41175.method_10221(ore.method_26204()))
                ? host.material
                : null;
    }

    public static void blockChanged(class_638 level, class_2338 pos) {
        Session active = session;
        if (active.level != level) {
            return;
        }
        int position = CaveOreHostStorage.localKey(pos);
        long chunk = class_1923.method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4);
        Snapshot old = active.chunks.get(chunk);
        // Only positions that had a snapshot entry are recorded; edits anywhere else leave removed
        // untouched.
        if (old != null && old.entries.containsKey(position)) {
            active.removed.computeIfAbsent(chunk, ignored -> ConcurrentHashMap.newKeySet()).add(position);
        }
    }

    private static void accept(CaveOreHostsPayload payload) {
        class_310 client = class_310.method_1551();
        class_638 level = client.field_1687;
        // Drops the payload when there is no level, when the payload or the level is in another
        // dimension, or when the level's method_12123 check fails for the chunk.
        if (level == null
                || !payload.dimension().equals(CaveOreHostStorage.DIMENSION)
                || !level.method_27983().method_29177().equals(payload.dimension())
                || !level.method_2935().method_12123(payload.chunkX(), payload.chunkZ())) {
            return;
        }
        Session active = current(level);
        long chunk = class_1923.method_8331(payload.chunkX(), payload.chunkZ());
        Snapshot previous = active.chunks.get(chunk);
        // Only strictly older revisions are rejected; a payload with the same revision replaces
        // the snapshot.
        if (previous != null && previous.revision > payload.revision()) {
            return;
        }
        Map<Integer, Host> resolved = new HashMap<>();
        // Resolves each distinct CaveOreHost once per payload. A null result is not stored by
        // computeIfAbsent, so such entries are resolved again.
        Map<CaveOreHost, class_2680> palette = new HashMap<>();
        payload.entries().forEach((position, entry) -> {
            class_2680 state = palette.computeIfAbsent(entry, CaveOreHost::resolve);
            // Keeps an entry only if it resolves and its key shifted right by 8 lies within the
            // level's method_31607 to method_31600 range.
            if (state != null && position >> 8 >= level.method_31607() && position >> 8 < level.method_31600()) {
                resolved.put(position, new Host(entry.ore(), state));
            }
        });
        active.chunks.put(chunk, new Snapshot(payload.revision(), resolved));
        // A new payload clears the chunk's local removals, and their sections are marked dirty so
        // they are redrawn with the new data.
        Set<Integer> removed = active.removed.remove(chunk);
        // Every section whose hosts changed has to be rebuilt.
        Set<Integer> dirtySections = new HashSet<>();
        if (removed != null) {
            // Shifting by 12 gives the section of a key. For example 0x1234 >> 8 is 18 and 0x1234
            // >> 12 is 1.
            removed.forEach(position -> dirtySections.add(position >> 12));
        }
        resolved.forEach((position, host) -> {
            // Host is a record, so a change in either the ore id or the state marks the section
            // dirty.
            if (previous == null || !Objects.equals(previous.entries.get(position), host)) {
                dirtySections.add(position >> 12);
            }
        });
        if (previous != null) {
            // Entries that changed or vanished in the new snapshot also mark their old section
            // dirty.
            previous.entries.forEach((position, host) -> {
                if (!Objects.equals(resolved.get(position), host)) {
                    dirtySections.add(position >> 12);
                }
            });
        }
        for (int section : dirtySections) {
            client.field_1769.method_8571(payload.chunkX(), section, payload.chunkZ());
        }
    }

    private record Host(class_2960 ore, class_2680 material) {
    }

    private record Snapshot(long revision, Map<Integer, Host> entries) {
        private Snapshot {
            // Map.copyOf gives an unmodifiable copy, so a snapshot shared through the concurrent
            // maps cannot change after it is stored.
            entries = Map.copyOf(entries);
        }
    }

    /**
     * A null level is used before the first join and after a disconnect.
     */
    private static final class Session {
        private final class_638 level;
        private final ConcurrentHashMap<Long, Snapshot> chunks = new ConcurrentHashMap<>();
        /**
         * Maps a chunk key to the local keys edited since its snapshot; the sets come from
         * ConcurrentHashMap.newKeySet.
         */
        private final ConcurrentHashMap<Long, Set<Integer>> removed = new ConcurrentHashMap<>();

        private Session(class_638 level) {
            this.level = level;
        }
    }
}

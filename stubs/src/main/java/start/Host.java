// Stand-in for the host (Minecraft with Fabric Loader): the host's part of starting the mods on the classpath and no more.
// It reads each fabric.mod.json, creates and runs the main then the client entry points, starts the in-memory server
// world, loads a few chunks and runs a few server ticks (firing the events the mods registered), and prints what the
// mods registered and what ran. login() plays one client's login on that server.
package start;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.minecraft.class_1923;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3248;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Host {
    /** Chunks from -RADIUS to RADIUS on both axes are loaded. */
    private static final int CHUNK_RADIUS = 1;
    private static final int TICKS = 20;

    private static class_3218 world;

    private Host() {
    }

    public static void main(String[] args) {
        start();
        login();
    }

    /**
     * Starts the mods once in this JVM and returns the server world; a later call returns the same world, as the mods'
     * registrations cannot run twice.
     */
    public static synchronized class_3218 start() {
        if (world != null) return world;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<JsonObject> mods = readMods(loader);
        runEntrypoints(mods, "main", ModInitializer.class, ModInitializer::onInitialize, "onInitialize", loader);
        runEntrypoints(mods, "client", ClientModInitializer.class, ClientModInitializer::onInitializeClient, "onInitializeClient", loader);
        for (JsonObject mod : mods) {
            List<String> configs = new ArrayList<>();
            for (JsonElement config : array(mod, "mixins")) {
                configs.add(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
            }
            System.out.println("mixin configs of " + mod.get("id").getAsString() + " (not applied: no game classes to weave): " + configs);
        }
        printRegistries();

        MinecraftServer server = new MinecraftServer();
        class_3218 started = new class_3218(server);
        System.out.println("server world started");
        List<String> loaded = new ArrayList<>();
        for (int x = -CHUNK_RADIUS; x <= CHUNK_RADIUS; x++) {
            for (int z = -CHUNK_RADIUS; z <= CHUNK_RADIUS; z++) {
                class_2818 chunk = new class_2818(started, new class_1923(x, z));
                ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(started, chunk);
                loaded.add(chunk.method_12004().toString());
            }
        }
        System.out.println("chunks loaded (CHUNK_LOAD fired for each): " + String.join(" ", loaded));
        for (int i = 0; i < TICKS; i++) {
            started.method_18765(() -> true);
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
        System.out.println("server ticks run (END_SERVER_TICK fired after each): " + TICKS);
        world = started;
        return started;
    }

    /**
     * One client logs in to the started server: the server's login queries go to the client's login receivers, and
     * each answer (or "not understood" where the client has no receiver for the channel) goes back to the server's.
     */
    public static class_3248 login() {
        MinecraftServer server = start().method_8503();
        class_3248 handler = new class_3248();
        List<Map.Entry<class_2960, class_2540>> queries = new ArrayList<>();
        ServerLoginConnectionEvents.QUERY_START.invoker()
            .onLoginStart(handler, server, (channel, buf) -> queries.add(Map.entry(channel, buf)), future -> { });
        for (Map.Entry<class_2960, class_2540> query : queries) {
            CompletableFuture<class_2540> reply = ClientLoginNetworking.receive(query.getKey(), query.getValue());
            class_2540 answer = reply == null ? null : reply.join();
            ServerLoginNetworking.receive(server, handler, query.getKey(), answer != null, answer != null ? answer : PacketByteBufs.empty());
            System.out.println("login query " + query.getKey() + ": " + (answer != null ? "answered" : "not understood by the client"));
        }
        return handler;
    }

    private static List<JsonObject> readMods(ClassLoader loader) {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    System.out.println("mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString() + " from " + url);
                    mods.add(mod);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read fabric.mod.json", e);
        }
        if (mods.isEmpty()) throw new IllegalStateException("No fabric.mod.json on the classpath");
        return mods;
    }

    private static <T> void runEntrypoints(List<JsonObject> mods, String key, Class<T> type, Consumer<T> call, String callName, ClassLoader loader) {
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null) continue;
            for (JsonElement entry : array(entrypoints, key)) {
                String adapter = entry.isJsonObject() && entry.getAsJsonObject().has("adapter") ? entry.getAsJsonObject().get("adapter").getAsString() : "default";
                String value = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                call.accept(create(mod.get("id").getAsString(), key, adapter, value, type, loader));
                System.out.println(key + " entry point " + value + ": " + callName + " ran");
            }
        }
    }

    /** The kotlin adapter takes a Kotlin object's INSTANCE and otherwise calls the no-argument constructor, as the default adapter does. */
    private static <T> T create(String modId, String key, String adapter, String value, Class<T> type, ClassLoader loader) {
        String where = "entry point " + value + " ('" + key + "' of mod " + modId + ")";
        Object instance;
        try {
            Class<?> entryClass = Class.forName(value, true, loader);
            if (!adapter.equals("kotlin") && !adapter.equals("default")) {
                throw new IllegalStateException("No language adapter '" + adapter + "' for " + where);
            }
            Field objectInstance = null;
            if (adapter.equals("kotlin")) {
                try {
                    objectInstance = entryClass.getField("INSTANCE");
                } catch (NoSuchFieldException e) {
                    objectInstance = null;
                }
            }
            instance = objectInstance != null && Modifier.isStatic(objectInstance.getModifiers())
                ? objectInstance.get(null)
                : entryClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + where + ": " + e, e);
        }
        if (!type.isInstance(instance)) throw new IllegalStateException(where + " is not a " + type.getName());
        return type.cast(instance);
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null ? new JsonArray() : element.getAsJsonArray();
    }

    /** For each registry of the game, the number of entries outside the minecraft namespace. */
    private static void printRegistries() {
        for (Field field : class_7923.class.getFields()) {
            if (!class_2378.class.isAssignableFrom(field.getType())) continue;
            try {
                class_2378<?> registry = (class_2378<?>) field.get(null);
                long count = registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).count();
                System.out.println("registered in " + registry.method_30517().method_29177() + ": " + count);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

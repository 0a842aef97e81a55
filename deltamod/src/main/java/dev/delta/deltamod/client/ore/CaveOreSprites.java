/*
 * Extends the block atlas sprite list with ore overlay data. It reads a manifest of ores, each
 * mapping keys to overlay texture ids plus a set of model ids. It keeps only ores whose overlays
 * all mix fully clear and fully opaque pixels. It then gathers host rock textures from the
 * blockstates and models of CaveOreMaterials.hostBlockIds. Each static overlay is blended onto
 * each static, opaque host into a new sprite, within a pixel budget. Each atlas load replaces the
 * result as one immutable snapshot, and any failure falls back to Snapshot.EMPTY.
 */
package dev.delta.deltamod.client.ore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsalio.deltaclient.mixin.SpriteContentsAccessor;

import dev.delta.deltamod.world.ore.CaveOreMaterials;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.class_1011;
import net.minecraft.class_1059;
import net.minecraft.class_1079;
import net.minecraft.class_2960;
import net.minecraft.class_3270;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7368;
import net.minecraft.class_7764;
import net.minecraft.class_7771;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Loads ore overlay sprites from the manifest and pre-composites them with static, opaque host rock. */
public final class CaveOreSprites {
    public record Ore(Map<class_2960, class_2960> textures, Set<class_2960> models) {}
    /**
     * Key for a composite: the overlay texture id and the host texture id it was blended onto.
     */
    public record Pair(class_2960 overlay, class_2960 host) {}
    public record Snapshot(Map<class_2960, Ore> ores, Set<class_2960> models, Map<Pair, class_2960> composites) {
        static final Snapshot EMPTY = new Snapshot(Map.of(), Set.of(), Map.of());
    }
    private static final Logger LOGGER = LoggerFactory.getLogger("DeltaCaveOres");
    private static final class_2960 MANIFEST = id("delta:ore_layers/ores.json");
    // Caps the total pixels of generated composite sprites per atlas load.
    private static final long MAX_COMPOSITE_PIXELS = 16_777_216L;
    /**
     * Replaced as a whole object, so a reader always sees ores, models and composites from the
     * same load.
     */
    private static volatile Snapshot snapshot = Snapshot.EMPTY;

    private CaveOreSprites() {}

    public static Snapshot snapshot() { return snapshot; }

    public static List<class_7764> append(class_2960 atlas, class_3300 resources, List<class_7764> original) {
        // Other atlases, or a call without resources, get the input list back untouched and leave
        // the previous snapshot in place.
        if (!class_1059.field_5275.equals(atlas) || resources == null) return original;

        final Map<class_2960, Ore> definitions;
        try {
            definitions = readManifest(resources);
        } catch (Exception error) {
            LOGGER.warn("Cannot read cave ore overlay manifest; keeping normal ore models", error);
            snapshot = Snapshot.EMPTY;
            return original;
        }

        final Map<class_2960, class_7764> sprites = new HashMap<>();
        // Indexes the incoming sprites by id; a later sprite with a duplicate id replaces the
        // earlier one.
        for (class_7764 sprite : original) sprites.put(sprite.method_45816(), sprite);
        final Map<class_2960, Ore> ready = new LinkedHashMap<>();
        final Set<class_2960> models = new HashSet<>();
        final Set<class_2960> overlays = new LinkedHashSet<>();
        for (Map.Entry<class_2960, Ore> entry : definitions.entrySet()) {
            Ore ore = entry.getValue();
            // An ore is dropped entirely if it has no textures or if any one overlay is missing or
            // unusable, so no ore is kept partially.
            if (ore.textures().isEmpty()
                    || ore.textures().values().stream().anyMatch(texture -> !usableOverlay(sprites.get(texture)))) {
                continue;
            }
            ready.put(entry.getKey(), ore);
            models.addAll(ore.models());
            overlays.addAll(ore.textures().values());
        }
        if (ready.isEmpty()) {
            snapshot = Snapshot.EMPTY;
            return original;
        }

        // Hosts come back sorted by id string, so the budget below always cuts off the same host
        // pairs from load to load.
        final Set<class_2960> hosts = collectHostTextures(resources);
        final Map<class_2960, class_7764> staticHosts = new LinkedHashMap<>();
        for (class_2960 hostId : hosts) {
            class_7764 host = sprites.get(hostId);
            // Composites are written fully opaque and single-frame, so only hosts that are
            // themselves static and fully opaque qualify.
            if (staticImage(host) && opaque(host)) staticHosts.put(hostId, host);
        }

        final List<class_7764> expanded = new ArrayList<>(original);
        final Map<Pair, class_2960> composites = new HashMap<>();
        long pixels = 0L;
        for (class_2960 overlayId : overlays) {
            class_7764 source = sprites.get(overlayId);
            // Animated overlays stay in the snapshot's ores but never get composites.
            if (!staticImage(source)) continue;
            for (Map.Entry<class_2960, class_7764> hostEntry : staticHosts.entrySet()) {
                class_2960 hostId = hostEntry.getKey();
                class_7764 host = hostEntry.getValue();
                // The composite takes the larger size in each dimension, e.g. a 16x16 host with a
                // 32x16 overlay gives 32x16, counting 512 pixels.
                int width = Math.max(host.method_45807(), source.method_45807());
                int height = Math.max(host.method_45815(), source.method_45815());
                long count = (long) width * height;
                // Pairs over 1024 on either side, or that would exceed the budget, are skipped. At
                // 16x16 each, the budget holds 65,536 composites.
                if (width > 1024 || height > 1024 || pixels + count > MAX_COMPOSITE_PIXELS) continue;
                // The id encodes both namespaces and paths, e.g. overlay a:block/x on host
                // b:block/y becomes delta:block/ore_composites/a/block/x/b/block/y.
                class_2960 composite = class_2960.method_60655("delta", "block/ore_composites/" + overlayId.method_12836() + "/" + overlayId.method_12832() + "/" + hostId.method_12836() + "/" + hostId.method_12832());
                // An existing sprite with that id is reused without generating an image or
                // spending budget, but the pair is still recorded.
                if (!sprites.containsKey(composite)) {
                    class_1011 image = compose(host, source, width, height);
                    expanded.add(new class_7764(composite, new class_7771(width, height), image, class_7368.field_38688));
                    pixels += count;
                }
                composites.put(new Pair(overlayId, hostId), composite);
            }
        }
        snapshot = new Snapshot(Map.copyOf(ready), Set.copyOf(models), Map.copyOf(composites));
        LOGGER.info("Loaded {} cave ore overlays and {} cached rock combinations", ready.size(), composites.size());
        return expanded;
    }

    private static class_1011 image(class_7764 sprite) {
        return ((SpriteContentsAccessor) sprite).deltaclient$getOriginalImage();
    }

    /**
     * Requires at least one pixel with alpha 0 and one with alpha 255; partial alpha alone counts
     * as neither. It returns as soon as both have been seen.
     */
    private static boolean usableOverlay(class_7764 sprite) {
        if (sprite == null) return false;
        class_1011 image = image(sprite);
        boolean clear = false;
        boolean visible = false;
        for (int y = 0; y < image.method_4323(); y++) {
            for (int x = 0; x < image.method_4307(); x++) {
                int alpha = image.method_4315(x, y) >>> 24;
                clear |= alpha == 0;
                visible |= alpha == 255;
                if (clear && visible) return true;
            }
        }
        return false;
    }

    /**
     * Static means no animation metadata section, and an original image exactly the size of the
     * sprite.
     */
    private static boolean staticImage(class_7764 sprite) {
        return sprite != null && sprite.method_52848().method_43041((class_3270) class_1079.field_5337).isEmpty()
                && image(sprite).method_4307() == sprite.method_45807() && image(sprite).method_4323() == sprite.method_45815();
    }

    /**
     * Any pixel with alpha below 255 rejects the host.
     */
    private static boolean opaque(class_7764 sprite) {
        class_1011 image = image(sprite);
        for (int y = 0; y < image.method_4323(); y++) {
            for (int x = 0; x < image.method_4307(); x++) if ((image.method_4315(x, y) >>> 24) != 255) return false;
        }
        return true;
    }

    private static class_1011 compose(class_7764 host, class_7764 overlay, int width, int height) {
        class_1011 base = image(host);
        class_1011 detail = image(overlay);
        class_1011 result = new class_1011(width, height, false);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Nearest-neighbour scaling by integer index, e.g. x=31 into a 16-wide host at
                // width 32 reads column 31*16/32 = 15.
                int hostPixel = base.method_4315(x * base.method_4307() / width, y * base.method_4323() / height);
                int overlayPixel = detail.method_4315(x * detail.method_4307() / width, y * detail.method_4323() / height);
                int alpha = overlayPixel >>> 24;
                int inverse = 255 - alpha;
                // The result alpha is always forced to 255; only the three lower bytes are
                // blended.
                int pixel = 0xFF000000;
                for (int shift = 0; shift < 24; shift += 8) {
                    // Weights overlay against host by overlay alpha, and +127 rounds to nearest:
                    // overlay 200, host 100, alpha 128 gives (25600+12700+127)/255 = 150.
                    pixel |= (((overlayPixel >>> shift) & 0xFF) * alpha + ((hostPixel >>> shift) & 0xFF) * inverse + 127) / 255 << shift;
                }
                result.method_4305(x, y, pixel);
            }
        }
        return result;
    }

    private static Map<class_2960, Ore> readManifest(class_3300 resources) throws IOException {
        Optional<class_3298> resource = resources.method_14486(MANIFEST);
        // A missing manifest yields no ores, so append publishes EMPTY without logging a warning.
        if (resource.isEmpty()) return Map.of();
        try (BufferedReader reader = resource.get().method_43039()) {
            JsonObject ores = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("ores");
            Map<class_2960, Ore> result = new LinkedHashMap<>();
            if (ores == null) return result;
            for (Map.Entry<String, JsonElement> entry : ores.entrySet()) {
                JsonObject specification = entry.getValue().getAsJsonObject();
                Map<class_2960, class_2960> textures = new LinkedHashMap<>();
                // An entry without "textures" throws here; append catches any exception from this
                // method and discards the whole manifest, not just the entry.
                specification.getAsJsonObject("textures").entrySet()
                        .forEach(texture -> textures.put(id(texture.getKey()), id(texture.getValue().getAsString())));
                Set<class_2960> models = new HashSet<>();
                if (specification.has("models")) for (var model : specification.getAsJsonArray("models")) models.add(id(model.getAsString()));
                result.put(id(entry.getKey()), new Ore(Map.copyOf(textures), Set.copyOf(models)));
            }
            return result;
        }
    }

    private static Set<class_2960> collectHostTextures(class_3300 resources) {
        // One model cache is shared across all host blocks, so a model is resolved at most once
        // per load.
        Set<class_2960> result = new TreeSet<>(Comparator.comparing(class_2960::toString));
        Map<class_2960, Map<String, String>> cache = new HashMap<>();
        for (class_2960 block : CaveOreMaterials.hostBlockIds()) {
            JsonObject states = json(resources, class_2960.method_60655(block.method_12836(), "blockstates/" + block.method_12832() + ".json"));
            Set<class_2960> models = new LinkedHashSet<>();
            collectModels(states, models);
            for (class_2960 model : models) {
                Map<String, String> textures = modelTextures(resources, model, cache, new HashSet<>());
                for (String texture : textures.values()) {
                    String value = texture;
                    // Guards against reference loops: "#a" pointing to "#b" and back to "#a" stops
                    // still starting with "#" and is dropped below.
                    Set<String> seen = new HashSet<>();
                    // Follow "#name" texture references until a concrete texture id is reached.
                    while (value != null && value.startsWith("#") && seen.add(value)) value = textures.get(value.substring(1));
                    if (value != null && !value.startsWith("#")) {
                        class_2960 parsed = class_2960.method_12829(value);
                        if (parsed != null) result.add(parsed);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Walks the whole blockstate tree, variants and multipart alike, and collects every string
     * "model" value; a non-string "model" is descended into instead.
     */
    private static void collectModels(JsonElement element, Set<class_2960> models) {
        if (element == null) return;
        if (element.isJsonArray()) {
            for (var child : element.getAsJsonArray()) collectModels(child, models);
        } else if (element.isJsonObject()) {
            for (var entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("model") && entry.getValue().isJsonPrimitive()) {
                    class_2960 model = class_2960.method_12829(entry.getValue().getAsString());
                    if (model != null) models.add(model);
                } else collectModels(entry.getValue(), models);
            }
        }
    }

    /**
     * Resolves textures by merging the parent chain first, then the model's own entries, so a
     * child overrides a parent key of the same name. The active set holds the current chain, which
     * caps depth and breaks cycles.
     */
    private static Map<String, String> modelTextures(class_3300 resources, class_2960 model, Map<class_2960, Map<String, String>> cache, Set<class_2960> active) {
        if (cache.containsKey(model)) return cache.get(model);
        if (active.size() > 32 || !active.add(model)) return Map.of(); // Reject pathological or cyclic parent chains.
        Map<String, String> textures = new HashMap<>();
        JsonObject object = json(resources, class_2960.method_60655(model.method_12836(), "models/" + model.method_12832() + ".json"));
        if (object != null) {
            if (object.has("parent")) {
                class_2960 parent = class_2960.method_12829(object.get("parent").getAsString());
                if (parent != null) textures.putAll(modelTextures(resources, parent, cache, active));
            }
            if (object.has("textures")) {
                for (var entry : object.getAsJsonObject("textures").entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) textures.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
        }
        // Leaving the chain lets another branch reach the same model, which the cache then
        // answers.
        active.remove(model);
        cache.put(model, Map.copyOf(textures));
        return textures;
    }

    /**
     * Returns null for a missing resource, a read or parse failure, or JSON that is not an object.
     */
    private static JsonObject json(class_3300 resources, class_2960 location) {
        // A malformed optional model must not prevent loading the remaining ores.
        try {
            Optional<class_3298> resource = resources.method_14486(location);
            if (resource.isEmpty()) return null;
            try (BufferedReader reader = resource.get().method_43039()) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    private static class_2960 id(String value) { return class_2960.method_60654(value); }
}

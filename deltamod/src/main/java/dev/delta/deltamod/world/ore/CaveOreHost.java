/*
 * Describes the block an ore replaced: the ore's registry id, the host block's id, and the host
 * state's properties as name-to-value strings. of captures a live ore and host pair, and CODEC
 * stores it. matches checks a block against the ore id. resolve rebuilds the host state and
 * returns null whenever the description cannot be applied exactly.
 */
package dev.delta.deltamod.world.ore;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public record CaveOreHost(class_2960 ore, class_2960 material, Map<String, String> properties) {
    public static final Codec<CaveOreHost> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        class_2960.field_25139.fieldOf("ore").forGetter(CaveOreHost::ore),
        class_2960.field_25139.fieldOf("material").forGetter(CaveOreHost::material),
        Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("properties", Map.of()).forGetter(CaveOreHost::properties)
    ).apply(instance, CaveOreHost::new));

    public CaveOreHost {
        // Copying makes the properties immutable, so the canonical instances shared by the storage
        // cannot be altered. Map.copyOf also rejects null keys and values.
        properties = Map.copyOf(properties);
    }

    public static CaveOreHost of(class_2680 ore, class_2680 host) {
        Map<String, String> values = new LinkedHashMap<>();
        // Every property of the host state is recorded under its name, with its value converted to
        // a string, in the state's iteration order.
        host.method_11656().forEach((property, value) -> values.put(property.method_11899(), name(property, value)));
        return new CaveOreHost(class_7923.field_41175.method_10221(ore.method_26204()), class_7923.field_41175.method_10221(host.method_26204()), values);
    }

    private static String name(class_2769 property, Comparable value) {
        return property.method_11901(value);
    }

    public boolean matches(class_2680 state) {
        // Only the block id is compared, so any state of the ore block counts as a match.
        return ore.equals(class_7923.field_41175.method_10221(state.method_26204()));
    }

    public class_2680 resolve() {
        class_2248 block = class_7923.field_41175.method_17966(material).orElse(null);
        if (block == null) {
            return null;
        }
        class_2680 state = block.method_9564();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            class_2769<?> property = block.method_9595().method_11663(entry.getKey());
            // If the block lacks a stored property, the whole description is rejected rather than
            // partly applied.
            if (property == null) {
                return null;
            }
            state = apply(state, property, entry.getValue());
            if (state == null) {
                return null;
            }
        }
        // The rebuilt state must pass the same two state checks that record applies to a host
        // before storing it.
        return !state.method_26215() && state.method_26227().method_15769() ? state : null;
    }

    private static <T extends Comparable<T>> class_2680 apply(class_2680 state, class_2769<T> property, String value) {
        // A value string the property cannot parse yields null.
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(null);
    }
}

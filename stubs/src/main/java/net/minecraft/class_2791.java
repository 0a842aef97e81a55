// Stand-in for Minecraft's Chunk (intermediary class_2791): the sections of one chunk column, at a generation status.
// Fabric API's attachments are part of it; writeAttachments/readAttachments play the chunk's save and load of them.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_2791 implements class_1922, class_5539, AttachmentTarget {
    private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();
    protected final class_1923 pos;
    private final class_5539 heightLimitView;
    private final class_2826[] sections;
    private boolean needsSaving;

    protected class_2791(class_1923 pos, class_5539 heightLimitView) {
        this.pos = pos;
        this.heightLimitView = heightLimitView;
        this.sections = new class_2826[heightLimitView.method_31605() >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new class_2826();
        }
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }

    /** getSectionArray, from the bottom up */
    public class_2826[] method_12006() {
        return sections;
    }

    /** getStatus */
    public abstract class_2806 method_12009();

    /** hasBelowZeroRetrogen: no stand-in chunk is being upgraded */
    public boolean method_39461() {
        return false;
    }

    /** setNeedsSaving */
    public void method_12008(boolean needsSaving) {
        this.needsSaving = needsSaving;
    }

    /** refreshSurfaceY: the stand-in keeps no heightmaps */
    public void method_51522() {
    }

    @Override
    public int method_31605() {
        return heightLimitView.method_31605();
    }

    @Override
    public int method_31607() {
        return heightLimitView.method_31607();
    }

    private class_2826 section(class_2338 pos) {
        int index = (pos.method_10264() - method_31607()) >> 4;
        return index >= 0 && index < sections.length ? sections[index] : null;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2826 section = section(pos);
        return section == null ? class_2246.field_10124.method_9564()
                : section.method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    /** setBlockState: the state replaced, or null outside the height range */
    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
        class_2826 section = section(pos);
        return section == null ? null : section.set(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttached(AttachmentType<A> type) {
        return (A) attachments.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <A> A getAttachedOrCreate(AttachmentType<A> type, Supplier<A> initializer) {
        return (A) attachments.computeIfAbsent(type, ignored -> initializer.get());
    }

    /** the stand-in's chunk save: each persistent attachment encoded with its codec, under its id */
    @SuppressWarnings("unchecked")
    public JsonObject writeAttachments() {
        JsonObject saved = new JsonObject();
        attachments.forEach((type, value) -> {
            if (type.persistenceCodec() != null) {
                saved.add(type.identifier().toString(), ((Codec<Object>) type.persistenceCodec()).encodeStart(JsonOps.INSTANCE, value).getOrThrow());
            }
        });
        return saved;
    }

    /** the stand-in's chunk load: the saved attachments of the registered persistent types, decoded with their codecs */
    public void readAttachments(JsonObject saved) {
        for (Map.Entry<String, JsonElement> entry : saved.entrySet()) {
            AttachmentType<?> type = AttachmentRegistry.PERSISTENT.get(class_2960.method_60654(entry.getKey()));
            if (type != null) {
                attachments.put(type, type.persistenceCodec().parse(JsonOps.INSTANCE, entry.getValue()).getOrThrow());
            }
        }
    }
}

// Stand-in for Minecraft's PacketByteBuf (intermediary class_2540) over a netty ByteBuf, with the game's
// VarInt, string, enum, nullable and collection layouts.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only wraps a ByteBuf and exposes the few methods below, unlike Minecraft's PacketByteBuf, which
 * extends ByteBuf itself and so can be passed wherever a ByteBuf is expected.
 */
public class class_2540 {
    public static final int DEFAULT_MAX_STRING_LENGTH = 32767;

    private final ByteBuf source;

    public class_2540(ByteBuf source) {
        this.source = source;
    }

    /** writeVarInt */
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            source.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    /** readVarInt */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new DecoderException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    /** writeString */
    public class_2540 method_10814(String value) {
        return method_10788(value, DEFAULT_MAX_STRING_LENGTH);
    }

    /** writeString(value, maxLength) */
    public class_2540 method_10788(String value, int maxLength) {
        if (value.length() > maxLength) {
            throw new EncoderException("String too big (was " + value.length() + " characters, max " + maxLength + ")");
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxLength * 3) {
            throw new EncoderException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength * 3 + ")");
        }
        method_10804(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /** readString */
    public String method_19772() {
        return method_10800(DEFAULT_MAX_STRING_LENGTH);
    }

    /** readString(maxLength) */
    public String method_10800(int maxLength) {
        int length = method_10816();
        if (length > maxLength * 3) {
            throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 3 + ")");
        }
        if (length < 0) throw new DecoderException("The received encoded string buffer length is less than zero! Weird string!");
        if (length > source.readableBytes()) throw new DecoderException("Not enough bytes in buffer, expected " + length);
        String value = source.toString(source.readerIndex(), length, StandardCharsets.UTF_8);
        source.skipBytes(length);
        if (value.length() > maxLength) {
            throw new DecoderException("The received string length is longer than maximum allowed (" + value.length() + " > " + maxLength + ")");
        }
        return value;
    }

    /** writeEnumConstant */
    public class_2540 method_10817(Enum<?> value) {
        return method_10804(value.ordinal());
    }

    /** readEnumConstant */
    public <T extends Enum<T>> T method_10818(Class<T> type) {
        T[] values = type.getEnumConstants();
        int ordinal = method_10816();
        // A bad ordinal gives a DecoderException here, unlike Minecraft's PacketByteBuf, which
        // indexes the constants directly and so throws ArrayIndexOutOfBoundsException.
        if (ordinal < 0 || ordinal >= values.length) throw new DecoderException("Bad enum ordinal " + ordinal + " for " + type.getSimpleName());
        return values[ordinal];
    }

    /** writeNullable */
    public <T> void method_43826(T value, class_9142<? super class_2540, T> writer) {
        source.writeBoolean(value != null);
        if (value != null) writer.encode(this, value);
    }

    /** readNullable */
    public <T> T method_43827(class_9141<? super class_2540, T> reader) {
        return source.readBoolean() ? reader.decode(this) : null;
    }

    /** writeCollection */
    public <T> void method_34062(Collection<T> values, class_9142<? super class_2540, T> writer) {
        method_10804(values.size());
        for (T value : values) writer.encode(this, value);
    }

    /** readList */
    public <T> List<T> method_34066(class_9141<? super class_2540, T> reader) {
        int size = method_10816();
        List<T> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) values.add(reader.decode(this));
        return values;
    }

    /** writeInt */
    public class_2540 method_53002(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    /** writeLong */
    public class_2540 method_52974(long value) {
        source.writeLong(value);
        return this;
    }

    public long readLong() {
        return source.readLong();
    }

    /** writeBoolean */
    public class_2540 method_52964(boolean value) {
        source.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    /** writeFloat */
    public class_2540 method_52941(float value) {
        source.writeFloat(value);
        return this;
    }

    public float readFloat() {
        return source.readFloat();
    }
}

// Stand-in for DFU's Codec: decodes a value from and encodes it to a serialized form through DynamicOps.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * In DFU, Codec is built from Encoder and Decoder, whose decode returns the value paired with the
 * remaining input and whose encode takes a prefix; in this stub parse and encodeStart are the only
 * abstract methods, and no such pair or prefix exists.
 */
public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
        @Override
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) {
            return ops.getBooleanValue(input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean input) {
            return DataResult.success(ops.createBoolean(input));
        }
    };
    Codec<String> STRING = new Codec<>() {
        @Override
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) {
            return DataResult.success(ops.createString(input));
        }
    };
    Codec<Integer> INT = number().xmap(Number::intValue, value -> value);
    Codec<Long> LONG = number().xmap(Number::longValue, value -> value);
    Codec<Double> DOUBLE = number().xmap(Number::doubleValue, value -> value);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    private static Codec<Number> number() {
        return new Codec<>() {
            @Override
            public <T> DataResult<Number> parse(DynamicOps<T> ops, T input) {
                return ops.getNumberValue(input);
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Number input) {
                return DataResult.success(ops.createNumeric(input));
            }
        };
    }

    /** Values outside min..max (both inclusive) fail to decode and to encode. */
    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(value -> value >= min && value <= max ? DataResult.success(value)
                : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
    }

    /** Values outside min..max (both inclusive) fail to decode and to encode. */
    static Codec<Float> floatRange(float min, float max) {
        return number().<Float>xmap(Number::floatValue, value -> value).validate(value -> value >= min && value <= max
                ? DataResult.success(value) : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
    }

    /** A map value whose keys decode through keyCodec from strings. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
                // DFU decodes each key with keyCodec from the key's own serialized value, but this
                // stub first reads the input as a map with String keys and turns each key back
                // into a string value for keyCodec.
                return ops.getMap(input).flatMap(entries -> {
                    DataResult<Map<K, V>> result = DataResult.success(new LinkedHashMap<>());
                    // Once one entry fails, this stub skips the later entries and keeps no partial
                    // map, whereas DFU keeps the entries that decoded and joins the error
                    // messages.
                    for (Map.Entry<String, T> entry : entries.entrySet()) {
                        result = result.flatMap(map -> keyCodec.parse(ops, ops.createString(entry.getKey())).flatMap(key ->
                                elementCodec.parse(ops, entry.getValue()).map(value -> {
                                    map.put(key, value);
                                    return map;
                                })));
                    }
                    return result.map(Collections::unmodifiableMap);
                });
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<K, V> input) {
                DataResult<Map<String, T>> result = DataResult.success(new LinkedHashMap<>());
                for (Map.Entry<K, V> entry : input.entrySet()) {
                    result = result.flatMap(map -> keyCodec.encodeStart(ops, entry.getKey()).flatMap(ops::getStringValue).flatMap(key ->
                            elementCodec.encodeStart(ops, entry.getValue()).map(value -> {
                                map.put(key, value);
                                return map;
                            })));
                }
                return result.map(ops::createMap);
            }
        };
    }

    /** A required key: decoding fails when it is absent. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null ? DataResult.error(() -> "No key " + name + " in " + input.keySet()) : codec.parse(ops, value);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> prefix) {
                return codec.encodeStart(ops, input).map(value -> {
                    prefix.put(name, value);
                    return prefix;
                });
            }
        };
    }

    /** An absent key decodes as Optional.empty, which encodes as no key; a present value must decode. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null ? DataResult.success(Optional.empty()) : codec.parse(ops, value).map(Optional::of);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> prefix) {
                return input.isEmpty() ? DataResult.success(prefix) : codec.fieldOf(name).encode(input.get(), ops, prefix);
            }
        };
    }

    /** An absent key decodes as defaultValue; a present value must decode. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        // DFU's two-argument optionalFieldOf leaves the key out when the value being encoded
        // equals the default; this stub wraps every value with Optional::of, so the default is
        // always written.
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), Optional::of);
    }

    default Codec<List<A>> listOf() {
        return listOf(0, Integer.MAX_VALUE);
    }

    /** Lists with fewer than minSize or more than maxSize elements fail to decode and to encode. */
    default Codec<List<A>> listOf(int minSize, int maxSize) {
        Codec<A> codec = this;
        return new Codec<>() {
            private DataResult<Integer> size(int size) {
                return size >= minSize && size <= maxSize ? DataResult.success(size)
                        : DataResult.error(() -> "List size " + size + " outside of range [" + minSize + ":" + maxSize + "]");
            }

            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getStream(input).map(stream -> stream.toList()).flatMap(items -> {
                    DataResult<List<A>> result = size(items.size()).map(size -> new ArrayList<>());
                    for (T item : items) {
                        result = result.flatMap(list -> codec.parse(ops, item).map(value -> {
                            list.add(value);
                            return list;
                        }));
                    }
                    return result.map(Collections::unmodifiableList);
                });
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                DataResult<List<T>> result = size(input.size()).map(size -> new ArrayList<>());
                for (A item : input) {
                    result = result.flatMap(list -> codec.encodeStart(ops, item).map(value -> {
                        list.add(value);
                        return list;
                    }));
                }
                return result.map(list -> ops.createList(list.stream()));
            }
        };
    }

    /** check runs on each decoded value and on each value before it is encoded. */
    default Codec<A> validate(Function<A, DataResult<A>> check) {
        return flatXmap(check, check);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(value -> DataResult.success(to.apply(value)), value -> DataResult.success(from.apply(value)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, value -> DataResult.success(from.apply(value)));
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
                                  Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> codec = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return codec.parse(ops, input).flatMap(value -> to.apply(value).map(result -> result));
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) {
                return from.apply(input).flatMap(value -> codec.encodeStart(ops, value));
            }
        };
    }

    /** A map value whose "type" key, read with this codec, picks the MapCodec that reads the rest. */
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> typeCodec = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(entries -> typeCodec.fieldOf("type").decode(ops, entries)
                        .flatMap(key -> codec.apply(key).decode(ops, entries).map(value -> value)));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) {
                A key = type.apply(input);
                return typeCodec.fieldOf("type").encode(key, ops, new LinkedHashMap<>())
                        .flatMap(entries -> ((MapCodec<E>) codec.apply(key)).encode(input, ops, entries)).map(ops::createMap);
            }
        };
    }
}

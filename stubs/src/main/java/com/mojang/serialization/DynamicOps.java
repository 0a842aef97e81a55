// Stand-in for DFU's DynamicOps: how codecs build and read one serialized form (JsonOps is the only one).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number value);

    T createBoolean(boolean value);

    T createString(String value);

    T createList(Stream<T> values);

    /** Builds a map value; keys stay in the given map's order. */
    T createMap(Map<String, T> entries);

    DataResult<Number> getNumberValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    /** Reads a map value by string key; entries whose value is empty count as absent. */
    DataResult<Map<String, T>> getMap(T input);
}

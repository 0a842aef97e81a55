// Stand-in for DFU's MapCodec (com.mojang.serialization): placeholder, replaced by the DFU stand-in.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}

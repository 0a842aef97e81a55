/*
 * Exposes the block list's constructor so other code can build one from a whitelist flag and a
 * list of block names.
 */
package dev.delta.deltamod.mixin.accessor;

import java.util.ArrayList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

import pigcart.particlerain.config.Whitelist;

@Mixin(Whitelist.BlockList.class)
public interface BlockListAccessor {
    @Invoker("<init>")
    static Whitelist.BlockList invokeInit(boolean isWhitelist, ArrayList<String> blocks) {
        // Mixin replaces this body with the constructor call, so the throw runs only if the mixin
        // was not applied.
        throw new AssertionError();
    }
}

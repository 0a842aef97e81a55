/*
 * Exposes the private field_37703 of the nested context class through a generated Mixin accessor,
 * returned as a class_7138.
 */
package dev.delta.deltamod.mixin;

import net.minecraft.class_6686;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_6686.class_6694.class)
public interface CaveSurfaceContextAccessor {
    @Accessor("field_37703")
    class_7138 delta$getRandomState();
}

/*
 * Exposes the original image of sprite contents (the private field_40540) through a generated Mixin
 * accessor, so CaveOreSprites can read and blend its pixels.
 */
package com.dorsalio.deltaclient.mixin;

import net.minecraft.class_1011;
import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7764.class)
public interface SpriteContentsAccessor {
    @Accessor("field_40540")
    class_1011 deltaclient$getOriginalImage();
}

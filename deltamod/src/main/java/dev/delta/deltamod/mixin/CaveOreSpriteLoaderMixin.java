/*
 * Hands the sprite contents gathered for an atlas to CaveOreSprites.append before they are
 * stitched, with the atlas id and the client's resources, so the ore overlays and their composites
 * are stitched into the block atlas. append returns other atlases' lists untouched.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.client.ore.CaveOreSprites;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7764;
import net.minecraft.class_7766;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_7766.class)
public abstract class CaveOreSpriteLoaderMixin {
    @Shadow
    @Final
    private class_2960 field_40571;

    @ModifyVariable(method = "method_47663", at = @At("HEAD"), argsOnly = true)
    private List<class_7764> delta$appendCaveOres(List<class_7764> sprites) {
        return CaveOreSprites.append(field_40571, class_310.method_1551().method_1478(), sprites);
    }
}

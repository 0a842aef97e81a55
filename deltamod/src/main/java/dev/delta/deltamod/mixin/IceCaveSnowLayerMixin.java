/*
 * Forces the block's placement check to succeed where the block below is field_10225 and the biome
 * is in the grandunderground:ice_caves tag. In every other case the hook sets no value, so the
 * original check decides as usual.
 */
package dev.delta.deltamod.mixin;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4538;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2488.class)
public abstract class IceCaveSnowLayerMixin {
    /**
     * The tag key is built once. Matching is by tag membership, so any biome added to that tag
     * qualifies.
     */
    private static final class_6862<class_1959> DELTA_ICE_CAVES = class_6862.method_40092(
        class_7924.field_41236,
        class_2960.method_60655("grandunderground", "ice_caves")
    );

    @Inject(method = "method_9558(Lnet/minecraft/class_2680;Lnet/minecraft/class_4538;Lnet/minecraft/class_2338;)Z", at = @At("HEAD"), cancellable = true)
    private void delta$allowIceCaveSnow(class_2680 state, class_4538 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // The cheap test of the block below runs first, and the biome lookup only happens when it
        // passes.
        if (world.method_8320(pos.method_10074()).method_27852(class_2246.field_10225)
            && world.method_23753(pos).method_40220(DELTA_ICE_CAVES)) {
            // Setting a return value at HEAD of a cancellable injection skips the original body
            // entirely.
            cir.setReturnValue(true);
        }
    }
}

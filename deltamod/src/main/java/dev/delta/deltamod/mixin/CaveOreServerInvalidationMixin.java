/*
 * The server twin of CaveOreClientInvalidationMixin: runs after a chunk replaces a block state and
 * hands the chunk, the position, the state replaced and the new state to
 * CaveOreHostStorage.blockChanged, which keeps only changes of block in the server's cave level.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.world.ore.CaveOreHostStorage;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public abstract class CaveOreServerInvalidationMixin {
    @Inject(method = "method_12010(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Z)Lnet/minecraft/class_2680;", at = @At("RETURN"))
    private void delta$forgetRemovedServerOre(class_2338 pos, class_2680 replacement, boolean moving,
            CallbackInfoReturnable<class_2680> cir) {
        // The return value is the state replaced, null when nothing was.
        CaveOreHostStorage.blockChanged((class_2818) (Object) this, pos, cir.getReturnValue(), replacement);
    }
}

/*
 * Runs after a chunk replaces a block state and tells CaveOreHostClient about the position, but
 * only on a client level and only when the block itself changed. A change in properties alone does
 * not count.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.client.ore.CaveOreHostClient;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public abstract class CaveOreClientInvalidationMixin {
    @Inject(method = "method_12010(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Z)Lnet/minecraft/class_2680;", at = @At("RETURN"))
    private void delta$forgetRemovedClientOre(class_2338 pos, class_2680 replacement, boolean moving,
            CallbackInfoReturnable<class_2680> cir) {
        // The injected method's return value is the state that was there before the replacement.
        class_2680 previous = cir.getReturnValue();
        // A null return is skipped. So is a replacement where the old and new states share the
        // same block, so property-only updates never reach the client hook.
        if (previous == null || previous.method_26204() == replacement.method_26204()) return;

        // The cast through Object is the usual Mixin way to call the target class's own methods
        // from inside the mixin.
        class_1937 level = ((class_2818) (Object) this).method_12200();
        // The chunk class is shared by both sides, so this check keeps the callback to class_638
        // levels.
        if (level instanceof class_638 clientLevel) {
            CaveOreHostClient.blockChanged(clientLevel, pos);
        }
    }
}

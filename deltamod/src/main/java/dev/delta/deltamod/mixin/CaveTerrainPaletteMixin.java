/*
 * Injects at the head of a static chunk-step method so that CaveTerrainPalette.finish gets the
 * same context, step, cache and chunk before the original body runs. The injection is not
 * cancellable, so the original method always continues afterwards and returns its own future. The
 * palette work must therefore finish its changes synchronously, because nothing waits on it
 * through that future.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.world.CaveTerrainPalette;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2791;
import net.minecraft.class_9310;
import net.minecraft.class_9312;
import net.minecraft.class_9761;
import net.minecraft.class_9762;
import net.minecraft.class_9770;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9310.class)
public abstract class CaveTerrainPaletteMixin {
    @Inject(
        method = "method_60555(Lnet/minecraft/class_9312;Lnet/minecraft/class_9770;Lnet/minecraft/class_9762;Lnet/minecraft/class_2791;)Ljava/util/concurrent/CompletableFuture;",
        at = @At("HEAD")
    )
    private static void delta$finishCaveMaterials(class_9312 context, class_9770 step, class_9762<class_9761> cache,
                                                  class_2791 chunk,
                                                  CallbackInfoReturnable<CompletableFuture<class_2791>> cir) {
        CaveTerrainPalette.finish(context, step, cache, chunk);
    }
}

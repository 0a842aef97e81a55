/*
 * Hooks the end of a static method that takes a connection, a level and a chunk, and hands the
 * connection's field_14140 and that same chunk to CaveOreHostStorage.send.
 */
package dev.delta.deltamod.mixin;

import dev.delta.deltamod.world.ore.CaveOreHostStorage;

import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3244;
import net.minecraft.class_8608;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8608.class)
public abstract class CaveOreChunkSenderMixin {
    /**
     * TAIL runs the hook after the target method's own work, so the ore-host data always follows
     * whatever that method already did for the chunk.
     */
    @Inject(method = "method_52388(Lnet/minecraft/class_3244;Lnet/minecraft/class_3218;Lnet/minecraft/class_2818;)V", at = @At("TAIL"))
    private static void delta$sendOreHosts(class_3244 connection, class_3218 level, class_2818 chunk, CallbackInfo ci) {
        CaveOreHostStorage.send(connection.field_14140, chunk);
    }
}

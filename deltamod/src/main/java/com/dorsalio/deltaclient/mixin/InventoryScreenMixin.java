/*
 * Puts the trainer card button on the survival inventory, at the bottom right of the player's
 * portrait, and keeps it there when the recipe book moves the panel.
 */
package com.dorsalio.deltaclient.mixin;

import com.dorsalio.deltaclient.gui.inventory.TrainerCardMiniButton;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_490;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_465<class_1723> {
    /**
     * Horizontal offset from the panel's left edge (field_2776); with field_2776 at 100 the button
     * sits at x 161.
     */
    @Unique
    private static final int TRAINER_CARD_X = 61;
    /**
     * Vertical offset from the panel's top edge (field_2800), applied only when the button is
     * created; nothing changes y afterwards.
     */
    @Unique
    private static final int TRAINER_CARD_Y = 69;

    /**
     * Kept so the render hook can move the widget that method_37063 registered; it stays null
     * until delta$addTrainerCard has run.
     */
    @Unique
    private TrainerCardMiniButton delta$trainerCard;

    private InventoryScreenMixin(class_1723 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void delta$addTrainerCard(CallbackInfo ci) {
        delta$trainerCard = method_37063(new TrainerCardMiniButton(field_2776 + TRAINER_CARD_X, field_2800 + TRAINER_CARD_Y));
    }

    /**
     * Runs before each draw and reapplies only the x offset, so the button tracks sideways panel
     * moves; the null check covers draws before the button exists.
     */
    @Inject(method = "method_25394", at = @At("HEAD"))
    private void delta$followPanel(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (delta$trainerCard != null) delta$trainerCard.setX(field_2776 + TRAINER_CARD_X);
    }
}

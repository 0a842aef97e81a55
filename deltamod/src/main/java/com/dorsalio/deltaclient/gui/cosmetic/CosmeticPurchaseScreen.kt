/*
 * Shows a popup over the wardrobe for buying one locked row, drawing the wardrobe underneath and
 * going back to it when closed. method_25426 fits the item's name into the panel and creates the
 * cancel and confirm buttons. Each method_25393 tick checks that the outfit, the item and its
 * price still hold, closing the popup if not and otherwise refreshing the confirm button's enabled
 * state and tooltip. Pressing confirm runs both checks again before calling wardrobe.purchase.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic
import com.dorsalio.deltaclient.currency.CurrencyRepository
import kotlin.math.min
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_5481
import net.minecraft.class_7919

/**
 * The locked-item purchase popup, drawn over the wardrobe screen it returns to.
 */
class CosmeticPurchaseScreen(
    val wardrobe: CosmeticScreen,
    val item: EquippedCosmetic,
) : class_437(wardrobeText("purchase.item", item.displayName)) {
    companion object {
        private val PANEL = wardrobeTexture("purchase_popup")
        private const val PANEL_WIDTH = 129
        private const val PANEL_HEIGHT = 68
        // Area inside the panel art available for the item name.
        private const val NAME_WIDTH = 117
        private const val NAME_HEIGHT = 38
    }

    /**
     * Captured once when the popup is built, so currentSelection can spot a later outfit switch by
     * comparing against the wardrobe's live activeOutfit.
     */
    private val outfit = wardrobe.activeOutfit
    /**
     * Recomputed on every read from the current field_22789 and field_22790. For example, a width
     * of 400 gives (400 - 129) / 2 = 135.
     */
    private val left get() = (field_22789 - PANEL_WIDTH) / 2
    private val top get() = (field_22790 - PANEL_HEIGHT) / 2
    private lateinit var confirm: WardrobeButton
    /**
     * Holds the last reason applied, so updateConfirm calls method_47400 only when the reason
     * actually changes.
     */
    private var disabledReason: class_2561? = null
    private var nameScale = 1f
    private var nameLines = listOf<class_5481>()

    override fun method_25426() {
        val name = class_2561.method_43470(item.displayName)
        // Reset so that each run of method_25426 starts shrinking from full scale rather than from
        // an earlier result.
        nameScale = 1f
        nameLines = field_22793.method_1728(name, NAME_WIDTH)
        // Shrink names whose wrapped lines exceed the name area.
        while (nameLines.size * field_22793.field_2000 * nameScale > NAME_HEIGHT) {
            // Each step shrinks the scale by 15% and rewraps at a wider width, so each line holds
            // more text. With a field_2000 of 9, five lines need 45 > 38. The scale drops to 0.85
            // and the width becomes 117 / 0.85 = 137, and four lines then need 4 * 9 * 0.85 =
            // 30.6, which fits.
            nameScale *= 0.85f
            nameLines = field_22793.method_1728(name, (NAME_WIDTH / nameScale).toInt())
        }

        // Offsets are relative to the panel's top-left corner, so the cancel sprite sits partly
        // above the panel at y -4.
        spriteButton(121, -4, 13, 11, "cancel_purchase", wardrobeText("cancel")) { method_25419() }
        confirm = spriteButton(72, 54, 51, 8, "confirm_purchase", wardrobeText("purchase")) {
            // The checks run again at press time because state may have changed since the last
            // tick. The popup closes whether or not the purchase ran.
            if (currentSelection() && purchaseBlockReason() == null) wardrobe.purchase(item)
            method_25419()
        }
        // Cleared so that updateConfirm always sets the tooltip on the newly created confirm
        // button.
        disabledReason = null
        updateConfirm()
    }

    /** A sprite button that switches to its _hover sprite while active and hovered, and dims when inactive. */
    private fun spriteButton(
        x: Int, y: Int, w: Int, h: Int, sprite: String, label: class_2561, press: () -> Unit,
    ): WardrobeButton {
        val normal = wardrobeTexture(sprite)
        val hover = wardrobeTexture("${sprite}_hover")
        return method_37063(WardrobeButton(left + x, top + y, w, h, label, press) { g ->
            if (!field_22763) g.method_51422(0.5f, 0.5f, 0.5f, 1f)
            g.drawTexture(if (field_22763 && method_49606()) hover else normal,
                method_46426(), method_46427(), method_25368(), method_25364())
            if (!field_22763) g.method_51422(1f, 1f, 1f, 1f)
        })
    }

    /** The popup stays valid only while the outfit, the item and its price are unchanged. */
    private fun currentSelection() = wardrobe.activeOutfit == outfit &&
        item.purchasePrice != null &&
        CosmeticRepository.get(item.cosmetic.id) === item.cosmetic &&
        !CosmeticRepository.isInvisible(item.cosmetic) &&
        item.variant?.let { !CosmeticRepository.isInvisible(it) } != false

    /** A missing price blocks the purchase. */
    private fun purchaseBlockReason(): class_2561? {
        val price = item.purchasePrice ?: return wardrobeText("purchase.unavailable")
        // A price equal to the CurrencyRepository.get(4) balance is still allowed. Only a larger
        // price blocks the purchase.
        return if (price > CurrencyRepository.get(4)) wardrobeText("purchase.insufficient_funds") else null
    }

    private fun updateConfirm() {
        val reason = purchaseBlockReason()
        confirm.field_22763 = reason == null
        if (reason != disabledReason) {
            disabledReason = reason
            confirm.method_47400(reason?.let(class_7919::method_47407))
        }
    }

    /**
     * Every tick either closes a popup whose selection has changed or refreshes the confirm
     * button, so balance changes enable or disable it while the popup is open.
     */
    override fun method_25393() = if (currentSelection()) updateConfirm() else method_25419()

    override fun method_25410(minecraft: class_310, width: Int, height: Int) {
        // The wardrobe is resized as well, since it is drawn behind the popup.
        wardrobe.method_25410(minecraft, width, height)
        super.method_25410(minecraft, width, height)
    }

    override fun method_25420(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        // The wardrobe drawn in render serves as the background.
    }

    override fun method_25394(g: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        wardrobe.method_25394(g, mouseX, mouseY, partialTick)
        // This push is matched by the pop at the end of the method, which wraps the panel, the
        // text and the buttons.
        g.method_51448().method_22903()
        // The popup and its controls sit in front of the wardrobe.
        g.method_51448().method_46416(0f, 0f, 350f)
        g.drawTexture(PANEL, left, top, PANEL_WIDTH, PANEL_HEIGHT)
        // Centers the scaled name block vertically. For example, two lines of height 9 at scale 1
        // start at top + (68 - 18) / 2 = top + 25.
        val textTop = top + (PANEL_HEIGHT - nameLines.size * field_22793.field_2000 * nameScale) / 2
        g.method_51448().method_22903()
        g.method_51448().method_46416((left + 64).toFloat(), textTop.toInt().toFloat(), 0f)
        g.method_51448().method_22905(nameScale, nameScale, 1f)
        nameLines.forEachIndexed { i, line ->
            g.method_35719(field_22793, line, 0, i * field_22793.field_2000, 0xFFFFFF)
        }
        g.method_51448().method_22909()

        item.purchasePrice?.let { price ->
            val amount = CosmeticScreen.credits(price)
            // Caps the amount at 62 pixels wide, and coerceAtLeast(1) avoids dividing by zero. An
            // amount 93 pixels wide is drawn at 62 / 93 ≈ 0.67.
            val amountScale = min(1f, 62f / field_22793.method_1727(amount).coerceAtLeast(1))
            g.method_51448().method_22903()
            g.method_51448().method_46416((left + 5).toFloat(), (top + 55).toFloat(), 0f)
            g.method_51448().method_22905(amountScale, amountScale, 1f)
            g.method_25303(field_22793, amount, 0, 0, 0xFFFFFF)
            g.method_51448().method_22909()
        }
        // Buttons are drawn inside the outer push, so they share the 350 depth offset.
        super.method_25394(g, mouseX, mouseY, partialTick)
        g.method_51448().method_22909()
    }

    override fun method_25419() {
        // Returns to the same wardrobe instance, which keeps its state. Nothing happens when
        // field_22787 is null.
        field_22787?.method_1507(wardrobe)
    }

    override fun method_25421() = false
}

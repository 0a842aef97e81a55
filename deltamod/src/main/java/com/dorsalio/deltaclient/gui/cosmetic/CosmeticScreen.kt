/*
 * The wardrobe: a 345x207 panel with the 5x5 cosmetic grid on the left and, on the right, the
 * search box, the category buttons and the profile button that opens the outfit picker. A left
 * click on a tile equips or unequips it in the active outfit, or opens the purchase popup for a
 * locked one; a right click shows or hides its colour variants; a developer's middle click opens
 * the transform editor. Creating or renaming an outfit swaps the profile button for a name box,
 * which Enter confirms with a valid name and Escape cancels. Everything is sent to the server,
 * which answers with a new outfit state or manifest.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetics
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitActionPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitStatePacket
import com.dorsalio.deltaclient.network.cosmetic.DeleteOutfitPacket
import com.dorsalio.deltaclient.network.cosmetic.EquippedCosmeticsData
import com.dorsalio.deltaclient.network.cosmetic.OutfitAction
import com.dorsalio.deltaclient.network.cosmetic.RenameOutfitPacket
import java.util.Locale

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_156
import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_342
import net.minecraft.class_437

import org.lwjgl.glfw.GLFW

class CosmeticScreen : class_437(wardrobeText("title")) {
    private val background = wardrobeTexture("background")
    private val left get() = (field_22789 - 345) / 2
    private val top get() = (field_22790 - 207) / 2

    private var category = CosmeticCategory.HAT
    private var query = ""
    /** Ids of the cosmetics whose colour variants are shown. */
    private var expanded = emptySet<String>()
    private var requested = false
    internal lateinit var list: CosmeticList
        private set
    private lateinit var profile: WardrobeButton
    private var nameEdit: OutfitNameEdit? = null
    private var nameField: class_342? = null

    val activeOutfit: String get() = outfits.activeName
    val outfitNames: List<String> get() = outfits.savedNames
    val canRename get() = ClientPlayNetworking.canSend(RenameOutfitPacket.ID)
    val supportsOutfitDeletion get() = ClientPlayNetworking.canSend(DeleteOutfitPacket.ID)
    /** The last outfit can't be deleted. */
    val canDeleteOutfit get() = supportsOutfitDeletion && outfitNames.size > 1

    /** The worn cosmetics of the active outfit, looked up in the current catalogue. */
    private val equipped: EquippedCosmetics
        get() = outfits.equipped.slots.mapNotNull { (category, slot) ->
            CosmeticRepository.get(slot.cosmetic)?.let { cosmetic ->
                category to EquippedCosmetic(cosmetic, cosmetic.variants?.firstOrNull { it.id == slot.variant })
            }
        }.toMap()

    override fun method_25426() {
        // The outfit state is asked for once, when the wardrobe first opens.
        if (!requested) { requested = true; outfitAction(OutfitAction.REQUEST, "") }
        val row = if (::list.isInitialized) list.row else 0
        list = CosmeticList(left + 24, top + 34, { equipped }, ::select)
        list.buttons.forEach { method_37063(it) }
        method_37063(class_342(field_22793, left + 191, top + 34, 105, 12, wardrobeText("search")).apply {
            method_1852(query)
            method_1863 { query = it; list.filter(category, query, expanded) }
        })
        CosmeticCategory.entries.forEachIndexed { index, option ->
            method_37063(WardrobeButton(left + 191 + index % 2 * 54, top + 50 + index / 2 * 14, 51, 12,
                wardrobeText("category.${option.name.lowercase()}"), {
                    category = option
                    expanded = emptySet()
                    list.filter(category, query, expanded)
                }) { graphics -> label(this, graphics, option == category) })
        }
        profile = method_37063(WardrobeButton(left + 191, top + 181, 105, 14, class_2561.method_43470(activeOutfit), {
            field_22787?.method_1507(OutfitPickerScreen(this, class_156.method_658()))
        }) { graphics -> label(this, graphics, false) })
        list.filter(category, query, expanded, row)
        nameEdit?.let(::showNameField)
    }

    private fun label(button: WardrobeButton, graphics: class_332, selected: Boolean) {
        graphics.drawTexture(OutfitPickerScreen.PROFILE_SLOT, button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364())
        graphics.method_27534(field_22793, button.method_25369(), button.method_46426() + button.method_25368() / 2,
            button.method_46427() + (button.method_25364() - 8) / 2,
            if (selected) 0xFFCF37 else if (button.method_49606()) 0xFFE69F else 0xFFFFFF)
    }

    /** Re-reads the catalogue and the outfit state after the server sent new ones. */
    fun refresh() {
        if (!::list.isInitialized) return
        list.filter(category, query, expanded, list.row)
        profile.method_25355(class_2561.method_43470(activeOutfit))
    }

    private fun select(item: EquippedCosmetic) {
        if (item.locked) {
            field_22787?.method_1507(CosmeticPurchaseScreen(this, item))
            return
        }
        val worn = equipped[item.cosmetic.category]
        val action = if (worn?.cosmetic?.id == item.cosmetic.id && worn.variant?.id == item.variant?.id) OutfitAction.UNEQUIP
            else OutfitAction.EQUIP
        ClientPlayNetworking.send(CosmeticOutfitActionPacket(action, activeOutfit, item.cosmetic.id, item.variant?.id))
    }

    fun outfitAction(action: OutfitAction, value: String) {
        ClientPlayNetworking.send(CosmeticOutfitActionPacket(action, activeOutfit, value))
    }

    fun deleteActiveOutfit() {
        if (canDeleteOutfit) ClientPlayNetworking.send(DeleteOutfitPacket(activeOutfit))
    }

    /** Asks the server to sell the row; the server answers with a new manifest. */
    fun purchase(item: EquippedCosmetic) {
        field_22787?.method_1562()?.method_45730(listOfNotNull("cosmetics", "purchase", item.cosmetic.id, item.variant?.id).joinToString(" "))
    }

    fun overProfileButton(mouseX: Double, mouseY: Double) = profile.method_25405(mouseX, mouseY)

    /** Comes back from the outfit picker with a name box in place of the profile button. */
    fun editProfile(mode: OutfitNameEdit) {
        nameEdit = mode
        field_22787?.method_1507(this)
        showNameField(mode)
    }

    private fun showNameField(mode: OutfitNameEdit) {
        nameField?.let(::method_37066)
        val field = class_342(field_22793, left + 191, top + 181, 105, 14, wardrobeText("profile_name")).apply {
            // 16 code points may take 32 UTF-16 chars; valid() checks the real length.
            method_1880(32)
            method_1852(if (mode == OutfitNameEdit.RENAME) activeOutfit else "")
            method_1863 { method_1868(if (mode.valid(it, activeOutfit, outfitNames)) 0xFFFFFF else 0xFF8899) }
        }
        nameField = method_37063(field)
        profile.field_22764 = false
        method_25395(field)
    }

    private fun closeNameField() {
        nameField?.let(::method_37066)
        nameField = null
        nameEdit = null
        profile.field_22764 = true
    }

    private fun confirmName() {
        val mode = nameEdit ?: return
        val name = nameField?.method_1882()?.trim() ?: return
        if (!mode.valid(name, activeOutfit, outfitNames)) return
        ClientPlayNetworking.send(
            if (mode == OutfitNameEdit.CREATE) CosmeticOutfitActionPacket(OutfitAction.CREATE, activeOutfit, name)
            else RenameOutfitPacket(activeOutfit, name)
        )
        closeNameField()
    }

    override fun method_25404(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        if (nameEdit != null) when (keyCode) {
            GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER -> { confirmName(); return true }
            GLFW.GLFW_KEY_ESCAPE -> { closeNameField(); return true }
        }
        return super.method_25404(keyCode, scanCode, modifiers)
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        if (button == 1) list.expandableAt(mouseX, mouseY)?.let { cosmetic ->
            expanded = if (cosmetic.id in expanded) expanded - cosmetic.id else expanded + cosmetic.id
            list.filter(category, query, expanded, list.row)
            if (cosmetic.id in expanded) list.revealFirstChroma(cosmetic)
            return true
        }
        if (button == 2) list.itemAt(mouseX, mouseY)?.let { item ->
            val player = field_22787?.field_1724
            if (player != null && CosmeticEditorScreen.canOpen(player.method_5667())) {
                field_22787?.method_1507(CosmeticEditorScreen(this, item))
                return true
            }
        }
        if (button == 0 && list.startScrollbarDrag(mouseX, mouseY)) return true
        return super.method_25402(mouseX, mouseY, button)
    }

    override fun method_25403(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double): Boolean =
        button == 0 && list.dragScrollbar(mouseY) || super.method_25403(mouseX, mouseY, button, dragX, dragY)

    override fun method_25406(mouseX: Double, mouseY: Double, button: Int): Boolean {
        list.endScrollbarDrag()
        return super.method_25406(mouseX, mouseY, button)
    }

    override fun method_25401(mouseX: Double, mouseY: Double, scrollX: Double, scrollY: Double): Boolean {
        if (scrollY != 0.0 && list.contains(mouseX, mouseY)) {
            list.scroll(if (scrollY > 0) -1 else 1)
            return true
        }
        return super.method_25401(mouseX, mouseY, scrollX, scrollY)
    }

    override fun method_25420(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        super.method_25420(graphics, mouseX, mouseY, partialTick)
        graphics.drawTexture(background, left, top, 345, 207)
    }

    override fun method_25394(g: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        super.method_25394(g, mouseX, mouseY, partialTick)
        g.method_27534(field_22793, field_22785, left + 172, top + 19, 0xFFCF37)
        list.renderScrollbar(g)
    }

    override fun method_25421() = false

    companion object {
        /** The outfit state the server sent last. */
        var outfits = CosmeticOutfitStatePacket("", emptyList(), EquippedCosmeticsData(emptyMap()))

        fun credits(price: Int): String = "%,d Credits".format(Locale.ROOT, price)
    }
}

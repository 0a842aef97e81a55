/*
 * Implements a platform block that owns an UltraConduitBlockEntity and accepts one Ultra Conduit
 * or Ultra Conduit Extender, recording which in two boolean state properties. Insertion runs on
 * the server through the item-use handler in this order: item check, claim permission, optional
 * UltraConduitHooks vetoes, state write, item consumption, entity activation, sound, game event
 * and hook notification. Once HAS_CONDUIT is set, the ticker factory hands out a server ticker
 * that drives the entity's ambient particles.
 */
package dev.delta.deltamod.blocks

import com.cobblemon.mod.common.CobblemonSounds

import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blockentity.UltraConduitBlockEntity
import dev.delta.deltamod.compat.ClaimPermissions
import dev.delta.deltamod.conduit.UltraConduitHooks
import dev.delta.deltamod.ditto.DittoBlock
import dev.delta.deltamod.items.DeltaItems

import kotlin.jvm.JvmField

import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1922
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2586
import net.minecraft.class_259
import net.minecraft.class_2591
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2746
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3419
import net.minecraft.class_3468
import net.minecraft.class_3726
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_5558
import net.minecraft.class_5712
import net.minecraft.class_9062

/**
 * **ULTRA CONDUIT PLATFORM** — the block that holds an Ultra Conduit.
 *
 * Configuration is done by interacting with this block directly:
 * - Using an **Ultra Conduit** on an empty platform consumes the conduit and
 *   activates the platform's [UltraConduitBlockEntity].
 * - Using an **Ultra Conduit Extender** does the same and marks the platform
 *   as an extender.
 *
 * Block is [DittoBlock] and maps to a plain vanilla block state.
 */
class UltraConduitPlatformBlock(properties: class_4970.class_2251) : class_2248(properties), class_2343, DittoBlock {

    /**
     * Both flags start false, so a newly placed platform is empty. Setting them here relies on
     * method_9515 having registered both properties.
     */
    init {
        method_9590(
            field_10647.method_11664()
                .method_11657(HAS_CONDUIT, false)
                .method_11657(IS_EXTENDER, false)
        )
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(HAS_CONDUIT, IS_EXTENDER)
    }

    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = UltraConduitBlockEntity(pos, state)

    override fun <T : class_2586> method_31645(
        level: class_1937,
        state: class_2680,
        type: class_2591<T>
    ): class_5558<T>? {
        // Client levels, and block entity types other than
        // DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, get no ticker.
        if (level.field_9236 || type != DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM) return null
        // An empty platform gets no ticker either, so particles only run for states with
        // HAS_CONDUIT set.
        if (!state.method_11654(HAS_CONDUIT)) return null
        // Server-side ticker for the ambient particle beam.
        return class_5558<T> { _, _, _, entity ->
            if (entity is UltraConduitBlockEntity) entity.tickAmbientParticles()
        }
    }

    override fun method_9530(
        state: class_2680,
        world: class_1922,
        pos: class_2338,
        context: class_3726
    ): class_265 = SHAPE

    /**
     * This is always the default state of one fixed vanilla block, so HAS_CONDUIT and IS_EXTENDER
     * are not carried into the mapped state.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10131.method_9564()

    // Only conduit items are handled here; anything else is passed on to the
    // default block interaction.
    override fun method_55765(
        stack: class_1799,
        state: class_2680,
        level: class_1937,
        pos: class_2338,
        player: class_1657,
        hand: class_1268,
        hit: class_3965
    ): class_9062 {
        val isExtender = stack.method_31574(DeltaItems.ULTRA_CONDUIT_EXTENDER)
        if (!isExtender && !stack.method_31574(DeltaItems.ULTRA_CONDUIT)) return class_9062.field_47731

        // A platform that already holds a conduit refuses a second one and leaves the stack
        // untouched.
        if (state.method_11654(HAS_CONDUIT)) return class_9062.field_47733

        // Only a server level changes anything; on the client, control drops straight to the final
        // return.
        if (level is class_3218) {
            val serverPlayer = player as? class_3222 ?: return class_9062.field_47733
            // Anti-grief: the player must be allowed to modify this position.
            if (!ClaimPermissions.canModify(serverPlayer, pos)) return class_9062.field_47733
            // Every failed check from here on returns before the block state or the stack is
            // touched, so a refused attempt consumes nothing.
            val platform = level.method_8321(pos) as? UltraConduitBlockEntity ?: return class_9062.field_47733
            // Optional hooks may veto the insertion.
            val handler = UltraConduitHooks.handler
            // With no handler registered, both gates are skipped and only the claim check applies.
            if (handler != null) {
                // Conduit extender gate
                if (isExtender && !handler.allowExtenderInsertion(serverPlayer, pos)) {
                    return class_9062.field_47733
                }
                // Conduit full gate (non-extender)
                if (!isExtender && !handler.allowInsertion(serverPlayer, pos)) {
                    return class_9062.field_47733
                }
            }
            // The state is written first, with flag 3; if the write fails, the method returns and
            // the item is kept. For example, an extender sets HAS_CONDUIT and IS_EXTENDER both
            // true, while a full conduit sets IS_EXTENDER false.
            if (!level.method_8652(pos, state.method_11657(HAS_CONDUIT, true).method_11657(IS_EXTENDER, isExtender), 3)) {
                return class_9062.field_47733
            }
            // Remember the item before consuming, since the stack may end up empty.
            val usedItem = stack.method_7909()
            stack.method_57008(1, player)
            player.method_7259(class_3468.field_15372.method_14956(usedItem))
            platform.activate()
            level.method_8396(null, pos, CobblemonSounds.EVOLUTION, class_3419.field_15245, 1f, 1f)
            level.method_33596(player, class_5712.field_28733, pos)
            // Notify the hooks once the item has been consumed.
            if (isExtender) {
                // With no handler, nothing is notified; the extender path and the full-conduit
                // path each call their own callback.
                handler?.onExtenderInserted(serverPlayer, pos)
            } else {
                handler?.onInserted(serverPlayer, pos)
            }
        }
        // Reached on both sides after a successful insert, and on the client for any conduit item
        // on an empty platform. The result depends only on the level's side flag.
        return class_9062.method_55644(level.field_9236)
    }

    /**
     * SHAPE, in pixels: the base covers the full 16x16 footprint up to 4/16 = 0.25 block. The
     * upper layer is inset 0.5 px on each side and reaches 9/16 = 0.5625 block. method_9530
     * returns this shape for every state.
     */
    companion object {
        /** `true` once an Ultra Conduit has been inserted. */
        @JvmField
        val HAS_CONDUIT: class_2746 = class_2746.method_11825("has_conduit")

        /** `true` if an Ultra Extender was inserted instead of a full Conduit. */
        @JvmField
        val IS_EXTENDER: class_2746 = class_2746.method_11825("is_extender")

        /** Full-width 4 px base with a slightly inset layer on top up to 9 px. */
        private val SHAPE: class_265 = class_259.method_1084(
            class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 4.0, 16.0),
            class_2248.method_9541(0.5, 4.0, 0.5, 15.5, 9.0, 15.5),
        )
    }
}

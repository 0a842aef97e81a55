/*
 * Drives the air lock door and ultra conduit renderers and the ultra portal frame model bake, and
 * checks what they draw. Renderers get a context built on a class_776 whose method_3350 records
 * each draw in drawn, with its model, position matrix and colour. bake registers a model with
 * TestClient.client's method_1554 and returns that same model, so draws are matched by identity.
 * The portal frame test builds sprites in a 64 by 64 atlas and a base model with two north-face
 * quads, bakes lit and unlit ids and reads the quads the lit model emits.
 */
package dev.delta.deltamod.client

import com.dorsalio.deltaclient.TestClient
import dev.delta.deltamod.blockentity.AirLockDoorBlockEntity
import dev.delta.deltamod.blockentity.UltraConduitBlockEntity
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.standInWorld
import dev.delta.deltamod.blocks.tick
import dev.delta.deltamod.client.ore.contents
import dev.delta.deltamod.client.ore.cube
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext
import net.minecraft.class_1058
import net.minecraft.class_1087
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2960
import net.minecraft.class_4587
import net.minecraft.class_4588
import net.minecraft.class_4597
import net.minecraft.class_4730
import net.minecraft.class_5614
import net.minecraft.class_5819
import net.minecraft.class_776
import net.minecraft.class_793
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BlockRenderersTest {
    private val blocks = class_776()
    private val context = class_5614.class_5615(blocks)
    /**
     * Every buffer request gets a new empty class_4588.
     */
    private val buffers = class_4597 { object : class_4588 {} }
    private val models = TestClient.client.method_1554()
    /**
     * A getter, so each read returns the draws recorded so far on this test's class_776.
     */
    private val drawn get() = blocks.method_3350().drawn

    /** A model that draws nothing; each is told apart by identity. */
    private fun model() = class_1087 { _, _, _ -> emptyList() }

    /**
     * Registers the model under id with an empty class_793 and a sprite lookup that returns null,
     * then hands back the same model.
     */
    private fun bake(id: class_2960, model: class_1087 = model()) = model.also { models.bake(id, class_793(emptyMap()), it) { null } }

    @Test
    fun theAirLockDoorLeavesSlideApartByTheOpeningProgress() {
        val world = standInWorld()
        val ids = listOf("air_lock_door_left", "air_lock_door_right", "gray_air_lock_door_left", "gray_air_lock_door_right")
            .map { class_2960.method_60655("delta", "block/$it") }
        // All four door ids must be in extraModels, though only the two plain ones are baked and
        // drawn.
        assertTrue(models.extraModels().containsAll(ids))
        val (left, right) = ids.take(2).map { bake(it) }
        val pos = class_2338(0, 64, 0)
        val closed = DeltaBlocks.AIR_LOCK_DOOR.method_9564()
        val door = AirLockDoorBlockEntity(pos, closed)
        // One client tick towards open: from 0 to 0.125, so 0.0625 half way through the next frame.
        AirLockDoorBlockEntity.clientTick(world, pos, closed.method_11657(class_2323.field_10945, true), door)
        // Rendered at partial tick 0.5 with a new matrix stack, so the progress drawn lies between
        // frames.
        AirLockDoorRenderer(context).method_3569(door, 0.5f, class_4587(), buffers, 0, 0)
        assertEquals(listOf(left, right), drawn.map { it.model })
        // Facing north, the left leaf goes west and the right one east, by half the progress.
        assertEquals(listOf(-0.03125f, 0.03125f), drawn.map { it.position.m30() })
        // The z translation, m32, stays 0 for both leaves.
        assertEquals(listOf(0f, 0f), drawn.map { it.position.m32() })
    }

    @Test
    fun theConduitRingIsDrawnInThePlatformsNetworkColour() {
        val world = standInWorld()
        val ring = class_2960.method_60655("delta", "block/ultra_conduit_platform_ring")
        assertTrue(ring in models.extraModels())
        val ringModel = bake(ring)
        val pos = class_2338(3, 64, 3)
        world.method_8501(pos, DeltaBlocks.ULTRA_CONDUIT_PLATFORM.method_9564())
        world.tick(30)
        val platform = world.method_8321(pos) as UltraConduitBlockEntity
        UltraConduitRenderer(context).method_3569(platform, 0f, class_4587(), buffers, 0, 0)
        // The expected colour is read at the world's time after rendering; no tick runs in
        // between, so it is the time the renderer saw.
        val rgb = platform.color(world.method_8510())
        // single() fails if the renderer drew anything besides the ring.
        val ringDrawn = drawn.single()
        assertSame(ringModel, ringDrawn.model)
        // Each channel is rounded back from 0..1 to 0..255: rgb 0x3366CC must give 51, 102, 204.
        assertEquals(listOf(rgb shr 16 and 0xFF, rgb shr 8 and 0xFF, rgb and 0xFF), listOf(ringDrawn.red, ringDrawn.green, ringDrawn.blue).map { Math.round(it * 255) })
    }

    @Test
    fun litPortalFrameModelsGetTheEyeOverlayOnTheirSideFaces() {
        val atlas = class_2960.method_60655("minecraft", "textures/atlas/blocks.png")
        val sideId = class_2960.method_60655("delta", "block/ultra_portal_frame_side")
        val eyeId = class_2960.method_60655("delta", "block/ultra_portal_frame_eye")
        // 16-pixel sprites placed in a 64 x 64 atlas.
        fun sprite(id: class_2960, x: Int, y: Int) = class_1058(atlas, contents(id.toString()) { _, _ -> 0 }, 64, 64, x, y)
        val side = sprite(sideId, 16, 0)
        // At (32, 32) in the 64-pixel atlas, the eye's minU and minV are both 0.5, the values
        // checked on the overlay's first vertex.
        val eye = sprite(eyeId, 32, 32)
        val top = sprite(class_2960.method_60655("delta", "block/ultra_portal_frame_top"), 0, 0)
        // The top id is not in textures, so textures::getValue throws if baking asks for its
        // sprite.
        val textures = mapOf(class_4730(atlas, sideId) to side, class_4730(atlas, eyeId) to eye)
        val source = class_793(mapOf("side" to class_4730(atlas, sideId), "eye_overlay" to class_4730(atlas, eyeId)))
        // The north face: a quad textured with the side, and one with another sprite.
        val (sideCube, topCube) = cube(side, -1) to cube(top, -1)
        // Only the north face has quads, the side one and the top one; the lit bake adds an
        // overlay for the side quad alone, giving 3.
        val base = class_1087 { s, face, r -> if (face == class_2350.field_11043) sideCube.method_4707(s, face, r) + topCube.method_4707(s, face, r) else emptyList() }

        val lit = models.bake(class_2960.method_60655("delta", "block/ultra_portal_frame_lit"), source, base, textures::getValue)
        // The lit id gets a wrapping model whose base() is the very model passed in.
        assertSame(base, UltraPortalFrameModels.findEyeLayer(lit)!!.base())
        val unlit = models.bake(class_2960.method_60655("delta", "block/ultra_portal_frame"), source, base, textures::getValue)
        // The unlit id hands back the base model unchanged.
        assertSame(base, unlit)
        assertNull(UltraPortalFrameModels.findEyeLayer(unlit))

        // Nulls for world, state and position, a fixed-seed random, and a RenderContext that
        // collects what is emitted.
        val emitted = RenderContext().also { lit.emitBlockQuads(null, null, null, { class_5819.method_43049(0) }, it) }.quads
        assertEquals(3, emitted.size)
        // The overlay comes after both base quads.
        val overlay = emitted.last()
        // Vertex 0 sits at the side sprite's (minU, minV): the same corner of the eye sprite, 1/1024 in front of the face.
        assertEquals(listOf(0.5f, 0.5f), listOf(overlay.u(0), overlay.v(0)))
        assertEquals(-1f / 1024, overlay.z(0))
        assertEquals(0xF000F0, overlay.lightmap(0))
        assertTrue(overlay.material().emissive())
    }
}

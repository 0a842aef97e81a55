/*
 * Builds three 16x16 sprite contents in memory and passes them through CaveOreSprites.append, with
 * a resource manager that serves stone's block state and models from strings and looks every other
 * id up under the classpath assets. It checks that one composite of the overlay over stone is
 * appended with the expected pixels, and that the snapshot taken after append records the ore
 * model and the composite pair. The same sprites are then stitched into an atlas, and stone gets a
 * tinted cube model. The baked diamond ore model emits quads for an ore block in the grand
 * underground, and its solid host faces and cutout overlay faces are checked apart.
 */
package dev.delta.deltamod.client.ore

import com.dorsalio.deltaclient.TestClient
import com.dorsalio.deltaclient.mixin.SpriteContentsAccessor
import dev.delta.deltamod.world.GRAND_UNDERGROUND
import dev.delta.deltamod.world.ore.ORE
import dev.delta.deltamod.world.ore.STONE
import dev.delta.deltamod.world.ore.id
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext
import net.minecraft.class_1011
import net.minecraft.class_1058
import net.minecraft.class_1059
import net.minecraft.class_1087
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2960
import net.minecraft.class_3298
import net.minecraft.class_3300
import net.minecraft.class_5819
import net.minecraft.class_638
import net.minecraft.class_7368
import net.minecraft.class_7764
import net.minecraft.class_7771
import net.minecraft.class_777
import net.minecraft.class_793
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.Optional
import kotlin.math.abs

/** Sprite contents whose original image the accessor mixin would give. */
class Contents(id: class_2960, private val image: class_1011) :
    class_7764(id, class_7771(image.method_4307(), image.method_4323()), image, class_7368.field_38688), SpriteContentsAccessor {
    /**
     * Gives back the same image object the base constructor received, so the original image and
     * the sprite's image are one.
     */
    override fun `deltaclient$getOriginalImage`() = image
}

/**
 * Every one of the 256 pixels comes from [pixel], whose Int is handed to the image's pixel setter
 * as it is.
 */
fun contents(id: String, pixel: (Int, Int) -> Int) =
    Contents(id(id), class_1011(16, 16, false).also { for (x in 0..15) for (y in 0..15) it.method_4305(x, y, pixel(x, y)) })

/** A full cube with one quad a face (vertex data of 8 ints a vertex) textured by [sprite] and tinted by [tint]. */
fun cube(sprite: class_1058, tint: Int): class_1087 {
    // One quad for each entry of class_2350, keyed by that direction so the model can look it up
    // by face.
    val quads = class_2350.entries.associateWith { face ->
        val axis = face.method_10166().ordinal
        // The two coordinates that the corner pairs below walk, in increasing order; for axis 1
        // they are 0 and 2.
        val others = (0..2).filter { it != axis }
        val data = IntArray(32)
        // The corners (0,0), (0,1), (1,1), (1,0) go round the unit square on the two free
        // coordinates.
        listOf(0 to 0, 0 to 1, 1 to 1, 1 to 0).forEachIndexed { vertex, (a, b) ->
            val xyz = FloatArray(3)
            // Faces whose method_10171 is field_11056 sit at 1 on their axis and the rest at 0,
            // which is why the overlay test finds one face above y 1.
            xyz[axis] = if (face.method_10171() == class_2350.class_2352.field_11056) 1f else 0f
            xyz[others[0]] = a.toFloat()
            xyz[others[1]] = b.toFloat()
            // Ints 0 to 2 of each 8-int vertex hold the position as raw float bits.
            for (c in 0..2) data[vertex * 8 + c] = xyz[c].toRawBits()
            data[vertex * 8 + 3] = -1
            // Ints 4 and 5 take the sprite's bounds: a corner at 0 gets method_4594 or
            // method_4593, and a corner at 1 gets method_4577 or method_4575. The covers check
            // below relies on this.
            data[vertex * 8 + 4] = (if (a == 0) sprite.method_4594() else sprite.method_4577()).toRawBits()
            data[vertex * 8 + 5] = (if (b == 0) sprite.method_4593() else sprite.method_4575()).toRawBits()
        }
        class_777(data, tint, face, sprite, true)
    }
    // The state and random are ignored; a null face finds no key in the map and gives an empty
    // list.
    return class_1087 { _, face, _ -> listOfNotNull(quads[face]) }
}

class CaveOreRenderingTest {
    /** The shipped ore manifest, and stone's block state and models. */
    private val resources = object : class_3300 {
        // Keys are full "namespace:path" strings, matched against the id's toString.
        val files = mapOf(
            "minecraft:blockstates/stone.json" to """{"variants":{"":{"model":"minecraft:block/stone"}}}""",
            "minecraft:models/block/stone.json" to """{"parent":"minecraft:block/cube_all","textures":{"all":"minecraft:block/stone"}}""",
            "minecraft:models/block/cube_all.json" to """{"textures":{"particle":"#all"}}""",
        )

        // A served string wins; any other id becomes /assets/<namespace>/<path> on the test
        // classpath and comes back empty when absent.
        override fun method_14486(id: class_2960): Optional<class_3298> {
            val file = files[id.toString()]
            if (file != null) return Optional.of(class_3298 { file.byteInputStream() })
            return Optional.ofNullable(javaClass.getResource("/assets/${id.method_12836()}/${id.method_12832()}"))
                .map { url -> class_3298 { url.openStream() } }
        }
    }

    @Test
    fun anOverlayIsComposedOverItsHostRockAndTheOreModelDrawsTheHostWithTheOverlay() {
        // The overlay: opaque red on the left half, one half-clear grey pixel, clear elsewhere.
        val overlay = contents("delta:block/ore_layers/diamond_ore") { x, y ->
            if (x < 8) 0xFF0000FF.toInt() else if (x == 8 && y == 0) 0x80C8C8C8.toInt() else 0
        }
        // Stone is uniform with 0x64 (100) in its three colour channels, the 100 in the blend
        // example below.
        val stone = contents("minecraft:block/stone") { _, _ -> 0xFF646464.toInt() }
        val oreFace = contents("minecraft:block/diamond_ore") { _, _ -> 0xFF00FFFF.toInt() }
        // The result keeps the three inputs in order and adds the composite at the end, as the
        // next assert checks.
        val sprites = CaveOreSprites.append(class_1059.field_5275, resources, listOf(overlay, stone, oreFace))

        // The composite id joins the overlay's id and the host's id as path segments, each with
        // its ':' turned into '/'.
        val compositeId = id("delta:block/ore_composites/delta/block/ore_layers/diamond_ore/minecraft/block/stone")
        assertEquals(listOf(overlay.method_45816(), stone.method_45816(), oreFace.method_45816(), compositeId), sprites.map { it.method_45816() })
        // The composite's pixels are read from the private field_40540 of class_7764 by
        // reflection.
        val composite = class_7764::class.java.getDeclaredField("field_40540").also { it.isAccessible = true }.get(sprites.last()) as class_1011
        // A pixel in the opaque left half keeps the overlay's colour unchanged.
        assertEquals(0xFF0000FF.toInt(), composite.method_4315(0, 5))
        // A clear overlay pixel leaves the stone beneath it showing.
        assertEquals(0xFF646464.toInt(), composite.method_4315(15, 15))
        // 200 over 100 at alpha 128: (200 * 128 + 100 * 127 + 127) / 255 = 150.
        assertEquals(0xFF969696.toInt(), composite.method_4315(8, 0))
        // Taken after append, so it holds what that call recorded.
        val snapshot = CaveOreSprites.snapshot()
        // Only diamond_ore's model is marked, although the stone and overlay sprites were passed
        // too.
        assertEquals(setOf(id("minecraft:block/diamond_ore")), snapshot.models())
        assertEquals(mapOf(CaveOreSprites.Pair(overlay.method_45816(), stone.method_45816()) to compositeId), snapshot.composites())

        // The atlas stitched from them; stone's model is tinted, so its faces are kept and the overlay goes on top.
        val client = TestClient.client
        val atlas = class_1059(class_1059.field_5275, sprites).also { client.method_1554().setAtlas(it) }
        client.method_1541().setModel(STONE, cube(atlas.method_4608(stone.method_45816()), 0))
        // The ore's own cube is untinted (-1) and textured with the ore face; bake gets an empty
        // class_793 and a sprite lookup that gives null.
        val model = client.method_1554().bake(id("minecraft:block/diamond_ore"), class_793(emptyMap()), cube(atlas.method_4608(oreFace.method_45816()), -1)) { null }
        val level = class_638(GRAND_UNDERGROUND)
        val pos = class_2338(4, -40, 4)
        level.method_8501(pos, ORE)
        val context = RenderContext()
        // Emitting reads the level from the client, so it is set for the call and cleared in
        // finally even when the emit throws.
        client.field_1687 = level
        try {
            model.emitBlockQuads(level, ORE, pos, { class_5819.method_43049(0L) }, context)
        } finally {
            client.field_1687 = null
        }

        // Solid quads are taken to be the host; every other quad counts as overlay.
        val (host, over) = context.quads.partition { it.material().blendMode() == BlendMode.SOLID }
        // Six host faces and six overlay faces, one of each for every direction of the cube.
        assertEquals(6, host.size)
        assertEquals(6, over.size)
        // A quad covers a sprite when each u lies within 1e-6 of one of the sprite's two u bounds.
        fun covers(sprite: class_1058, us: List<Float>) = us.all { abs(it - sprite.method_4594()) < 1e-6 || abs(it - sprite.method_4577()) < 1e-6 }
        val stoneSprite = atlas.method_4608(stone.method_45816())
        val overlaySprite = atlas.method_4608(overlay.method_45816())
        // The host quads carry colour index -1 even though stone's model was built with tint 0.
        assertTrue(host.all { quad -> quad.colorIndex() == -1 && covers(stoneSprite, (0..3).map { quad.u(it) }) })
        assertTrue(over.all { quad -> quad.material().blendMode() == BlendMode.CUTOUT_MIPPED && covers(overlaySprite, (0..3).map { quad.u(it) }) })
        // The overlay sits 1/1024 off each face: on the top face, at y 1 + 1/1024.
        val top = over.single { quad -> (0..3).all { quad.y(it) > 1f } }
        assertEquals(1f + 1f / 1024, top.y(0))
    }
}

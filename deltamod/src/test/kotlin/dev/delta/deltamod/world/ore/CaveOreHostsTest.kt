package dev.delta.deltamod.world.ore

import com.dorsalio.deltaclient.TestClient
import com.mojang.authlib.GameProfile
import dev.delta.deltamod.client.ore.CaveOreHostClient
import dev.delta.deltamod.mixin.CaveOreChunkSenderMixin
import dev.delta.deltamod.world.CaveRegion
import dev.delta.deltamod.world.CaveTerrainPalette
import dev.delta.deltamod.world.GRAND_UNDERGROUND
import dev.delta.deltamod.world.biome
import io.netty.buffer.Unpooled
import io.netty.handler.codec.DecoderException
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2818
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3244
import net.minecraft.class_638
import net.minecraft.class_9129
import net.minecraft.class_9312
import net.minecraft.class_9770
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo
import java.util.UUID

val ORE = class_2246.field_10442.method_9564()
val STONE = class_2246.field_10340.method_9564()
fun id(text: String): class_2960 = class_2960.method_60654(text)

class CaveOreHostsTest {
    private val deepslate = class_2246.field_28888.method_9564()

    init {
        // The payload type, the flush at each server tick and the client's receiver, as the start registers them.
        TestClient.client
    }

    private fun player(world: class_3218) = class_3222(world, GameProfile(UUID.randomUUID(), "miner"))
        .also { world.method_8503().method_3760().method_14571().add(it) }

    private fun lastSent() = ServerPlayNetworking.SENT.last() as CaveOreHostsPayload

    private fun bytes(payload: CaveOreHostsPayload) = class_9129(Unpooled.buffer()).also { CaveOreHostsPayload.CODEC.encode(it, payload) }

    @Test
    fun generationRecordsTheRockAnOreReplacedAndTheChunkKeepsItThroughASave() {
        val cave = CaveRegion("sulfur_caves")
        val pos = class_2338(3, -20, 5)
        cave.center.method_12010(pos, ORE, false)
        CaveTerrainPalette.finish(class_9312(cave.world), class_9770(1), cave.cache, cave.center)
        assertSame(ORE, cave.center.method_8320(pos))
        // The world chunk is loaded from the proto chunk's save; the ore is still in place.
        val chunk = cave.world.method_14178().method_21730(0, 0).also { it.readAttachments(cave.center.writeAttachments()) }
        cave.world.method_8501(pos, ORE)
        CaveOreHostStorage.send(player(cave.world), chunk)
        assertEquals(1L, lastSent().revision())
        assertEquals(mapOf(CaveOreHostStorage.localKey(pos) to CaveOreHost(id("minecraft:diamond_ore"), id("delta:cinnabar"), mapOf())),
            lastSent().entries())
    }

    @Test
    fun thePayloadReadsBackAsWrittenWithinItsLimits() {
        val dimension = CaveOreHostStorage.DIMENSION
        val host = CaveOreHost(id("minecraft:diamond_ore"), id("minecraft:deepslate"), mapOf("axis" to "y"))
        val oversized = CaveOreHost(id("minecraft:diamond_ore"), id("minecraft:stone"), (1..9).associate { "p$it" to "v" })
        val payload = CaveOreHostsPayload(dimension, 3, -4, 7L, mapOf(0x123 to host, -0x500 to host, 0x11 to oversized))
        // The encoder leaves out a host over the limits, and hosts past the 256th.
        assertEquals(CaveOreHostsPayload(dimension, 3, -4, 7L, mapOf(0x123 to host, -0x500 to host)),
            CaveOreHostsPayload.CODEC.decode(bytes(payload)))
        val many = (0 until 300).associate { it to CaveOreHost(host.ore(), host.material(), mapOf("n" to "$it")) }
        assertEquals(256, CaveOreHostsPayload.CODEC.decode(bytes(CaveOreHostsPayload(dimension, 0, 0, 0L, many))).entries().size)
        // The decoder refuses coordinates out of the world, and a duplicate cell, an unknown index or a y out of range.
        assertThrows(DecoderException::class.java) { CaveOreHostsPayload.CODEC.decode(bytes(CaveOreHostsPayload(dimension, 1_875_001, 0, 0L, mapOf()))) }
        for (cells in listOf(listOf(5 to 0, 5 to 0), listOf(5 to 1), listOf((2048 shl 8) to 0))) {
            val buf = class_9129(Unpooled.buffer())
            buf.method_10788(dimension.toString(), 128).method_53002(0).method_53002(0).method_52974(0L).method_10804(1)
            buf.method_10788("minecraft:diamond_ore", 128).method_10788("minecraft:stone", 128).method_10804(0).method_10804(cells.size)
            cells.forEach { (key, index) -> buf.method_53002(key); buf.method_10804(index) }
            assertThrows(DecoderException::class.java) { CaveOreHostsPayload.CODEC.decode(buf) }
        }
    }

    @Test
    fun hostsReachThePlayerWithTheChunkAndOnChangesAndTheClientKeepsThemPerLevel() {
        val server = MinecraftServer()
        val world = class_3218(server, GRAND_UNDERGROUND, 0L)
        val player = player(world)
        val pos = class_2338(17, -30, 34)
        val chunk = world.method_14178().method_21730(1, 2)
        world.method_8501(pos, ORE)
        CaveOreHostStorage.record(chunk, pos, ORE, deepslate)
        // The chunk packet is sent; the mixin's handler follows it with the chunk's hosts.
        CaveOreChunkSenderMixin::class.java.getDeclaredMethod("delta\$sendOreHosts", class_3244::class.java, class_3218::class.java,
            class_2818::class.java, CallbackInfo::class.java).also { it.isAccessible = true }
            .invoke(null, player.field_13987, world, chunk, CallbackInfo("method_52388", false))
        val first = lastSent()

        val client = TestClient.client
        val level = class_638(GRAND_UNDERGROUND)
        fun enter(entered: class_638?) {
            client.field_1687 = entered
            ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client)
        }
        fun deliver(payload: CaveOreHostsPayload) = ClientPlayNetworking.receive(CaveOreHostsPayload.TYPE, bytes(payload))
        try {
            enter(level)
            deliver(first)
            assertSame(deepslate, CaveOreHostClient.host(level, pos, ORE))
            assertEquals(listOf(1, -2, 2), client.field_1769.scheduled.last())
            // Another level starts afresh, and so does coming back.
            val other = class_638(GRAND_UNDERGROUND)
            enter(other)
            assertNull(CaveOreHostClient.host(other, pos, ORE))
            enter(level)
            assertNull(CaveOreHostClient.host(level, pos, ORE))
            deliver(first)
            // A block replaced on the client has no host until the next payload.
            CaveOreHostClient.blockChanged(level, pos)
            assertNull(CaveOreHostClient.host(level, pos, ORE))
            // The ore is mined on the server: the next tick sends the chunk again, without it.
            world.method_8501(pos, STONE)
            CaveOreHostStorage.blockChanged(chunk, pos, ORE, STONE)
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server)
            assertEquals(2L, lastSent().revision())
            assertEquals(mapOf<Int, CaveOreHost>(), lastSent().entries())
            deliver(lastSent())
            // The older revision arriving late is dropped.
            deliver(first)
            assertNull(CaveOreHostClient.host(level, pos, ORE))
        } finally {
            enter(null)
        }
    }

    @Test
    fun withoutARecordTheHostIsTheRockAroundTheOre() {
        val level = class_638(GRAND_UNDERGROUND)
        val pos = class_2338(0, 0, 0)
        val andesite = class_2246.field_10115.method_9564()
        fun host() = CaveOreMaterials.resolveFallback(level, pos, ORE, biome("lush_caves"))
        level.method_8501(pos, ORE)
        // Nothing around that the biome shows: the ore's own host.
        assertSame(STONE, host())
        // One face each: stone wins as the ore's own host; two faces of andesite beat it, and ores around never count.
        level.method_8501(pos.method_10084(), STONE)
        level.method_8501(pos.method_10074(), andesite)
        assertSame(STONE, host())
        level.method_8501(pos.method_10078(), andesite)
        for (offset in listOf(class_2338(-1, 0, 0), class_2338(0, 0, 1), class_2338(0, 0, -1))) level.method_8501(offset, ORE)
        assertSame(andesite, host())
    }
}

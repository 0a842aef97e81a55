/*
 * Checks the outfit packets' codecs. roundTrip encodes a packet into a fresh buffer and decodes it
 * straight back, so data-class equality shows that every field survives, including fields a packet
 * leaves unset. The second test shows that the 32-character name limit holds in both directions:
 * encoding a longer name throws, and so does decoding bytes that hold a 40-character name.
 */
package com.dorsalio.deltaclient.network.cosmetic

import io.netty.buffer.Unpooled
import io.netty.handler.codec.DecoderException
import io.netty.handler.codec.EncoderException
import net.minecraft.class_2540
import net.minecraft.class_9139
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OutfitPacketsTest {
    /**
     * The decode reads the same buffer the encode just filled, so a field the codec fails to write
     * shows up as a mismatch or a decode failure.
     */
    private fun <T> roundTrip(codec: class_9139<class_2540, T>, packet: T): T {
        val buf = class_2540(Unpooled.buffer())
        codec.encode(buf, packet)
        return codec.decode(buf)
    }

    @Test
    fun outfitPacketsRoundTripFieldForField() {
        val action = CosmeticOutfitActionPacket(OutfitAction.EQUIP, "Main", "delta:wings", "blue")
        assertEquals(action, roundTrip(CosmeticOutfitActionPacket.CODEC, action))
        // Only the action is given here, so this checks the encoding of the fields that are left
        // unset.
        val plain = CosmeticOutfitActionPacket(OutfitAction.REQUEST)
        assertEquals(plain, roundTrip(CosmeticOutfitActionPacket.CODEC, plain))
        assertEquals(RenameOutfitPacket("Main", "Party"), roundTrip(RenameOutfitPacket.CODEC, RenameOutfitPacket("Main", "Party")))
        assertEquals(DeleteOutfitPacket("Old"), roundTrip(DeleteOutfitPacket.CODEC, DeleteOutfitPacket("Old")))
        // The id's path sits under the cosmetics folder in the delta namespace.
        assertEquals("delta:cosmetics/rename_outfit", RenameOutfitPacket.ID.comp_2242().toString())
    }

    @Test
    fun outfitNamesAreLimitedTo32() {
        // 33 characters is one past the limit, so the encode step throws before any decode
        // happens.
        assertThrows<EncoderException> { roundTrip(DeleteOutfitPacket.CODEC, DeleteOutfitPacket("x".repeat(33))) }
        val buf = class_2540(Unpooled.buffer())
        // The name is written straight into the buffer, bypassing the codec's encode-side check,
        // so the decode-side limit is tested on its own.
        buf.method_10814("x".repeat(40))
        assertThrows<DecoderException> { DeleteOutfitPacket.CODEC.decode(buf) }
    }
}

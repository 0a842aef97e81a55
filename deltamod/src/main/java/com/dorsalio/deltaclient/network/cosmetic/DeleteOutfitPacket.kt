/*
 * Carries a single outfit name as a payload under the delta:cosmetics/delete_outfit key. Its only
 * field, expectedOutfit, is written and read with a limit of 32, so the numbers in encode and
 * decode must be changed together.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

data class DeleteOutfitPacket(val expectedOutfit: String) : class_8710 {

	override fun method_56479(): class_8710.class_9154<DeleteOutfitPacket> = ID

	companion object {
		val ID: class_8710.class_9154<DeleteOutfitPacket> =
			class_8710.class_9154(class_2960.method_60654("delta:cosmetics/delete_outfit"))

		val CODEC: class_9139<class_2540, DeleteOutfitPacket> =
			object : class_9139<class_2540, DeleteOutfitPacket> {
				override fun encode(buf: class_2540, packet: DeleteOutfitPacket) {
					buf.method_10788(packet.expectedOutfit, 32)
				}

				override fun decode(buf: class_2540): DeleteOutfitPacket {
					return DeleteOutfitPacket(buf.method_10800(32))
				}
			}
	}
}

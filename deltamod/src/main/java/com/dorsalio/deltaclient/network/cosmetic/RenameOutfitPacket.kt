/*
 * Carries an outfit name and a replacement name as a payload under the
 * delta:cosmetics/rename_outfit key. Both strings use the 32 limit. Decode must read
 * expectedOutfit before newName, because the two fields have the same form and a swapped order
 * would silently exchange them without failing.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

data class RenameOutfitPacket(
	val expectedOutfit: String,
	val newName: String,
) : class_8710 {

	override fun method_56479(): class_8710.class_9154<RenameOutfitPacket> = ID

	companion object {
		val ID: class_8710.class_9154<RenameOutfitPacket> =
			class_8710.class_9154(class_2960.method_60654("delta:cosmetics/rename_outfit"))

		val CODEC: class_9139<class_2540, RenameOutfitPacket> =
			object : class_9139<class_2540, RenameOutfitPacket> {
				override fun encode(buf: class_2540, packet: RenameOutfitPacket) {
					buf.method_10788(packet.expectedOutfit, 32)
					buf.method_10788(packet.newName, 32)
				}

				override fun decode(buf: class_2540): RenameOutfitPacket {
					val expectedOutfit = buf.method_10800(32)
					val newName = buf.method_10800(32)
					return RenameOutfitPacket(expectedOutfit, newName)
				}
			}
	}
}

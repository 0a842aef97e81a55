/*
 * Serializes one outfit operation as a payload registered under the delta:cosmetics/outfit_action
 * key. The codec writes action, expectedOutfit, value and variant in a fixed order, and decode
 * reads them back in that same order. A field added to the data class must therefore take the same
 * position in both methods.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

/**
 * Carries one outfit operation; the [action] tells which one, [value] and [variant] hold its
 * arguments and [expectedOutfit] names the outfit the operation is meant for.
 */
data class CosmeticOutfitActionPacket(
	val action: OutfitAction,
	val expectedOutfit: String = "",
	val value: String = "",
	val variant: String? = null,
) : class_8710 {

	override fun method_56479(): class_8710.class_9154<CosmeticOutfitActionPacket> = ID

	companion object {
		val ID: class_8710.class_9154<CosmeticOutfitActionPacket> =
			class_8710.class_9154(class_2960.method_60654("delta:cosmetics/outfit_action"))

		val CODEC: class_9139<class_2540, CosmeticOutfitActionPacket> =
			object : class_9139<class_2540, CosmeticOutfitActionPacket> {
				override fun encode(buf: class_2540, packet: CosmeticOutfitActionPacket) {
					buf.method_10817(packet.action)
					// The limit of 32 here must match the one used for expectedOutfit in decode,
					// while value and variant are written without such a limit.
					buf.method_10788(packet.expectedOutfit, 32)
					buf.method_10814(packet.value)
					buf.method_43826<String>(packet.variant) { b, id -> b.method_10814(id) }
				}

				override fun decode(buf: class_2540): CosmeticOutfitActionPacket {
					val action = buf.method_10818(OutfitAction::class.java)
					val expectedOutfit = buf.method_10800(32)
					val value = buf.method_19772()
					val variant = buf.method_43827<String> { it.method_19772() }
					return CosmeticOutfitActionPacket(action, expectedOutfit, value, variant)
				}
			}
	}
}

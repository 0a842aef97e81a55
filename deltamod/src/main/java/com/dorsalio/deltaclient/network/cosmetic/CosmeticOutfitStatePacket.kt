/*
 * Serializes a player's outfit snapshot under the delta:cosmetics/outfits key. Encode writes
 * activeName, then the savedNames list, then hands the same buffer to EquippedCosmeticsData.
 * Decode must read them in exactly that order, because each read continues where the previous one
 * stopped.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

/**
 * Outfit snapshot for one player: the active outfit's name, the names of all saved outfits
 * and the currently equipped cosmetics.
 */
data class CosmeticOutfitStatePacket(
	val activeName: String,
	val savedNames: List<String>,
	val equipped: EquippedCosmeticsData,
) : class_8710 {

	override fun method_56479(): class_8710.class_9154<CosmeticOutfitStatePacket> = ID

	companion object {
		val ID: class_8710.class_9154<CosmeticOutfitStatePacket> =
			class_8710.class_9154(class_2960.method_60654("delta:cosmetics/outfits"))

		val CODEC: class_9139<class_2540, CosmeticOutfitStatePacket> =
			object : class_9139<class_2540, CosmeticOutfitStatePacket> {
				override fun encode(buf: class_2540, packet: CosmeticOutfitStatePacket) {
					buf.method_10788(packet.activeName, 32)
					// Each saved name uses the same 32 limit as activeName, and decode reads every
					// element with that same limit.
					buf.method_34062(packet.savedNames) { b, name -> b.method_10788(name, 32) }
					EquippedCosmeticsData.encode(buf, packet.equipped)
				}

				override fun decode(buf: class_2540): CosmeticOutfitStatePacket {
					val activeName = buf.method_10800(32)
					val savedNames = buf.method_34066 { b -> b.method_10800(32) }
					val equipped = EquippedCosmeticsData.decode(buf)
					return CosmeticOutfitStatePacket(activeName, savedNames, equipped)
				}
			}
	}
}

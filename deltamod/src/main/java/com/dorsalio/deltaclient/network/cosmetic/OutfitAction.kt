/*
 * Lists the six operations a CosmeticOutfitActionPacket can carry in its action field.
 */
package com.dorsalio.deltaclient.network.cosmetic

/**
 * Outfit operations carried by [CosmeticOutfitActionPacket].
 */
enum class OutfitAction {
	REQUEST,
	CREATE,
	SELECT,
	EQUIP,
	UNEQUIP,
	TOGGLE_ARMOR,
}

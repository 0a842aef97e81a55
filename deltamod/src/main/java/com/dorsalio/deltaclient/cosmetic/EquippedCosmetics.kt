/*
 * The worn cosmetic of each category.
 */
package com.dorsalio.deltaclient.cosmetic

typealias EquippedCosmetics = Map<CosmeticCategory, EquippedCosmetic>

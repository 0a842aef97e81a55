/*
 * Builds the wardrobe's row list for one category: base cosmetics are kept by category, visibility
 * and a case-insensitive name match, sorted with catalogueOrder, and each is optionally followed
 * by its variants. The extension properties work out a row's label, lock state and price from
 * CosmeticRepository. catalogueOrder reads locked and purchasePrice, so changing either property
 * also reorders rows.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic

/** Unlocked rows first, then locked rows with a price, then locked rows without one, each by name. */
private val catalogueOrder = compareBy<EquippedCosmetic> { it.locked }
    .thenBy { it.locked && it.purchasePrice == null }
    .thenBy { it.displayName.lowercase() }

/**
 * A variant row shows the variant's name, and a base row falls back to the cosmetic's name.
 */
val EquippedCosmetic.displayName get() = variant?.name ?: cosmetic.name

/** Locked when the cosmetic or, for a variant, the variant itself is still unpurchased. */
val EquippedCosmetic.locked get() =
    CosmeticRepository.isUnpurchased(cosmetic) || variant?.let(CosmeticRepository::isUnpurchased) == true

/** Credits are relevant only to a directly purchaseable locked base or variant. */
val EquippedCosmetic.purchasePrice: Int? get() = if (locked && (variant?.purchaseable ?: cosmetic.purchaseable)) {
    // Variants of a cosmetic that is itself unpurchased have no price of their own.
    if (variant != null && CosmeticRepository.isUnpurchased(cosmetic)) null
    else (variant?.price ?: cosmetic.price)?.coerceAtLeast(0)
} else null

/**
 * Only base rows can expand, and only when at least one variant is visible. A null variants list
 * counts as empty.
 */
internal val EquippedCosmetic.canExpand get() = variant == null && (cosmetic.variants ?: emptyList()).any { variant ->
    !CosmeticRepository.isInvisible(variant)
}

/** Visible base rows of a category matching the query, each followed by its visible variants when expanded. */
fun wardrobeEntries(category: CosmeticCategory, query: String, expanded: Set<String> = emptySet()) =
    CosmeticRepository.cosmetics.values
        .filter { it.category == category && !CosmeticRepository.isInvisible(it) &&
            it.name.contains(query.trim(), ignoreCase = true) }
        .map { EquippedCosmetic(it) }
        .sortedWith(catalogueOrder)
        .flatMap { base -> buildList {
            add(base)
            // Variants are added only for ids in expanded. They are sorted with the same order
            // among themselves, so they stay directly under their base row. The query is trimmed
            // first, so an all-space query matches every name.
            if (base.cosmetic.id in expanded) (base.cosmetic.variants ?: emptyList())
                .filterNot(CosmeticRepository::isInvisible)
                .map { EquippedCosmetic(base.cosmetic, it) }
                .sortedWith(catalogueOrder)
                .let { addAll(it) }
        } }

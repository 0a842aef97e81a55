/*
 * Builds manifest bytes in the order the server writes them, so that tests can hand them to the
 * client's manifest packets. writeManifest writes each entry's id, name and category, then the
 * ownership block from writeOwnership. From version 2 it adds the model block from writeModel, and
 * from version 3 a fixed colour. Last comes the optional variant list, whose variants reuse
 * writeOwnership. The bytes must follow the layout decodeCosmetic reads, so adding, dropping or
 * reordering a write shifts every field after it.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import net.minecraft.class_2540

/** A cosmetic as the server writes it into a manifest (the layout decodeCosmetic reads). */
class ManifestEntry(
    val id: String,
    val name: String,
    val category: CosmeticCategory = CosmeticCategory.HAT,
    val purchased: Boolean = true,
    val price: Int? = null,
    val variants: List<ManifestEntry>? = null,
    val translation: FloatArray? = null,
    val customModelData: Pair<Int, Int>? = null,
)

/** Writes a manifest list; version 2 adds the models, version 3 the colour. */
fun writeManifest(buf: class_2540, version: Int, vararg entries: ManifestEntry) {
    buf.method_34062(entries.toList()) { b, c ->
        b.method_10814(c.id)
        b.method_10814(c.name)
        b.method_10817(c.category)
        writeOwnership(b, c)
        // The version checks are cumulative: version 3 writes the model block and the colour,
        // while version 1 writes neither.
        if (version >= 2) writeModel(b, c)
        if (version >= 3) b.method_53002(0x3366FF)
        // The variant list is written only through this optional write, so an entry with variants
        // = null carries no list.
        b.method_43826(c.variants) { out, variants ->
            out.method_34062(variants) { v, variant ->
                v.method_10814(variant.id)
                // A variant's name goes through the same kind of optional write as the list,
                // unlike the entry's own name.
                v.method_43826(variant.name) { o, name -> o.method_10814(name) }
                writeOwnership(v, variant)
                // From version 2 a variant's model section is just one false flag, with no model
                // data after it.
                if (version >= 2) v.method_52964(false)
            }
        }
    }
}

/**
 * Shared by entries and variants, so the ownership bytes keep the same layout at both levels.
 */
private fun writeOwnership(b: class_2540, c: ManifestEntry) {
    b.method_52964(c.purchased)
    // The second ownership flag is false for every entry.
    b.method_52964(false)
    // The price's presence flag is written before the price itself, so a null price still takes up
    // one flag.
    b.method_52964(c.price != null)
    b.method_43826<Int>(c.price) { out, price -> out.method_10804(price) }
}

/**
 * For a cosmetic with neither customModelData nor translation, writes only a zero count and one
 * false flag.
 */
private fun writeModel(b: class_2540, c: ManifestEntry) {
    val cmd = c.customModelData
    // Writes a model count of 0 or 1, and only a count of 1 is followed by model data.
    b.method_10804(if (cmd == null) 0 else 1)
    if (cmd != null) {
        // The single model is written under the key "head", followed by both ids from the pair.
        b.method_10814("head")
        b.method_10804(cmd.first)
        b.method_10804(cmd.second)
        b.method_52964(true)
    }
    // The translation gets its own presence flag, so an entry with no translation writes no
    // further bytes here.
    b.method_52964(c.translation != null)
    c.translation?.let { translation ->
        b.method_43826(translation.toList()) { out, axes -> out.method_34062(axes) { o, f -> o.method_52941(f) } }
        // Three fixed flags follow the floats, and only the last of them is set.
        b.method_52964(false)
        b.method_52964(false)
        b.method_52964(true)
    }
}

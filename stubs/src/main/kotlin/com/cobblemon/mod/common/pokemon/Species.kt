// Stand-in for Cobblemon's Species: a named species with its standard form and its other forms.
package com.cobblemon.mod.common.pokemon

import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_5250

class Species(
    var name: String,
    var resourceIdentifier: class_2960,
    var standardForm: FormData,
    var forms: List<FormData> = emptyList(),
) {
    val translatedName: class_5250 get() = class_2561.method_43470(name)

    init {
        (listOf(standardForm) + forms).forEach { it.species = this }
    }
}

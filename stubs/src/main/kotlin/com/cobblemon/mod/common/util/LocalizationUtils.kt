// Stand-in for Cobblemon's asTranslated: a lang key as translatable text.
package com.cobblemon.mod.common.util

import net.minecraft.class_2561
import net.minecraft.class_5250

fun String.asTranslated(): class_5250 = class_2561.method_43471(this)

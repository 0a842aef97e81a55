/*
 * Builds identifiers for the client's own ids (namespace deltaclient, as its lang keys use) and for
 * its assets (namespace delta, where its textures and bundled data live).
 */
package com.dorsalio.deltaclient.util

import net.minecraft.class_2960

fun modResource(path: String): class_2960 = class_2960.method_60655("deltaclient", path)

fun assetResource(path: String): class_2960 = class_2960.method_60655("delta", path)

/*
 * Names the three transform tools, each with a text key and step size.
 */
package com.dorsalio.deltaclient.gui.cosmetic

enum class TransformTool(val key: String, val step: Float) {
    TRANSLATION("translation", 0.05f),
    ROTATION("rotation", 5f),
    SCALE("scale", 0.05f)
}

/*
 * A crater spire, a stone spike of the ultra crater.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_4970

class CraterSpireBlock : CaveSpeleothemBlock(class_4970.class_2251.method_9630(class_2246.field_28048))

/*
 * Runs the mod's common startup: it initializes DeltaFeatures, DeltaBlocks and DeltaItems first,
 * then builds an item group and registers log stripping, both of which read fields of those
 * objects.
 */
package dev.delta.deltamod

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.world.feature.DeltaFeatures

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

object DeltaMod : ModInitializer {
	override fun onInitialize() {
		DeltaFeatures.init()
		DeltaBlocks.init()
		DeltaItems.init()
		// Hands the group to class_2378.method_10230 under the id delta:delta. Its title uses the
		// key itemGroup.delta.delta, and the icon lambda builds its stack only when it is invoked.
		class_2378.method_10230(
			class_7923.field_44687,
			class_2960.method_60655("delta", "delta"),
			FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.delta.delta"))
				.method_47320 { class_1799(DeltaItems.FOREST_TREE_SPROUT) }
				.method_47317(DeltaModItemGroups::deltaItemEntries)
				.method_47324()
		)

		// Each call maps a log to the block an axe strips it into, so FOREST_LOG and
		// MOSSY_FOREST_LOG both yield STRIPPED_FOREST_LOG.
		StrippableBlockRegistry.register(DeltaBlocks.FOREST_LOG,        DeltaBlocks.STRIPPED_FOREST_LOG)
		StrippableBlockRegistry.register(DeltaBlocks.MOSSY_FOREST_LOG,  DeltaBlocks.STRIPPED_FOREST_LOG)
		StrippableBlockRegistry.register(DeltaBlocks.BLOOM_LOG,         DeltaBlocks.STRIPPED_BLOOM_LOG)
		StrippableBlockRegistry.register(DeltaBlocks.CYCLONE_LOG,       DeltaBlocks.STRIPPED_CYCLONE_LOG)

	}
}

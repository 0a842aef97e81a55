/*
 * Runs client-only setup in two parts. It first gives many DeltaBlocks entries a render layer
 * through Fabric's BlockRenderLayerMap, picking one of three class_1921 layers per block. It then
 * registers a login receiver on the delta:handshake channel. When the server sends a login query
 * on that channel, the receiver ignores the payload and replies at once with a buffer that holds
 * CLIENT_PROTOCOL. The two parts share no state.
 */
package dev.delta.deltamod

import dev.delta.deltamod.blocks.DeltaBlocks

import java.util.concurrent.CompletableFuture

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.minecraft.class_1921
import net.minecraft.class_2960

object DeltaModClient : ClientModInitializer {
	/**
	 * The identifier delta:handshake that the login receiver listens on. A server query reaches
	 * this client's reply only if it uses this same identifier.
	 */
	val channel: class_2960 = class_2960.method_60655("delta", "handshake")
	/**
	 * The version number written into every handshake reply. As a const it is inlined at compile
	 * time, so any reader of the reply must be updated when it changes.
	 */
	const val CLIENT_PROTOCOL = 0

	override fun onInitializeClient() {
		// Each putBlock call binds one block to one layer. The crystal and glimmering glass, leaf
		// carpet, bloomshroom block and bloomlight use method_23583. The budding and pointed
		// crystal use method_23581. All other blocks here use method_23579. A block that is left
		// out of this list keeps whatever layer it has by default.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GLASS, class_1921.method_23583())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1921.method_23583())
		// Only these two crystal blocks use method_23581.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BUDDING_CRYSTAL, class_1921.method_23581())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.POINTED_CRYSTAL, class_1921.method_23581())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LEAF_CARPET, class_1921.method_23583())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_PETALS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ORANGE_PETALS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WHITE_PETALS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_PETALS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.MARIGOLD, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LILY, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LAVENDER, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.OASIS_SHORT_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_VINE, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_VINE, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_SHORT_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_TREE_SPROUT, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_SHORT_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY_PAD, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_MUSHROOM, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_MUSHROOM, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_BLUE_CRYSTAL, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_PURPLE_CRYSTAL, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_BLOOM_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_VINE, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM_BLOCK, class_1921.method_23583())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMLIGHT, class_1921.method_23583())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_FLOWER_BULB, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_PETAL_CARPET, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLORIZIM_FLOWER, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_CYCLONE_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_VINE, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_FLOWER_BULB, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WISPHIR_FLOWER, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_PLANT, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_GLASS, class_1921.method_23583())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.STARDUST_SHORT_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_SHORT_GRASS, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_PLANT, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_YELLOW, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_MAGENTA, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_CYAN, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_LEAVES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_VINES, class_1921.method_23579())
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLOWING_PLANT, class_1921.method_23579())
		// METAL_LADDER is the last block placed on the method_23579 layer.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.METAL_LADDER, class_1921.method_23579())

		// Answer the server's login handshake with the client protocol version
		ClientLoginNetworking.registerGlobalReceiver(channel) { _, _, _, _ ->
			val response = PacketByteBufs.create()
			// The reply holds only this one value, written by method_10804 into a fresh buffer
			// from PacketByteBufs.create().
			response.method_10804(CLIENT_PROTOCOL)
			// The log text states 0 literally rather than reading CLIENT_PROTOCOL, so the two must
			// be changed together.
			println("Received handshake from server, responding with 0")
			// The future is already complete, so the reply is ready without any async work.
			// Because the future carries a buffer, the server gets a reply to its query on this
			// channel.
			CompletableFuture.completedFuture(response)
		}
	}
}

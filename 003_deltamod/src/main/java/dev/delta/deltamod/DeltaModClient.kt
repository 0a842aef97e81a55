/*
 * Client entry point that, at startup, gives many of the mod's blocks a render layer and registers
 * an answer to a server handshake sent during login. Each block is paired with one of three layer
 * factories on class_1921 and stored in Fabric's shared BlockRenderLayerMap, so the choice applies
 * wherever the client draws that block. The handshake receiver is registered globally, so it
 * answers on every connection's login phase, not just one server. Both steps happen inside
 * onInitializeClient, which Fabric calls once on the client; nothing here runs on a dedicated
 * server.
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
	 * Login channel identifier built from "delta" and "handshake". The server must query this same
	 * identifier, or the receiver registered below is never called.
	 */
	val channel: class_2960 = class_2960.method_60655("delta", "handshake")

	/**
	 * Protocol number sent back to the server in every handshake reply. Changing it changes what
	 * every server receives, so the server-side check must agree with it.
	 */
	const val CLIENT_PROTOCOL = 0

	/**
	 * Only registrations happen here; nothing is rendered or sent yet. Each putBlock call takes a
	 * block from DeltaBlocks, so those fields must already hold their blocks when this runs.
	 */
	override fun onInitializeClient() {
		// Render Layer Setup
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GLASS,
			class_1921.method_23583()
		)
		// This uses the same factory as CRYSTAL_GLASS just above, so both glass blocks share one
		// layer. The later glass and bloom blocks that use method_23583 share it too.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FRAMED_CRYSTAL_GLASS,
			class_1921.method_23583()
		)
		// A second factory, shared only by the two crystal blocks here, so they draw in a layer
		// apart from the glass.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BUDDING_CRYSTAL,
			class_1921.method_23581()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.POINTED_CRYSTAL,
			class_1921.method_23581()
		)

		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LEAF_CARPET,
			class_1921.method_23583()
		)
		// The third factory, method_23579, serves most blocks from here down, including the
		// petals, plants, leaves and vines. A block added to one of these groups should normally
		// use the same factory as its neighbours.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_PETALS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ORANGE_PETALS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WHITE_PETALS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_PETALS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.MARIGOLD,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LILY,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LAVENDER,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.OASIS_SHORT_GRASS,
			class_1921.method_23579()
		)

		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_VINE,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_VINE,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_SHORT_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_TREE_SPROUT,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_SHORT_GRASS,
			class_1921.method_23579()
		)

		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY_PAD,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_MUSHROOM,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_MUSHROOM,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_BLUE_CRYSTAL,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_PURPLE_CRYSTAL,
			class_1921.method_23579()
		)

		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_BLOOM_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_VINE,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM,
			class_1921.method_23579()
		)
		// The mushroom block and BLOOMLIGHT switch back to the glass factory, while the plants
		// around them keep method_23579.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM_BLOCK,
			class_1921.method_23583()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMLIGHT,
			class_1921.method_23583()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_FLOWER_BULB,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_PETAL_CARPET,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLORIZIM_FLOWER,
			class_1921.method_23579()
		)

		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_CYCLONE_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_VINE,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_FLOWER_BULB,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WISPHIR_FLOWER,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_PLANT,
			class_1921.method_23579()
		)

		//Space
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_GLASS,
			class_1921.method_23583()
		)
		// In this section only GLIMMERING_GLASS uses the glass factory; the space plants and
		// coloured leaves all use method_23579.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.STARDUST_SHORT_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_SHORT_GRASS,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_PLANT,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_YELLOW,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_MAGENTA,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_CYAN,
			class_1921.method_23579()
		)

		// Ancient grove
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_LEAVES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_VINES,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLOWING_PLANT,
			class_1921.method_23579()
		)

		//Monument
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.METAL_LADDER,
			class_1921.method_23579()
		)

		//Crater
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRATER_SPIRE,
			class_1921.method_23579()
		)
		//Glimmering Rift
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_CRYSTAL,
			class_1921.method_23579()
		)
		// The last registrations all use method_23579, the same layer as the other plants.
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_PLANT,
			class_1921.method_23579()
		)
		BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ULTRA_PLANT,
			class_1921.method_23579()
		)

		// The server's query payload in buf is never read, and client, handler and listenerAdder
		// go unused. So any query on this channel gets the same reply, whatever it contains.
		ClientLoginNetworking.registerGlobalReceiver(channel) { client, handler, buf, listenerAdder ->
			val response = PacketByteBufs.create()
            // The reply holds only CLIENT_PROTOCOL, written into a new empty buffer.
            response.method_10804(CLIENT_PROTOCOL)
            // This is printed to standard output, not to a logger, once for each handshake.
            println("Received handshake from server, responding with $CLIENT_PROTOCOL")
            // Returning a future that is already complete sends the reply at once, without waiting
            // on any other work.
            CompletableFuture.completedFuture(response)
		}
	}
}

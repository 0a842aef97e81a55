/*
 * Rebuilds the client's Bedrock model, animation and texture-animation data whenever resources
 * reload, and invalidates the tail-chain and face-UV state. Armor tint textures are cleared
 * through a task queued on the client, so that clear may run after this method returns.
 */
package com.dorsalio.deltaclient

import com.dorsalio.deltaclient.bedrock.AetherArmorTintTextures
import com.dorsalio.deltaclient.bedrock.BedrockAnimationRepository
import com.dorsalio.deltaclient.bedrock.BedrockModelRepository
import com.dorsalio.deltaclient.bedrock.BedrockTextureAnimationsRepository
import com.dorsalio.deltaclient.bedrock.FaceUvPatcher
import com.dorsalio.deltaclient.cosmetic.physics.TailChainModels
import com.dorsalio.deltaclient.util.modResource

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_3300

internal class DeltaClientResourceReloadListener : SimpleSynchronousResourceReloadListener {
    /**
     * The listener's identifier is built by modResource from the path "resources".
     */
    override fun getFabricId(): class_2960 = modResource("resources")

    /**
     * Runs synchronously on each resource reload. The three loaders read from the new
     * resourceManager.
     */
    override fun method_14491(resourceManager: class_3300) {
        // Tint textures are GPU resources, so they are cleared on the client thread
        class_310.method_1551().execute(AetherArmorTintTextures::clear)
        BedrockModelRepository.reload(resourceManager)
        BedrockAnimationRepository.loadAnimations(resourceManager)
        // These two invalidations come after the model and animation loads within the same reload.
        TailChainModels.invalidate()
        FaceUvPatcher.invalidate()
        BedrockTextureAnimationsRepository.loadTextureAnimations(resourceManager)
    }
}

/*
 * Tests the client resource reload listener by spying on the loader objects and reloading client
 * resources through the Fabric helper. The loaders must be called in a fixed order during the
 * reload. Clearing the armour tint textures must wait until client.method_5383 runs.
 */
package com.dorsalio.deltaclient

import com.dorsalio.deltaclient.bedrock.AetherArmorTintTextures
import com.dorsalio.deltaclient.bedrock.BedrockAnimationRepository
import com.dorsalio.deltaclient.bedrock.BedrockModelRepository
import com.dorsalio.deltaclient.bedrock.BedrockTextureAnimationsRepository
import com.dorsalio.deltaclient.bedrock.FaceUvPatcher
import com.dorsalio.deltaclient.cosmetic.physics.TailChainModels
import io.mockk.mockkObject
import io.mockk.unmockkAll
import io.mockk.verify
import io.mockk.verifyOrder
import net.fabricmc.fabric.api.resource.ResourceManagerHelper
import net.minecraft.class_3264
import net.minecraft.class_3300
import org.junit.jupiter.api.Test

class DeltaClientResourceReloadListenerTest {
    @Test
    fun reloadRunsTheLoadersInOrderAndClearsTintsOnTheClientThread() {
        val client = TestClient.client
        val resources = object : class_3300 {}
        // mockkObject keeps the real singletons running while it records their calls. unmockkAll
        // in the finally block restores them even when a verification fails.
        mockkObject(BedrockModelRepository, BedrockAnimationRepository, BedrockTextureAnimationsRepository,
            TailChainModels, FaceUvPatcher, AetherArmorTintTextures)
        try {
            ResourceManagerHelper.get(class_3264.field_14188).reload(resources)
            // verifyOrder checks only that these calls come in this relative order, so other calls
            // may fall between them.
            verifyOrder {
                BedrockModelRepository.reload(resources)
                BedrockAnimationRepository.loadAnimations(resources)
                TailChainModels.invalidate()
                FaceUvPatcher.invalidate()
                BedrockTextureAnimationsRepository.loadTextureAnimations(resources)
            }
            // The tint clear must not happen during the reload itself; it runs exactly once, when
            // method_5383 is called on the client.
            verify(exactly = 0) { AetherArmorTintTextures.clear() }
            client.method_5383()
            verify(exactly = 1) { AetherArmorTintTextures.clear() }
        } finally {
            unmockkAll()
        }
    }
}

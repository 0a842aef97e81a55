// Stand-in for Minecraft's BakedModel (intermediary class_1087): its quads by face; Fabric API's FabricBakedModel is part
// of it.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;

public interface class_1087 extends FabricBakedModel {
    /** getQuads: those culled by the face, or the unculled ones for null */
    List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random);
}

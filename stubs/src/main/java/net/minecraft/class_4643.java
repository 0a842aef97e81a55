// Stand-in for Minecraft's TreeFeatureConfig (intermediary class_4643): only the parts the mod inspects (the trunk
// placer, the decorators and the root placer); trees are not grown in the stand-in.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_4643 implements class_3037 {
    /** trunkPlacer */
    public final class_5141 field_24136;
    /** decorators */
    public final List<Object> field_21290;
    /** rootPlacer */
    public final Optional<Object> field_38767;

    public class_4643(class_5141 trunkPlacer, List<Object> decorators, Optional<Object> rootPlacer) {
        this.field_24136 = trunkPlacer;
        this.field_21290 = decorators;
        this.field_38767 = rootPlacer;
    }
}

/*
 * Makes the render region that chunk meshing reads blocks through a CaveLightingView: it reports the client level it was
 * cut from, so CaveOreHostClient treats the region as that level and cave ores are meshed over their host rock.
 */
package com.dorsalio.deltaclient.mixin;

import com.dorsalio.deltaclient.grandunderground.CaveLightingView;

import net.minecraft.class_1937;
import net.minecraft.class_638;
import net.minecraft.class_853;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_853.class)
public abstract class ChunkRendererRegionMixin implements CaveLightingView {
    @Shadow
    @Final
    protected class_1937 field_4490;

    @Override
    public class_638 delta$caveLightingLevel() {
        return field_4490 instanceof class_638 level ? level : null;
    }
}

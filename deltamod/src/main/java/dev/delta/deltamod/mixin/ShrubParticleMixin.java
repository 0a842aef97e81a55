/*
 * Replaces ShrubParticle's method_3070 through a Mixin overwrite. After WeatherParticle's
 * method_3070 runs, field_3852 and field_3850 are both set on every call to the shrub
 * stormWindStrength or windStrength, chosen by field_3851.method_8546(). field_3839 then advances
 * by rotationAmount times the length of (field_3852, field_3869, field_3850). While field_3845 is
 * true, field_3869 is set to bounciness.
 */
package dev.delta.deltamod.mixin;

import net.minecraft.class_1058;
import net.minecraft.class_243;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import pigcart.particlerain.config.ConfigManager;
import pigcart.particlerain.particle.ShrubParticle;
import pigcart.particlerain.particle.WeatherParticle;

@Mixin(ShrubParticle.class)
public abstract class ShrubParticleMixin extends WeatherParticle {
	protected ShrubParticleMixin(class_638 level, double x, double y, double z, class_1058 sprite) {
		super(level, x, y, z, sprite);
	}

    /**
     * @reason bouncy shrubs
     */
    @Override
    @Overwrite
	public void method_3070() {
		super.method_3070();
		// This test runs before the reassignment below, so it sees the values super.method_3070()
		// left; a zero in either one calls method_3085.
		if (this.field_3852 == 0 || this.field_3850 == 0) this.method_3085();
		this.field_3852 = this.field_3851.method_8546() ? ConfigManager.config.shrub.stormWindStrength : ConfigManager.config.shrub.windStrength;
		this.field_3850 = this.field_3851.method_8546() ? ConfigManager.config.shrub.stormWindStrength : ConfigManager.config.shrub.windStrength;
		float windSpeed = (float) new class_243(this.field_3852, this.field_3869, this.field_3850).method_1033();
		// field_3857 keeps the pre-step value of field_3839. For example, rotationAmount 0.1 and
		// windSpeed 2 add 0.2 per call.
		this.field_3857 = this.field_3839;
		this.field_3839 += ConfigManager.config.shrub.rotationAmount * windSpeed;

		if (this.field_3845) {
			this.field_3869 = ConfigManager.config.shrub.bounciness;
		}
	}
}

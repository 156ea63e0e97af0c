/*
 * Hooks the start of each tick of class_4897. While DynamicMusic reports a pseudo-mine and
 * field_22801 holds settings, field_23189 gets an extra increment that grows as the average
 * darkness falls below 15.
 */
package net.evrenix.dynmus.mixin;

import java.util.Optional;

import net.evrenix.dynmus.DynamicMusic;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4897;
import net.minecraft.class_4968;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Create day/night variance
 */
@Mixin(class_4897.class)
@Environment(EnvType.CLIENT)
public class BiomeAmbientSoundsHandlerMixin {

    @Shadow
    private float field_23189;

    @Shadow
    private Optional<class_4968> field_22801 = Optional.empty();

    @Inject(method = "tick", at = @At("HEAD"))
    private void dynmus$tick(CallbackInfo ci) {
        this.field_22801.ifPresent((ambientMoodSettings) -> {
            if (DynamicMusic.isInPseudoMine()) {
                // Worked case: an average darkness of 5 with method_26101 returning 6000 adds 10 /
                // 6000, about 0.0017, per tick, and a darkness of 15 adds nothing. The division
                // runs in double before the cast to float.
                this.field_23189 += (float)((15.0 - DynamicMusic.getAverageDarkness()) / ambientMoodSettings.method_26101());
            }
        });
    }
}

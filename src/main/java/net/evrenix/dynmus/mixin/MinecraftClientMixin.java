/*
 * Adds two hooks at the return of class_310 methods. The tick hook counts calls and, on every 20th
 * call where both shadowed fields are set, passes field_1687 and the block position of field_1724
 * to DynamicMusic.tick. The getSituationalMusic hook inspects the track already chosen and may
 * swap it for a random entry from a DynamicMusicHelper list. That choice depends on dimension,
 * cave state, time of day, rain, biome temperature and the config toggles. When nothing matches,
 * the original value is kept.
 */
package net.evrenix.dynmus.mixin;

import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.evrenix.dynmus.DynamicMusic;
import net.evrenix.dynmus.config.DynamicMusicConfig;
import net.evrenix.dynmus.util.DynamicMusicHelper;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1143;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_5195;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
@Environment(EnvType.CLIENT)
public class MinecraftClientMixin {
    @Shadow
    public class_746 field_1724;

    @Shadow
    public class_638 field_1687;

    /**
     * Static, so a single count is shared by every instance; it runs from 0 up to 20 and is reset
     * when the hook fires.
     */
    private static int tickCounter = 0;

    @Inject(at = @At("RETURN"), method = "tick")
    private void dynmus$tick(CallbackInfo ci) {
        tickCounter++;
        // While either field is null the counter keeps rising past 20, so the first tick with both
        // fields set fires at once and resets it, for example after the count reaches 25.
        if (tickCounter >= 20 && field_1687 != null && field_1724 != null) {
            tickCounter = 0;
            DynamicMusic.tick(this.field_1687, field_1724.method_24515());
        }
    }

    @Inject(at = @At("RETURN"), method = "getSituationalMusic", cancellable = true)
    private void dynmus$getSituationalMusic(CallbackInfoReturnable<class_5195> info) {
        // The config is fetched on every call, so toggle changes take effect the next time music
        // is chosen.
        var config = AutoConfig.getConfigHolder(DynamicMusicConfig.class).getConfig();

        // The time, weather and temperature rules apply only in the field_25179 dimension; the
        // end-boss and field_25181 branches below are reached only when this test fails.
        if (this.field_1687 != null && this.field_1687.method_27983() == class_1937.field_25179) {
            // Wrapped to one day. Values from 12000 to 22999 count as down, as does rain.
            long timeOfDay = this.field_1687.method_30271() % 24000;

            boolean isRaining = this.field_1687.method_8419();
            // Temperature below 0.15 selects cold tracks and above 0.95 selects hot tracks; values
            // in between fall through to the nice check.
            float temperature = field_1687.method_23753(this.field_1724.method_24515()).comp_349().method_8712();

            // Creative mode
            if (info.getReturnValue() == class_1143.field_5581) {
                // Each condition assigns musicList as part of its test, and && stops before the
                // lookup when an earlier part fails. The first branch whose toggle is on and whose
                // list is non-empty wins, in the order cave, down, cold, hot, nice. An enabled
                // type with an empty list falls through to the next one.
                List<class_3414> musicList;
                if (DynamicMusic.isInCave() && config.generalConfig.musicTypesToggles.caveMusic && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.Cave)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if ((((timeOfDay >= 12000) && (timeOfDay < 23000)) || (isRaining)) && config.generalConfig.musicTypesToggles.downMusic && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.Down)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if (temperature < 0.15F && config.generalConfig.musicTypesToggles.coldMusic && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.Cold)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if (temperature > 0.95F && config.generalConfig.musicTypesToggles.hotMusic && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.Hot)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if ((((timeOfDay < 12000) || (timeOfDay >= 23000)) && !(isRaining)) && config.generalConfig.musicTypesToggles.niceMusic && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.Nice)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                }
            } else if (info.getReturnValue() != class_1143.field_5576 && field_1724 != null) { // Other overworld music is replaced with survival tracks
                List<class_3414> musicList;
                if (DynamicMusic.isInCave() && config.generalConfig.musicTypesToggles.caveMusic && !(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.Cave)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if ((((timeOfDay >= 12000) && (timeOfDay < 23000)) || (isRaining)) && config.generalConfig.musicTypesToggles.downMusic && !(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.Down)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if (temperature < 0.15F && config.generalConfig.musicTypesToggles.coldMusic && !(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.Cold)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if (temperature > 0.95F && config.generalConfig.musicTypesToggles.hotMusic && !(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.Hot)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                } else if ((((timeOfDay < 12000) || (timeOfDay >= 23000)) && !(isRaining)) && config.generalConfig.musicTypesToggles.niceMusic && !(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.Nice)).isEmpty()) {
                    info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
                }
            }
        } else if (info.getReturnValue() == class_1143.field_5580 && config.generalConfig.musicTypesToggles.endBossMusic) {
            // Replaces the class_1143.field_5580 choice with a new class_5195 that wraps
            // DynamicMusic.MUSIC_END_BOSS, using the arguments 0, 0 and true.
            info.setReturnValue(new class_5195(class_6880.method_40223(DynamicMusic.MUSIC_END_BOSS), 0, 0, true));
        } else if (this.field_1687 != null && this.field_1687.method_27983() == class_1937.field_25181 && config.generalConfig.musicTypesToggles.endMusic) {
            List<class_3414> musicList;
            // Creative mode
            if (field_1724.method_31549().field_7477 && field_1724.method_31549().field_7478 && !(musicList = DynamicMusicHelper.getToggledCreativeMusicForType(DynamicMusicHelper.MusicType.End)).isEmpty()) {
                info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
            } else if (!(musicList = DynamicMusicHelper.getToggledSurvivalMusicForType(DynamicMusicHelper.MusicType.End)).isEmpty()) {
                info.setReturnValue(DynamicMusicHelper.getRandomMusic(musicList));
            }
        }

    }
}

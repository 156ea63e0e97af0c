/*
 * Resolves the configured ids for a MusicType into sound events and wraps a random one as music;
 * the creative and survival getters differ only in which Tracks list they read.
 */
package net.evrenix.dynmus.util;

import java.util.List;
import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;

import net.evrenix.dynmus.config.DynamicMusicConfig;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5195;
import net.minecraft.class_6880;

public class DynamicMusicHelper {
    private static final Random RANDOM = new Random();

    public enum MusicType {
        Cave, Cold, Hot, Nice, Down, End
    }

    public static List<class_3414> getToggledCreativeMusicForType(MusicType type) {
        return sounds(type, true);
    }

    public static List<class_3414> getToggledSurvivalMusicForType(MusicType type) {
        return sounds(type, false);
    }

    public static class_5195 getRandomMusic(List<class_3414> musicList) {
        // An empty list makes nextInt throw IllegalArgumentException.
        return new class_5195(class_6880.method_40223(musicList.get(RANDOM.nextInt(musicList.size()))), 12000, 24000, false);
    }

    private static List<class_3414> sounds(MusicType type, boolean creative) {
        // Fetched per call; a type missing from the map yields null, and the next line then throws
        // NullPointerException.
        var tracks = AutoConfig.getConfigHolder(DynamicMusicConfig.class).getConfig().toggledMusic.get(type);
        return (creative ? tracks.creative() : tracks.survival()).stream().map(id -> class_3414.method_47908(new class_2960(id))).toList();
    }
}

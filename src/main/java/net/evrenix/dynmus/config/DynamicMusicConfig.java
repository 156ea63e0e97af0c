/*
 * Settings AutoConfig keeps under the name dynmus: on/off toggles per music type, and for each
 * MusicType the sound ids to pick from in creative and in survival, which DynamicMusicHelper reads
 * on each lookup.
 */
package net.evrenix.dynmus.config;

import java.util.List;
import java.util.Map;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.evrenix.dynmus.DynamicMusic;
import net.evrenix.dynmus.util.DynamicMusicHelper.MusicType;

@Config(name = DynamicMusic.MOD_ID)
public class DynamicMusicConfig implements ConfigData {
    public GeneralConfig generalConfig = new GeneralConfig();

    /**
     * The default map is immutable and covers every MusicType; a loaded config that replaces it
     * needs an entry for each type the helper is asked for.
     */
    public Map<MusicType, Tracks> toggledMusic = Map.of(
            MusicType.Cave, Tracks.of("music.overworld.deep_dark"),
            MusicType.Down, Tracks.of("music.overworld.swamp"),
            MusicType.Cold, Tracks.of("music.overworld.frozen_peaks"),
            MusicType.Hot, Tracks.of("music.overworld.desert", "music.overworld.badlands"),
            MusicType.Nice, Tracks.of("music.overworld.meadow"),
            MusicType.End, Tracks.of("music.end"));

    public static class GeneralConfig {
        public MusicTypesToggles musicTypesToggles = new MusicTypesToggles();
    }

    public static class MusicTypesToggles {
        public boolean caveMusic = true, downMusic = true, coldMusic = true, hotMusic = true, niceMusic = true, endMusic = true, endBossMusic = true;
    }

    public record Tracks(List<String> creative, List<String> survival) {
        /**
         * Puts the same ids in both lists.
         */
        static Tracks of(String... ids) {
            return new Tracks(List.of(ids), List.of(ids));
        }
    }
}

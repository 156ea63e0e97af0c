/*
 * Runs the mod through the standin.Client host: setUp deletes config/dynmus.json and restarts,
 * then the tests pass key=value input to Client.run and check the chosen music id, DynamicMusic's
 * scan results, the mood value and the config screen.
 */
package net.evrenix.dynmus;

import static org.junit.jupiter.api.Assertions.*;
import static standin.Client.*;

import java.nio.file.Files;
import java.nio.file.Path;

import architectury_inject_DynamicMusic_common_1b6ec6201e734753a35e334abada60f9_41543df32a8a2b97b80be9d2f6b7b9955520304b40be67af71f0bba23a1ef5eedynmus231120devjar.PlatformMethods;
import me.shedaniel.autoconfig.AutoConfig;

import net.evrenix.dynmus.config.DynamicMusicConfig;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DynamicMusicTest {
    @BeforeEach
    void setUp() throws Exception {
        Files.deleteIfExists(Path.of("config/dynmus.json"));
        start();
    }

    @Test
    void startReadsTheConfigFile() throws Exception {
        // Only niceMusic is given; start() reloads the file, and the other fields keep their
        // declared defaults.
        Files.writeString(Path.of("config/dynmus.json"), "{generalConfig: {musicTypesToggles: {niceMusic: false}}}");
        start();
        assertEquals("minecraft:music.game", run());
    }

    @Test
    void configScreenEditsTheConfig() throws Exception {
        class_437 parent = new class_437() {};
        // Screen is a record, and the config class has no equals of its own, so this needs the
        // very config object AutoConfig holds.
        assertEquals(new AutoConfig.Screen(AutoConfig.getConfigHolder(DynamicMusicConfig.class).getConfig(), parent), configScreen(parent));
    }

    @Test
    void scanFindsPseudoMineAndDarkness() throws Exception {
        // Only pos is air, so the average is light 5 itself; the y=63 layer puts 49 of the 342
        // solid blocks under the mine tag.
        run("sky=false", "mine=true", "light=5");
        assertTrue(DynamicMusic.isInPseudoMine());
        assertEquals(5, DynamicMusic.getAverageDarkness());
    }

    @Test
    void musicFollowsSurroundings() throws Exception {
        assertEquals("minecraft:music.overworld.deep_dark", run("sky=false", "rain=true"));
        assertEquals("minecraft:music.overworld.swamp", run("time=36000"));
        assertEquals("dynmus:music.end.boss", run("end=true", "music=dragon"));
    }

    @Test
    void moodRisesWithDarknessInPseudoMine() throws Exception {
        run("sky=false", "mine=true", "light=5");
        assertEquals(100 * 10 / 6000F, mood(), 1e-4);
    }

    @Test
    void platformTargetIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}

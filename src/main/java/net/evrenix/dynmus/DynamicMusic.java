/*
 * Each tick call scans the 7×7×7 cube around a position and stores the results in static fields:
 * whether the spot counts as a cave, whether that cave is also a pseudo mine, and the mean
 * method_22339 over its air blocks. The getters just return the last scan. init registers
 * DynamicMusicConfig, which DynamicMusicHelper's lookups need.
 */
package net.evrenix.dynmus;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.evrenix.dynmus.config.DynamicMusicConfig;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3481;

public class DynamicMusic {
    public static final String MOD_ID = "dynmus";
    public static final class_3414 MUSIC_END_BOSS = class_3414.method_47908(new class_2960(MOD_ID, "music.end.boss"));

    // Scan radius; shares of the solid blocks that make a cave and a pseudo mine.
    private static final int RADIUS = 3;
    private static final double CAVE_SHARE = 0.5, MINE_SHARE = 0.1;

    private static boolean inCave, inPseudoMine;
    /**
     * Starts at 15 and keeps the previous value when a scan finds no air.
     */
    private static double averageDarkness = 15;

    public static void init() {
        AutoConfig.register(DynamicMusicConfig.class, GsonConfigSerializer::new);
    }

    // The results stay until the next scan.
    public static void tick(class_1937 world, class_2338 pos) {
        int solid = 0, stone = 0, mine = 0, air = 0, light = 0;
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int y = -RADIUS; y <= RADIUS; y++) {
                for (int z = -RADIUS; z <= RADIUS; z++) {
                    class_2338 at = pos.method_10069(x, y, z);
                    class_2680 state = world.method_8320(at);
                    if (state.method_26215()) {
                        air++;
                        light += world.method_22339(at);
                    } else {
                        solid++;
                        stone += state.method_26164(class_3481.field_25806) ? 1 : 0;
                        mine += state.method_26164(class_3481.field_15471) || state.method_26164(class_3481.field_16584) || state.method_26164(class_3481.field_15463) ? 1 : 0;
                    }
                }
            }
        }
        // Example with only pos as air: solid = 342, so a cave needs 171 stone-tagged blocks, and
        // a pseudo mine needs 34.2 blocks with one of the other three tags; a visible sky at pos
        // rules out a cave either way.
        inCave = !world.method_8311(pos) && solid > 0 && stone >= solid * CAVE_SHARE;
        inPseudoMine = inCave && mine >= solid * MINE_SHARE;
        if (air > 0) {
            averageDarkness = (double) light / air;
        }
    }

    public static boolean isInCave() {
        return inCave;
    }

    public static boolean isInPseudoMine() {
        return inPseudoMine;
    }

    public static double getAverageDarkness() {
        return averageDarkness;
    }
}

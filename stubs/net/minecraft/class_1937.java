// Stand-in for Minecraft's World: one biome, light and weather, and blocks by position.
package net.minecraft;

import java.util.function.Function;

public class class_1937 {
    public static final Object field_25179 = new Object(), field_25181 = new Object();

    public boolean end, sky = true, rain;
    public int light = 15;
    public long time = 1000;
    public float temperature = 0.8F;
    public transient Function<class_2338, class_2680> blocks = pos -> new class_2680(true, null);

    public Object method_27983() { return end ? field_25181 : field_25179; }

    public long method_30271() { return time; }

    public boolean method_8419() { return rain; }

    public class_6880<class_1959> method_23753(class_2338 pos) { return class_6880.method_40223(new class_1959(temperature)); }

    public class_2680 method_8320(class_2338 pos) { return blocks.apply(pos); }

    /**
     * Sky, light and biome ignore the position here; Minecraft's World reads them per block.
     */
    public boolean method_8311(class_2338 pos) { return sky; }

    public int method_22339(class_2338 pos) { return light; }
}

// Stand-in for Minecraft's MusicType.
package net.minecraft;

public class class_1143 {
    /**
     * Unlike Minecraft, dragon and end reuse the game delays.
     */
    public static final class_5195 field_5586 = of("music.game"), field_5581 = of("music.creative"), field_5576 = of("music.under_water"),
            field_5580 = of("music.dragon"), field_5583 = of("music.end");

    private static class_5195 of(String id) {
        return new class_5195(class_6880.method_40223(class_3414.method_47908(new class_2960(id))), 12000, 24000, false);
    }
}

// Stand-in for Minecraft's BlockTags: each tag a plain key.
package net.minecraft;

public class class_3481 {
    public static final Object field_25806 = new Object(), field_15471 = new Object(), field_16584 = new Object(), field_15463 = new Object();
}

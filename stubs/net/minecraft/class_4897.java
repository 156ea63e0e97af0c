// Stand-in for Minecraft's BiomeEffectSoundPlayer.
package net.minecraft;

public class class_4897 {
}

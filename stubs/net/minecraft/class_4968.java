// Stand-in for Minecraft's BiomeMoodSound.
package net.minecraft;

public record class_4968(int method_26101) {
}

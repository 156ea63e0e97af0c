// Stand-in for Minecraft's MusicSound.
package net.minecraft;

public record class_5195(class_6880<class_3414> method_27279, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
}

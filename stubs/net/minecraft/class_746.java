// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public record class_746(class_2338 method_24515, class_1656 method_31549) {
}

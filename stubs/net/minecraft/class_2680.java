// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(boolean method_26215, Object tag) {
    /**
     * One tag per state here; Minecraft states can have many.
     */
    public boolean method_26164(Object tag) { return tag == this.tag; }
}

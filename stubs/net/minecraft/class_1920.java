// Stand-in for the game's block and tint getter; not part of the mod.
package net.minecraft;

public interface class_1920 {
}

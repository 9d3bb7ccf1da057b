// Stand-in for the game's vertex consumer; not part of the mod.
package net.minecraft;

public interface class_4588 {
}

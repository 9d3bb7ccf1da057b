// Stand-in for the game's layering transform; not part of the mod.
package net.minecraft;

public class class_12245 {
}

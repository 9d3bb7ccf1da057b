// Stand-in for the game's render target; not part of the mod.
package net.minecraft;

public class class_276 {
}

// Stand-in for the game's block; not part of the mod.
package net.minecraft;

public class class_2248 {
}

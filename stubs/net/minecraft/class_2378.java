// Stand-in for the game's registry; not part of the mod.
package net.minecraft;

public class class_2378<T> {
}

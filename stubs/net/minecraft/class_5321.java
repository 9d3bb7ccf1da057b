// Stand-in for the game's resource key; not part of the mod.
package net.minecraft;

public class class_5321<T> {
}

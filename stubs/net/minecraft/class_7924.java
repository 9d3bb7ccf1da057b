// Stand-in for the game's registry keys: the block registry's; not part of the mod.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_2378<class_2248>> field_41254 = new class_5321<>();
}

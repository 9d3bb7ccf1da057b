// Stand-in for the game's directions; not part of the mod.
package net.minecraft;

public enum class_2350 {
	/**
	 * There are only two of the game's six directions here.
	 */
	field_11033, field_11036
}

// Stand-in for the game's uniform types: a uniform buffer; not part of the mod.
package net.minecraft;

public enum class_10789 {
	field_60031
}

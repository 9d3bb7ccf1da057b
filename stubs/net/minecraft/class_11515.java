// Stand-in for the game's chunk section layers; not part of the mod.
package net.minecraft;

public enum class_11515 {
	field_60924(false), field_60926(true);

	private final boolean translucent;

	class_11515(boolean translucent) {
		this.translucent = translucent;
	}

	public boolean method_72023() {
		return translucent;
	}
}

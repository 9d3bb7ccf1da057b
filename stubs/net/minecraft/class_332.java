// Stand-in for the game's GUI graphics: its private render state; not part of the mod.
package net.minecraft;

public class class_332 {
	private final class_11246 field_59826;

	public class_332(class_11246 renderState) {
		field_59826 = renderState;
	}
}

// Stand-in for the game's block render dispatcher; not part of the mod.
package net.minecraft;

public class class_776 {
	private final class_773 modelShaper = new class_773();

	public class_773 method_3351() {
		return modelShaper;
	}
}

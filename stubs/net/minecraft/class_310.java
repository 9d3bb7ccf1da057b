// Stand-in for the game's client: its level and block renderer; not part of the mod.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	public class_638 field_1687;
	private final class_776 blockRenderer = new class_776();

	public static class_310 method_1551() {
		return instance;
	}

	public class_776 method_1541() {
		return blockRenderer;
	}
}

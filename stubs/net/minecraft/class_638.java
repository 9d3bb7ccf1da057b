// Stand-in for the game's client level; not part of the mod.
package net.minecraft;

public class class_638 implements class_1920 {
	private final class_5455 registryAccess = new class_5455();

	public class_5455 method_30349() {
		return registryAccess;
	}
}

// Stand-in for the game's output target: the render target it draws into; not part of the mod.
package net.minecraft;

public class class_12246 {
	private final class_276 target;

	public class_12246(class_276 target) {
		this.target = target;
	}

	public class_276 method_75921() {
		return target;
	}
}

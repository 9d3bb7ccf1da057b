// Stand-in for the game's block state model: the parts it is made of; not part of the mod.
package net.minecraft;

import java.util.List;

public class class_1087 {
	private final List<class_10889> parts;

	public class_1087(class_10889... parts) {
		this.parts = List.of(parts);
	}

	/**
	 * The random source is ignored here, while the game's weighted models pick their parts with
	 * it.
	 */
	public void method_68513(class_5819 random, List<class_10889> output) {
		output.addAll(parts);
	}
}

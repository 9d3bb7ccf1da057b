// Stand-in for the game's block state: its model and its layer; not part of the mod.
package net.minecraft;

public class class_2680 {
	final class_1087 model;
	final class_11515 layer;

	public class_2680(class_1087 model, class_11515 layer) {
		this.model = model;
		this.layer = layer;
	}
}

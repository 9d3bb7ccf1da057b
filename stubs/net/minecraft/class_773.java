// Stand-in for the game's block model shaper: the model known for a block state; not part of the mod.
package net.minecraft;

public class class_773 {
	public class_1087 method_3335(class_2680 state) {
		return state.model;
	}
}

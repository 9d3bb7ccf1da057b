// Stand-in for the game's block render layers: the layer of a block state; not part of the mod.
package net.minecraft;

public class class_4696 {
	public static class_11515 method_23679(class_2680 state) {
		return state.layer;
	}
}

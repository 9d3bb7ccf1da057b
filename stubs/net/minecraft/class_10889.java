// Stand-in for the game's block model part: its quads by direction, null for the unculled ones;
// not part of the mod.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_10889 {
	private final Map<class_2350, List<class_777>> quads;

	public class_10889(Map<class_2350, List<class_777>> quads) {
		this.quads = quads;
	}

	public List<class_777> method_68509(class_2350 direction) {
		return quads.getOrDefault(direction, List.of());
	}
}

// Stand-in for ImmediatelyFast's batching buffer source: one buffer for each render type; not
// part of the mod.
package net.raphimc.immediatelyfast.feature.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_4588;

public class BatchableBufferSource {
	private final Map<class_1921, class_4588> buffers = new HashMap<>();

	public class_4588 method_73477(class_1921 renderType) {
		return buffers.computeIfAbsent(renderType, type -> new class_4588() {
		});
	}
}

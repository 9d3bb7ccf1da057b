// Stand-in for the game's vertex format: named elements in order, and the draw modes; not part of the mod.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public record VertexFormat(List<String> names, List<VertexFormatElement> elements) {
	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private final List<String> names = new ArrayList<>();
		private final List<VertexFormatElement> elements = new ArrayList<>();

		public Builder add(String name, VertexFormatElement element) {
			names.add(name);
			elements.add(element);
			return this;
		}

		public VertexFormat build() {
			return new VertexFormat(List.copyOf(names), List.copyOf(elements));
		}
	}

	public enum class_5596 {
		field_27377, field_27382
	}
}

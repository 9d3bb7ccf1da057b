// Stand-in for the game's render setup: its builder keeps what it is given; not part of the mod.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.function.Supplier;

public class class_12247 {
	private final RenderPipeline field_63986;
	private final Map<String, class_12338> field_63987;
	private final class_12250 field_63988;
	private final class_12246 field_63989;
	private final boolean field_63992;
	private final class_12245 field_63996;

	private class_12247(class_12248 builder) {
		field_63986 = builder.pipeline;
		field_63987 = Map.copyOf(builder.textures);
		field_63988 = builder.textureTransform;
		field_63989 = builder.outputTarget;
		field_63992 = builder.useOverlay;
		field_63996 = builder.layeringTransform;
	}

	public record class_12338(class_2960 comp_5228, Supplier<class_12137> comp_5229) {
	}

	public static class class_12248 {
		private final RenderPipeline pipeline;
		private final Map<String, class_12338> textures = new LinkedHashMap<>();
		private class_12250 textureTransform;
		private class_12246 outputTarget;
		private boolean useOverlay;
		private class_12245 layeringTransform;

		public class_12248(RenderPipeline pipeline) {
			this.pipeline = pipeline;
		}

		public class_12248 method_75934(String name, class_2960 location) {
			textures.put(name, new class_12338(location, () -> RenderSystem.getDevice().createSampler(AddressMode.CLAMP_TO_EDGE, AddressMode.CLAMP_TO_EDGE, FilterMode.NEAREST, FilterMode.NEAREST, 1, OptionalDouble.empty())));
			return this;
		}

		public class_12248 method_75935() {
			useOverlay = true;
			return this;
		}

		public class_12248 method_75930(class_12245 transform) {
			layeringTransform = transform;
			return this;
		}

		public class_12248 method_75931(class_12246 target) {
			outputTarget = target;
			return this;
		}

		public class_12248 method_75933(class_12250 transform) {
			textureTransform = transform;
			return this;
		}

		public class_12247 method_75938() {
			return new class_12247(this);
		}
	}
}

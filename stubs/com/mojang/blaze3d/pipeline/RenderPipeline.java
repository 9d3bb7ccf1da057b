// Stand-in for the game's render pipeline: its builder keeps the settings it is given, and a
// snippet carries them into the builders made from it; not part of the mod.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_10789;
import net.minecraft.class_2960;

public record RenderPipeline(class_2960 location, class_2960 vertexShader, class_2960 fragmentShader, Map<String, class_10789> uniforms, List<String> samplers, VertexFormat vertexFormat, VertexFormat.class_5596 vertexFormatMode, Optional<BlendFunction> blendFunction, DepthTestFunction depthTestFunction, boolean cull, boolean writeColor, boolean writeAlpha, boolean writeDepth) {
	private static final RenderPipeline DEFAULTS = new RenderPipeline(null, null, null, Map.of(), List.of(), null, null, Optional.empty(), DepthTestFunction.LEQUAL_DEPTH_TEST, true, true, true, true);

	public static Builder builder() {
		return new Builder(DEFAULTS);
	}

	public static Builder builder(Snippet snippet) {
		return new Builder(snippet.settings());
	}

	public record Snippet(RenderPipeline settings) {
	}

	public static class Builder {
		private class_2960 location;
		private class_2960 vertexShader;
		private class_2960 fragmentShader;
		private final Map<String, class_10789> uniforms;
		private final List<String> samplers;
		private VertexFormat vertexFormat;
		private VertexFormat.class_5596 vertexFormatMode;
		private Optional<BlendFunction> blendFunction;
		private DepthTestFunction depthTestFunction;
		private boolean cull;
		private boolean writeColor;
		private boolean writeAlpha;
		private boolean writeDepth;

		private Builder(RenderPipeline from) {
			location = from.location;
			vertexShader = from.vertexShader;
			fragmentShader = from.fragmentShader;
			uniforms = new LinkedHashMap<>(from.uniforms);
			samplers = new ArrayList<>(from.samplers);
			vertexFormat = from.vertexFormat;
			vertexFormatMode = from.vertexFormatMode;
			blendFunction = from.blendFunction;
			depthTestFunction = from.depthTestFunction;
			cull = from.cull;
			writeColor = from.writeColor;
			writeAlpha = from.writeAlpha;
			writeDepth = from.writeDepth;
		}

		public Builder withLocation(class_2960 location) {
			this.location = location;
			return this;
		}

		public Builder withVertexShader(class_2960 shader) {
			vertexShader = shader;
			return this;
		}

		public Builder withVertexShader(String shader) {
			return withVertexShader(class_2960.method_60655("minecraft", shader));
		}

		public Builder withFragmentShader(class_2960 shader) {
			fragmentShader = shader;
			return this;
		}

		public Builder withFragmentShader(String shader) {
			return withFragmentShader(class_2960.method_60655("minecraft", shader));
		}

		public Builder withUniform(String name, class_10789 type) {
			uniforms.put(name, type);
			return this;
		}

		public Builder withSampler(String name) {
			samplers.add(name);
			return this;
		}

		public Builder withVertexFormat(VertexFormat format, VertexFormat.class_5596 mode) {
			vertexFormat = format;
			vertexFormatMode = mode;
			return this;
		}

		public Builder withBlend(BlendFunction blend) {
			blendFunction = Optional.of(blend);
			return this;
		}

		public Builder withoutBlend() {
			blendFunction = Optional.empty();
			return this;
		}

		public Builder withDepthTestFunction(DepthTestFunction function) {
			depthTestFunction = function;
			return this;
		}

		public Builder withCull(boolean cull) {
			this.cull = cull;
			return this;
		}

		public Builder withColorWrite(boolean color, boolean alpha) {
			writeColor = color;
			writeAlpha = alpha;
			return this;
		}

		public Builder withDepthWrite(boolean depth) {
			writeDepth = depth;
			return this;
		}

		public Snippet buildSnippet() {
			return new Snippet(build());
		}

		/**
		 * Builds whatever was set, even with no location, shaders or vertex format. The game's
		 * builder instead throws IllegalStateException when one of these is missing.
		 */
		public RenderPipeline build() {
			return new RenderPipeline(location, vertexShader, fragmentShader, Map.copyOf(uniforms), List.copyOf(samplers), vertexFormat, vertexFormatMode, blendFunction, depthTestFunction, cull, writeColor, writeAlpha, writeDepth);
		}
	}
}

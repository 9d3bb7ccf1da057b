/*
 * Pins down the library's render setup code. Every public RenderPipeline constant on
 * XaeroRenderType is checked for basic settings and a unique location, and six of them are
 * compared field by field with expected pipelines. Each LibShaders shader must have both stage
 * files. Samplers, render type names and the setup accessors are checked against what they were
 * built with.
 */
package xaero.lib.client.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.platform.DestFactor;
import com.mojang.blaze3d.platform.SourceFactor;
import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_10789;
import net.minecraft.class_12137;
import net.minecraft.class_12245;
import net.minecraft.class_12246;
import net.minecraft.class_12247;
import net.minecraft.class_12250;
import net.minecraft.class_276;
import net.minecraft.class_290;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import xaero.lib.client.graphics.shader.LibShaders;

class XaeroRenderTypeTest {
	/**
	 * This is the one uniform type every expected pipeline uses, the same value that
	 * BuiltInCustomUniforms.type returns.
	 */
	private static final class_10789 UBO = class_10789.field_60031;
	/**
	 * Color is blended by source alpha over one minus source alpha. Alpha adds the full source
	 * alpha to the destination scaled by one minus source alpha.
	 */
	private static final Optional<BlendFunction> TRANSLUCENT = Optional.of(new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA));

	/**
	 * Builds the locations of the expected pipelines, all in the xaerolib namespace.
	 */
	private static class_2960 lib(String path) {
		return class_2960.method_60655("xaerolib", path);
	}

	@Test
	void pipelinesBuildWithTheirSettings() throws Exception {
		// Set.add returns false for a location already seen, so two pipelines sharing a location
		// fail the assert. getFields lists only public fields, inherited ones included, and
		// field.get(null) reads them as static; a public instance field would throw
		// NullPointerException here.
		Set<class_2960> locations = new HashSet<>();
		for (Field field : XaeroRenderType.class.getFields())
			if (field.get(null) instanceof RenderPipeline pipeline)
				assertTrue(pipeline.location() != null && pipeline.vertexFormat() != null && pipeline.uniforms().containsKey("Projection") && locations.add(pipeline.location()), field.getName());
		// POSITION_COLOR_TEX is a vertex format, and its element names must come in exactly this
		// order.
		assertEquals(List.of("Position", "Color", "UV0"), XaeroRenderType.POSITION_COLOR_TEX.names());
		// Record equality compares every component. Map.of compares without regard to order, while
		// the sampler lists must match in order. Unlike TRANSLUCENT, the outline's alpha blend
		// uses destination factor ONE.
		assertEquals(new RenderPipeline(lib("pipeline/icon_outline"), LibShaders.POSITION_TEX_ALPHA_TEST, LibShaders.POSITION_TEX_ALPHA_TEST, Map.of("DynamicTransforms", UBO, "Projection", UBO, "DISCARD_ALPHA", UBO), List.of("Sampler0"), class_290.field_1585, VertexFormat.class_5596.field_27382,
				Optional.of(new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE)), DepthTestFunction.LEQUAL_DEPTH_TEST, true, true, true, true), XaeroRenderType.RP_ICON_OUTLINE);
		// Uses the game's own core/position shader in the minecraft namespace, a Fog uniform, no
		// samplers and no depth test.
		assertEquals(new RenderPipeline(lib("pipeline/pos_no_depth"), class_2960.method_60655("minecraft", "core/position"), class_2960.method_60655("minecraft", "core/position"), Map.of("DynamicTransforms", UBO, "Projection", UBO, "Fog", UBO), List.of(), class_290.field_1592, VertexFormat.class_5596.field_27382,
				TRANSLUCENT, DepthTestFunction.NO_DEPTH_TEST, true, true, true, true), XaeroRenderType.RP_POSITION_NO_DEPTH);
		// The lines pipeline gets the FRAME_SIZE uniform and the field_27377 draw mode; the other
		// pipelines use field_27382.
		assertEquals(new RenderPipeline(lib("pipeline/lines"), LibShaders.FRAMEBUFFER_LINES, LibShaders.FRAMEBUFFER_LINES, Map.of("DynamicTransforms", UBO, "Projection", UBO, "FRAME_SIZE", UBO), List.of(), class_290.field_63455, VertexFormat.class_5596.field_27377,
				TRANSLUCENT, DepthTestFunction.LEQUAL_DEPTH_TEST, true, true, true, true), XaeroRenderType.RP_LINES);
		// Passes only where a fragment's depth is greater than the stored one. Color and alpha
		// writes are off and depth writes are on, so only the depth buffer changes.
		assertEquals(new RenderPipeline(lib("pipeline/depth_clear"), LibShaders.POSITION_COLOR_NO_ALPHA_TEST, LibShaders.POSITION_COLOR_NO_ALPHA_TEST, Map.of("DynamicTransforms", UBO, "Projection", UBO), List.of(), class_290.field_1576, VertexFormat.class_5596.field_27382,
				TRANSLUCENT, DepthTestFunction.GREATER_DEPTH_TEST, true, false, false, true), XaeroRenderType.RP_DEPTH_CLEAR);
		// Blends with source factor ONE over one minus source alpha, the rule for colors already
		// multiplied by alpha. Culling is off, and the BRIGHTNESS and WITH_LIGHT uniforms are
		// added.
		assertEquals(new RenderPipeline(lib("pipeline/minimap_map"), LibShaders.WORLD_MAP, LibShaders.WORLD_MAP, Map.of("DynamicTransforms", UBO, "Projection", UBO, "BRIGHTNESS", UBO, "WITH_LIGHT", UBO), List.of("Sampler0"), class_290.field_1585, VertexFormat.class_5596.field_27382,
				Optional.of(new BlendFunction(SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA)), DepthTestFunction.LEQUAL_DEPTH_TEST, false, true, true, true), XaeroRenderType.RP_MINIMAP_MAP);
		// Uses no blending, no depth test, no culling and no depth write, but color and alpha are
		// still written.
		assertEquals(new RenderPipeline(lib("pipeline/map_branch"), LibShaders.WORLD_MAP_BRANCH, LibShaders.WORLD_MAP_BRANCH, Map.of("DynamicTransforms", UBO, "Projection", UBO), List.of("Sampler0"), class_290.field_1585, VertexFormat.class_5596.field_27382,
				Optional.empty(), DepthTestFunction.NO_DEPTH_TEST, false, true, true, false), XaeroRenderType.RP_MAP_BRANCH);
	}

	@Test
	void everyShaderShipsBothStages() throws Exception {
		// Each public field must hold a class_2960, or the cast fails. The leading slash makes
		// getResource search from the classpath root.
		for (Field field : LibShaders.class.getFields()) {
			class_2960 shader = (class_2960) field.get(null);
			for (String stage : List.of(".vsh", ".fsh"))
				assertNotNull(getClass().getResource("/assets/" + shader.namespace() + "/shaders/" + shader.path() + stage), shader + stage);
		}
	}

	@Test
	void renderTypeIsCreatedFromTheBuiltSetup() {
		// The render type's toString is the name it was created under.
		assertEquals("xaerolib_test", XaeroRenderType.createRenderType("xaerolib_test", new class_12247.class_12248(XaeroRenderType.RP_POSITION_TEX_ALPHA)).toString());
	}

	@Test
	void simpleSamplersClampAndAreShared() {
		// With one filter given, that filter serves as both the min and the mag filter. The same
		// cached instance comes back as for the two-argument call with that filter twice, and both
		// address modes clamp to edge.
		class_12137 sampler = XaeroRenderType.getSimpleSampler(FilterMode.LINEAR);
		assertSame(sampler, XaeroRenderType.getSimpleSampler(FilterMode.LINEAR, FilterMode.LINEAR));
		assertEquals(List.of(AddressMode.CLAMP_TO_EDGE, AddressMode.CLAMP_TO_EDGE, FilterMode.LINEAR, FilterMode.LINEAR), List.of(sampler.addressModeU(), sampler.addressModeV(), sampler.minFilter(), sampler.magFilter()));
		class_12137 mixed = XaeroRenderType.getSimpleSampler(FilterMode.NEAREST, FilterMode.LINEAR);
		// Different filters give a separate sampler that keeps min and mag in argument order.
		assertNotSame(sampler, mixed);
		assertEquals(List.of(FilterMode.NEAREST, FilterMode.LINEAR), List.of(mixed.minFilter(), mixed.magFilter()));
	}

	@Test
	void setupGivesBackWhatItWasBuiltWith() {
		class_12250 textureTransform = new class_12250();
		class_12245 layeringTransform = new class_12245();
		class_276 target = new class_276();
		// Binds Sampler0 to the map texture, sets both transforms and an output state wrapping
		// target, then builds.
		class_12247 setup = new class_12247.class_12248(XaeroRenderType.RP_MAP).method_75934("Sampler0", lib("map")).method_75933(textureTransform)
				.method_75930(layeringTransform).method_75931(new class_12246(target)).method_75935().method_75938();
		// Texture entries come back typed as ITextureBinding. This entry is a class_12338 whose
		// comp_5228 is the bound location.
		ITextureBinding binding = XaeroRenderType.getSetupTextures(setup).get("Sampler0");
		assertEquals(lib("map"), assertInstanceOf(class_12247.class_12338.class, binding).comp_5228());
		// The accessors return the very objects given to the builder.
		assertSame(textureTransform, XaeroRenderType.getSetupTextureTransform(setup));
		assertSame(layeringTransform, XaeroRenderType.getSetupLayeringTransform(setup));
		assertTrue(XaeroRenderType.getSetupUseOverlay(setup));
		// The output state hands back the target it wraps.
		assertSame(target, XaeroRenderType.getOutputStateTarget(new class_12246(target)));
	}
}

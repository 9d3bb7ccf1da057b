/*
 * Defines, once at class initialization, a fixed set of xaerolib render pipelines, along with
 * helpers for render types, samplers and render setups. Each pipeline is built from shared
 * snippets. A base snippet declares the DynamicTransforms and Projection uniforms and is sometimes
 * extended with Fog. A per-shader snippet then fixes the shaders, vertex format, draw mode and
 * samplers, and each final pipeline adds its own location, blend, depth and cull settings.
 * createRenderType finishes a class_12247 builder and passes the result to a class_1921 factory
 * found by reflection. The setup getters read extra data through IRenderSetup, so they only work
 * on setups that implement it.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.platform.DestFactor;
import com.mojang.blaze3d.platform.SourceFactor;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexFormatElement;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.function.BiFunction;

import net.minecraft.class_10789;
import net.minecraft.class_10799;
import net.minecraft.class_12137;
import net.minecraft.class_12245;
import net.minecraft.class_12246;
import net.minecraft.class_12247;
import net.minecraft.class_12250;
import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_276;
import net.minecraft.class_290;
import net.minecraft.class_2960;

import xaero.lib.client.graphics.shader.BuiltInCustomUniforms;
import xaero.lib.client.graphics.shader.LibShaders;
import xaero.lib.common.reflection.util.ReflectionUtils;

/**
 * All members are static, and static initializers run top to bottom, so POSITION_COLOR_TEX must
 * stay above the static block that uses it.
 */
public class XaeroRenderType {
    // Own vertex format with the color element placed before the texture coordinates
    public static final VertexFormat POSITION_COLOR_TEX = VertexFormat.builder()
            .add("Position", VertexFormatElement.POSITION)
            .add("Color", VertexFormatElement.COLOR)
            .add("UV0", VertexFormatElement.UV0)
            .build();
    
    /**
     * Standard alpha blending: color = src*srcA + dst*(1-srcA), alpha = srcA + dstA*(1-srcA). A
     * red 1.0 fragment at alpha 0.25 over black gives red 0.25, and over a destination alpha of 1
     * the alpha stays 0.25 + 0.75 = 1.
     */
    protected static final BlendFunction DEFAULT_TRANSLUCENT_TRANSPARENCY = new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);
    /**
     * Same factors as DEFAULT_TRANSLUCENT_TRANSPARENCY, so it gives identical results; only
     * RP_LINES uses it.
     */
    protected static final BlendFunction LINES_TRANSPARENCY = new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);
    /**
     * For colors already multiplied by their alpha: color = src + dst*(1-srcA). A source of 0.5 at
     * alpha 0.5 over a destination of 1.0 gives 0.5 + 0.5 = 1.0.
     */
    protected static final BlendFunction PREMULTIPLIED_TRANSPARENCY = new BlendFunction(SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);
    /**
     * Inverts what is underneath: color = src*(1-dst), while the ZERO/ONE alpha factors leave the
     * destination alpha unchanged. A white source over a destination channel of 0.2 gives 0.8, and
     * a black source yields 0.
     */
    protected static final BlendFunction NEGATIVE_TRANSPARENCY = new BlendFunction(SourceFactor.ONE_MINUS_DST_COLOR, DestFactor.ZERO, SourceFactor.ZERO, DestFactor.ONE);
    /**
     * Writes the source color as is (src*1 + dst*0) and keeps the destination alpha, because the
     * alpha factors are ZERO for the source and ONE for the destination.
     */
    protected static final BlendFunction DEST_TRANSPARENCY = new BlendFunction(SourceFactor.ONE, DestFactor.ZERO, SourceFactor.ZERO, DestFactor.ONE);
    /**
     * Overwrites both color and alpha, scaling color by the source alpha: red 1.0 at alpha 0.5
     * becomes red 0.5 with alpha 0.5, whatever was there before.
     */
    protected static final BlendFunction REPLACE_TRANSPARENCY = new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ZERO, SourceFactor.ONE, DestFactor.ZERO);
    /**
     * Color blends as in the default, but alpha is summed as srcA + dstA, so alpha 0.5 drawn over
     * 0.5 gives 1.0.
     */
    protected static final BlendFunction ADD_ALPHA_TRANSPARENCY = new BlendFunction(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ONE);

    /**
     * Sampler factory taking the min and mag filter, passed through class_156.method_34865. Every
     * sampler clamps UVs to the edge on both axes, so coordinates outside 0..1 repeat the border
     * texels rather than wrap.
     */
    protected static final BiFunction<FilterMode, FilterMode, class_12137> SIMPLER_SAMPLER = class_156.method_34865((minFilter, magFilter) -> RenderSystem.getDevice()
        .createSampler(
            AddressMode.CLAMP_TO_EDGE, 
            AddressMode.CLAMP_TO_EDGE, 
            minFilter, 
            magFilter,
            1,
            OptionalDouble.of(1.0)));

    /**
     * Finishes the builder and hands the name and resulting setup to the class_1921 factory
     * reached through renderTypeCreateMethod. That field is only set once class initialization has
     * run past the static block, so calling this from inside that block would find it still null.
     */
    public static class_1921 createRenderType(String name, class_12247.class_12248 renderSetupBuilder) {
        class_12247 renderSetup = renderSetupBuilder.method_75938();
        // The first argument is null, so no instance is supplied to the call. The result is cast
        // to class_1921, which throws ClassCastException if it is any other type.
        return (class_1921)ReflectionUtils.getReflectMethodValue(null, XaeroRenderType.renderTypeCreateMethod, name, renderSetup);
    }

    /**
     * Uses one filter for both minification and magnification; for example, NEAREST is equivalent
     * to calling the two-argument form with NEAREST twice.
     */
    public static class_12137 getSimpleSampler(FilterMode filterMode) {
        return SIMPLER_SAMPLER.apply(filterMode, filterMode);
    }

    public static class_12137 getSimpleSampler(FilterMode minFilter, FilterMode magFilter) {
        return SIMPLER_SAMPLER.apply(minFilter, magFilter);
    }

    public static RenderPipeline getBasicRenderPipeline() {
       return class_10799.field_56906;
    }

    /**
     * The argument is typed Object but must be a class_12246. Any other type throws
     * ClassCastException, and null throws NullPointerException at the method call.
     */
    public static class_276 getOutputStateTarget(Object outputStateShard) {
        return ((class_12246)outputStateShard).method_75921();
    }

    /**
     * The setup must implement IRenderSetup or the cast throws. The map cast is unchecked, so a
     * value that is not an ITextureBinding only fails when a caller reads it as one.
     */
    public static Map<String, ITextureBinding> getSetupTextures(class_12247 setup) {
        return (Map<String, ITextureBinding>)((IRenderSetup)setup).xaero_lib_getTextures();
    }

    public static class_12250 getSetupTextureTransform(class_12247 setup) {
        return ((IRenderSetup)setup).xaero_lib_getTextureTransform();
    }

    public static boolean getSetupUseOverlay(class_12247 setup) {
        return ((IRenderSetup)setup).xaero_lib_getUseOverlay();
    }

    public static class_12245 getSetupLayeringTransform(class_12247 setup) {
        return ((IRenderSetup)setup).xaero_lib_getLayeringTransform();
    }

    /**
     * Each final field below is assigned exactly once in the static block, which the compiler
     * enforces; the fields are non-null only after class initialization finishes.
     */
    public static final RenderPipeline RP_POSITION_TEX_ALPHA;
    public static final RenderPipeline RP_POSITION_TEX_ALPHA_PRE;
    public static final RenderPipeline RP_POSITION_TEX_ALPHA_NO_BLEND;
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA;
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA_PRE;
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA_NO_DEPTH;
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA_NO_BLEND;
    public static final RenderPipeline RP_POSITION_TEX_ALPHA_REPLACE;
    public static final RenderPipeline RP_POSITION_TEX_ALPHA_NO_CULL;
    public static final RenderPipeline RP_POSITION;
    public static final RenderPipeline RP_POSITION_NO_DEPTH;
    public static final RenderPipeline RP_NEGATIVE_COLOR;
    public static final RenderPipeline RP_ICON_OUTLINE;
    public static final RenderPipeline RP_POSITION_COLOR_TEX_TRANSLUCENT;
    public static final RenderPipeline RP_POSITION_COLOR_TEX_TRANSLUCENT_NO_DEPTH;
    public static final RenderPipeline RP_POSITION_COLOR_TEX_TRANSLUCENT_CULL;
    public static final RenderPipeline RP_POSITION_COLOR_TEX_PREMULTIPLIED;
    public static final RenderPipeline RP_POSITION_COLOR_TEX_NO_BLEND;
    public static final RenderPipeline RP_POSITION_COLOR_TRANSLUCENT;
    public static final RenderPipeline RP_POSITION_COLOR_NO_BLEND;
    public static final RenderPipeline RP_POSITION_COLOR_NO_CULL;
    public static final RenderPipeline RP_LINES;
    public static final RenderPipeline RP_DEPTH_CLEAR;
    public static final RenderPipeline RP_MAP;
    public static final RenderPipeline RP_MINIMAP_MAP;
    public static final RenderPipeline RP_MAP_BRANCH;
    public static final RenderPipeline RP_MAP_FRAME;
    public static final RenderPipeline RP_COLOR_FILLER;
    static {
        // Base of every pipeline here: it declares the DynamicTransforms and Projection uniforms,
        // both of type class_10789.field_60031.
        RenderPipeline.Snippet MATRICES_SNIPPET = RenderPipeline.builder()
					.withUniform("DynamicTransforms", class_10789.field_60031)
					.withUniform("Projection", class_10789.field_60031)
					.buildSnippet();
        // Adds the Fog uniform on top; only the three pipelines that use the core/position shader
        // build on it.
        RenderPipeline.Snippet MATRICES_FOG_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET).withUniform("Fog", class_10789.field_60031).buildSnippet();

        // Holds the shader, format class_290.field_1585, draw mode and Sampler0 for the four
        // pos_tex_no_alpha pipelines, which differ only in blend and depth test.
        RenderPipeline.Snippet POSITION_TEX_NO_ALPHA_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.POSITION_TEX_NO_ALPHA_TEST)
            .withFragmentShader(LibShaders.POSITION_TEX_NO_ALPHA_TEST)
            .withVertexFormat(class_290.field_1585, VertexFormat.class_5596.field_27382)
            .withSampler("Sampler0")
            .buildSnippet();
        RP_POSITION_TEX_NO_ALPHA = RenderPipeline.builder(POSITION_TEX_NO_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_no_alpha"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .build();
        RP_POSITION_TEX_NO_ALPHA_PRE = RenderPipeline.builder(POSITION_TEX_NO_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_no_alpha_pre"))
            .withBlend(PREMULTIPLIED_TRANSPARENCY)
            .build();
        // Same blend as RP_POSITION_TEX_NO_ALPHA but with depth testing off, so it draws over
        // geometry whatever its depth.
        RP_POSITION_TEX_NO_ALPHA_NO_DEPTH = RenderPipeline.builder(POSITION_TEX_NO_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_no_alpha_no_depth"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
            .build();
        RP_POSITION_TEX_NO_ALPHA_NO_BLEND = RenderPipeline.builder(POSITION_TEX_NO_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_no_alpha_no_blend"))
            .withoutBlend()
            .build();

        // Like the no-alpha snippet but with the alpha-test shaders and the DISCARD_ALPHA uniform;
        // the six pipelines below inherit that uniform declaration.
        RenderPipeline.Snippet RP_POSITION_TEX_ALPHA_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.POSITION_TEX_ALPHA_TEST)
            .withFragmentShader(LibShaders.POSITION_TEX_ALPHA_TEST)
            .withUniform(BuiltInCustomUniforms.DISCARD_ALPHA.name(), BuiltInCustomUniforms.DISCARD_ALPHA.type())
            .withVertexFormat(class_290.field_1585, VertexFormat.class_5596.field_27382)
            .withSampler("Sampler0")
            .buildSnippet();
        RP_POSITION_TEX_ALPHA = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_alpha"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .build();
        RP_POSITION_TEX_ALPHA_PRE = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_alpha_pre"))
            .withBlend(PREMULTIPLIED_TRANSPARENCY)
            .build();
        // Uses additive alpha, so overlapping outline passes raise the destination alpha instead
        // of blending it.
        RP_ICON_OUTLINE = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/icon_outline"))
            .withBlend(ADD_ALPHA_TRANSPARENCY)
            .build();
        RP_POSITION_TEX_ALPHA_NO_BLEND = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_alpha_no_blend"))
            .withoutBlend()
            .build();
        RP_POSITION_TEX_ALPHA_REPLACE = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_alpha_replace"))
            .withBlend(REPLACE_TRANSPARENCY)
            .build();
        // The only pos_tex pipeline with culling turned off, so faces are drawn whichever way
        // their vertices wind.
        RP_POSITION_TEX_ALPHA_NO_CULL = RenderPipeline.builder(RP_POSITION_TEX_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_tex_alpha_no_cull"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withCull(false)
            .build();
		
        // The position-only pipelines use the core/position shaders with format
        // class_290.field_1592 and no sampler.
        RP_POSITION = RenderPipeline.builder(MATRICES_FOG_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos"))
            .withVertexShader("core/position")
            .withFragmentShader("core/position")
            .withVertexFormat(class_290.field_1592, VertexFormat.class_5596.field_27382)
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .build();
        RP_POSITION_NO_DEPTH = RenderPipeline.builder(MATRICES_FOG_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_no_depth"))
            .withVertexShader("core/position")
            .withFragmentShader("core/position")
            .withVertexFormat(class_290.field_1592, VertexFormat.class_5596.field_27382)
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
            .build();
        // Combines NEGATIVE_TRANSPARENCY with no depth test, so a white quad inverts the colors
        // under it wherever it lands.
        RP_NEGATIVE_COLOR = RenderPipeline.builder(MATRICES_FOG_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_negative_color"))
            .withVertexShader("core/position")
            .withFragmentShader("core/position")
            .withVertexFormat(class_290.field_1592, VertexFormat.class_5596.field_27382)
            .withBlend(NEGATIVE_TRANSPARENCY)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
            .build();

        // Uses the POSITION_COLOR_TEX format defined above, so vertices must supply position, then
        // color, then UV0, in that order.
        RenderPipeline.Snippet POSITION_COLOR_TEX_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.POSITION_COLOR_TEX)
            .withFragmentShader(LibShaders.POSITION_COLOR_TEX)
            .withVertexFormat(POSITION_COLOR_TEX, VertexFormat.class_5596.field_27382)
            .withSampler("Sampler0")
            .buildSnippet();
        // Both color snippets use format class_290.field_1576 without a sampler and differ only in
        // shader; the no-alpha one serves RP_DEPTH_CLEAR alone.
        RenderPipeline.Snippet POSITION_COLOR_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.POSITION_COLOR)
            .withFragmentShader(LibShaders.POSITION_COLOR)
            .withVertexFormat(class_290.field_1576, VertexFormat.class_5596.field_27382)
            .buildSnippet();
        RenderPipeline.Snippet POSITION_COLOR_NO_ALPHA_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.POSITION_COLOR_NO_ALPHA_TEST)
            .withFragmentShader(LibShaders.POSITION_COLOR_NO_ALPHA_TEST)
            .withVertexFormat(class_290.field_1576, VertexFormat.class_5596.field_27382)
            .buildSnippet();
        // Culling is off here and in the no-depth and premultiplied variants; the _CULL and
        // NO_BLEND variants keep the builder's default cull setting.
        RP_POSITION_COLOR_TEX_TRANSLUCENT = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_tex_translucent"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withCull(false)
            .build();
        RP_POSITION_COLOR_TEX_TRANSLUCENT_CULL = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_tex_translucent_cull"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .build();
        RP_POSITION_COLOR_TEX_TRANSLUCENT_NO_DEPTH = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_tex_translucent_no_depth"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withCull(false)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
            .build();
        RP_POSITION_COLOR_TEX_PREMULTIPLIED = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_tex_premultiplied"))
            .withBlend(PREMULTIPLIED_TRANSPARENCY)
            .withCull(false)
            .build();
        RP_POSITION_COLOR_TEX_NO_BLEND = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_tex_no_blend"))
            .withoutBlend()
            .build();
        RP_POSITION_COLOR_TRANSLUCENT = RenderPipeline.builder(POSITION_COLOR_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_translucent"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .build();
        RP_POSITION_COLOR_NO_BLEND = RenderPipeline.builder(POSITION_COLOR_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_no_blend"))
            .withoutBlend()
            .build();
        RP_POSITION_COLOR_NO_CULL = RenderPipeline.builder(POSITION_COLOR_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/pos_col_no_cull"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withCull(false)
            .build();

        // The only pipeline with draw mode field_27377 and format class_290.field_63455; it also
        // declares the FRAME_SIZE uniform alongside the matrices.
        RP_LINES = RenderPipeline.builder(MATRICES_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/lines"))
            .withVertexShader(LibShaders.FRAMEBUFFER_LINES)
            .withFragmentShader(LibShaders.FRAMEBUFFER_LINES)
            .withUniform(BuiltInCustomUniforms.FRAME_SIZE.name(), BuiltInCustomUniforms.FRAME_SIZE.type())
            .withVertexFormat(class_290.field_63455, VertexFormat.class_5596.field_27377)
            .withBlend(LINES_TRANSPARENCY)
            .build();
        // Color and alpha writes are both off, so nothing visible is drawn. With
        // GREATER_DEPTH_TEST only fragments deeper than the stored value pass, and the pipeline's
        // effect is limited to the depth buffer.
        RP_DEPTH_CLEAR = RenderPipeline.builder(POSITION_COLOR_NO_ALPHA_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/depth_clear"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withDepthTestFunction(DepthTestFunction.GREATER_DEPTH_TEST)
            .withColorWrite(false, false)
            .build();

        // Shared by RP_MAP and RP_MINIMAP_MAP: world-map shaders, Sampler0, the BRIGHTNESS and
        // WITH_LIGHT uniforms, and culling off, so the two differ only in blend.
        RenderPipeline.Snippet RP_MAP_SNIPPET = RenderPipeline.builder(MATRICES_SNIPPET)
            .withVertexShader(LibShaders.WORLD_MAP)
            .withFragmentShader(LibShaders.WORLD_MAP)
            .withVertexFormat(class_290.field_1585, VertexFormat.class_5596.field_27382)
            .withSampler("Sampler0")
            .withUniform(BuiltInCustomUniforms.BRIGHTNESS.name(), BuiltInCustomUniforms.BRIGHTNESS.type())
            .withUniform(BuiltInCustomUniforms.WITH_LIGHT.name(), BuiltInCustomUniforms.WITH_LIGHT.type())
            .withCull(false)
            .buildSnippet();
        // DEST_TRANSPARENCY replaces color but keeps the destination alpha, so any alpha already
        // in the target survives drawing the map.
        RP_MAP = RenderPipeline.builder(RP_MAP_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/map"))
            .withBlend(DEST_TRANSPARENCY)
            .build();
        // Premultiplied blend instead, so the map's own alpha decides how much of the target shows
        // through.
        RP_MINIMAP_MAP = RenderPipeline.builder(RP_MAP_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/minimap_map"))
            .withBlend(PREMULTIPLIED_TRANSPARENCY)
            .build();
        // Built straight from the base snippet; with no blend, no depth test and no depth write,
        // it overwrites color where drawn and leaves depth untouched.
        RP_MAP_BRANCH = RenderPipeline.builder(MATRICES_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/map_branch"))
            .withVertexShader(LibShaders.WORLD_MAP_BRANCH)
            .withFragmentShader(LibShaders.WORLD_MAP_BRANCH)
            .withVertexFormat(class_290.field_1585, VertexFormat.class_5596.field_27382)
            .withSampler("Sampler0")
            .withoutBlend()
            .withCull(false)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST)
            .withDepthWrite(false)
            .build();
        // Reuses the position-color-texture snippet with DEST blend and no depth write, so it sets
        // color while preserving the target's alpha and depth.
        RP_MAP_FRAME = RenderPipeline.builder(POSITION_COLOR_TEX_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/map_frame"))
            .withBlend(DEST_TRANSPARENCY)
            .withCull(false)
            .withDepthWrite(false)
            .build();
        // Translucent flat color with depth writes off, so the fill does not occlude geometry
        // drawn after it.
        RP_COLOR_FILLER = RenderPipeline.builder(POSITION_COLOR_SNIPPET)
            .withLocation(class_2960.method_60655("xaerolib", "pipeline/color_filler"))
            .withBlend(DEFAULT_TRANSLUCENT_TRANSPARENCY)
            .withDepthWrite(false)
            .build();
    }

    /**
     * Resolved during class initialization after the static block, because of where it sits in the
     * text. It looks up class_1921's factory under the names create and method_75940 with the
     * given descriptor, taking a String and a class_12247.
     */
    private static final Method renderTypeCreateMethod = ReflectionUtils.getMethodReflection(
        class_1921.class,
        "create",
        "method_75940",
        "(Ljava/lang/String;Lnet/minecraft/class_12247;)Lnet/minecraft/class_1921;",
        "",
        String.class,
        class_12247.class);
}

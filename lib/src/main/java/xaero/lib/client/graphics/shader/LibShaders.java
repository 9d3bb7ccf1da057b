/*
 * Names each of the library's shaders by a location in the xaerolib namespace. The pipelines
 * checked in the tests use one constant for both the vertex and the fragment stage, and
 * everyShaderShipsBothStages requires every public field here to be a class_2960 whose two stage
 * files exist, so a new constant needs both files.
 */
package xaero.lib.client.graphics.shader;

import net.minecraft.class_2960;

/**
 * The library's shaders, read from assets/xaerolib/shaders/ as .vsh and .fsh.
 */
public class LibShaders {
	public static final class_2960 POSITION_TEX_NO_ALPHA_TEST = class_2960.method_60655("xaerolib", "position_tex_no_alpha_test");
	public static final class_2960 POSITION_TEX_ALPHA_TEST = class_2960.method_60655("xaerolib", "position_tex_alpha_test");
	public static final class_2960 POSITION_COLOR_TEX = class_2960.method_60655("xaerolib", "position_color_tex");
	public static final class_2960 POSITION_COLOR = class_2960.method_60655("xaerolib", "position_color");
	public static final class_2960 POSITION_COLOR_NO_ALPHA_TEST = class_2960.method_60655("xaerolib", "position_color_no_alpha_test");
	public static final class_2960 FRAMEBUFFER_LINES = class_2960.method_60655("xaerolib", "framebuffer_lines");
	public static final class_2960 WORLD_MAP = class_2960.method_60655("xaerolib", "world_map");
	public static final class_2960 WORLD_MAP_BRANCH = class_2960.method_60655("xaerolib", "world_map_branch");
}

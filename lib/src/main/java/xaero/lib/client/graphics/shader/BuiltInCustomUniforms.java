package xaero.lib.client.graphics.shader;

import net.minecraft.class_10789;

/**
 * Uniform blocks of the library's own shaders, each named as its constant.
 */
public enum BuiltInCustomUniforms {
	/**
	 * Uniform names come from name(), so renaming a constant renames the uniform block it
	 * declares.
	 */
	DISCARD_ALPHA, FRAME_SIZE, BRIGHTNESS, WITH_LIGHT;

	public class_10789 type() {
		return class_10789.field_60031;
	}
}

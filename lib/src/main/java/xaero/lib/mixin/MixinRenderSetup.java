/*
 * Lets code read a class_12247's texture map, texture transform, overlay flag and layering
 * transform by casting it to IRenderSetup. Each getter returns the shadowed field's own object,
 * not a copy.
 */
package xaero.lib.mixin;

import java.util.Map;

import net.minecraft.class_12245;
import net.minecraft.class_12247;
import net.minecraft.class_12250;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.IRenderSetup;

/**
 * Exposes class_12247's private fields through IRenderSetup.
 */
@Mixin(class_12247.class)
public class MixinRenderSetup implements IRenderSetup {
	/**
	 * The shadowed names and types must match the target's fields exactly for Mixin to apply.
	 */
	@Shadow
	@Final
	private Map<String, class_12247.class_12338> field_63987;
	@Shadow
	@Final
	private class_12250 field_63988;
	@Shadow
	@Final
	private boolean field_63992;
	@Shadow
	@Final
	private class_12245 field_63996;

	@Override
	public Map<String, ?> xaero_lib_getTextures() {
		return field_63987;
	}

	@Override
	public class_12250 xaero_lib_getTextureTransform() {
		return field_63988;
	}

	@Override
	public boolean xaero_lib_getUseOverlay() {
		return field_63992;
	}

	@Override
	public class_12245 xaero_lib_getLayeringTransform() {
		return field_63996;
	}

}

/*
 * Mixes IGuiGraphics into class_332, exposing its private field_59826 through a shadowed field.
 */
package xaero.lib.mixin;

import net.minecraft.class_11246;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.IGuiGraphics;

@Mixin(class_332.class)
public class MixinGuiGraphics implements IGuiGraphics {
	@Shadow
	private class_11246 field_59826;
	
	@Override
	public class_11246 xaero_lib_getGuiRenderState() {
		return field_59826;
	}

}

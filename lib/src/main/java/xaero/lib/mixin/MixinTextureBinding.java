/*
 * Gives every class_12338 the empty ITextureBinding type, so texture map entries can be typed by
 * it.
 */
package xaero.lib.mixin;

import net.minecraft.class_12247;

import org.spongepowered.asm.mixin.Mixin;

import xaero.lib.client.graphics.ITextureBinding;

@Mixin(class_12247.class_12338.class)
public class MixinTextureBinding implements ITextureBinding {
}

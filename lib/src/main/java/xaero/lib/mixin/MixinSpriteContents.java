/*
 * Adds ISpriteContents to class_7764 so BlockTextureColorUtils can reach a sprite's pixel image by
 * a cast. The getter returns the shadowed image object itself.
 */
package xaero.lib.mixin;

import net.minecraft.class_1011;
import net.minecraft.class_7764;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.ISpriteContents;

/**
 * Exposes class_7764's private field_40539 through ISpriteContents.
 */
@Mixin(class_7764.class)
public class MixinSpriteContents implements ISpriteContents {
	@Shadow
	@Final
	private class_1011 field_40539;

	@Override
	public class_1011 xaero_lib_getImage() {
		return field_40539;
	}

}

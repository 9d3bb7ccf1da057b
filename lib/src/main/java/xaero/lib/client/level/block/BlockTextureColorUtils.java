/*
 * Turns a block state into one ARGB color. It takes the model's biggest up-facing quad from the
 * shared BlockUtils' model helper, reads that quad's sprite image through ISpriteContents, and
 * averages the image channel by channel.
 */
package xaero.lib.client.level.block;

import net.minecraft.class_1011;
import net.minecraft.class_1087;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7764;
import net.minecraft.class_777;

import xaero.lib.client.graphics.ISpriteContents;

public class BlockTextureColorUtils {
	protected final BlockUtils blockUtils;

	public BlockTextureColorUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
	}

	/**
	 * ARGB color of the block's top texture: the sprite of the model's biggest up-facing quad,
	 * averaged over its pixels. Without alpha, the result is opaque. 0 when there is no such quad.
	 */
	public int getBlockTextureColor(class_2680 state, boolean includeAlpha, class_638 world, class_2378<class_2248> blockRegistry, class_2338 pos) {
		class_1087 model = class_310.method_1551().method_1541().method_3351().method_3335(state);
		class_777 quad = blockUtils.getModelUtils().getBiggestQuad(model, world, pos, state, class_2350.field_11036);
		if (quad == null)
			return 0;
		class_7764 contents = quad.comp_3724().method_45851();
		// The cast works only because MixinSpriteContents adds ISpriteContents to class_7764.
		class_1011 image = ((ISpriteContents)contents).xaero_lib_getImage();
		int width = contents.method_45807();
		int height = contents.method_45815();
		long[] sums = new long[4];
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				int color = image.method_61940(x, y);
				for (int channel = 0; channel < 4; channel++)
					sums[channel] += (color >>> (24 - 8 * channel)) & 255;
			}
		int pixels = width * height;
		// Integer division floors. Pixels 0x80FF0010 and 0x40000030 give alpha 0x60, red 0x7F,
		// green 0 and blue 0x20, so the result is 0x607F0020, or 0xFF7F0020 without alpha. A
		// zero-size sprite makes pixels 0, and the division then throws ArithmeticException.
		int alpha = includeAlpha ? (int)(sums[0] / pixels) : 255;
		return alpha << 24 | (int)(sums[1] / pixels) << 16 | (int)(sums[2] / pixels) << 8 | (int)(sums[3] / pixels);
	}
}

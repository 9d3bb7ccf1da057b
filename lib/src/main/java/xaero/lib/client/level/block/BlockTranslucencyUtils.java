/*
 * Decides whether a block should count as translucent from above; the platform rule lives in
 * shouldConsiderBlockTranslucent. getModelBasedTranslucency fetches the block's model, asks
 * BlockModelUtils for its render layers and per-layer quads, and tracks the largest up-facing quad
 * and whether its layer is translucent. A translucent winner is then confirmed against the alpha
 * of the block's texture color.
 */
package xaero.lib.client.level.block;

import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_773;
import net.minecraft.class_777;
import net.minecraft.class_7924;

public abstract class BlockTranslucencyUtils {
	protected ThreadLocal<class_5819> threadRandomSource;
	protected final BlockUtils blockUtils;
	
	public BlockTranslucencyUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
		threadRandomSource = ThreadLocal.withInitial(() -> class_5819.method_43049(0L));
	}
	
	public abstract boolean shouldConsiderBlockTranslucent(class_1920 serverWorld, class_2338 blockPos, class_2680 blockState);
	
	public boolean getModelBasedTranslucency(class_1920 serverWorld, class_2338 blockPos, class_2680 blockState) {
		class_773 bms = class_310.method_1551().method_1541().method_3351();
		class_1087 model = bms.method_3335(blockState);
		// A missing model or missing layer list is treated as translucent.
		if(model == null)
			return true;
		BlockModelUtils modelUtils = blockUtils.getModelUtils();
		Iterable<class_11515> layers = modelUtils.getRenderLayers(model, serverWorld, blockPos, blockState);
		if (layers == null) {
			return true;
		}
		float biggestUpQuadSize = 0;
		boolean biggestUpQuadIsTranslucent = false;
		for(class_11515 layer : layers) {
			List<class_777> innerQuads = modelUtils.getQuads(model, serverWorld, blockPos, blockState, null, layer);
			if (innerQuads == null) {
				innerQuads = Collections.emptyList();
			}
			List<class_777> upTouchingQuads = modelUtils.getQuads(model, serverWorld, blockPos, blockState, class_2350.field_11036, layer);
			if (upTouchingQuads == null) {
				upTouchingQuads = Collections.emptyList();
			}
			Iterator<class_777> quadIterator = Iterators.concat(upTouchingQuads.iterator(), innerQuads.iterator());
			if(!quadIterator.hasNext()) // skip layers without quads
				continue;
			// Translucency is a property of the layer, copied onto whichever of its quads becomes
			// the biggest.
			boolean isTranslucent = layer == class_11515.field_60926 || layer.method_72023();
			while(quadIterator.hasNext()) {
	        	class_777 quad = quadIterator.next();
	        	if(quad.comp_3723() != class_2350.field_11036)
	        		continue;
	        	float quadSize = modelUtils.getQuadSize(quad);
	        	// Ties favour opaque quads: an equal-sized quad only replaces a translucent one.
	        	// For example, two full top faces of size 1, one in a translucent layer and one
	        	// not, give false whichever layer comes first.
	        	if(quadSize < biggestUpQuadSize || !biggestUpQuadIsTranslucent && quadSize == biggestUpQuadSize)
	        		continue;
	        	biggestUpQuadIsTranslucent = isTranslucent;
	        	biggestUpQuadSize = quadSize;
	        }
		}
		if (biggestUpQuadIsTranslucent) {
			// Registry access needs a class_638, so any other level type falls back to the
			// client's current one.
			class_638 world = serverWorld instanceof class_638 ? (class_638) serverWorld : class_310.method_1551().field_1687;
			class_2378<class_2248> blockRegistry = world.method_30349().method_30530(class_7924.field_41254);
			// The color is sampled for the fixed position (0, 70, 0), not for blockPos.
			int textureColor = blockUtils.getTextureColorUtils().getBlockTextureColor(blockState, true, world, blockRegistry, new class_2338(0, 70, 0));
			// Alpha is the top byte of the packed color. A value of 240 (0xF0) or less keeps the
			// block translucent, while 255 (0xFF) turns the result to false.
			int alpha = (textureColor >> 24) & 255;
			biggestUpQuadIsTranslucent = alpha <= 240;
		}
		return biggestUpQuadIsTranslucent;
	}
}

/*
 * Holds one model helper, one translucency helper and one texture-color helper for the block code
 * to share. The first two come from factories handed this instance, and the color helper is made
 * last.
 */
package xaero.lib.client.level.block;

import java.util.function.Function;

public class BlockUtils {
	private final BlockModelUtils modelUtils;
	private final BlockTranslucencyUtils translucencyUtils;
	private final BlockTextureColorUtils textureColorUtils;

	/**
	 * The loader-specific parts are made here, each handed this instance.
	 */
	public BlockUtils(Function<BlockUtils, BlockModelUtils> modelUtils, Function<BlockUtils, BlockTranslucencyUtils> translucencyUtils) {
		// The factories run mid-construction, so a helper that calls these getters from its own
		// constructor gets null for any helper not yet assigned.
		this.modelUtils = modelUtils.apply(this);
		this.translucencyUtils = translucencyUtils.apply(this);
		this.textureColorUtils = new BlockTextureColorUtils(this);
	}

	public BlockModelUtils getModelUtils() {
		return modelUtils;
	}

	public BlockTranslucencyUtils getTranslucencyUtils() {
		return translucencyUtils;
	}

	public BlockTextureColorUtils getTextureColorUtils() {
		return textureColorUtils;
	}
}

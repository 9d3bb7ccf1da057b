package xaero.common.core;

import net.minecraft.class_1921;

public class XaeroMinimapCore {
	/**
	 * Called for every render type requested of a buffer source; records it as the source's last.
	 */
	public static void onBufferSourceGetBuffer(IBufferSource bufferSource, class_1921 renderType) {
		// Overwrites any earlier value, so only the most recent request is kept.
		bufferSource.setXaero_lastRenderType(renderType);
	}
}

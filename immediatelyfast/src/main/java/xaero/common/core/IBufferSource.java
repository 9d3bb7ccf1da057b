package xaero.common.core;

import net.minecraft.class_1921;

/**
 * A buffer source that remembers the render type last asked of it.
 */
public interface IBufferSource {
	/**
	 * Returns the value last passed to setXaero_lastRenderType.
	 */
	public class_1921 getXaero_lastRenderType();
	public void setXaero_lastRenderType(class_1921 lastRenderType);
}

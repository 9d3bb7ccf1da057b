/*
 * Declares one accessor through which an implementer hands out its class_11246 object.
 */
package xaero.lib.client.graphics;

import net.minecraft.class_11246;

public interface IGuiGraphics {
  public class_11246 xaero_lib_getGuiRenderState();
}

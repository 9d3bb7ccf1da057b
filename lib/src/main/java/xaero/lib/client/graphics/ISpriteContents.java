package xaero.lib.client.graphics;

import net.minecraft.class_1011;

/**
 * Implementers expose their class_1011 image through this accessor.
 */
public interface ISpriteContents {
  /**
   * BlockTextureColorUtils reads sprite pixel colors through this accessor.
   */
  public class_1011 xaero_lib_getImage();
}

package xaero.lib.client.graphics;

import java.util.Map;

import net.minecraft.class_12245;
import net.minecraft.class_12250;

/**
 * Implementers expose the settings of a class_12247 through these accessors.
 */
public interface IRenderSetup {
  /**
   * Values are wildcard-typed. XaeroRenderType.getSetupTextures casts them to ITextureBinding
   * without a check.
   */
  public Map<String, ?> xaero_lib_getTextures();
  public class_12250 xaero_lib_getTextureTransform();
  public boolean xaero_lib_getUseOverlay();
  public class_12245 xaero_lib_getLayeringTransform();
}

/*
 * Treats a block as translucent purely from the render layer mapped from its state, without
 * inspecting the model.
 */
package xaero.lib.client.level.block;

import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4696;

public class FabricBlockTranslucencyUtils extends BlockTranslucencyUtils {

	public FabricBlockTranslucencyUtils(BlockUtils blockUtils) {
		super(blockUtils);
	}

	@Override
	public boolean shouldConsiderBlockTranslucent(class_1920 serverWorld, class_2338 blockPos, class_2680 blockState) {
		class_11515 layer = class_4696.method_23679(blockState);
		// A null layer counts as not translucent.
		if (layer == null) {
			return false;
		}
		return layer.method_72023();
	}

}

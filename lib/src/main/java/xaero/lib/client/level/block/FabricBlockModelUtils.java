/*
 * Implements the model lookups by collecting the model's parts with the calling thread's random
 * source and joining each part's quads for the requested direction. Level, position and state are
 * not used for the quads, the layer overload returns the same quads for any layer, and the render
 * layers are the single layer mapped from the block state.
 */
package xaero.lib.client.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_777;

public class FabricBlockModelUtils extends BlockModelUtils {

	public FabricBlockModelUtils(BlockUtils blockUtils) {
		super(blockUtils);
	}

	@Override
	public List<class_777> getQuads(class_1087 model, class_1920 level, class_2338 pos, class_2680 state, class_2350 direction) {
		// A new list is returned on each call, so callers can keep it after the reusable part list
		// is refilled by the next call on this thread.
		List<class_777> list = new ArrayList<>();
		class_5819 usedRandom = threadRandomSource.get();
		List<class_10889> reusableBlockModelPartList = threadReusableBlockModelPartList.get();
		// The part list survives from the previous call on this thread; without clearing, old
		// parts would be added again.
		reusableBlockModelPartList.clear();
		model.method_68513(usedRandom, reusableBlockModelPartList);
		for (class_10889 blockModelPart : reusableBlockModelPartList) {
            List<class_777> partQuads = blockModelPart.method_68509(direction);
            list.addAll(partQuads);
        }
		return list;
	}
	
	@Override
	public List<class_777> getQuads(class_1087 model, class_1920 level, class_2338 pos, class_2680 state, class_2350 direction, class_11515 layer) {
		return getQuads(model, level, pos, state, direction);
	}

	@Override
	public Iterable<class_11515> getRenderLayers(class_1087 model, class_1920 level, class_2338 pos, class_2680 state) {
		return List.of(class_4696.method_23679(state));
	}

}

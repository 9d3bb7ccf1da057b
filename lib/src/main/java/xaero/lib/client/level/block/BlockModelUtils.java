/*
 * Defines a per-platform base for reading a block model's quads and render layers, plus shared
 * helpers that measure a quad's horizontal footprint and pick the largest quad facing a given
 * direction. Subclasses supply the three abstract lookups, and getBiggestQuad calls the
 * direction-only getQuads twice and ranks each result with getQuadSize. Per-thread random sources
 * and scratch lists let concurrent callers query models without sharing mutable state.
 */
package xaero.lib.client.level.block;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;

public abstract class BlockModelUtils {
	/**
	 * Each thread lazily gets its own random source seeded with 0, which subclasses pass to the
	 * model when collecting parts.
	 */
	protected ThreadLocal<class_5819> threadRandomSource;
	/**
	 * Per-thread scratch list that subclasses clear and refill for each lookup, avoiding an
	 * allocation per call.
	 */
	protected ThreadLocal<List<class_10889>> threadReusableBlockModelPartList;
	protected final BlockUtils blockUtils;

	protected BlockModelUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
		threadRandomSource = ThreadLocal.withInitial(() -> class_5819.method_43049(0L));
		threadReusableBlockModelPartList = ThreadLocal.withInitial(ArrayList::new);
	}
	
	public abstract List<class_777> getQuads(class_1087 model, class_1920 level, class_2338 pos, class_2680 state, class_2350 direction);
	public abstract Iterable<class_11515> getRenderLayers(class_1087 model, class_1920 level, class_2338 pos, class_2680 state);
	public abstract List<class_777> getQuads(class_1087 model, class_1920 level, class_2338 pos, class_2680 state, class_2350 direction, class_11515 layer);
	
	@SuppressWarnings("deprecation")
	public float getQuadSize(class_777 quad) {
		float pos0X = quad.comp_5238().x();
        float pos0Z = quad.comp_5238().z();
        float pos1X = quad.comp_5239().x();
        float pos1Z = quad.comp_5239().z();
        float pos2X = quad.comp_5240().x();
        float pos2Z = quad.comp_5240().z();
        float pos3X = quad.comp_5241().x();
        float pos3Z = quad.comp_5241().z();
        float minX = Math.min(Math.min(Math.min(pos0X,pos1X),pos2X),pos3X);
        float maxX = Math.max(Math.max(Math.max(pos0X,pos1X),pos2X),pos3X);
        float minZ = Math.min(Math.min(Math.min(pos0Z,pos1Z),pos2Z),pos3Z);
        float maxZ = Math.max(Math.max(Math.max(pos0Z,pos1Z),pos2Z),pos3Z);
        return (maxX - minX) * (maxZ - minZ);
	}

	/**
	 * Gathers the quads listed under the given direction plus the unculled ones (null direction),
	 * keeps only quads whose own facing equals the direction, and returns the one with the
	 * strictly largest footprint. The result is null when no quad matches or none has a positive
	 * size, because ties and zero sizes never replace the starting size of 0.
	 */
	public class_777 getBiggestQuad(class_1087 model, class_1920 level, class_2338 pos, class_2680 state, class_2350 direction) {
		List<class_777> touchingQuads = getQuads(model, level, pos, state, direction);
		// Null lists from subclasses are treated as empty so the concatenated iterator needs no
		// further checks.
		if (touchingQuads == null) {
			touchingQuads = Collections.emptyList();
		}
		List<class_777> innerQuads = getQuads(model, level, pos, state, null);
		if (innerQuads == null) {
			innerQuads = Collections.emptyList();
		}
		Iterator<class_777> quadIterator = Iterators.concat(touchingQuads.iterator(), innerQuads.iterator());
		if (!quadIterator.hasNext())
			return null;
        float biggestQuadSize = 0;
        class_777 biggestQuad = null;
        while(quadIterator.hasNext()) {
        	class_777 quad = quadIterator.next();
        	if(quad.comp_3723() != direction)
        		continue;
        	float quadSize = getQuadSize(quad);
        	if(quadSize <= biggestQuadSize)
        		continue;
        	biggestQuadSize = quadSize;
        	biggestQuad = quad;
        }
        return biggestQuad;
	}
}

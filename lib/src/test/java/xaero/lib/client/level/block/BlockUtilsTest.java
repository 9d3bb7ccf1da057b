/*
 * Checks the Fabric block helpers against hand-built models. It covers quad lookup across model
 * parts, quad size from the X and Z extents, picking the biggest quad facing a direction,
 * translucency by render layer and by texture alpha, and the averaged top-texture color. The tests
 * use their own BlockUtils, made with the same factories XaeroLib uses.
 */
package xaero.lib.client.level.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1011;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_7764;
import net.minecraft.class_777;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BlockUtilsTest {
	private static final class_2350 UP = class_2350.field_11036;
	private static final class_2350 DOWN = class_2350.field_11033;
	private static final class_2338 POS = new class_2338(1, 2, 3);
	private final BlockUtils blockUtils = new BlockUtils(FabricBlockModelUtils::new, FabricBlockTranslucencyUtils::new);
	private final BlockModelUtils modelUtils = blockUtils.getModelUtils();
	private final class_638 level = new class_638();

	/** A quad spanning x 0..sizeX and z 0..sizeZ, its corners at different heights. */
	private static class_777 quad(class_2350 facing, float sizeX, float sizeZ, int... argb) {
		class_1058 sprite = new class_1058(new class_7764(argb.length, 1, new class_1011(argb.length, 1, argb)));
		return new class_777(new Vector3f(0, 0, 0), new Vector3f(0, 1, sizeZ), new Vector3f(sizeX, 2, sizeZ), new Vector3f(sizeX, 3, 0), facing, sprite);
	}

	private static class_10889 part(List<class_777> up, List<class_777> inner) {
		// The null key holds the part's quads that are not tied to a face, called inner here.
		Map<class_2350, List<class_777>> quads = new HashMap<>();
		quads.put(UP, up);
		quads.put(null, inner);
		return new class_10889(quads);
	}

	private static class_2680 state(class_11515 layer, class_777... up) {
		// Builds a one-part model with the given up quads and no inner ones, in the given layer.
		return new class_2680(new class_1087(part(List.of(up), List.of())), layer);
	}

	@Test
	void quadsOfAllPartsForADirectionEachCall() {
		class_777 first = quad(UP, 1, 1);
		class_777 second = quad(UP, 1, 1);
		class_2680 state = state(class_11515.field_60926);
		// The model has two parts, and the second also has an inner DOWN quad, which must not
		// appear among the UP quads.
		class_1087 model = new class_1087(part(List.of(first), List.of()), part(List.of(second), List.of(quad(DOWN, 1, 1))));
		List<class_777> quads = modelUtils.getQuads(model, level, POS, state, UP);
		// The parts are walked in order and their face quads joined.
		assertEquals(List.of(first, second), quads);
		// Each call returns a new list, equal to the last but not the same object.
		assertNotSame(quads, modelUtils.getQuads(model, level, POS, state, UP));
		// Asking with layer field_60924 gives the same quads, even though the state's layer is
		// field_60926.
		assertEquals(quads, modelUtils.getQuads(model, level, POS, state, UP, class_11515.field_60924));
		// The render layers are just the state's own layer.
		assertEquals(List.of(class_11515.field_60926), modelUtils.getRenderLayers(model, level, POS, state));
	}

	@Test
	void quadSizeIsTheFootprintOnXZ() {
		// X spans 1 and Z spans 0.5, so 1 × 0.5 = 0.5; the Y rise from 0 to 3 is ignored.
		assertEquals(0.5f, modelUtils.getQuadSize(quad(UP, 1, 0.5f)));
	}

	@Test
	void biggestQuadFacesTheDirectionAndFaceQuadsWinTies() {
		class_777 face = quad(UP, 1, 0.5f);
		class_777 inner = quad(UP, 0.5f, 1);
		class_777 bigDown = quad(DOWN, 2, 2);
		class_2680 state = state(class_11515.field_60924);
		// face and inner both measure 0.5 (1 × 0.5 and 0.5 × 1), and the face quad wins the tie.
		// bigDown, at 2 × 2 = 4, faces down and is skipped.
		assertSame(face, modelUtils.getBiggestQuad(new class_1087(part(List.of(face), List.of(bigDown, inner))), level, POS, state, UP));
		class_777 biggerInner = quad(UP, 1, 1);
		// An inner quad of 1 × 1 = 1 beats the face quad's 0.5.
		assertSame(biggerInner, modelUtils.getBiggestQuad(new class_1087(part(List.of(face), List.of(biggerInner))), level, POS, state, UP));
		// Neither a zero-area up quad nor a down quad is returned, so the result is null.
		assertNull(modelUtils.getBiggestQuad(new class_1087(part(List.of(quad(UP, 0, 1)), List.of(bigDown))), level, POS, state, UP));
		// A model with no parts gives null too.
		assertNull(modelUtils.getBiggestQuad(new class_1087(), level, POS, state, UP));
	}

	@Test
	void translucencyByTheStateLayer() {
		BlockTranslucencyUtils translucencyUtils = blockUtils.getTranslucencyUtils();
		// Only the field_60926 layer counts as translucent; field_60924 and a null layer do not.
		assertTrue(translucencyUtils.shouldConsiderBlockTranslucent(level, POS, state(class_11515.field_60926)));
		assertFalse(translucencyUtils.shouldConsiderBlockTranslucent(level, POS, state(class_11515.field_60924)));
		assertFalse(translucencyUtils.shouldConsiderBlockTranslucent(level, POS, state(null)));
	}

	@Test
	void modelTranslucencyByTheTopQuadLayerThenTextureAlpha() {
		BlockTranslucencyUtils translucencyUtils = blockUtils.getTranslucencyUtils();
		// A state with a null model counts as translucent.
		assertTrue(translucencyUtils.getModelBasedTranslucency(level, POS, new class_2680(null, class_11515.field_60924)));
		// In layer field_60924, even a fully transparent top pixel gives false.
		assertFalse(translucencyUtils.getModelBasedTranslucency(level, POS, state(class_11515.field_60924, quad(UP, 1, 1, 0x00000000))));
		// In field_60926, a model with no up quad gives false.
		assertFalse(translucencyUtils.getModelBasedTranslucency(level, POS, state(class_11515.field_60926, quad(DOWN, 1, 1, 0x00000000))));
		// With the top sprite's only pixel at alpha 0xF0 the result is true; with pixels at 0xF0
		// and 0xF2 it is false.
		assertTrue(translucencyUtils.getModelBasedTranslucency(level, POS, state(class_11515.field_60926, quad(UP, 1, 1, 0xF0FFFFFF))));
		assertFalse(translucencyUtils.getModelBasedTranslucency(level, POS, state(class_11515.field_60926, quad(UP, 1, 1, 0xF0FFFFFF, 0xF2FFFFFF))));
		// The client's field_1687 is pointed at level before a plain class_1920 is passed, and the
		// result matches the one for level itself.
		class_310.method_1551().field_1687 = level;
		assertTrue(translucencyUtils.getModelBasedTranslucency(new class_1920() {}, POS, state(class_11515.field_60926, quad(UP, 1, 1, 0xF0FFFFFF))));
	}

	@Test
	void textureColorAveragesTheTopSpritePixels() {
		class_2680 state = state(class_11515.field_60926, quad(UP, 1, 1, 0x80FF0010, 0x40000030));
		// The averages are (0x80+0x40)/2 = 0x60 for alpha, 0xFF/2 = 0x7F for red, 0 for green and
		// (0x10+0x30)/2 = 0x20 for blue. Without alpha, the top byte is 0xFF.
		assertEquals(0x607F0020, blockUtils.getTextureColorUtils().getBlockTextureColor(state, true, level, null, POS));
		assertEquals(0xFF7F0020, blockUtils.getTextureColorUtils().getBlockTextureColor(state, false, level, null, POS));
	}
}

/*
 * Starts the mod through StandInLoader and checks that XaeroLib then holds Fabric model and
 * translucency helpers and a texture-color helper. Separately, it checks that a class_332 cast to
 * IGuiGraphics returns the render state it was built with.
 */
package xaero.lib;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_11246;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import xaero.lib.client.graphics.IGuiGraphics;
import xaero.lib.client.level.block.FabricBlockModelUtils;
import xaero.lib.client.level.block.FabricBlockTranslucencyUtils;

class XaeroLibTest {
	@Test
	void startRunsTheEntrypoint() throws Exception {
		// getBlockUtils stays null until the entrypoint runs, so the start must come before the
		// checks.
		StandInLoader.main(new String[0]);
		assertInstanceOf(FabricBlockModelUtils.class, XaeroLib.getBlockUtils().getModelUtils());
		assertInstanceOf(FabricBlockTranslucencyUtils.class, XaeroLib.getBlockUtils().getTranslucencyUtils());
		assertNotNull(XaeroLib.getBlockUtils().getTextureColorUtils());
	}

	@Test
	void guiGraphicsExposesItsRenderState() {
		class_11246 renderState = new class_11246();
		assertSame(renderState, ((IGuiGraphics)(Object)new class_332(renderState)).xaero_lib_getGuiRenderState());
	}
}

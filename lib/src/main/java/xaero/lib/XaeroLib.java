package xaero.lib;

import net.fabricmc.api.ClientModInitializer;

import xaero.lib.client.level.block.BlockUtils;
import xaero.lib.client.level.block.FabricBlockModelUtils;
import xaero.lib.client.level.block.FabricBlockTranslucencyUtils;

/**
 * The client entrypoint: makes the library's block utilities, which other mods get from here.
 */
public class XaeroLib implements ClientModInitializer {
	private static BlockUtils blockUtils;

	@Override
	public void onInitializeClient() {
		// Both helpers are passed as constructor references for BlockUtils to call.
		blockUtils = new BlockUtils(FabricBlockModelUtils::new, FabricBlockTranslucencyUtils::new);
	}

	public static BlockUtils getBlockUtils() {
		// Null until onInitializeClient has run, so callers must not ask before client
		// initialization.
		return blockUtils;
	}
}

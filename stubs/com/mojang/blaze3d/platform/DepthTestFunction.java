// Stand-in for the game's depth test functions; not part of the mod.
package com.mojang.blaze3d.platform;

public enum DepthTestFunction {
	NO_DEPTH_TEST, LEQUAL_DEPTH_TEST, GREATER_DEPTH_TEST
}

// Stand-in for the game's blend source factors; not part of the mod.
package com.mojang.blaze3d.platform;

public enum SourceFactor {
	ONE, ZERO, SRC_ALPHA, ONE_MINUS_DST_COLOR
}

// Stand-in for the game's blend destination factors; not part of the mod.
package com.mojang.blaze3d.platform;

public enum DestFactor {
	ONE, ZERO, ONE_MINUS_SRC_ALPHA
}

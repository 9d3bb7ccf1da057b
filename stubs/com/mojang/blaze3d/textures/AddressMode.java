// Stand-in for the game's texture address modes; not part of the mod.
package com.mojang.blaze3d.textures;

public enum AddressMode {
	CLAMP_TO_EDGE
}

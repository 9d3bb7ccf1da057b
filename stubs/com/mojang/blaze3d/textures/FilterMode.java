// Stand-in for the game's texture filters; not part of the mod.
package com.mojang.blaze3d.textures;

public enum FilterMode {
	NEAREST, LINEAR
}

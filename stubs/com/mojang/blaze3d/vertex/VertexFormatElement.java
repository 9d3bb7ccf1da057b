// Stand-in for the game's vertex format elements; not part of the mod.
package com.mojang.blaze3d.vertex;

public enum VertexFormatElement {
	POSITION, COLOR, UV0, NORMAL, LINE_WIDTH
}

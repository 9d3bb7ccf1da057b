// Stand-in for the game's default vertex formats; not part of the mod.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexFormatElement;

public class class_290 {
	public static final VertexFormat field_1592 = VertexFormat.builder().add("Position", VertexFormatElement.POSITION).build();
	public static final VertexFormat field_1576 = VertexFormat.builder().add("Position", VertexFormatElement.POSITION).add("Color", VertexFormatElement.COLOR).build();
	public static final VertexFormat field_1585 = VertexFormat.builder().add("Position", VertexFormatElement.POSITION).add("UV0", VertexFormatElement.UV0).build();
	public static final VertexFormat field_63455 = VertexFormat.builder().add("Position", VertexFormatElement.POSITION).add("Color", VertexFormatElement.COLOR).add("Normal", VertexFormatElement.NORMAL).add("LineWidth", VertexFormatElement.LINE_WIDTH).build();
}

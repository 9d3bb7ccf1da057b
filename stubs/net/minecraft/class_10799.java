// Stand-in for the game's built-in render pipelines: the one the mod names; not part of the mod.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_10799 {
	public static final RenderPipeline field_56906 = RenderPipeline.builder().withLocation(class_2960.method_60655("minecraft", "pipeline/gui")).build();
}

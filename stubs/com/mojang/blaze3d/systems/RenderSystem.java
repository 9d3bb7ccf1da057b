// Stand-in for the game's render system: only its GPU device; not part of the mod.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final GpuDevice device = new GpuDevice();

	public static GpuDevice getDevice() {
		return device;
	}
}

// Stand-in for the game's GPU device: a sampler holds the settings it is created with; not part of the mod.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.AddressMode;
import com.mojang.blaze3d.textures.FilterMode;

import java.util.OptionalDouble;

import net.minecraft.class_12137;

public class GpuDevice {
	public class_12137 createSampler(AddressMode addressModeU, AddressMode addressModeV, FilterMode minFilter, FilterMode magFilter, int maxAnisotropy, OptionalDouble maxLod) {
		return new class_12137(addressModeU, addressModeV, minFilter, magFilter, maxAnisotropy, maxLod);
	}
}

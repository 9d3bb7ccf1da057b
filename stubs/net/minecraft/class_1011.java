// Stand-in for the game's native image: ARGB pixels, row by row; not part of the mod.
package net.minecraft;

public class class_1011 {
	private final int width;
	private final int height;
	private final int[] pixels;

	public class_1011(int width, int height, int... pixels) {
		this.width = width;
		this.height = height;
		this.pixels = pixels;
	}

	/**
	 * An x past the row's end reads the next row here, while the game's image throws.
	 */
	public int method_61940(int x, int y) {
		return pixels[y * width + x];
	}

	public int method_4307() {
		return width;
	}

	public int method_4323() {
		return height;
	}
}

// Stand-in for the game's sprite contents: a frame's size and the image it is read from; not part
// of the mod.
package net.minecraft;

public class class_7764 {
	private final int width;
	private final int height;
	private final class_1011 field_40539;

	public class_7764(int width, int height, class_1011 image) {
		this.width = width;
		this.height = height;
		this.field_40539 = image;
	}

	public int method_45807() {
		return width;
	}

	public int method_45815() {
		return height;
	}
}

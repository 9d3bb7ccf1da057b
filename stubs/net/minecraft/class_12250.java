// Stand-in for the game's texture transform; not part of the mod.
package net.minecraft;

public class class_12250 {
}

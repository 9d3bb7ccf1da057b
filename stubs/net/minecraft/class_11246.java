// Stand-in for the game's GUI render state; not part of the mod.
package net.minecraft;

public class class_11246 {
}

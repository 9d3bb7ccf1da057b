// Stand-in for the game's baked quad: corners, facing and sprite; not part of the mod.
package net.minecraft;

import org.joml.Vector3fc;

public record class_777(Vector3fc comp_5238, Vector3fc comp_5239, Vector3fc comp_5240, Vector3fc comp_5241, class_2350 comp_3723, class_1058 comp_3724) {
}

/*
 * Sets the X-axis rotation, in degrees, by calling the RenderNode's setter directly.
 */
package graphics.compat;

import android.graphics.RenderNode;

public abstract class RenderNodeCompat {
  public static void setRotationX(RenderNode node, float rotationX) {
    node.setRotationX(rotationX);
  }
}

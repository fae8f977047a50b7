/*
 * Calls Outline.setConvexPath directly on the given outline with the given path.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPathCompat {
  public static void setConvexPath(Outline outline, Path path) {
    outline.setConvexPath(path);
  }
}

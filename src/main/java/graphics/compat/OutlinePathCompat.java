/*
 * Forwards to Outline.setPath, which also accepts non-convex paths.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathCompat {
  public static void setPath(Outline outline, Path path) {
    outline.setPath(path);
  }
}

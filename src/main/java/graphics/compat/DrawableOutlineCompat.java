package graphics.compat;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** Helpers for drawables and outlines. */
public abstract class DrawableOutlineCompat {
  /**
   * Throws IllegalArgumentException without a message when the expression is false.
   */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the {@link ColorStateList} of the provided drawable if it is a {@link ColorDrawable}
   * or, from API 29 on, a {@link ColorStateListDrawable}; otherwise {@code null}.
   */
  public static ColorStateList toColorStateList(Drawable drawable) {
    if (drawable instanceof ColorDrawable) {
      // A ColorDrawable gives a single-color list built from its current color.
      return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
    } else if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
      return ((ColorStateListDrawable) drawable).getColorStateList();
    }
    return null;
  }

  /**
   * Sets the {@link Path} onto the {@link Outline}. From API 30 on any path is used; on API 29 the
   * path is set as a convex path and a rejected path is ignored; below that only a convex path is
   * set.
   *
   * @param outline The {@link Outline} object to update
   * @param path The {@link Path} to store into the {@link Outline}
   */
  public static void setOutlinePath(Outline outline, Path path) {
    if (Build.VERSION.SDK_INT >= 30) {
      OutlinePathCompat.setPath(outline, path);
    } else if (Build.VERSION.SDK_INT >= 29) {
      try {
        OutlineConvexPathCompat.setConvexPath(outline, path);
      } catch (IllegalArgumentException ignore) {
      }
    } else {
      // Below API 29 a non-convex path is skipped silently and the outline is left unchanged.
      if (path.isConvex()) {
        OutlineConvexPathCompat.setConvexPath(outline, path);
      }
    }
  }
}

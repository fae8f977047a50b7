package app.crop;

import android.graphics.RectF;

/**
 * The crop window on screen and the limits on its size. Window limits are in view pixels; result
 * limits are in pixels of the source image, which is drawn at scaleX by scaleY view pixels per
 * image pixel.
 */
public final class CropWindow {
    public final RectF rect = new RectF();
    public float scaleX = 1f;
    public float scaleY = 1f;
    public int minWindowWidth;
    public int minWindowHeight;
    public int maxWindowWidth = Integer.MAX_VALUE;
    public int maxWindowHeight = Integer.MAX_VALUE;
    public float minResultWidth;
    public float minResultHeight;
    public float maxResultWidth = Float.MAX_VALUE;
    public float maxResultHeight = Float.MAX_VALUE;

    /** A copy of the window's edges, so a caller can change it without moving the window. */
    public RectF getRect() {
        return new RectF(rect);
    }
}

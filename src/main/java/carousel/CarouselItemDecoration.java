/*
 * Item decoration that draws one line per entry in keylines over a RecyclerView. It sets the
 * stroke width from a dimension resource and picks a colour for each line. It chooses between a
 * line along x = 0 and one along y = 0 from values read off the parent's CarouselLayoutManager.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import app.misc.ColorHelper;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;

    /**
     * Created empty and unmodifiable in the constructor; nothing in this class adds to it.
     */
    public final List keylines;

    public CarouselItemDecoration() {
        this.paint = new Paint();
        this.keylines = Collections.unmodifiableList(new ArrayList());

        paint.setStrokeWidth(5f);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // This replaces the 5f width from the constructor on every draw.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (Keyline keyline : (Iterable<Keyline>) keylines) {
            // The weight is 1, so the blend below gives alpha 255, red 255, green 0, blue 255,
            // which is magenta.
            float weight = 1 - 0.0f;

            ThreadLocal threadLocal = ColorHelper.threadLocal;

            // Colour blended from magenta towards blue with a blue share of 0
            int color = Color.argb(
                    (int) ((Color.alpha(Color.MAGENTA) * weight) + (0.0f * Color.alpha(Color.BLUE))),
                    (int) ((Color.red(Color.MAGENTA) * weight) + (0.0f * Color.red(Color.BLUE))),
                    (int) ((Color.green(Color.MAGENTA) * weight) + (0.0f * Color.green(Color.BLUE))),
                    (int) ((weight * Color.blue(Color.MAGENTA)) + (0.0f * Color.blue(Color.BLUE))));
            paint.setColor(color);

            // The parent must use a CarouselLayoutManager, or each of these casts throws
            // ClassCastException.
            if (((CarouselLayoutManager) parent.getLayoutManager()).D0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) parent.getLayoutManager()).q.e(), 0.0f, ((CarouselLayoutManager) parent.getLayoutManager()).q.a(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).q.b(), 0.0f, ((CarouselLayoutManager) parent.getLayoutManager()).q.c(), 0.0f, paint);
            }
        }
    }
}

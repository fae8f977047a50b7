/*
 * Seek bar that paints a row of coloured segments behind the usual bar and thumb. Each entry in
 * segments is a Measurement whose ratio is a percentage of the width and whose count is a colour
 * resource id. The segments are laid end to end from the left, and then the seek bar draws on top.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

import app.util2.Measurement;

public class CustomProgressBar extends AppCompatSeekBar {
    public CustomProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // When segments is unassigned or empty, nothing is drawn, not
        // even the seek bar.
        if (this.segments != null && this.segments.size() > 0) {
            int availableWidth = this.getWidth();
            int barHeight = this.getHeight();
            int margin = this.getThumbOffset();
            int startX = 0;

            int i = 0;
            while(i < this.segments.size())  {
                Measurement measurement = (Measurement) this.segments.get(i);

                Paint paint = new Paint();
                paint.setColor(getResources().getColor(measurement.count));

                // Each end is cut to whole pixels. With width 300 and ratios 33.3, 33.3 and 33.4,
                // the ends are 99, 198 and 298, and the last is then set to 300.
                int endPosition = startX + (int) (measurement.ratio * availableWidth / 100.0);
                // The last segment always reaches the full width to absorb rounding
                if (i == this.segments.size() - 1 && endPosition != availableWidth) {
                    endPosition = availableWidth;
                }

                Rect rect = new Rect();
                // Each segment is inset top and bottom by half the thumb offset.
                rect.set(startX, margin / 2, endPosition, barHeight - margin / 2);
                canvas.drawRect(rect, paint);

                startX = endPosition;
                ++i;
            }

            super.onDraw(canvas);
        }
    }

    /**
     * Raw list read in onDraw, where each element is cast to Measurement.
     */
    public ArrayList segments;
}

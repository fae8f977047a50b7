/*
 * Clips an image view to a circle through its outline. The provider returns an oval over the
 * largest centred square, and setClipToOutline makes the content follow that outline; this outline
 * clipping needs API 21 or later.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a circle (an avatar): the image is cut to the largest centred circle. */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Worked example: a 200 x 120 view gives size 120, left 40, top 0, so the circle
                // spans (40, 0) to (160, 120).
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Without this the outline would shape only the shadow; with it the drawn image is cut to
        // the circle.
        setClipToOutline(true);
    }
}

/*
 * Gives a view the outline of a MaterialShapeDrawable tied to a ShapeableImageView. When the
 * view's o field is non-null, a drawable is built from o the first time and stored in n. It is
 * sized to h rounded into a reused Rect, and its outline is written out.
 */
package ui.outline;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

/** A custom ViewOutlineProvider that follows the image view's shape drawable */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView view;
    /**
     * Reused across calls and overwritten each time by rounding h.
     */
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.view.o == null) {
            // No shape to outline
            return;
        }
        if (this.view.n == null) {
            // Stored back on the view, so later calls reuse this drawable until n is reset.
            this.view.n = new MaterialShapeDrawable(this.view.o);
        }

        this.view.h.round(this.outlineRect);
        this.view.n.setBounds(this.outlineRect);

        // The drawable writes its shape outline for the bounds just set.
        this.view.n.getOutline(outline);
    }
}

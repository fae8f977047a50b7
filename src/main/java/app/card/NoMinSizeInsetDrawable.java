/*
 * InsetDrawable that reports -1 as its minimum width and height and returns false from getPadding.
 * Wrapping a card's layers in it therefore adds no minimum size and no padding of its own.
 */
package app.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinSizeInsetDrawable extends InsetDrawable {
	public NoMinSizeInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
		super(drawable, insetLeft, insetTop, insetRight, insetBottom);
	}

	@Override
	public final int getMinimumHeight() {
		return -1;
	}

	@Override
	public final int getMinimumWidth() {
		return -1;
	}

	@Override
	public final boolean getPadding(Rect padding) {
		return false;
	}
}

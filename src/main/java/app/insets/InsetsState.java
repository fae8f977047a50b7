package app.insets;

import android.view.View;

/**
 * A view's own padding kept apart from the window insets (ProfileWindowListener stores the left,
 * top and right insets): applyInsets pads the view by its own padding plus those insets.
 */
public class InsetsState {
    public final View view;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public int left;
    public int top;
    public int right;

    public InsetsState(View view) {
        this.view = view;
        this.paddingLeft = view.getPaddingLeft();
        this.paddingTop = view.getPaddingTop();
        this.paddingRight = view.getPaddingRight();
    }

    public void applyInsets() {
        view.setPadding(paddingLeft + left, paddingTop + top, paddingRight + right, view.getPaddingBottom());
    }
}

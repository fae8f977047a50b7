package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import lorvabex.utils.PinEntryView;

// digit view of a PinEntryView that draws an accent bar at its bottom
public final class PinUnderlineView extends TextView {
    public final PinEntryView pinView;
    public final Paint paint;

    /**
     * The accent color is read once here. Later changes to pinView.accentColor do not reach this
     * paint.
     */
    public PinUnderlineView(PinEntryView pinView, Context context) {
        super(context, null, 0);
        this.paint = new Paint();
        this.pinView = pinView;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(pinView.accentColor); // accent color from pinView
    }

    // draws the text and the accent bar
    @Override
    public void onDraw(Canvas canvas) {
        // The text is drawn first, so the bar paints over it where they overlap.
        super.onDraw(canvas);

        // drawn when selected, or always unless the bar is meant for the selected digit only
        if (isSelected() || !pinView.accentOnSelectionOnly) {
            // The bar spans the full width and covers the bottom accentHeight pixels. For example,
            // height 60 and accentHeight 4 fill rows 56 to 60.
            canvas.drawRect(0.0f, (float) (getHeight() - pinView.accentHeight), (float) getWidth(), (float) getHeight(), paint);
        }
    }
}

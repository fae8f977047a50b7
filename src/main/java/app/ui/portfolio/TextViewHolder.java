package app.ui.portfolio;

import android.view.View;
import android.widget.TextView;

import x1.C0_2;

/**
 * title and subtitle stay null until assigned from outside.
 */
public final class TextViewHolder extends C0_2 {
    public TextView title;
    public TextView subtitle;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}

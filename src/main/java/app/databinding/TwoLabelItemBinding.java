package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract base for a row with two labels. Subclasses pass both labels in, and they stay fixed as
 * final fields.
 */
public abstract class TwoLabelItemBinding extends e1.i_2 {
    public static final int flagNone;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    static {
        flagNone = 0;
    }

    public TwoLabelItemBinding(e1.c_2 _bindingComponent, View _root,
            TextView primaryLabel,
            TextView secondaryLabel) {
        super(0, _root, _bindingComponent);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}

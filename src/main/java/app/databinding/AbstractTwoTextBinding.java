/*
 * Base binding exposing two text views, stored after ViewDataBinding setup with zero observed
 * local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is not inlined into
     * readers.
     */
    public static final int defaultPosition;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        defaultPosition = 0;
    }

    public AbstractTwoTextBinding(DataBindingComponent bindingComponent, View view,
                                  TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

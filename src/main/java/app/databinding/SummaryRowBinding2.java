/*
 * Abstract binding that stores a root view, a content LinearLayout and two TextViews passed in by
 * the caller.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SummaryRowBinding2 extends ViewDataBinding {

    public SummaryRowBinding2(View root, LinearLayout contentLayout, TextView titleText, TextView valueText,DataBindingComponent bindingComponent) {
        // NO_VARIABLE, which is 0, is passed as the observed-field count, so no field is watched.
        super(bindingComponent, root, NO_VARIABLE);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.root = root;
    }
    public static final int NO_VARIABLE = 0;

    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * The same object as the root handed to ViewDataBinding.
     */
    public final View root;

}

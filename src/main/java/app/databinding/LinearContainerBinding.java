/*
 * Abstract binding base for a layout whose only exposed view is a LinearLayout, stored as given.
 * It tracks no observable fields, since the count passed up is 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public LinearContainerBinding(DataBindingComponent
                                          bindingComponent, View view, LinearLayout linearLayout) {
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
    }
}

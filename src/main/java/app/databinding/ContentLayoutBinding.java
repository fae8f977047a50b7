/*
 * Abstract binding that keeps a LinearLayout and a RelativeLayout from one inflated layout as
 * public final fields, set once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class ContentLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final RelativeLayout relativeLayout;

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        // Zero observable local fields, so the base class registers no change listeners for this
        // binding.
        super(bindingComponent, view, 0);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }
}

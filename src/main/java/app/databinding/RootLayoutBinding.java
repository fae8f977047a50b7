/*
 * Abstract binding that keeps one RelativeLayout as rootLayout, set once by the constructor, with
 * zero observed local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RootLayoutBinding(DataBindingComponent bindingComponent, View root,
                                                RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}

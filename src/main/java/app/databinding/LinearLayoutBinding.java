/*
 * Holds a single LinearLayout for a binding that tracks no observable fields, as the 0 passed to
 * ViewDataBinding shows.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout ll;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout ll) {
        super(bindingComponent, root, 0);
        this.ll = ll;
    }
}

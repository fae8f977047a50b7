package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FdBinding extends ViewDataBinding {
    public final LinearLayout contentView;
    public final LinearLayout listLayout;
    public final View settings;

    protected FdBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentView, LinearLayout listLayout, View settings) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.listLayout = listLayout;
        this.settings = settings;
    }
}

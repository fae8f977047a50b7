package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/filter_items_layout (the mapper's FilterItemsBinding is its implementation): a
 * public final field for each view the screens and the subclass use.
 */
public abstract class SchemeItemBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final TextView labelText;

    protected SchemeItemBinding(DataBindingComponent bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
    }
}

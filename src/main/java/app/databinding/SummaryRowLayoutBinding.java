/*
 * Abstract base that forwards the component, root view and observed-field count to ViewDataBinding
 * and holds no views of its own.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for layout/item_row_top_scheme_new.
 */
public abstract class SummaryRowLayoutBinding extends ViewDataBinding {
    protected SummaryRowLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

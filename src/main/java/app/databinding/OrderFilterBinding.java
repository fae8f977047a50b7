/*
 * Builds the filter panel's binding on top of FilterIncludeBinding, the type OrdersBinding
 * declares for its filter field. The root's bindings are mapped, ten views are found by id and
 * passed up, the root is tagged with this binding and a rebind is scheduled. The rebind writes
 * nothing to the views, so the dirty flag only tracks whether that pass has run.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/order_filter: its views handed to FilterIncludeBinding, the type the layouts that include it declare.
 */
public class OrderFilterBinding extends FilterIncludeBinding {
    public long mDirtyFlags = -1L;

    public OrderFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private OrderFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Lookups run as the superclass constructor's arguments and are cast to the parameter
        // types. They match by position, so swapping two of one type, such as the two
        // AutoCompleteTextViews, would bind the wrong fields silently.
        super(bindingComponent, root,
            (AutoCompleteTextView) root.findViewById(R.id.autoCompleteTextView1),
            (AutoCompleteTextView) root.findViewById(R.id.autoCompleteTextView2),
            (TextView) root.findViewById(R.id.apply_button),
            (TextView) root.findViewById(R.id.clear_button),
            (ImageView) root.findViewById(R.id.imageView),
            (TextInputLayout) root.findViewById(R.id.textInputLayout1),
            (TextInputLayout) root.findViewById(R.id.textInputLayout2),
            (TextView) root.findViewById(R.id.close_button),
            (TextView) root.findViewById(R.id.from_date_text),
            (TextView) root.findViewById(R.id.textView5));
        // Clears the root's plain tag; setRootTag then links this binding to the root for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_mfu_transaction: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentMfuTransactionBinding extends ViewDataBinding {

    protected ContentMfuTransactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

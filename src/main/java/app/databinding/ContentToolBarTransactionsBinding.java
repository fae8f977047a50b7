package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_tool_bar_transactions: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentToolBarTransactionsBinding extends ViewDataBinding {

    protected ContentToolBarTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}

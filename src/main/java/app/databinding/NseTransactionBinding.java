package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The NSE transaction screen's binding as its listeners read it: the included header (topPanel),
 * whose amount-type group and amount error they check. DualIncludeBinding, the binding the screen
 * holds, extends this class.
 */
public abstract class NseTransactionBinding extends ViewDataBinding {
    public final NseTransactionHeaderBinding topPanel;

    protected NseTransactionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The subclass binds the include before it calls up here, so its binding is on the view.
        View header = root.findViewById(R.id.topPanel);
        this.topPanel = header == null ? null : DataBindingUtil.getBinding(header);
    }
}

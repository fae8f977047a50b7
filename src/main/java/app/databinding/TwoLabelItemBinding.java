/*
 * Abstract binding base that holds two TextViews for a subclass and passes the component and root
 * to ViewDataBinding with no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TwoLabelItemBinding extends ViewDataBinding {
    /**
     * This constant is 0, assigned in the static block rather than at its declaration.
     */
    public static final int flagNone;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    static {
        flagNone = 0;
    }

    public TwoLabelItemBinding(DataBindingComponent _bindingComponent, View _root,
            TextView primaryLabel,
            TextView secondaryLabel) {
        super(_bindingComponent, _root, 0);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
}

/*
 * Abstract binding holding an EditText, a hint TextView and the root view, for a subclass such as
 * SearchResultBinding to fill in; the base observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class InputFieldBinding extends ViewDataBinding {
    public static final int VERSION;
    public final TextView hintText;
    public final EditText inputField;
    public final View rootView;

    /**
     * inputField comes before hintText here, the reverse of the field declarations, so callers
     * must pass them in this order.
     */
    public InputFieldBinding(final DataBindingComponent bindingComponent, final View root, final EditText inputField, final TextView hintText) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
        this.hintText = hintText;
        // rootView: the binding's root, the row ListItemViewHolder hands on
        this.rootView = root;
    }

    static {
        VERSION = 0;
    }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import binding.BindingComponent;
import binding.ViewDataBinding;

/**
 * Base holding an EditText and a TextView; SearchResultBinding extends it.
 */
public abstract class InputFieldBinding extends ViewDataBinding {
    public static final int VERSION;
    public final TextView hintText;
    public final EditText inputField;

    public InputFieldBinding(final BindingComponent bindingComponent, final View root, final EditText inputField, final TextView hintText) {
        // Passes 0; this base has no included child binding.
        super(0, root, bindingComponent);
        this.inputField = inputField;
        this.hintText = hintText;
    }

    static {
        VERSION = 0;
    }
}

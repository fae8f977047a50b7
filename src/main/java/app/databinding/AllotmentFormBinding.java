package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class AllotmentFormBinding extends ViewDataBinding {
    public final TextInputLayout fieldLayout1;
    public final View stateDropdown;
    public final TextInputLayout tilSelectType;

    protected AllotmentFormBinding(DataBindingComponent bindingComponent, View root, TextInputLayout fieldLayout1, View stateDropdown, TextInputLayout tilSelectType) {
        super(bindingComponent, root, 0);
        this.fieldLayout1 = fieldLayout1;
        this.stateDropdown = stateDropdown;
        this.tilSelectType = tilSelectType;
    }
}

package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentKraDetailsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final LinearLayout personalSection;
    public final Button submitButton;

    protected FragmentKraDetailsBinding(DataBindingComponent bindingComponent, View root, Button cancelButton, LinearLayout personalSection, Button submitButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.personalSection = personalSection;
        this.submitButton = submitButton;
    }
}

/*
 * Keeps six views handed in by a subclass as public final fields: two LinearLayout containers,
 * three EditText inputs and a TextInputLayout. The class has no inflate or bind methods, so an
 * instance exists only through a subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FilterDialogBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final EditText cityInput;
    public final EditText countryInput;
    public final EditText stateInput;
    public final TextInputLayout tilSearchScheme;
    public final LinearLayout topLayout;

    /**
     * Arguments are stored as given, null included, so their order must match the field each is
     * meant for.
     */
    protected FilterDialogBinding(DataBindingComponent bindingComponent, View root, LinearLayout bottomLayout, EditText cityInput, EditText countryInput, EditText stateInput, TextInputLayout tilSearchScheme, LinearLayout topLayout) {
        super(bindingComponent, root, 0);
        this.bottomLayout = bottomLayout;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.stateInput = stateInput;
        this.tilSearchScheme = tilSearchScheme;
        this.topLayout = topLayout;
    }
}

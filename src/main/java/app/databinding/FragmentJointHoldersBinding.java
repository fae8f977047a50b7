package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentJointHoldersBinding extends ViewDataBinding {
    public final View dobEdit;
    public final LinearLayout minorLayout;
    public final View stateEdit;

    protected FragmentJointHoldersBinding(DataBindingComponent bindingComponent, View root, View dobEdit, LinearLayout minorLayout, View stateEdit) {
        super(bindingComponent, root, 0);
        this.dobEdit = dobEdit;
        this.minorLayout = minorLayout;
        this.stateEdit = stateEdit;
    }
}

/*
 * Binds the debug launch fragment layout, storing the extended floating button passed in and
 * looking up launchButton by id. It also offers inflate helpers that use the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import android.widget.Button;

/**
 * Binding for layout/fragment_debug_launch: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class DebugLaunchBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton extendedFloatingActionButton;
    public final Button launchButton;

    protected DebugLaunchBinding(DataBindingComponent bindingComponent, View root, ExtendedFloatingActionButton extendedFloatingActionButton) {
        super(bindingComponent, root, 0);
        this.extendedFloatingActionButton = extendedFloatingActionButton;
        this.launchButton = root.findViewById(R.id.launchButton);
    }

    public static DebugLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates fragment_debug_launch through data binding and returns its
        // binding. When attachToParent is true, the new root is added to parent.
        return inflateInternal(inflater, R.layout.fragment_debug_launch, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DebugLaunchBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are ignored, so the caller must set layout
        // params or add the view to a container.
        return inflate(inflater, null, false);
    }
}

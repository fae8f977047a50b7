package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for layout/content_nse_profile_tool_bar.
 */
public abstract class NseProfileToolBarBinding extends ViewDataBinding {
    protected NseProfileToolBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

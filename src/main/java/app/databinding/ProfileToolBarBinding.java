/*
 * Abstract base for the tool bar binding with no view fields; its constructor hands all three
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for layout/content_mfu_profile_tool_bar.
 */
public abstract class ProfileToolBarBinding extends ViewDataBinding {
    protected ProfileToolBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

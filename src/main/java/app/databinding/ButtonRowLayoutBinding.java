/*
 * Finds a button row's two buttons, alert icon and container by id, and passes them to
 * ButtonRowBinding in its constructor's order. It then attaches itself to the root and schedules a
 * first rebind. No variables exist, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/button_row: its views found by id and handed to ButtonRowBinding.
 */
public class ButtonRowLayoutBinding extends ButtonRowBinding {
    /**
     * Starts at -1 so a binding is pending from construction, set to 1 by invalidateAll and
     * cleared by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ButtonRowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // A missing id gives null, and a view of another type makes its cast throw
        // ClassCastException. The negative button must come before the positive one to match the
        // parent's parameter order.
        super(bindingComponent, root,
            (MaterialButton) root.findViewById(R.id.negativeButton),
            (MaterialButton) root.findViewById(R.id.positiveButton),
            (ImageView) root.findViewById(R.id.ivAlert),
            (LinearLayout) root.findViewById(R.id.container));
        // setRootTag puts this binding on the root. The root's own tag is not cleared first, since
        // no tag mapping ran.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock its writers use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the summary toolbar layout, keeping only its card view from slot 0 of a seven-slot array
 * filled by mapBindings. The slot constructor delegates to the public three-argument one, which
 * stores the card, and then clears the root's layout tag, tags the root with this binding and
 * requests a first rebind.
 */
package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/toolbar_pt_summay: a public final field for each view the screens and the
 * mapper use.
 */
public class ToolbarPtSummayBinding extends ViewDataBinding {
    public final CardView cardView;

    public long mDirtyFlags = -1L;

    public ToolbarPtSummayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ToolbarPtSummayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[0]);
        root.setTag(null);
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this constructor only stores the card: it neither tags the root nor calls
     * invalidateAll, so mDirtyFlags stays at -1 and hasPendingBindings reports true.
     */
    public ToolbarPtSummayBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

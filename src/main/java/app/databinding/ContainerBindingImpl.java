package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding implementation for the container layout.
 */
public final class ContainerBindingImpl extends ContainerBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // The only mapped view takes index 1; nothing is mapped to 0.
        sViewsWithIds.put(2131364079, 1);
    }

    /**
     * Starts at 0, and the constructor never calls g(), so e() reports nothing pending until g()
     * runs.
     */
    public long dirtyFlags;

    public ContainerBindingImpl(@NonNull DataBindingComponent mBindingComponent,
                                @NonNull View root, @NonNull LinearLayout include) {
        super(mBindingComponent,root,include);
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Checks if any bindings are pending updates.
     *
     * @return true if there are pending bindings, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Marks the bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in e(). The lock covers only this write, so j()
            // runs outside it.
            dirtyFlags = 1L;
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

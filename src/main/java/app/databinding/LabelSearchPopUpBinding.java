/*
 * Binds layout label_search_pop_up. The public constructor maps four slots. The private
 * constructor casts slots 3, 0 and 1 to a button, a card and a recycler view. It hands them to
 * CardListBinding and also keeps them in fields of its own. Binding work is limited to the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/label_search_pop_up: its views handed to CardListBinding, the type the layouts that include it declare.
 */
public class LabelSearchPopUpBinding extends CardListBinding {
    public final MaterialButton materialButton;
    public final MaterialCardView materialCardView;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public LabelSearchPopUpBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, so indexes 0 to 3 are the only ones the casts may read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LabelSearchPopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialButton) bindings[3],
            (MaterialCardView) bindings[0],
            (RecyclerView) bindings[1]);
        // These are the same objects passed to the superclass, read again from the array so this
        // type's fields point at them too.
        this.materialButton = (MaterialButton) bindings[3];
        this.materialCardView = (MaterialCardView) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        root.setTag(null);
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
            // A nonzero flag, starting at -1, means a pass is pending.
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
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

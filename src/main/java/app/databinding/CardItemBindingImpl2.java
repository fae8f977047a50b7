package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Binding implementation of CardHeaderBinding.
 */
public final class CardItemBindingImpl2 extends CardHeaderBinding {

    /*
    to associate view IDs with their corresponding binding indices.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Indices run 1 to 6 in the order listed, with nothing mapped to 0.
        VIEW_IDS.put(2131363095, 1);
        VIEW_IDS.put(2131364268, 2);
        VIEW_IDS.put(2131365230, 3);
        VIEW_IDS.put(2131365514, 4);
        VIEW_IDS.put(2131365537, 5);
        VIEW_IDS.put(2131365457, 6);
    }

    // Flag to track updates for specific properties.
    public long dirtyFlags;

    /**
     * Constructor for binding class with required dependencies.
     * @param mBindingComponent Binding component.
     * @param root Root layout view.
     * @param mcardView Card view instance.
     */
    public CardItemBindingImpl2(DataBindingComponent mBindingComponent, @NonNull View root,
            @NonNull CardView mcardView, @NonNull ImageView ivHeaderIcon,
            @NonNull TextView tvHeaderTitle, @NonNull TextView tvBalLabel,
            @NonNull TextView tvUserName){
        // The views arrive already built, so nothing is cast or tagged here. dirtyFlags stays at 0
        // and g() is not called, so e() returns false until g() runs.
        super(mBindingComponent,root,mcardView, ivHeaderIcon, tvHeaderTitle, tvBalLabel, tvUserName);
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
        // The flag is 1 before j() is called, and j() runs outside the lock.
        synchronized (this) {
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

package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding implementation of ConsentBinding.
 */
public final class ConsentBindingImpl extends ConsentBinding {

    /*
    to associate view IDs with their corresponding binding indices.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Indices 1 and 2; nothing maps to 0.
        VIEW_IDS.put(2131362204, 1);
        VIEW_IDS.put(2131365606,2);
    }

    // Flag to track updates for specific properties.
    public long dirtyFlags;

    public ConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CheckBox) bindings[1], (CustomTextViewRegular) bindings[2]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Constructor for binding class with required dependencies.
     * @param mBaseViewBinding Binding component.
     * @param mResorucesView Root layout view.
     * @param mConsentCheckbox Consent check box.
     * @param mConsentText Consent text view.
     */
    public ConsentBindingImpl(DataBindingComponent mBaseViewBinding, @NonNull View mResorucesView,
            @NonNull CheckBox mConsentCheckbox, @NonNull CustomTextViewRegular mConsentText) {
        // The views arrive already built, so nothing is cast or tagged here. The constructor never
        // calls g(), so dirtyFlags stays 0 and e() reports nothing pending until g() runs.
        super(mBaseViewBinding, mResorucesView, mConsentCheckbox, mConsentText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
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

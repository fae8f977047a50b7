/*
 * Inflates dialog_temp without a parent and hands its container, label and value views, found by
 * id, to ItemSimpleBaseBinding. No variables are bound: the dirty flag only records whether a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvabex.R;

/**
 * ItemSimpleBaseBinding over layout dialog_temp (a message dialog: text and OK), bound by view ids:
 * the layout is inflated directly, not through the data-binding mapper.
 */
public final class DialogTempBindingImpl extends ItemSimpleBaseBinding {
    /**
     * Starts at -1, is set to 1 by invalidateAll and back to 0 by executeBindings; any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public DialogTempBindingImpl(View root) {
        super(root, (LinearLayout) root.findViewById(R.id.container),
                (TextView) root.findViewById(R.id.labelView),
                (TextView) root.findViewById(R.id.valueView), null);
        // Tags the root with this binding before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static DialogTempBindingImpl inflate(LayoutInflater inflater) {
        return new DialogTempBindingImpl(inflater.inflate(R.layout.dialog_temp, null, false));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

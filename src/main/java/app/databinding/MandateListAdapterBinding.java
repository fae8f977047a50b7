/*
 * Binds the mandate_list_adapter layout. It finds thirteen views by id under root and passes them
 * to the DetailBinding constructor. Those views come from findViewById, not from the mapped
 * bindings array, so each is null if its id is missing from the inflated layout. After that the
 * class keeps one dirty flag, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/mandate_list_adapter: its views handed to DetailBinding, the type the layouts that include it declare.
 */
public class MandateListAdapterBinding extends DetailBinding {
    public long mDirtyFlags = -1L;

    public MandateListAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the array that mapBindings returns for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MandateListAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not checked at compile time. If an id belongs to a view of another type,
        // construction throws ClassCastException before any field is set.
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.linearLayout1),
            (LinearLayout) root.findViewById(R.id.linearLayout2),
            (LinearLayout) root.findViewById(R.id.linearLayout3),
            (RelativeLayout) root.findViewById(R.id.relativeLayout),
            (TextView) root.findViewById(R.id.tvAccountNo),
            (TextView) root.findViewById(R.id.tvAmount),
            (TextView) root.findViewById(R.id.tvBankName),
            (TextView) root.findViewById(R.id.tvDateRange),
            (TextView) root.findViewById(R.id.tvInvestorCode),
            (TextView) root.findViewById(R.id.tvInvestorName),
            (TextView) root.findViewById(R.id.tvMandateType),
            (TextView) root.findViewById(R.id.tvStatus),
            (TextView) root.findViewById(R.id.tvUmrNo));
        // Clears the root's tag before setRootTag stores this binding there. The root then
        // resolves to this binding.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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

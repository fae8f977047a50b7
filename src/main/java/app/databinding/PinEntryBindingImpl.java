/*
 * Builds a MainBinding2 for a layout with one nested layout, whose binding fills slot 1 and
 * reaches the parent as a LoadingBinding. mapBindings fills twenty-four slots, fifteen go to the
 * parent, and the nested binding is attached with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirtyFlags and then on the
 * nested binding. A pending rebind in either one therefore keeps hasPendingBindings true, and one
 * pass flushes both.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class PinEntryBindingImpl extends MainBinding2 {

    /**
     * Describes the nested layout: it sits inside the view at slot 0, and its binding goes into
     * slot 1.
     */
    public static final IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIds;

    static {
        // 24 is the total slot count and matches the number given to mapBindings.
        includedLayouts = new IncludedLayouts(24);
        includedLayouts.setIncludes(0, 
            new String[] {"cas_import_loading"},
            new int[] {1},
            new int[] {2131558540});
        // Keys are view ids and values are slots 2 to 23; slot 1 is kept for the nested binding
        // and slot 0 for the view that contains it.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131364349, 2);
        viewIds.put(2131362240, 3);
        viewIds.put(2131365614, 4);
        viewIds.put(2131363053, 5);
        viewIds.put(2131363807, 6);
        viewIds.put(2131365533, 7);
        viewIds.put(2131365531, 8);
        viewIds.put(2131365632, 9);
        viewIds.put(2131365631, 10);
        viewIds.put(2131366277, 11);
        viewIds.put(2131363573, 12);
        viewIds.put(2131365630, 13);
        viewIds.put(2131365629, 14);
        viewIds.put(2131365562, 15);
        viewIds.put(2131363727, 16);
        viewIds.put(2131362554, 17);
        viewIds.put(2131362273, 18);
        viewIds.put(2131366101, 19);
        viewIds.put(2131366102, 20);
        viewIds.put(2131364053, 21);
        viewIds.put(2131362249, 22);
        viewIds.put(2131362101, 23);
    }

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Passing includedLayouts lets mapBindings put the nested layout's binding object, not a
        // View, into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIds));
    }
    private PinEntryBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 1 is cast to LoadingBinding because it holds a binding; slot 17 is cast to
        // PinEntryView and slot 23, the first argument, to Button.
        super(bindingComponent, root, (android.widget.Button) bindings[23]
            , (LoadingBinding) bindings[1]
            , (lorvabex.utils.PinEntryView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // The top ConstraintLayout is read from slot 22 here, while slot 0 is untagged separately
        // below.
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[22]);
        androidx.constraintlayout.widget.ConstraintLayout mboundView11 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[18]);
        androidx.constraintlayout.widget.ConstraintLayout mboundView3 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        com.google.android.material.card.MaterialCardView mboundView6 = ((com.google.android.material.card.MaterialCardView) bindings[6]);
        lorvabex.utils.indicator.AVLoadingIndicatorView progressBar = ((lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[21]);
        android.widget.LinearLayout tooltipLayout = ((android.widget.LinearLayout) bindings[16]);
        android.widget.TextView tooltipTextTitle1 = ((android.widget.TextView) bindings[19]);
        android.widget.TextView tvNetBalance = ((android.widget.TextView) bindings[13]);
        // link the included layout back to this binding
        if (this.loading != null) {
            setContainedBinding(this.loading);
        }
        androidx.constraintlayout.widget.ConstraintLayout mboundView = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        mboundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks everything dirty, including the included layout, and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than the 0x1 used by the single-layout bindings; any nonzero
                // value reads as pending.
                dirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means its views are rebound in the same pass.
        loading.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included layout has a rebind pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding alone also counts, so the scheduled pass is not
        // skipped.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the pending flags and flushes the included layout
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
        // Runs after this binding's flag is cleared and asks the nested binding to run its own
        // pending bindings.
        executeBindingsOn(loading);
    }

    /**
     * Declared after the methods, but still set to -1 right after super() returns, before the
     * constructor body reaches invalidateAll, which sets 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

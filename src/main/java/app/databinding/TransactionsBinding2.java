/*
 * Binds a layout through a 7-slot map: the root CoordinatorLayout and three containers fill slots
 * 0 to 3, two included layouts fill slots 4 and 5, and one id view fills slot 6. It keeps the
 * included bindings in its own fields, named after the slot of the view that hosts them. Both are
 * linked as children, so they follow this binding's invalidation, pending check and execution,
 * tool bar first.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsBinding2 extends TransactionsBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(7);
        // Slot 1 hosts content_mfu_transaction into slot 5, and the AppBarLayout at slot 2 hosts
        // content_tool_bar_transactions into slot 4.
        sIncludes.setIncludes(
                1, new String[] {"content_mfu_transaction"},
                new int[] {5}, new int[] {R.layout.content_mfu_transaction});
        sIncludes.setIncludes(
                2, new String[] {"content_tool_bar_transactions"},
                new int[] {4}, new int[] {R.layout.content_tool_bar_transactions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 6);
    }
    /**
     * mboundView1 holds the include hosted by slot 1, and mboundView2 holds the one hosted by slot
     * 2.
     */
    public final ContentMfuTransactionBinding mboundView1;
    public final ContentToolBarTransactionsBinding mboundView2;

    public TransactionsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TransactionsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        mboundView1 = (ContentMfuTransactionBinding) bindings[5];
        // The child is linked only when its array slot holds a binding.
        if (mboundView1 != null) {
            setContainedBinding(mboundView1);
        }
        ((AppBarLayout) bindings[2]).setTag(null);
        mboundView2 = (ContentToolBarTransactionsBinding) bindings[4];
        if (mboundView2 != null) {
            setContainedBinding(mboundView2);
        }
        ((LinearLayout) bindings[3]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear; the tool bar is checked before the
        // transaction content.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks this binding dirty before both children are invalidated.
            dirtyFlags = 1;
        }
        mboundView2.invalidateAll();
        mboundView1.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }
        // Children run in the same order used by invalidateAll.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView1);

    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

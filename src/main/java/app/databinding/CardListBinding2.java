/*
 * Binds a LinearLayout-rooted card layout whose twelve id-mapped views are found through
 * sViewsWithIds and passed to CardListBindingBase, with no expressions to evaluate. Construction
 * maps the root into a 13-slot array and hands eight of the TextViews on. It then clears the
 * root's tag, records the binding on the root and calls invalidateAll. The dirty flag then stays 1
 * until executeBindings sets it to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardListBinding2 extends CardListBindingBase {
    /**
     * Filled once in the static block; slot numbers 1 to 12 index the array returned by
     * mapBindings, with slot 0 reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sIntArray = new SparseIntArray();
        sViewsWithIds = sIntArray;
        sIntArray.put(R.id.cardIdTv, 1);
        sIntArray.put(R.id.pincodeTv, 2);
        sIntArray.put(R.id.cardTypeTv, 3);
        sIntArray.put(R.id.validFromTv, 4);
        sIntArray.put(R.id.validFromTitle, 5);
        sIntArray.put(R.id.expiryDateTv, 6);
        sIntArray.put(R.id.expiryDateTitle, 7);
        sIntArray.put(R.id.amountWithdrawalTv, 8);
        sIntArray.put(R.id.numberOfWithdrawalTv, 9);
        sIntArray.put(R.id.titleTv, 10);
        sIntArray.put(R.id.addressNameTv, 11);
        sIntArray.put(R.id.bankNameTv, 12);
    }

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base out of id order: slot 6 (expiryDateTv) is the first argument and
        // slot 8 (amountWithdrawalTv) the second, so renumbering the table changes which view each
        // base field receives.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a rebind is scheduled as soon as the
        // binding exists.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set at construction, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

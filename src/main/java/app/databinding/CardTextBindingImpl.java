/*
 * Binds a card of text views that has no variables. mapBindings supplies five slots: the card in
 * slot 0 and the texts in slots 1 to 4. The private constructor passes them through the public one
 * before scheduling a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBindingImpl extends CardTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131365078, 1);
        viewIdMap.put(2131365633, 2);
        viewIdMap.put(2131365028, 3);
        viewIdMap.put(2131365269, 4);
    }

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView is slot 3, valueView is slot 1, subtitleView is slot 4 and footerView is slot
        // 2.
        this(bindingComponent, root, (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // The private constructor sets -1, not a field initializer. invalidateAll then replaces it
        // with 0x1, which hasPendingBindings reports as pending until executeBindings clears it.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only forwards the views to CardTextBinding, so callers who use it directly get mDirtyFlags
     * at 0 and no rebind request.
     */
    public CardTextBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, TextView titleView, TextView valueView, TextView subtitleView, TextView footerView) {
        super(bindingComponent, root, cardView, titleView, valueView, subtitleView, footerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

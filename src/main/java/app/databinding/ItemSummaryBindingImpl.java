/*
 * Builds an ItemCardBinding2 through two constructors. The mapping constructor fills five slots
 * and delegates to the public one, which passes the five views straight to the parent. The mapping
 * path then sets dirtyFlags, attaches the binding to root and calls invalidateAll. The public
 * constructor does none of this, so a binding made through it starts with dirtyFlags 0 and no root
 * tag.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
public final class ItemSummaryBindingImpl extends ItemCardBinding2 {
    
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * No initializer, so it defaults to 0; only the mapping constructor sets it to -1 and then,
     * through invalidateAll, to 1.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362227, 1);
        viewIds.put(2131365883, 2);
        viewIds.put(2131363001, 3);
        viewIds.put(2131366051, 4);
    }
    
    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot 0 is cast to CardView and passed as imageContainer, while slot 1 becomes
        // includedLayoutOne; no view's tag is cleared before setRootTag.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Assigned after the delegated constructor returns; invalidateAll on the next lines
        // overwrites it with 1.
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Can be called directly with views already found, in which case setRootTag and invalidateAll
     * are skipped.
     */
    public ItemSummaryBindingImpl(DataBindingComponent bindingComponent,
    android.view.View root,
    androidx.constraintlayout.widget.ConstraintLayout includedLayoutOne,
    androidx.cardview.widget.CardView imageContainer,
    android.widget.ImageView iconView,
    android.widget.TextView titleText,
    android.widget.TextView valueText) {
        super(bindingComponent, root, includedLayoutOne, imageContainer, iconView, titleText, valueText);
    }
    
    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    // true while a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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

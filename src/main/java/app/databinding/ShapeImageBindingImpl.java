/*
 * Builds a ShapeImageCardBinding through two constructors. The mapping constructor fills four
 * slots and hands the views to the public one, then attaches the binding to root and schedules a
 * rebind. Calling the public constructor directly skips that setup and leaves dirtyFlags at 0.
 * Pending state is one flag that executeBindings clears without binding any view.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import android.widget.TextView;
import android.view.View;
import androidx.databinding.DataBindingComponent;
public final class ShapeImageBindingImpl extends ShapeImageCardBinding {
    
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    /**
     * Defaults to 0; the mapping constructor sets it to -1 and invalidateAll then sets it to 1.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131365915, 1);
        viewIds.put(2131365914, 2);
        viewIds.put(2131363259, 3);
    }
    
    public ShapeImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ShapeImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView and slot 3 the ShapeableImageView, and slots 2 and 1 become
        // titleText and keyText in that order.
        this(bindingComponent, root, (CardView) bindings[0], (ShapeableImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public ShapeImageBindingImpl(DataBindingComponent bindingComponent,
    android.view.View root,
    androidx.cardview.widget.CardView cardView,
    com.google.android.material.imageview.ShapeableImageView imageView,
    android.widget.TextView titleText,
    android.widget.TextView keyText) {
        // Passes the four views to the parent unchanged and sets up no tags or dirty state.
        super(bindingComponent, root, cardView, imageView, titleText, keyText);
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a layout whose root is a CoordinatorLayout and whose views are found through an id table
 * and handed to HeaderBindingBase, but it evaluates no expressions: its dirty flag only records
 * whether a rebind was requested. The public two-argument constructor maps the root through
 * sViewsWithIds and chains to the seven-view constructor. It then tags the root and calls
 * invalidateAll, which raises the flag and asks for a rebind. executeBindings later clears the
 * flag, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views arrive through the constructor already resolved. The table of slots 1 to 8 is read
 * when the root view is mapped.
 */
public final class ActionPanelBinding extends HeaderBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, which is why the size passed below is 9 for eight ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.actionBg, 1);
        sViewsWithIds.put(R.id.sideArrow, 2);
        sViewsWithIds.put(R.id.founddata, 3);
        sViewsWithIds.put(R.id.mybtn, 4);
        sViewsWithIds.put(R.id.sidebtn, 5);
        sViewsWithIds.put(R.id.dateShow, 6);
        sViewsWithIds.put(R.id.innerBoxTxt, 7);
        sViewsWithIds.put(R.id.end_divider, 8);
    }

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the Button comes from slot 8 (end_divider), the
        // two ImageViews from slots 6 and 1, the TextViews from slots 5, 3 and 7, and the plain
        // View from slot 4.
        this(bindingComponent, root, (Button) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (View) bindings[4]);
        // The -1 marks every bit dirty, but invalidateAll below replaces it with 1 before the
        // constructor returns.
        dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding in the root view's tag, so a later bind on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    public ActionPanelBinding(DataBindingComponent bindingComponent, View root, Button btnEnd, ImageView actionBg, ImageView bg, TextView btnSkip, TextView btnYes, TextView innerBoxTxt, View endDivider) {
        super(bindingComponent, root, btnEnd, actionBg, bg, btnSkip, btnYes, innerBoxTxt, endDivider);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag is the whole effect, so hasPendingBindings
            // turns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Accepts every variable id and stores nothing, so callers always see success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so a field change never triggers a rebind.
        return false;
    }
}

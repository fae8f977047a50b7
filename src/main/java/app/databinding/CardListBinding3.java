/*
 * Binds a list layout that contains one included loading layout. Mapping fills twelve slots, and
 * slot 1 holds the included binding that becomes the base's menu field. Construction registers
 * menu as a contained binding, then invalidateAll marks both this binding and menu dirty and
 * requests a rebind. Later, executeBindings clears this binding's flag and runs menu's pending
 * bindings, and hasPendingBindings reports true if either one is dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomTextViewBold;

public final class CardListBinding3 extends RecyclerBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        // Twelve entries, one per binding slot; the include named cas_import_loading sits inside
        // slot 0's view, and its binding lands in slot 1.
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"cas_import_loading"},
                new int[] {1}, new int[] {2131558540});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364348, 2);
        viewsWithIds.put(2131363766, 3);
        viewsWithIds.put(2131362373, 4);
        viewsWithIds.put(2131363407, 5);
        viewsWithIds.put(2131365424, 6);
        viewsWithIds.put(2131363632, 7);
        viewsWithIds.put(2131365606, 8);
        viewsWithIds.put(2131366225, 9);
        viewsWithIds.put(2131362152, 10);
        viewsWithIds.put(2131362007, 11);
    }
    
    public CardListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private CardListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[11]), ((RecyclerView) bindings[10]), ((LoadingBinding) bindings[1]), ((RelativeLayout) bindings[2]), ((CustomTextViewBold) bindings[8]));
        CardView cardView4 = (CardView) bindings[4];
        LinearLayout linearLayout5 = (LinearLayout) bindings[5];
        LinearLayout linearLayout7 = (LinearLayout) bindings[7];
        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
        TextView textView6 = (TextView) bindings[6];
        View view9 = (View) bindings[9];
        // Registering menu as contained routes its rebind requests through this binding.
        if (this.menu != null) {
            setContainedBinding(this.menu);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last because it calls menu.invalidateAll, so the super call must already have
        // assigned a non-null menu.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(menu);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; menu is dereferenced with no null check, as it
        // is in invalidateAll.
        return menu.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 differs from the 1 used by the bindings here that have no include, but
            // the methods shown only compare it with zero.
            this.dirtyFlags = 2L;
        }
        menu.invalidateAll();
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

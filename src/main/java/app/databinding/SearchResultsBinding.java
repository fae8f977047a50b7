/*
 * Binds a search screen with a search field, an image, a result list, a shimmer placeholder and an
 * included back-and-title toolbar. Mapping fills nine slots, and the toolbar include's binding
 * lands in slot 2. The constructor registers that binding as contained before invalidateAll flags
 * both bindings. Rebinding clears this binding's flag and then runs the toolbar's pending
 * bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchResultsBinding extends SearchBinding2  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        // Nine slots: the toolbar_back_and_title include inside slot 0's view is stored at slot 2.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[] {"toolbar_back_and_title"},
                new int[] {2}, new int[] {2131559138});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364269, 3);
        viewsWithIds.put(2131363168, 4);
        viewsWithIds.put(2131362553, 5);
        viewsWithIds.put(2131363322, 6);
        viewsWithIds.put(2131364546, 7);
        viewsWithIds.put(2131364462, 8);
    }
    
    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot 2 include is typed as BaseCardItemBinding and becomes the base's toolbarInclude
        // field.
        super(bindingComponent, root, ((EditText) bindings[5]), ((ImageView) bindings[6]), ((RecyclerView) bindings[8]), ((ShimmerFrameLayout) bindings[7]), ((BaseCardItemBinding) bindings[2]));
        ImageView imageView4 = (ImageView) bindings[4];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers the include so its rebind requests are routed through this binding.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dereferences toolbarInclude without a guard, so slot 2 must hold the include;
        // invalidateAll has the same requirement during construction.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks this binding dirty, and executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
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

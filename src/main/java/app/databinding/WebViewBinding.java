/*
 * Binds a layout that holds a web view, a swipe-refresh view, a list and an included
 * back-and-title toolbar. Mapping fills five slots and stores the include's binding at slot 1 as
 * the base's helper field, which is registered as contained. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's dirty flag first and then delegate to helper.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WebViewBinding extends WebRefreshBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    
    public long dirtyFlags = -1L;

    static {
        // Five slots: the toolbar_back_and_title include inside slot 0's view goes to slot 1, and
        // the ID table maps slots 2 to 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"toolbar_back_and_title"},
                new int[] {1}, new int[] {2131559138});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364215, 2);
        viewsWithIds.put(2131366306, 3);
        viewsWithIds.put(2131364436, 4);
    }
    
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((SwipeRefreshLayout) bindings[2]), ((RecyclerView) bindings[4]), ((BaseCardItemBinding) bindings[1]), ((WebView) bindings[3]));
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.helper != null) {
            setContainedBinding(this.helper);
        }
        setRootTag(root);
        // Must come after helper is registered, because it invalidates helper too and then
        // requests a rebind.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(helper);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean; helper must be non-null here.
        return helper.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        helper.invalidateAll();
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

/*
 * Binding for a tabbed screen, with a root RelativeLayout holding an image, a TabLayout and a
 * CustomViewPager. The mapping constructor fills a seven-slot array, passes four of the views to
 * the superclass, tags the root and requests a rebind. Since nothing is bound, the rebind cycle
 * only sets and clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class TabsBinding extends TabPagerBinding
{
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    static {
        (viewIds = new SparseIntArray()).put(2131364277, 1);
        // Slot 0 is the root and these ids take slots 1 to 6, hence the array size of 7.
        TabsBinding.viewIds.put(2131363127, 2);
        TabsBinding.viewIds.put(2131365606, 3);
        TabsBinding.viewIds.put(2131363159, 4);
        TabsBinding.viewIds.put(2131364673, 5);
        TabsBinding.viewIds.put(2131363996, 6);
    }
    
    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed in as the RelativeLayout field, while slots 1, 3 and 4
        // are mapped but not kept.
        this(bindingComponent, root, (RelativeLayout) bindings[0], (ImageView) bindings[2], (CustomViewPager) bindings[6], (TabLayout) bindings[5]);
        // Overwritten at once by invalidateAll, which sets 1; a rebind then clears it to 0.
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called directly, this leaves dirtyFlags at 0 and skips both root tagging and the rebind
     * request.
     */
    public TabsBinding(final DataBindingComponent component, final View view, final RelativeLayout relativeLayout, final ImageView imageView, final CustomViewPager customViewPager, final TabLayout tabLayout) {
        super(component, view, relativeLayout, imageView, customViewPager, tabLayout);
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

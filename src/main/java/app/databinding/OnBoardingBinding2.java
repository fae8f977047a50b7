/*
 * Binding for a screen whose app bar includes a toolbar layout with its own binding. Construction
 * maps fifteen slots through the includes and viewIds tables and passes the kept views and the
 * toolbar binding to the superclass. It then registers the toolbar as a contained binding, tags
 * the root and requests a first bind. The binding sets no data itself: executeBindings,
 * hasPendingBindings and invalidateAll manage dirtyFlags and pass the same call on to the toolbar
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class OnBoardingBinding2 extends ToolbarBindingBase2
{
    // Included layouts and the slots they are bound to
    public static final IncludedLayouts includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so the binding reads as dirty until invalidateAll sets 2 and a rebind clears it
     * to 0.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar pass, so an invalidation that arrives during the
        // pass stays recorded.
        executeBindingsOn(toolbar);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if the local flags are nonzero or if the toolbar binding has work
        // of its own.
        return toolbar.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    
    static {
        (includes = new IncludedLayouts(15)).setIncludes(1, new String[] { "toolbar_on_boarding" }, new int[] { 2 }, new int[] { 2131559140 });
        (viewIds = new SparseIntArray()).put(2131362443, 3);
        // Slot 1, the app bar, holds the included toolbar layout in slot 2, and viewIds assigns
        // slots 3 through 14. With the root in slot 0, the array needs fifteen entries.
        OnBoardingBinding2.viewIds.put(2131365455, 4);
        OnBoardingBinding2.viewIds.put(2131365784, 5);
        OnBoardingBinding2.viewIds.put(2131363797, 6);
        OnBoardingBinding2.viewIds.put(2131365710, 7);
        OnBoardingBinding2.viewIds.put(2131364076, 8);
        OnBoardingBinding2.viewIds.put(2131362144, 9);
        OnBoardingBinding2.viewIds.put(2131365481, 10);
        OnBoardingBinding2.viewIds.put(2131362143, 11);
        OnBoardingBinding2.viewIds.put(2131363269, 12);
        OnBoardingBinding2.viewIds.put(2131362370, 13);
        OnBoardingBinding2.viewIds.put(2131364441, 14);
    }
    
    public OnBoardingBinding2(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, OnBoardingBinding2.includes, OnBoardingBinding2.viewIds));
    }

    private OnBoardingBinding2(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slots 5, 6, 8, 10 and 13 are mapped but not handed on, so they exist only during
        // construction.
        super(bindingComponent, view, (AppBarLayout)mapBindings[1], (TextView)mapBindings[11], (TextView)mapBindings[9], (CardView)mapBindings[3], (ImageView)mapBindings[12], (RecyclerView)mapBindings[14], (LoaderBinding)mapBindings[2], (CustomTextViewRegular)mapBindings[7], (TextView)mapBindings[4]);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        // Despite the local's name, this is the included toolbar binding from slot 2. The null
        // check skips it if mapping did not produce one.
        final ViewDataBinding profileDetailsLayout = this.toolbar;
        if (profileDetailsLayout != null) {
            setContainedBinding(profileDetailsLayout);
        }
        setRootTag(view);
        invalidateAll();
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

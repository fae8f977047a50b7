/*
 * Binds a drawer screen whose root DrawerLayout contains two included layouts plus views matched
 * by id, such as icons and a recycler view. The public constructor maps 14 slots with mapBindings,
 * and the private one casts them into the base-class fields. The three lifecycle methods treat
 * this binding and its two nested bindings, detailsScreen and navMenu, as one unit: they
 * invalidate, check and execute all of them together.
 */
package app.databinding;

import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class DrawerHomeBinding extends DrawerHomeBindingBase {
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(14);

    static {
        // The include inside slot 0, the DrawerLayout root, is bound into slot 3, which the
        // private constructor casts to ClientHomeNavHeaderBinding as navMenu.
        INCLUDES.setIncludes(
            0,
            new String[] {"layout_financial_tool"},
            new int[] {3},
            new int[] {2131558941});
        // The include inside slot 1, the toolbar LinearLayout, is bound into slot 2 and becomes
        // detailsScreen as a DetailScreenBinding.
        INCLUDES.setIncludes(
            1,
            new String[] {"client_dashboard_v4"},
            new int[] {2},
            new int[] {2131558546});
    }    public static final android.util.SparseIntArray VIEWS_WITH_IDS =
            new android.util.SparseIntArray();

    static {
        // Views matched by id fill slots 4 to 13; slots 6, 7, 8, 11 and 13 reach the constructor
        // as ivNavButtonMenu, ivHelpCenter, flContainer, ivShare and rvToolList.
        VIEWS_WITH_IDS.put(2131361915, 4);
        VIEWS_WITH_IDS.put(2131361916, 5);
        VIEWS_WITH_IDS.put(2131363267, 6);
        VIEWS_WITH_IDS.put(2131363190, 7);
        VIEWS_WITH_IDS.put(2131362830, 8);
        VIEWS_WITH_IDS.put(2131363273, 9);
        VIEWS_WITH_IDS.put(2131366044, 10);
        VIEWS_WITH_IDS.put(2131363286, 11);
        VIEWS_WITH_IDS.put(2131363930, 12);
        VIEWS_WITH_IDS.put(2131364445, 13);
    }    
    public DrawerHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private DrawerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ClientHomeNavHeaderBinding) bindings[3], (DetailScreenBinding) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[8], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[13]);
        mDirtyFlags = -1L;
        // Uses the field set by the super call, which by now refers to the slot 0 root.
        drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 4 and invalidates both nested bindings.
        invalidateAll();
    }

    public DrawerHomeBinding(DataBindingComponent bindingComponent, View root, ClientHomeNavHeaderBinding navMenu,
         DetailScreenBinding detailsScreen, androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.FrameLayout flContainer,
         android.widget.ImageView ivHelpCenter, android.widget.ImageView ivNavButtonMenu,
         android.widget.ImageView ivShare, android.widget.LinearLayout llToolbar,
         androidx.recyclerview.widget.RecyclerView rvToolList) {
        super(bindingComponent, root, navMenu, detailsScreen, drawerLayout, flContainer, ivHelpCenter, ivNavButtonMenu, ivShare, llToolbar, rvToolList);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        // Both nested bindings are invalidated before requestRebind, so the scheduled pass finds
        // them dirty too.
        detailsScreen.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag, detailsScreen before navMenu; the first dirty one returns
        // true.
        if (detailsScreen.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the nested runs, so an invalidation arriving meanwhile survives to
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings in the same order as invalidateAll, detailsScreen first.
        executeBindingsOn(detailsScreen);
        executeBindingsOn(navMenu);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing triggers a rebind here.
        return false;
    }
}

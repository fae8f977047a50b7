/*
 * Binds a drawer screen of 17 slots, one of which holds the binding of an included content layout,
 * and forwards invalidation, pending checks and execution to the navHeader binding. mapBindings
 * fills the array from sIncludes and sViewsWithIds, and the private constructor casts ten entries
 * and hands them to BaseDrawerBinding. A dirty-flag word, guarded by synchronizing on this
 * binding, records whether this layout itself needs a pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeDrawerBinding extends BaseDrawerBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sIncludes = new IncludedLayouts(17);
    // The include found inside the view at slot 1 is bound into slot 2, which the private
    // constructor casts to ContentHomeBinding; the last array gives the included layout's resource
    // id.
    sIncludes.setIncludes(1, new String[] {"client_home_content_layout5"}, new int[] {2}, new int[] {2131558547});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361915, 3);
    sViewsWithIds.put(2131361916, 4);
    sViewsWithIds.put(2131363528, 5);
    sViewsWithIds.put(2131363267, 6);
    sViewsWithIds.put(2131363049, 7);
    sViewsWithIds.put(2131364382, 8);
    sViewsWithIds.put(2131363190, 9);
    sViewsWithIds.put(2131363600, 10);
    sViewsWithIds.put(2131363286, 11);
    sViewsWithIds.put(2131362830, 12);
    sViewsWithIds.put(2131363273, 13);
    sViewsWithIds.put(2131366044, 14);
    sViewsWithIds.put(2131363482, 15);
    sViewsWithIds.put(2131364408, 16);
  }


  public HomeDrawerBinding(DataBindingComponent bindingComponent, View root) {
    // 17 slots run from 0 to 16, with slot 1 holding the include's parent and slot 2 the include
    // itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (Toolbar) bindings[4], (ContentHomeBinding) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[16]);
    mDirtyFlags = -1L;
    // Clears the drawer's plain view tag once mapBindings is done with it; setRootTag then
    // attaches this binding under its own key.
    drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public HomeDrawerBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Toolbar myChildToolbar, @NonNull ContentHomeBinding outerNavContent,
      @NonNull DrawerLayout drawer, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMenu, @NonNull ImageView ivSetting,
      @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView) {
    super(bindingComponent, root, myChildToolbar, outerNavContent, drawer, frameLayout, ivBack, ivLogo, ivMenu, ivSetting, footer, recyclerView);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs navHeader's pending bindings after this layout's own flags are cleared.
    executeBindingsOn(navHeader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value reads as pending; navHeader is invalidated too, so hasPendingBindings
      // stays true until executeBindings has run on both.
      mDirtyFlags = 2L;
    }
    navHeader.invalidateAll();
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

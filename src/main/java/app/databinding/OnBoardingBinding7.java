/*
 * Binds an onboarding screen with an app bar that holds an included toolbar layout, a shimmer, a
 * list, a container, a label and a button. mapBindings uses both the include table and the id
 * table to fill 10 slots, and the private constructor passes seven of them to AppBarBinding5. It
 * then clears tags, registers the toolbar as a contained binding and invalidates. invalidateAll,
 * executeBindings and hasPendingBindings each also act on the toolbar binding, so it is dirtied,
 * bound and checked together with this one.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingBinding7 extends AppBarBinding5 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(10);
    // The include sits inside slot 1 (the app bar); toolbar_on_boarding is inflated there, and its
    // binding is placed in slot 3.
    sIncludes.setIncludes(1
        , new String[] {"toolbar_on_boarding"}
        , new int[] {3}
        , new int[] {2131559140});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364530, 4);
    sViewsWithIds.put(2131364245, 5);
    sViewsWithIds.put(2131364208, 6);
    sViewsWithIds.put(2131365424, 7);
    sViewsWithIds.put(2131364287, 8);
    sViewsWithIds.put(2131361993, 9);
  }

  public long mDirtyFlags = -1L;

  public OnBoardingBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OnBoardingBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 holds the toolbar's binding object rather than a view, which is why it is cast to
    // LoaderBinding. The other slots are: 1 app bar, 9 button, 6 list, 5 container, 4 shimmer, 7
    // label.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (Button) bindings[9], (RecyclerView) bindings[6], (RelativeLayout) bindings[5], (ShimmerFrameLayout) bindings[4], (LoaderBinding) bindings[3], (TextView) bindings[7]);
    this.appBar.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Registering the toolbar as contained links it to this binding, so that changes in it reach
    // this binding as well.
    ViewDataBinding toolbarInclude = this.toolbar;
    if (toolbarInclude != null) {
      setContainedBinding(toolbarInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One flag bit, 0x2, is set, and it is cleared only by executeBindings.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated first, so its own pending state is set before this binding's
    // rebind is scheduled.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
      // After this binding's flags are cleared, the toolbar's bindings are run, so one pass covers
      // both.
      executeBindingsOn(toolbar);
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Reports pending work if either this binding or the toolbar still has any.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      return false;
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

/*
 * Binds a pager screen: a root LinearLayout with a custom view pager and three text views.
 * mapBindings fills 6 slots, and the private constructor passes four of them, by index, to the
 * public constructor and on to ViewPagerBinding. It then sets the dirty flag, clears the root's
 * tag, registers the root and invalidates. After that, the dirty flag is kept by invalidateAll,
 * executeBindings and hasPendingBindings, and no view is written.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import lorvabex.utils.CustomViewPager;

public final class PagerBinding extends ViewPagerBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363622, 1);
    sViewsWithIds.put(2131365555, 2);
    sViewsWithIds.put(2131365578, 3);
    sViewsWithIds.put(2131365585, 4);
    sViewsWithIds.put(2131363996, 5);
  }

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  public PagerBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 6 slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is the pager, and slots 2, 3 and 4 are the three texts in that order.
    this(bindingComponent, root, (CustomViewPager) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // All bits are set first; invalidateAll below replaces this with 1.
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // The root is tagged after its slot-0 tag has been cleared, so the data binding library can
    // later find this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  public PagerBinding(DataBindingComponent bindingComponent, View root, CustomViewPager pager, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(bindingComponent, root, pager, firstText, secondText, thirdText);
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

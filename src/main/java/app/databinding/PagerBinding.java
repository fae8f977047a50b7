package app.databinding;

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

  /**
   * This starts at the Java default 0 because this constructor never calls g(). e() reports false
   * until g() is called.
   */
  public long mDirtyFlags;

  /**
   * g() sets the single dirty bit under the lock, then calls j() after releasing it, so the lock
   * is never held during j().
   */
  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    j();
  }

  @Override
  public final void b() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  @Override
  public final boolean e() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  public PagerBinding(e1.c_2 bindingComponent, View root, CustomViewPager pager, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(bindingComponent, root, pager, firstText, secondText, thirdText);
  }

}

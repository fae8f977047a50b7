package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoaderPanelBinding extends LoadingBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366004, 1);
    sViewsWithIds.put(2131363770, 2);
  }

  /**
   * This starts at the Java default 0. The constructor never calls g(), so e() is false until g()
   * is called.
   */
  public long mDirtyFlags;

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

  /**
   * The View parameter is named rootView because root is already the ConstraintLayout field in
   * LoadingBinding2.
   */
  public LoaderPanelBinding(e1.c_2 bindingComponent, View rootView, ConstraintLayout root,
      AVLoadingIndicatorView loader) {
    super(bindingComponent, rootView, root, loader);
  }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding2 extends CardHeaderBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131366160, 1);
    sViewsWithIds.put(2131366161, 2);
  }

  /**
   * This starts at the Java default 0. The constructor never calls g(), so e() stays false until
   * g() is called.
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
   * The view parameter is named rootView because root already names the ConstraintLayout field in
   * CardHeaderBinding3.
   */
  public TwoTextBinding2(e1.c_2 bindingComponent, View rootView, ConstraintLayout root,
      TextView firstText, TextView secondText) {
    super(bindingComponent, rootView, root, firstText, secondText);
  }

}

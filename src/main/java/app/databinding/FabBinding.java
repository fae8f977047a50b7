package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabBinding extends DebugLaunchBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362794, 1);
  }

  /**
   * The constructor's final g() call replaces this -1 with 0x1.
   */
  public long mDirtyFlags = -1L;

  public FabBinding(View root) {
    // There are 2 slots: slot 0 is the root FrameLayout, and slot 1 is the extended button mapped
    // in sViewsWithIds.
    this(root, e1.i_2.i(root, 2, null, sViewsWithIds));
  }

  private FabBinding(View root, Object[] bindings) {
    super(null, root, (ExtendedFloatingActionButton) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    k(root);
    g();
  }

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

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import e1.IncludedLayouts;
import e1.ViewDataBinding;

public final class ProfileBinding extends ShimmerListBinding6 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
  static {
    // The single include fills slot 2 of the bindings array, which is passed on as a
    // SummaryRowBinding3.
    sIncludes.a(0, new String[] {"content_no_inv_profile"}, new int[] {2}, new int[] {2131558605});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364208, 3);
    sViewsWithIds.put(2131364527, 4);
  }

  /**
   * Replaced by 2 when the constructor calls g().
   */
  public long dirtyFlags = -1L;

  public ProfileBinding(View root) {
    this(root, ViewDataBinding.i(root, 5, sIncludes, sViewsWithIds));
  }
  private ProfileBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.LinearLayout) bindings[1]
        , (SummaryRowBinding3) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
        );
    this.listContainer.setTag(null);

    if (this.stateView != null) {
      this.stateView.h = this;
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // b, e and g call stateView without the constructor's null check, so this binding requires the
    // include to exist.
    this.stateView.c();
  }

  @Override
  public final boolean e() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.stateView.e()) {
      return true;
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized(this) {
        // 2 is 1 shifted by the single include.
        this.dirtyFlags = 2;
    }
    this.stateView.g();
      j();
  }
}

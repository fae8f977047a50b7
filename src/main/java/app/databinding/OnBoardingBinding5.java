package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import e1.IncludedLayouts;
import e1.ViewDataBinding;

public final class OnBoardingBinding5 extends AppBarListBinding2 {
  public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
  static {
    // Slot 1 carries the one include, placed at slot 2 and passed on as a LoaderBinding.
    sIncludes.a(1, new String[] {"toolbar_on_boarding"}, new int[] {2}, new int[] {2131559140});
  }

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364403, 3);
    sViewsWithIds.put(2131365424, 4);
    sViewsWithIds.put(2131362023, 5);
  }

  /**
   * Replaced by 2 when the constructor calls g().
   */
  public long dirtyFlags = -1L;

  public OnBoardingBinding5(View root) {
    this(root, ViewDataBinding.i(root, 6, sIncludes, sViewsWithIds));
  }
  private OnBoardingBinding5(View root, Object[] bindings) {
    super(null, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (LoaderBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.appBarLayout.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    if (this.contentView != null) {
      this.contentView.h = this;
    }
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // contentView is used here, in e() and in g() without the constructor's null check, so the
    // include must be present.
    this.contentView.c();
  }

  @Override
  public final boolean e() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.contentView.e()) {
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
    this.contentView.g();
      j();
  }
}

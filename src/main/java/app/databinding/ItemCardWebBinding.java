package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import e1.ViewDataBinding;

public final class ItemCardWebBinding extends ViewBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363746, 1);
    sViewsWithIds.put(2131362065, 2);
    sViewsWithIds.put(2131362051, 3);
    sViewsWithIds.put(2131364205, 4);
  }

  /**
   * Replaced by 1 when the constructor calls g().
   */
  public long dirtyFlags = -1L;

  public ItemCardWebBinding(View root) {
    // 5 covers slot 0 plus the four mapped ids. No includes are passed.
    this(root, ViewDataBinding.i(root, 5, null, sViewsWithIds));
  }
  private ItemCardWebBinding(View root, Object[] bindings) {
    super(0, root, null);
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean e() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      j();
  }
}

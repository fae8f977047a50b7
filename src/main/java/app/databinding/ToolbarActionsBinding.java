package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binds a layout read as a CardView at slot 0 and exposes no child views as fields.
 */
public final class ToolbarActionsBinding extends SimpleBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Nine ids fill slots 1 to 9. With slot 0 that makes the 10 passed to i().
    sViewsWithIds.put(2131362045, 1);
    sViewsWithIds.put(2131362096, 2);
    sViewsWithIds.put(2131362072, 3);
    sViewsWithIds.put(2131362069, 4);
    sViewsWithIds.put(2131362047, 5);
    sViewsWithIds.put(2131362079, 6);
    sViewsWithIds.put(2131362042, 7);
    sViewsWithIds.put(2131362041, 8);
    sViewsWithIds.put(2131362043, 9);
  }

  public ToolbarActionsBinding(final View root) {
    // the views are looked up before the superclass constructor runs
    this(root, e1.i_2.i(root, 10, null, sViewsWithIds));
  }

  private ToolbarActionsBinding(final View root, final Object[] bindings) {
    super(0, root, null);
    ((CardView) bindings[0]).setTag(null);
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void g() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    j();
  }
}

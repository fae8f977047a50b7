package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import e1.BindingComponent;

public final class ItemSimpleBinding extends ItemSimpleBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364283, 1);
    sViewsWithIds.put(2131365606, 2);
    sViewsWithIds.put(2131362919, 3);
    sViewsWithIds.put(2131364803, 4);
    sViewsWithIds.put(2131365434, 5);
  }

  public long dirtyFlags;

  /**
   * Keeps the base's order, with root first and binding component last. There is no g() call, so
   * e() stays false until g() runs.
   */
  public ItemSimpleBinding(View root, LinearLayout container, TextView labelView,
      TextView valueView, BindingComponent bindingComponent) {
    super(root, container, labelView, valueView, bindingComponent);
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
        // 1, since this binding has no included layouts.
        this.dirtyFlags = 1;
    }
      j();
  }
}

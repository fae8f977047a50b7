package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import e1.BindingComponent;

/**
 * Receives its six views from the caller. The constructor does no lookup and does not call g().
 */
public final class ItemCheckBinding extends ItemCheckBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362204, 1);
    sViewsWithIds.put(2131366126, 2);
    sViewsWithIds.put(2131365750, 3);
    sViewsWithIds.put(2131365475, 4);
    sViewsWithIds.put(2131363141, 5);
    sViewsWithIds.put(2131366239, 6);
  }

  /**
   * Stays 0 until g() runs, so e() reports false before that.
   */
  public long dirtyFlags;

  public ItemCheckBinding(BindingComponent bindingComponent, View root, CheckBox checkBox,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView,
      View dividerView) {
    super(bindingComponent, root, checkBox, iconView, titleView, subtitleView, valueView,
        dividerView);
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import e1.BindingComponent;

/**
 * Built from views the caller already resolved. This constructor does no lookup and does not call
 * g().
 */
public final class ItemCardBinding extends ItemCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362225, 1);
    sViewsWithIds.put(2131365881, 2);
    sViewsWithIds.put(2131362999, 3);
    sViewsWithIds.put(2131365246, 4);
    sViewsWithIds.put(2131366049, 5);
  }

  /**
   * Stays 0 until g() runs, so e() reports false before that.
   */
  public long dirtyFlags;

  public ItemCardBinding(BindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
      CardView cardView, ImageView imageView, TextView titleView, TextView subtitleView,
      TextView valueView) {
    // Arguments pass through positionally to ItemCardBaseBinding.
    super(bindingComponent, root, rootLayout, cardView, imageView, titleView, subtitleView,
        valueView);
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

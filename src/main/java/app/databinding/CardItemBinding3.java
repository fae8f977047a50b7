package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.customView.CustomButton;

public final class CardItemBinding3 extends ButtonPanelBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * With no initializer this starts at 0, so e() returns false until g() runs. The constructor
   * shown never calls g().
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363740, 1);
    sViewsWithIds.put(2131366104, 2);
    sViewsWithIds.put(2131365495, 3);
    sViewsWithIds.put(2131363109, 4);
    sViewsWithIds.put(2131363468, 5);
    sViewsWithIds.put(2131363075, 6);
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

  /**
   * Unlike the other bindings here, this constructor does not use sViewsWithIds. The caller passes
   * every view in, in the superclass order.
   */
  public CardItemBinding3(final e1.c_2 _bindingComponent, final View _root,
      final ImageView imageView, final LinearLayout linearLayout, final LinearLayout linearLayout2,
      final RelativeLayout relativeLayout, final CustomButton button, final TextView textView) {
    super(_bindingComponent, _root, imageView, linearLayout, linearLayout2, relativeLayout, button,
        textView);
  }
}

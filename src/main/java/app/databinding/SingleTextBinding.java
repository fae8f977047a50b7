package app.databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends e1.i_2 {
  public static final int DEFAULT_VALUE;

  public final TextView valueText;

  /**
   * This has no initializer, and the constructor never calls g(). The flags therefore start at 0,
   * and e() reports false until g() runs.
   */
  public long mDirtyFlags;

  static {
    DEFAULT_VALUE = 0;
  }

  public SingleTextBinding(e1.c_2 bindingComponent, View root, TextView valueText) {
    super(0, root, bindingComponent);
    this.valueText = valueText;
  }

  @Override
  public final void g() {
    // The flag is written under the lock, and j() is called after the lock is released.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    j();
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

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingBinding3 extends AppBarBinding2 {
  public static final e1.h_2 sIncludes = new e1.h_2(7);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Slots 3 and 4 named here are the ones cast to ToolbarOnBoardingBinding and
    // ContentOnboardingSteppersBinding. Slots 5 and 6 take ids, giving the 7 slots in all.
    sIncludes.a(1, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
    sIncludes.a(2, new String[]{"content_onboarding_steppers"}, new int[]{4}, new int[]{2131558613});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362829, 5);
    sViewsWithIds.put(2131362795, 6);
  }

  public OnBoardingBinding3(final View root) {
    // the views are looked up before the superclass constructor receives them
    this(root, e1.i_2.i(root, 7, sIncludes, sViewsWithIds));
  }

  private OnBoardingBinding3(final View root, final Object[] bindings) {
    super(null, root, (AppBarLayout) bindings[1], (ContentOnboardingSteppersBinding) bindings[4],
        (ToolbarOnBoardingBinding) bindings[3]);
    this.container.setTag(null);
    // content and toolbar are null-checked only here. b(), e() and g() call them unchecked, so
    // both included bindings must be present.
    if (this.content != null) {
      this.content.h = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.toolbar != null) {
      this.toolbar.h = this;
    }
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    this.toolbar.c();
    this.content.c();
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Own flags are read under the lock; the included bindings are asked outside it, toolbar
    // first.
    if (this.toolbar.e()) {
      return true;
    }
    if (this.content.e()) {
      return true;
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized (this) {
      // This binding is marked before the two included ones.
      this.dirtyFlags = 4L;
    }
    this.toolbar.g();
    this.content.g();
    j();
  }
}

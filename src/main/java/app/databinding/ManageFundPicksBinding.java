package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ManageFundPicksBinding extends DualSectionBinding  {

	/**
	 * Sized for 5 slots, the same count passed to e1.i_2.i below. The two numbers must agree.
	 */
	public static final e1.h_2 includedLayouts = new e1.h_2(5);

	/**
	 * -1L has every bit set, so e() reports true from the start. The constructor's call to g()
	 * then narrows it to 4L.
	 */
	public long dirtyFlags = -1L;

	static {
    // The constructor casts slot 4 to ContentManageFundPicksBinding and slot 3 (next entry) to
    // ContentToolBarTransactionsBinding. Change each slot number together with its cast.
    includedLayouts.a(1,
        new String[] {"content_manage_fund_picks"},
        new int[] {4},
        new int[] {2131558599});
    includedLayouts.a(2,
        new String[] {"content_tool_bar_transactions"},
        new int[] {3},
        new int[] {2131558615});
  }

  public ManageFundPicksBinding(@NonNull View root) {
    this(root, e1.i_2.i(root, 5, includedLayouts, null));
  }

  private ManageFundPicksBinding(View root, Object[] bindings) {
    super(null, root, (ContentToolBarTransactionsBinding) bindings[3],
        (ContentManageFundPicksBinding) bindings[4]);
    // make this binding the parent of the included bindings
    if (primarySection != null) {
      primarySection.h = this;
    }
    if (secondarySection != null) {
      secondarySection.h = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((AppBarLayout) bindings[2]).setTag(null);
    k(root);
    g();
  }

  @Override
  public final void b() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    primarySection.c();
    secondarySection.c();
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      // Own flags are read under the lock. The children are asked only after the lock is released,
      // and the first true answer ends the check.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (primarySection.e()) {
      return true;
    }
    if (secondarySection.e()) {
      return true;
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized (this) {
      // Replaces the flags with exactly 4L instead of adding bits, so any earlier bits are
      // dropped.
      dirtyFlags = 4L;
    }
    primarySection.g();
    secondarySection.g();
    j();
  }

}

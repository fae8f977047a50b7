/*
 * Concrete binding for an onboarding screen with two nested bindings. The includes table puts the
 * toolbar_on_boarding binding, found inside slot 1, in slot 3, and the content_onboarding_steppers
 * binding, found inside slot 2, in slot 4. The private constructor passes both up to
 * AppBarBinding2. Every dirty check, invalidation and execution here then also reaches the
 * inherited toolbar and content bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingBinding3 extends AppBarBinding2 {
  /**
   * 7 slots: the root at 0, the two include hosts at 1 and 2, the nested bindings at 3 and 4, and
   * two more views at 5 and 6.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes.setIncludes(1, new String[]{"toolbar_on_boarding"}, new int[]{3}, new int[]{2131559140});
    sIncludes.setIncludes(2, new String[]{"content_onboarding_steppers"}, new int[]{4}, new int[]{2131558613});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362829, 5);
    sViewsWithIds.put(2131362795, 6);
  }

  public OnBoardingBinding3(DataBindingComponent bindingComponent, final View root) {
    // the views are looked up before the superclass constructor receives them
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OnBoardingBinding3(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The StepperBinding from slot 4 is passed before the LoaderBinding from slot 3.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (StepperBinding) bindings[4], (LoaderBinding) bindings[3]);
    if (this.content != null) {
      setContainedBinding(this.content);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The toolbar runs before the content, each through executeBindingsOn for that nested binding.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.content);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    // Both nested bindings are invalidated before this one schedules its own pass.
    this.toolbar.invalidateAll();
    this.content.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

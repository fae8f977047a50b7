/*
 * Binding for a layout whose only referenced view is one TextView. mapBindings, given one slot and
 * no id map, fills slot 0, which becomes valueText. A single dirty flag tracks whether a binding
 * pass is pending.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView valueText;

  public long mDirtyFlags;

  static {
    // A blank final, so it is assigned exactly once here.
    DEFAULT_VALUE = 0;
  }

  public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  /**
   * Sets the flag and the root tag only after delegating, since this(...) must come first.
   */
  private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (TextView) bindings[0]);
    mDirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  /**
   * When called directly, this skips root tagging and the first invalidateAll, so the flag stays
   * 0.
   */
  public SingleTextBinding(DataBindingComponent bindingComponent, View root, TextView valueText) {
    super(bindingComponent, root, 0);
    this.valueText = valueText;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

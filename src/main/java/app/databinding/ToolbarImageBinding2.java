/*
 * Binds a toolbar layout whose root is the Toolbar itself. mapBindings fills 7 slots, and only the
 * root and slot 3, an ImageView, go to ToolbarImageBinding. The dirty flags are handled as in the
 * other bindings here, with no variables or observed fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarImageBinding2 extends ToolbarImageBinding  {

	public static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363267, 1);
    viewsWithIds.put(2131363190, 2);
    viewsWithIds.put(2131363286, 3);
    viewsWithIds.put(2131362830, 4);
    viewsWithIds.put(2131363273, 5);
    viewsWithIds.put(2131366044, 6);
  }

  public long dirtyFlags;

  public ToolbarImageBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private ToolbarImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to Toolbar and passed as backTool, so the root view and the toolbar are the
    // same object; slot 3 becomes imgLogo.
    this(bindingComponent, root, (Toolbar) bindings[0], (ImageView) bindings[3]);
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Used directly, it leaves dirtyFlags at 0 and schedules nothing.
   */
  public ToolbarImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View toolbarImage, @NonNull Toolbar backTool, @NonNull ImageView imgLogo) {
    super(bindingComponent, toolbarImage, backTool, imgLogo);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Nonzero, so hasPendingBindings answers true until executeBindings clears it.
      dirtyFlags = 1L;
    }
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

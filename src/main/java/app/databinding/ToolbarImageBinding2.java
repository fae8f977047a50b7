package app.databinding;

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

  /**
   * Has no initializer, so it starts at 0 and e() returns false. The constructor never calls g(),
   * so the value stays 0 until g() runs.
   */
  public long dirtyFlags;

  public ToolbarImageBinding2(@Nullable e1.c_2 bindingComponent, @NonNull View toolbarImage, @NonNull Toolbar backTool, @NonNull ImageView imgLogo) {
    super(bindingComponent, toolbarImage, backTool, imgLogo);
  }

  @Override
  public final void b() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void g() {
    synchronized (this) {
      // Replaces the flags with 1L. b() is the only place here that sets them back to 0.
      dirtyFlags = 1L;
    }
    j();
  }

}

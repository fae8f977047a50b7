/*
 * Concrete binding for a rich-text editor layout that has no variables or included layouts.
 * mapBindings gathers thirteen views into slots, the private constructor casts them by position,
 * and the public field constructor passes them all to the superclass. Binding passes only raise
 * and clear dirtyFlags, with invalidateAll setting 1 and executeBindings resetting it to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import lorvabex.utils.richtext.RichEditor;

public final class RichEditorBinding extends NoteDetailBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id is mapped to a slot from 2 to 12. Slot 0 is the root, and slot 1 is not keyed here,
    // so mapBindings must find it without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364494, 2);
    sViewsWithIds.put(2131365787, 3);
    sViewsWithIds.put(2131365788, 4);
    sViewsWithIds.put(2131365786, 5);
    sViewsWithIds.put(2131364401, 6);
    sViewsWithIds.put(2131366288, 7);
    sViewsWithIds.put(2131362191, 8);
    sViewsWithIds.put(2131366290, 9);
    sViewsWithIds.put(2131364426, 10);
    sViewsWithIds.put(2131366284, 11);
    sViewsWithIds.put(2131364530, 12);
  }

  /**
   * No initializer, so this is 0 until the private constructor sets it.
   */
  public long dirtyFlags;

  public RichEditorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private RichEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order. For example, slot 8 is the ChipGroup, slot
    // 0 the root RelativeLayout and slot 6 the RichEditor. Reordering sViewsWithIds without
    // changing these casts would make a cast fail.
    this(bindingComponent, root, (ChipGroup) bindings[8], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (RichEditor) bindings[6], (RecyclerView) bindings[10], (NestedScrollView) bindings[2], (ShimmerFrameLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[11], (View) bindings[7], (View) bindings[9]);
    // Set to -1 after delegation, and invalidateAll at once replaces it with 1.
    dirtyFlags = -1L;
    setRootTag(root);
    invalidateAll();
  }

  public RichEditorBinding(DataBindingComponent bindingComponent, View root, ChipGroup chipGroup,
      LinearLayout editorContainer, RelativeLayout editorLayout, RichEditor richEditor,
      RecyclerView richEditorRecyclerView, NestedScrollView richEditorScroll,
      ShimmerFrameLayout shimmerLayout, TextView templateClose, TextView textBackColor,
      TextView textForeColor, View viewDivider, View viewDivider2, View viewDivider3) {
    // Arguments go to the superclass in the same order as this constructor's parameters.
    super(bindingComponent, root, chipGroup, editorContainer, editorLayout, richEditor,
      richEditorRecyclerView, richEditorScroll, shimmerLayout, templateClose, textBackColor,
      textForeColor, viewDivider, viewDivider2, viewDivider3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole pass, since no variables or observed fields exist.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1;
    }
      // Scheduled after the flag is raised, so hasPendingBindings is already true while the pass
      // waits.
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

/*
 * Binds a form screen with 37 view slots. mapBindings fills the array from sViewsWithIds, and the
 * private constructor casts 25 entries to the edit texts, image, linear layouts, radio buttons,
 * radio groups, spinners and text views that AllowedTypesBinding expects. The dirty-flag word is
 * the only state: it starts at -1, invalidateAll sets it to 1, and executeBindings sets it to 0,
 * since nothing else is bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FormScreenBinding2 extends AllowedTypesBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots: the key paired with 20 becomes bindings[20], the
    // first EditText handed to the superclass, and the key paired with 33 becomes the second.
    sViewsWithIds.put(2131365528, 1);
    sViewsWithIds.put(2131365532, 2);
    sViewsWithIds.put(2131363083, 3);
    sViewsWithIds.put(2131365213, 4);
    sViewsWithIds.put(2131365101, 5);
    sViewsWithIds.put(2131365100, 6);
    sViewsWithIds.put(2131365209, 7);
    sViewsWithIds.put(2131366189, 8);
    sViewsWithIds.put(2131363440, 9);
    sViewsWithIds.put(2131364577, 10);
    sViewsWithIds.put(2131365320, 11);
    sViewsWithIds.put(2131364319, 12);
    sViewsWithIds.put(2131364150, 13);
    sViewsWithIds.put(2131364138, 14);
    sViewsWithIds.put(2131364139, 15);
    sViewsWithIds.put(2131365190, 16);
    sViewsWithIds.put(2131363568, 17);
    sViewsWithIds.put(2131363478, 18);
    sViewsWithIds.put(2131364588, 19);
    sViewsWithIds.put(2131361926, 20);
    sViewsWithIds.put(2131365672, 21);
    sViewsWithIds.put(2131363574, 22);
    sViewsWithIds.put(2131364317, 23);
    sViewsWithIds.put(2131364164, 24);
    sViewsWithIds.put(2131364153, 25);
    sViewsWithIds.put(2131363373, 26);
    sViewsWithIds.put(2131365350, 27);
    sViewsWithIds.put(2131364208, 28);
    sViewsWithIds.put(2131363575, 29);
    sViewsWithIds.put(2131364610, 30);
    sViewsWithIds.put(2131363652, 31);
    sViewsWithIds.put(2131365652, 32);
    sViewsWithIds.put(2131362699, 33);
    sViewsWithIds.put(2131363448, 34);
    sViewsWithIds.put(2131365105, 35);
    sViewsWithIds.put(2131365621, 36);
  }

  public FormScreenBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 slots cover index 0 plus the values 1 to 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }

  // Takes the views that mapBindings found under the root
  private FormScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class does not match its cast throws ClassCastException here, while an empty
    // slot passes through as null.
    super(bindingComponent, root, (EditText) bindings[20], (EditText) bindings[33], (ImageView) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[18], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (LinearLayout) bindings[31], (RadioButton) bindings[14], (RadioButton) bindings[15], (RadioButton) bindings[13], (RadioGroup) bindings[23], (RadioGroup) bindings[12], (Spinner) bindings[10], (Spinner) bindings[19], (Spinner) bindings[30], (TextView) bindings[6], (TextView) bindings[35], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[36], (TextView) bindings[32], (TextView) bindings[21], (TextView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it;
    // invalidateAll then marks the layout dirty and schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings write them with.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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

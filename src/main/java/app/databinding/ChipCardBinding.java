/*
 * Exposes the views of the card_meeting_notes layout as public final fields: a card, a chip group,
 * a close button, a body layout and four text views. inflate builds the layout and its binding
 * through inflateInternal with the default binding component. bind attaches to a view that was
 * already inflated from that layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ChipCardBinding extends ViewDataBinding {
  public final ImageButton buttonClose;

  public final LinearLayout layoutBody;

  public final TextView textName;

  public final TextView textValue;

  public final TextView textLabel;

  public final TextView textExtra;

  public static final int sDefaultValue = 0;

  public ChipCardBinding(DataBindingComponent bindingComponent, View root,
      MaterialCardView cardRoot, ChipGroup chipGroup, ImageButton buttonClose, LinearLayout layoutBody,
      TextView textName, TextView textValue, TextView textLabel, TextView textExtra) {
    // Zero local observable fields, so nothing in this binding is watched for changes.
    super(bindingComponent, root, 0);
    this.cardRoot = cardRoot;
    this.chipGroup = chipGroup;
    this.buttonClose = buttonClose;
    this.layoutBody = layoutBody;
    this.textName = textName;
    this.textValue = textValue;
    this.textLabel = textLabel;
    this.textExtra = textExtra;
      // The passed root is also exposed as the public root field.
      this.root = root;
  }

  public final MaterialCardView cardRoot;

  public final ChipGroup chipGroup;

  public final View root;
    public static ChipCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.card_meeting_notes, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChipCardBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static ChipCardBinding bind(View view) {
        // Looks up the binding for view using the card_meeting_notes layout id and casts it to
        // this type.
        return (ChipCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_meeting_notes);
    }
}

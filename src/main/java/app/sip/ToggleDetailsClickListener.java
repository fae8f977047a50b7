/*
 * Each bound SIP row gets its own listener holding a BooleanRef that starts false. Each click
 * inverts the flag and sets the label, arrow icon and detail visibility to match the new value.
 */
package app.sip;

import app.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.RowItemBinding;

import kotlin.jvm.internal.Ref;

/**
 * Flips the expanded state of a SIP row and updates its toggle text, arrow icon
 * and the visibility of the detail section.
 */
public final class ToggleDetailsClickListener implements View.OnClickListener {
   public final Ref.BooleanRef expandedState;
   public final SipViewHolder viewHolder;
   public final FragmentActivity activity;

   public ToggleDetailsClickListener(Ref.BooleanRef expandedState, SipViewHolder viewHolder, FragmentActivity activity) {
      this.expandedState = expandedState;
      this.viewHolder = viewHolder;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Example: starting from false, the first click sets true and shows show_less, the collapse
      // icon and llShowContent at 0 (VISIBLE); the next click reverses this to show_more, the
      // expand icon and 8 (GONE).
      Ref.BooleanRef state = this.expandedState;
      boolean wasExpanded = state.element;
      state.element = !wasExpanded;
      RowItemBinding binding = this.viewHolder.binding;
      int textRes;
      // The label is chosen from the old value, while the icon and visibility use the new one;
      // they agree because the new value is always the inverse of the old.
      if (!wasExpanded) {
         textRes = R.string.show_less;
      } else {
         textRes = R.string.show_more;
      }

      binding.tvToggle.setText(this.activity.getString(textRes));
      int iconRes;
      if (state.element) {
         iconRes = R.mipmap.p7_ic_collapse;
      } else {
         iconRes = R.mipmap.p7_ic_expand;
      }

      binding.ivToggle.setImageResource(iconRes);
      View showContent = binding.llShowContent;
      int visibility;
      if (state.element) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      showContent.setVisibility(visibility);
   }
}

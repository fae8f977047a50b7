/*
 * Hides the form's toggleLayout while its switch or checkbox is checked and shows it again when
 * unchecked, so after each change the layout's visibility is the inverse of the checked state.
 */
package app.forms2;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.BaseFormBinding;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final SipPurchaseFragment fragment;

   public VisibilityToggleListener(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
         ((BaseFormBinding)this.fragment.getBinding()).toggleLayout.setVisibility(View.GONE);
      } else {
         ((BaseFormBinding)this.fragment.getBinding()).toggleLayout.setVisibility(View.VISIBLE);
      }

   }
}

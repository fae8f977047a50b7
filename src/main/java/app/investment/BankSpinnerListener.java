/*
 * Spinner callback that turns a selection into fragment.schemeObject and shows the hint row.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.PaymentBinding;

import org.json.JSONObject;

public final class BankSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final OnlinePurchaseFragment fragment;

   public BankSpinnerListener(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
      if (pos > 0) {
         // Position 3 picks schemes entry 2. Position 0 changes nothing, so the previous
         // schemeObject and hint stay.
         OnlinePurchaseFragment f = this.fragment;
         // position 0 is the placeholder entry
         f.schemeObject = (JSONObject)f.schemes.get(pos - 1);
         ((PaymentBinding)f.getBinding()).hintLayout.setVisibility(0);
         PaymentBinding binding = (PaymentBinding)f.getBinding();
         // The text comes from the same string resource that ShowHintRunnable uses.
         String string = f.getString(2131951953);
         binding.hintText.setText(string);
      }
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}

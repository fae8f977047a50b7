/*
 * Spinner callback that shows or hides the payment reference row based on the selected position,
 * and relabels the row for NEFT or UPI.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.PaymentBinding;
import app.util2.BaseFragment2;

public final class PaymentModeSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final OnlinePurchaseFragment fragment;

   public PaymentModeSpinnerListener(OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
      BaseFragment2 f = this.fragment;
      switch (pos) {
         // Label and hint are rewritten on every selection, so moving from position 2 to 3
         // replaces the NEFT wording. Text already typed in the input is kept.
         case 2:
            ((PaymentBinding)f.getBinding()).referenceLayout.setVisibility(0);
            ((PaymentBinding)f.getBinding()).referenceLabel.setText("NEFT");
            ((PaymentBinding)f.getBinding()).referenceInput.setHint("NEFT Reference number");
            break;
         case 3:
            ((PaymentBinding)f.getBinding()).referenceLayout.setVisibility(0);
            ((PaymentBinding)f.getBinding()).referenceLabel.setText("UPI");
            ((PaymentBinding)f.getBinding()).referenceInput.setHint("UPI ID");
            break;
         // Every other position, including 0 and 1, hides the row with GONE (8).
         default:
            ((PaymentBinding)f.getBinding()).referenceLayout.setVisibility(8);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}

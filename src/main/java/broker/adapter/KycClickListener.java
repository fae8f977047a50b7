/*
 * Sends a click on a PanAdapter row's KYC view to the adapter's listener, passing the applicant
 * and the holder name worked out when the row was bound.
 */
package broker.adapter;

import android.view.View;

import app.kyc2.KycData;

public final class KycClickListener implements View.OnClickListener {
   public final PanAdapter adapter;
   public final KycData applicant;
   public final String holderName;

   /**
    * The position argument is not stored; only the applicant and the name reach the callback.
    */
   public KycClickListener(PanAdapter adapter, int position, KycData applicant, String holderName) {
      this.adapter = adapter;
      this.applicant = applicant;
      this.holderName = holderName;
   }

   @Override
   public final void onClick(View view) {
      ((KycActionListener)this.adapter.listener).onKycClick(this.applicant, this.holderName);
   }
}

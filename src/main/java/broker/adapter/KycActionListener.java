/*
 * Callback for the KYC action on an applicant row, given the holder name shown on that row.
 */
package broker.adapter;

import app.kyc2.KycData;

public interface KycActionListener {
   void onKycClick(KycData applicant, String holderName);
}

/*
 * Callback through which the payment sheet hands its filled extras Bundle to its host.
 */
package app.payment;

import android.os.Bundle;

public interface PaymentResultListener {
   void onPaymentResult(Bundle extras);
}

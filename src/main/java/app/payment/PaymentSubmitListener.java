/*
 * Checks the payment sheet's form when submit is tapped. When the checks pass, it packs the chosen
 * bank, the mode label, the typed reference and the order id into the sheet's extras and hands
 * them to the sheet's PaymentResultListener. It reads the sheet's shared state directly:
 * mJsonBankList and selectedIndex pick the bank, paymentMode picks the label and the reference
 * key, and the option toggles and etUpi text decide whether to go on. A failed check shows a toast
 * and sends nothing.
 */
package app.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.BaseLoginFormBinding;
import app.onboarding4.JsonFieldUtil;
import app.util2.CommonUtils;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import org.json.JSONObject;

public final class PaymentSubmitListener implements View.OnClickListener {
   /**
    * The return URL fixed when onCreate wired this listener; it is passed on as "loopbackUrl".
    */
   public final String loopbackUrl;
   public final PaymentBottomSheet sheet;

   public PaymentSubmitListener(PaymentBottomSheet sheet, String loopbackUrl) {
      this.sheet = sheet;
      this.loopbackUrl = loopbackUrl;
   }

   @Override
   public void onClick(View v) {
      try {
         JSONObject details = new JSONObject();
         PaymentBottomSheet sheet = this.sheet;
         ArrayList bankList = sheet.mJsonBankList;
         if (bankList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
            throw null;
         }

         JSONObject bank;
         // An empty bank list gives an empty JSONObject, so the three bank fields become empty
         // strings. Otherwise selectedIndex must lie inside the list, or get throws.
         if (bankList.size() != 0) {
            ArrayList banks = sheet.mJsonBankList;
            if (banks == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
               throw null;
            }

            bank = (JSONObject)banks.get(sheet.selectedIndex);
         } else {
            bank = new JSONObject();
         }

         Intrinsics.checkNotNull(bank);
         String mode;
         // "upi" maps to "UPI" and "neft" to "rtgs/neft". Any other mode, including "netBanking"
         // and the empty mode, maps to "Net Banking".
         if (StringUtils.equals(sheet.paymentMode, "upi", true)) {
            mode = "UPI";
         } else if (StringUtils.equals(sheet.paymentMode, "neft", true)) {
            mode = "rtgs/neft";
         } else {
            mode = "Net Banking";
         }

         details.put("accountNo", bank.optString("accountNo"));
         // The bank's neftOrIfscCode value is sent under the key ifscCode.
         details.put("ifscCode", bank.optString("neftOrIfscCode"));
         details.put("bankName", bank.optString("bankName"));
         details.put("paymentMode", mode);
         // The details are built before the checks, but nothing leaves this method until the
         // checks below pass.
         int length = sheet.paymentMode.length();
         Context context = sheet.context;
         if (length == 0) {
            CommonUtils.showToast(context, "Please Select Payment Mode.");
         } else {
            BaseLoginFormBinding binding = sheet.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Besides a non-empty paymentMode, at least one of the three option toggles must be
            // checked.
            if (!binding.upiOption.isChecked()) {
               binding = sheet.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               if (!binding.neftOption.isChecked()) {
                  binding = sheet.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  if (!binding.netBankingOption.isChecked()) {
                     CommonUtils.showToast(context, "Please Select Payment Mode.");
                     return;
                  }
               }
            }

            boolean netBanking = StringUtils.equals(sheet.paymentMode, "netBanking", true);
            String loopbackUrl = this.loopbackUrl;
            // Net banking needs no reference, so the input is cleared and the extras go out at
            // once.
            if (netBanking) {
               binding = sheet.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               binding.etUpi.setText("");
               Bundle extras = sheet.extras;
               // extras is created in onCreate; if it is still null, the listener gets null.
               if (extras != null) {
                  extras.putString("orderid", sheet.orderId);
                  extras.putString("mode", mode);
                  extras.putString("loopbackUrl", loopbackUrl);
                  extras.putString("paymentDetails", details.toString());
               }

               PaymentResultListener listener = sheet.listener;
               if (listener != null) {
                  listener.onPaymentResult(sheet.extras);
               }
            } else {
               binding = sheet.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               CharSequence text = binding.etUpi.getText();
               Intrinsics.checkNotNull(text);
               // An empty reference shows the upper-cased mode, for example "Please Enter UPI" or
               // "Please Enter NEFT".
               if (text.length() == 0) {
                  String upperMode = sheet.paymentMode.toUpperCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(upperMode, "toUpperCase(...)");
                  CommonUtils.showToast(context, "Please Enter ".concat(upperMode));
               } else {
                  TextInputEditText field;
                  String key;
                  // The one shared input is sent as vpaNo for UPI, and as neftReferenceNo for any
                  // other mode that reaches here.
                  if (StringUtils.equals(sheet.paymentMode, "upi", true)) {
                     binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     field = binding.etUpi;
                     key = "vpaNo";
                  } else {
                     binding = sheet.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     field = binding.etUpi;
                     key = "neftReferenceNo";
                  }

                  // The field, the details object and the key are handed to JsonFieldUtil.putText
                  // before details is turned into a string.
                  JsonFieldUtil.putText(field, details, key);
                  Bundle extras = sheet.extras;
                  if (extras != null) {
                     extras.putString("orderid", sheet.orderId);
                     extras.putString("mode", mode);
                     extras.putString("loopbackUrl", loopbackUrl);
                     extras.putString("paymentDetails", details.toString());
                  }

                  PaymentResultListener listener = sheet.listener;
                  if (listener != null) {
                     listener.onPaymentResult(sheet.extras);
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable from the block, including a JSONException from put, is passed on
         // unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

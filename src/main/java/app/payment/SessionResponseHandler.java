/*
 * Error callback for the payment sheet's details request. It passes the VolleyError, the sheet's
 * session and the dialog's context to AppUtils.handleVolleyError, with an empty string as the last
 * argument.
 */
package app.payment;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SessionResponseHandler implements Function1 {
   public final PaymentBottomSheet sheet;

   public SessionResponseHandler(PaymentBottomSheet sheet) {
      this.sheet = sheet;
   }

   @Override
   public Object invoke(Object value) {
      VolleyError error = (VolleyError)value;
      Intrinsics.checkNotNullParameter(error, "it");
      PaymentBottomSheet sheet = this.sheet;
      // mSession must already be set, which onCreate does before it sends the request; otherwise
      // this throws UninitializedPropertyAccessException.
      UserSession session = sheet.mSession;
      if (session == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mSession");
         throw null;
      } else {
         Context context = sheet.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         AppUtils.handleVolleyError(error, session, context, "");
         return Unit.INSTANCE;
      }
   }
}

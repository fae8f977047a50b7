/*
 * Error callback for HistoryFragment's Volley requests: it passes each VolleyError, together with
 * the fragment's session and activity and an empty last argument, to AppUtils.handleVolleyError,
 * then returns Unit.
 */
package app.sip;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class ResponseHandler implements Function1 {
   public final HistoryFragment host;

   public ResponseHandler(HistoryFragment host) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      VolleyError error = (VolleyError)value;
      // While the fragment is detached the error is dropped. When it is attached, checkNotNull
      // below throws if hostContext is null.
      if (this.host.isAttached()) {
         UserSession session = this.host.getSession();
         FragmentActivity hostContext = this.host.hostContext;
         Intrinsics.checkNotNull(hostContext);
         AppUtils.handleVolleyError(error, session, hostContext, "");
      }

      return Unit.INSTANCE;
   }
}

/*
 * Holds two callbacks, selected by type. Type 0 handles a Volley error: it hides progress and
 * toasts the server's "error" field, a no-connection message or a generic message. Any other type
 * takes a Boolean and shows or hides progress for a SipPurchaseFragment owner.
 */
package app.onboarding4;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.forms2.SipPurchaseFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ResultCallback implements Function1
{
   public final int type;
   public final BaseFragment2 owner;

   public ResultCallback(BaseFragment2 owner,int type)
   {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object param)
   {
      switch(this.type)
      {
         case 0:
         {
            VolleyError error = (VolleyError) param;
            Intrinsics.checkNotNullParameter(error, "it");
            ProgressHelper.hideProgress();
            Fragment fragment = this.owner;
            NetworkResponse networkResponse = error.networkResponse;
            byte[] data;
            // A response body is decoded as UTF-8 and parsed as JSON. A body that is not JSON
            // shows no toast, because the JSONException is swallowed.
            if (networkResponse != null && (data = networkResponse.data) != null) {
               Throwable responseError = new VolleyError(new String(data, Charsets.UTF_8));
               try {
                  String message = responseError.getMessage();
                  JSONObject object;
                  if (message != null) {
                     object = new JSONObject(message);
                  } else {
                     object = null;
                  }
                  AppUtils2.showToastIfAttached(fragment, object != null ? object.optString("error") : null);
               } catch (JSONException unused) {
               }
            } else if (error instanceof NoConnectionError && fragment.isAdded()) {
               AppUtils2.showToastIfAttached(fragment, fragment.getResources().getString(2131953208));
            } else if (fragment.isAdded()) {
               AppUtils2.showToastIfAttached(fragment, fragment.getString(R.string.something_wrong));
            }
            return Unit.INSTANCE;
         }
         default:
            // A null param throws NullPointerException on unboxing; showing progress needs the
            // owner to be a SipPurchaseFragment for its context.
            if ((Boolean) param) {
               SipPurchaseFragment fragment = (SipPurchaseFragment) this.owner;
               ProgressHelper.showProgress(fragment.requireContext());
            } else {
               ProgressHelper.hideProgress();
            }
            return Unit.INSTANCE;
      }
   }
}

package app.callbacks4;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;

/**
 * Takes no action on a failed request beyond reading appStateFlag into a local.
 */
public final class NetworkErrorListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
      boolean appState = AppApplication.appStateFlag;
   }
}

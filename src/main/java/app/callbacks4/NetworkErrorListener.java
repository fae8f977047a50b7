package app.callbacks4;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;
import lorvabex.activity.AppApplication;
import lorvabex.activity.NetworkErrorActivity;

/**
 * A failed request. On the error screen's retry (NetworkErrorActivity.reloadAppInfo) the progress
 * and the pull-to-refresh spinner stop and the screen stays; elsewhere nothing happens.
 */
public final class NetworkErrorListener implements Response.ErrorListener {
   public final NetworkErrorActivity activity;

   public NetworkErrorListener() {
      this.activity = null;
   }

   public NetworkErrorListener(NetworkErrorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      boolean appState = AppApplication.appStateFlag;
      if (activity != null) {
         ProgressHelper.hide();
         activity.binding.refreshLayout.setRefreshing(false);
      }
   }
}

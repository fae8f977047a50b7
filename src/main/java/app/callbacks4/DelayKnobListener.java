package app.callbacks4;

import android.app.Activity;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import app.portfolio.JsonFieldWriter;
import lorvabex.R;
import lorvabex.activity.AppApplication;

/**
 * A request's companion for a screen (an activity, or the transactions list JsonFieldWriter):
 * as retry policy it gives one 50 s attempt, lets the screen take touches again on a failure and,
 * on HTTP 401, tells the user the session expired (the app's dialog logs out); as answer listener
 * it hands the body to the JsonFieldWriter.
 */
public final class DelayKnobListener implements RetryPolicy, Response.Listener<String> {
    public final Object target;
    private int attempts;

    public DelayKnobListener(Object target) {
        this.target = target;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return attempts;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        attempts++;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            if (error.networkResponse != null && error.networkResponse.statusCode == 401
                    && activity.getApplication() instanceof AppApplication) {
                ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                        activity.getString(R.string.session_expired),
                        activity.getString(R.string.session_expired_message), "sessionExpired");
            }
        }
        // no second attempt: the error goes to the request's error listener
        throw error;
    }

    @Override
    public void onResponse(String response) {
        if (target instanceof JsonFieldWriter) {
            ((JsonFieldWriter) target).onLoaded(response);
        }
    }
}

package reports;

import com.android.volley.DefaultRetryPolicy;

import lorvabex.activity.NetworkErrorActivity;

/** One try with a long timeout: the error screen's own retry is the user's tap. */
public final class NetworkRetryPolicy extends DefaultRetryPolicy {
    public final NetworkErrorActivity activity;

    public NetworkRetryPolicy(NetworkErrorActivity activity) {
        super(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.activity = activity;
    }
}

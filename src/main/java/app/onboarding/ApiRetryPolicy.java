package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * The timeout is fixed at 50000, the retry count is 0, and retry errors are rethrown.
 */
public final class ApiRetryPolicy implements RetryPolicy {

	@Override
	public final int getCurrentTimeout() {
		return 50000;
	}

	@Override
	public final int getCurrentRetryCount() {
		return 0;
	}

	@Override
	public final void retry(VolleyError volleyError) throws VolleyError {

	    throw volleyError;
	}
}

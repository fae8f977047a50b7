package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both values are fixed at 50000 and retry errors are ignored.
 */
public final class ApiRetryPolicy implements RetryPolicy {

	@Override
	public final int getCurrentTimeout() {
		return 50000;
	}

	@Override
	public final int getCurrentRetryCount() {
		return 50000;
	}

	@Override
	public final void retry(VolleyError volleyError) throws VolleyError {

	    throw volleyError;
	}
}

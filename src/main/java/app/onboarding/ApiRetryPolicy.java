package app.onboarding;

import v2.RetryPolicy;
import v2.VolleyError;

/**
 * Both values are fixed at 50000 and retry errors are ignored.
 */
public final class ApiRetryPolicy implements RetryPolicy {

	@Override
	public final int c() {
		return 50000;
	}

	@Override
	public final int f() {
		return 50000;
	}

	@Override
	public final void e(VolleyError volleyError) {

	}
}

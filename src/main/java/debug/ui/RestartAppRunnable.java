/*
 * Restarts the app at the splash screen in a fresh task.
 */
package debug.ui;

import android.content.Intent;

import lorvabex.activity.SplashActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class RestartAppRunnable implements Runnable
{
	public final DebugActivity activity;

	public RestartAppRunnable(final DebugActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		int i = DebugActivity.DEFAULT_INT;
		activity.getClass();
		Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
		// NEW_TASK with CLEAR_TASK drops every existing activity in the task, so the splash screen
		// starts alone and without a transition animation.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.startActivity(intent);
		activity.finish();
	}
}

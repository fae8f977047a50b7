/*
 * Handles a confirm-dialog button: action "del", in any letter case, queues clearing the API log
 * and then a reload; any other action turns debug mode off and restarts the app.
 */
package debug.ui;

import android.content.DialogInterface;
import android.os.Handler;

import lorvabex.common.debugmode.DebugActivity;

import apilog.ExecutorHolder;

import android.content.SharedPreferences;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener
{

	public final DebugActivity activity;
	public final String action;

	public DebugDialogClickListener(DebugActivity activity, String action)
	{
			this.activity = activity;
			this.action = action;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
			int i = DebugActivity.DEFAULT_INT;
			activity.getClass();
			if (action.equalsIgnoreCase("del")) {
					ExecutorHolder.get().executor.execute(new ClearApiDataRunnable(activity));
					ExecutorHolder.get().executor.execute(new LoadApiListRunnable(activity));
			} else {
					SharedPreferences.Editor editor = activity.session.preferences.edit();
					editor.putBoolean("debugMode", false);
					editor.apply();
					// apply() writes the flag asynchronously; the restart is posted 2000 ms later
					// on this thread's looper.
					new Handler().postDelayed(new RestartAppRunnable(activity), 2000L);
			}
	}


}

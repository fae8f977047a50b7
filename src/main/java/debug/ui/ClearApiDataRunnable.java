/*
 * Deletes all logged API entries through the activity's database DAO; DebugDialogClickListener
 * queues it on the shared executor.
 */
package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import apilog.ApiDao;


public final class ClearApiDataRunnable implements Runnable
{
	public final DebugActivity activity;

	public ClearApiDataRunnable(DebugActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		// Get the API Dao
		ApiDao apiDao = activity.apiDataBase.getApiDao();
		// Delete every logged API
		apiDao.deleteAll();
	}
}

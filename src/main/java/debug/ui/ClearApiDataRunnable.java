package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import apilog.ApiClient;
import apilog.ClearApiDataCallable;


public final class ClearApiDataRunnable implements Runnable
{
	public final DebugActivity activity;

	public ClearApiDataRunnable(DebugActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Blocking delete, so it must run off the UI thread. It does not refresh the list; callers
	 * queue LoadApiListRunnable afterwards.
	 */
	@Override
	public final void run()
	{
		// Get the API Dao
		ApiClient apiDao = activity.apiDataBase.getApiDao();
		// Execute the clear API data callable
		ApiClient.performBlocking(apiDao.database, false, true, new ClearApiDataCallable());
	}
}

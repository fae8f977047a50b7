package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import java.util.List;

import apilog.ApiClient;
import apilog.ApiLogEntry;
import apilog.LoadApiListCallable;


/**
 * Runnable to load the list of captured APIs from the database
 *
 */
public final class LoadApiListRunnable implements Runnable
{
	/**
	 * Reference to the Activity to access database
	 */
	public final DebugActivity activity;

	/**
	 * Runnable to load the list of captured APIs from the database
	 *
	 */
	public LoadApiListRunnable(DebugActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Runs the logic to load the API list
	 *
	 */
	@Override
	public final void run()
	{
		//Get the API Dao
		ApiClient dao = activity.apiDataBase.getApiDao();
		//Call the callable to load all APIs from the database
		List<ApiLogEntry> loadAllApi = (List) ApiClient.performBlocking(dao.database, true, false, new LoadApiListCallable());

		// Update the UI with the APIs
		activity.runOnUiThread(new UpdateApiListRunnable(activity, loadAllApi));
	}
}

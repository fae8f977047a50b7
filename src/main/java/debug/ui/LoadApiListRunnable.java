package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import java.util.Collections;
import java.util.List;

import apilog.ApiDao;
import apilog.ApiLogEntry;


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
		ApiDao dao = activity.apiDataBase.getApiDao();
		// Load all logged APIs from the database, the latest first
		List<ApiLogEntry> loadAllApi = dao.getAll();
		Collections.reverse(loadAllApi);

		// Update the UI with the APIs
		activity.runOnUiThread(new UpdateApiListRunnable(activity, loadAllApi));
	}
}

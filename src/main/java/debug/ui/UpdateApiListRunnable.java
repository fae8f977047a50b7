package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import java.util.List;

import apilog.ApiLogEntry;

/**
 * Runnable to update the API list on the UI
 *
 */
public final class UpdateApiListRunnable implements Runnable
{
	/**
	 * Reference to the Activity to access adapter
	 */
	public final DebugActivity activity;

	/**
	 * The list of APIs
	 */
	public final List<ApiLogEntry> apiList;

	/**
	 * Runnable to update the API list on the UI
	 *
	 */
	public UpdateApiListRunnable(DebugActivity activity, List<ApiLogEntry> apiList)
	{
		this.activity = activity;
		this.apiList = apiList;
	}

	/**
	 * Runs the logic to update the API list
	 *
	 */
	@Override
	public final void run()
	{
		// Replaces the list reference as a whole instead of merging. notifyDataSetChanged then
		// rebinds every row, because no item-level diff is computed.
		DebugApiAdapter adapter = activity.adapter;
		adapter.apiList = apiList;
		adapter.notifyDataSetChanged();
	}
}

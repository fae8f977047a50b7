package debug.ui;

import lorvabex.common.debugmode.DebugActivity;

import java.util.List;

import apilog.ApiDao;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;


import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable to delete an API item from the database
 *
 */
public final class DeleteApiItemRunnable implements Runnable
{
	/**
	 * Reference to the ApiSwipeCallback to access activity
	 */
	public final ApiSwipeCallback swipeCallback;

	/**
	 * The viewholder for the item to delete
	 */
	public final RecyclerView.ViewHolder viewHolder;

	/**
	 * Runnable to delete an API item from the database
	 *
	 */
	public DeleteApiItemRunnable(ApiSwipeCallback swipeCallback, RecyclerView.ViewHolder viewHolder)
	{
		this.swipeCallback = swipeCallback;
		this.viewHolder = viewHolder;
	}

	/**
	 * Runs the logic to delete the API item
	 *
	 */
	@Override
	public final void run() {
		// Must run while the swiped holder is still bound. An unbound holder reports -1, and
		// get(-1) throws.
		int adapterPosition = viewHolder.getAdapterPosition();
		ApiSwipeCallback apiSwipeCallback = this.swipeCallback;
		DebugActivity debugActivity = apiSwipeCallback.activity;
		// The list is read on the executor thread while the UI thread can replace it, so the index
		// applies to whichever list is current at that moment.
		List<ApiLogEntry> apiList = debugActivity.adapter.apiList;
		ApiDao apiDao = debugActivity.apiDataBase.getApiDao();
		ApiLogEntry apiLogEntry = apiList.get(adapterPosition);

		// The row is removed from the database only; the reload below rebuilds the adapter list
		// from storage.
		apiDao.delete(apiLogEntry);
		debugActivity.getClass();
		ExecutorHolder.get().executor.execute(new LoadApiListRunnable(debugActivity));

	}
}

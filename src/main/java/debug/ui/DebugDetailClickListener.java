/*
 * Opens the detail screen for the log entry at a row position fixed when the row was bound,
 * passing its name, request, date and response as intent extras.
 */
package debug.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import lorvabex.common.debugmode.DebugDetailActivity;

import java.util.List;

import apilog.ApiLogEntry;

public final class DebugDetailClickListener implements View.OnClickListener
{
	public final DebugApiAdapter adapter;
	public final int position;

	public DebugDetailClickListener(DebugApiAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(final View view)
	{
		Intent intent = new Intent(adapter.activity, DebugDetailActivity.class);
		// The entry is looked up at click time, so after a reload this reads whatever entry now
		// sits at the stored position; a null list fails the check.
		List<ApiLogEntry> apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		intent.putExtra("API", apilist.get(position).apiName);
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		intent.putExtra("apireq", apilist.get(position).apiRequest);
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		intent.putExtra("apiDate", apilist.get(position).dateTime);
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		intent.putExtra("apiRes", apilist.get(position).apiResponse);
		adapter.activity.startActivity(intent);
	}
}

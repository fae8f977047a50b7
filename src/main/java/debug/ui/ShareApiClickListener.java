package debug.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.view.View;

import app.invalidation.UrlBuilder;

import java.util.List;

import apilog.ApiLogEntry;

/**
 * Listener for sharing API details to other apps
 *
 * @param adapter Reference to the adapter to access data
 * @param position The position of the item in the list
 */
public final class ShareApiClickListener implements View.OnClickListener
{
	/**
	 * Reference to the adapter to access data
	 */
	public final DebugApiAdapter adapter;

	/**
	 * The position of the item in the list
	 */
	public final int position;

	/**
	 * Listener for sharing API details to other apps
	 *
	 * @param adapter Reference to the adapter to access data
	 * @param position The position of the item in the list
	 */
	public ShareApiClickListener(DebugApiAdapter adapter,
		int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Called when the user clicks the share icon
	 *
	 * @param v The share icon ImageView
	 */
	@Override
	public final void onClick(final View v)
	{
		// Extract api data
		List<ApiLogEntry> apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		String apiName = apilist.get(position).apiName;
		Intrinsics.checkNotNullExpressionValue(apiName, "getApiName(...)");
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		String apiReq = apilist.get(position).apiRequest;
		Intrinsics.checkNotNullExpressionValue(apiReq, "getApiReq(...)");
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		String apiRes = apilist.get(position).apiResponse;
		Intrinsics.checkNotNullExpressionValue(apiRes, "getApiRes(...)");
		apilist = adapter.apiList;
		Intrinsics.checkNotNull(apilist);
		String apiDateTime = apilist.get(position).dateTime;
		Intrinsics.checkNotNullExpressionValue(apiDateTime, "getApiDateTime(...)");

		// Create share intent
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// Plain text lets any app that accepts text/plain receive the share.
		shareIntent.setType("text/plain");

		// Add api data to intent
		String body = StringsKt.trimIndent(UrlBuilder.buildMessage("\n            Api:\n            ", apiName, "\n            REQUEST\n            ", apiReq, "\n            RESPONSE\n            ").append(apiRes).append("\n            DATETIME :\n            ").append(apiDateTime).append("\n            ").toString());
		// The body went through trimIndent, which strips the indentation shared by the literals
		// and the blank first and last lines, so each label starts its own line. The response and
		// date are appended as they are.
		shareIntent.putExtra(Intent.EXTRA_TEXT, body);
		adapter.activity.startActivity(shareIntent);
	}
}

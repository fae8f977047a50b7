package debug.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import java.security.SecureRandom;
import java.util.List;

import apilog.ApiLogEntry;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView Adapter to display the list of captured APIs
 *
 * Uses ApiViewHolder
 *
 * @param activity Reference to the activity to access context
 */
public final class DebugApiAdapter extends RecyclerView.Adapter
{
	/**
	 * Reference to the Activity to get context
	 */
	public final DebugActivity activity;

	/**
	 * List of APIs to display in the list
	 */
	public List<ApiLogEntry> apiList;

	/**
	 * RecyclerView Adapter to display the list of captured APIs
	 *
	 * Uses ApiViewHolder
	 *
	 * @param activity Reference to the activity to access context
	 */
	public DebugApiAdapter(DebugActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * Creates a new ApiViewHolder instance when RecyclerView needs a new view holder
	 *
	 * @param viewGroup The parent view group of the holder's itemView
	 * @param viewType The type of view to create
	 * @return A new ApiViewHolder instance
	 */
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
	{
		Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View view = LayoutInflater.from(activity).inflate(2131558889, viewGroup, false);
		Intrinsics.checkNotNull(view);
		RecyclerView.ViewHolder viewHolder = new ApiViewHolder(view);

		TextView apiNameView = (TextView) view.findViewById(2131362480);
		Intrinsics.checkNotNullExpressionValue(apiNameView, "findViewById(...)");
		((ApiViewHolder) viewHolder).apiNameView = apiNameView;

		TextView dateView = (TextView) view.findViewById(2131362463);
		Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
		((ApiViewHolder) viewHolder).dateView = dateView;

		TextView shareButton = (TextView) view.findViewById(2131363916);
		Intrinsics.checkNotNullExpressionValue(shareButton, "findViewById(...)");
		((ApiViewHolder) viewHolder).nameView = shareButton;


		TextView textView = (TextView) view.findViewById(2131364822);
		Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
		((ApiViewHolder) viewHolder).avatarView = textView;

		shareButton = (TextView) view.findViewById(2131365780);
		Intrinsics.checkNotNullExpressionValue(shareButton, "findViewById(...)");
		TextView textView2 = shareButton;

		TextView textView3 = (TextView) view.findViewById(2131362575);
		Intrinsics.checkNotNullExpressionValue(textView3, "findViewById(...)");
		((ApiViewHolder) viewHolder).statusView = textView3;


		ImageView imageView = (ImageView) view.findViewById(2131364522);
		Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
		((ApiViewHolder) viewHolder).shareButton = imageView;

		ApiDataBase apiDatabase = ApiDataBase.getDatabase(activity);
		Intrinsics.checkNotNullExpressionValue(apiDatabase, "getInstance(...)");

		View view2 = view.findViewById(2131366285);
		Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
		RelativeLayout relativeLayout = (RelativeLayout) view2;

		// itemLayout must be set, because ApiSwipeCallback translates this view and stores its
		// saved elevation in a tag on it.
		View view3 = view.findViewById(2131366289);
		Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
		((ApiViewHolder) viewHolder).itemLayout = (ConstraintLayout) view3;
		return viewHolder;
	}

	/**
	 * Binds API data to the view holder when RecyclerView needs to display an item
	 *
	 * Extracts API name, status, name and date time from [apiList]
	 * Sets the extracted data to TextViews in the ViewHolder
	 *
	 * @param holder The ViewHolder to bind data to
	 * @param position The position of item in the list
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// This is only reached when getItemCount is non-zero, so apiList is non-null here.
		ApiViewHolder postHolder = (ApiViewHolder) holder;
		List<ApiLogEntry> apilist = this.apiList;
		Intrinsics.checkNotNull(apilist);
		postHolder.apiNameView.setText(apilist.get(position).apiName);
		apilist = this.apiList;
		Intrinsics.checkNotNull(apilist);
		postHolder.statusView.setText(apilist.get(position).status);

		apilist = this.apiList;
		Intrinsics.checkNotNull(apilist);
		TextView textView = postHolder.nameView;
		textView.setText(apilist.get(position).name);
		TextView textView2 = postHolder.avatarView;

		Drawable drawable = textView2.getBackground();

		// The avatar colour is picked at random on every bind, so a row can change colour when it
		// is rebound. An empty array is skipped because nextInt(0) would throw.
		String[] colorHexCodes = activity.getResources().getStringArray(2130903048);
		Intrinsics.checkNotNullExpressionValue(colorHexCodes, "getStringArray(...)");

		// Tint the avatar background with a random color from the array
		if (colorHexCodes.length != 0) {
			String chosen = colorHexCodes[new SecureRandom().nextInt(colorHexCodes.length)];
			// An entry that is not a valid colour string is ignored, and the background keeps its
			// current tint.
			try {
				int color = Color.parseColor(chosen);
				if (drawable != null) {
					drawable.setTint(color);
				}
			} catch (IllegalArgumentException e) {
			}
		}

		// Trim leading and trailing whitespace from the name
		String authorName = postHolder.nameView.getText().toString();
		// Trims characters with code 32 or lower from both ends, the same rule as String.trim. For
		// example, "  Ada King \n" becomes "Ada King". For an empty name end is -1, the loop is
		// skipped and the result is "".
		int end = authorName.length() - 1;
		int start = 0;
		boolean startFound = false;

		while (start <= end) {
			boolean isWhitespace;
			char charAt;
			if (!startFound) {
				charAt = authorName.charAt(start);
			} else {
				charAt = authorName.charAt(end);
			}
			if (Intrinsics.compare((int) charAt, 32) <= 0) {
				isWhitespace = true;
			} else {
				isWhitespace = false;
			}

			if (!startFound) {
				if (!isWhitespace) {
					startFound = true;
				} else {
					start++;
				}
			} else if (!isWhitespace) {
				break;
			} else {
				end--;
			}
		}
		// A blank name leaves the avatar text unchanged.
		String trimmedAuthorName = authorName.subSequence(start, end + 1).toString();
		if (!Intrinsics.areEqual(trimmedAuthorName, "")) {
			// Limit 2 gives at most two initials: "Ada King Lovelace" splits into "Ada" and "King
			// Lovelace" and yields "AK". The name was trimmed, so no part is empty and charAt(0)
			// cannot throw.
			List<String> parts = new Regex(" ").split(trimmedAuthorName, 2);
			String[] array = (String[]) parts.toArray(new String[0]);
			var avatar = "";
			for (String anArray : array) {
				avatar += anArray.charAt(0);
			}

			postHolder.avatarView.setText(avatar);
		}

		long currentTimeMillis = System.currentTimeMillis();
		apilist = this.apiList;
		Intrinsics.checkNotNull(apilist);
		String microTime = apilist.get(position).dateTime;
		postHolder.dateView.setText(microTime);
		// Both listeners keep this bound position. notifyDataSetChanged rebinds the rows, which
		// refreshes it.
		DebugDetailClickListener onClickListener = new DebugDetailClickListener(this, position);
		postHolder.itemView.setOnClickListener(onClickListener);
		ShareApiClickListener onClickListener2 = new ShareApiClickListener(this, position);
		postHolder.shareButton.setOnClickListener(onClickListener2);
	}

	@Override
	public final int getItemCount()
	{
		// A list that has not loaded yet counts as empty, so binding never runs against a null
		// list.
		if (this.apiList == null) {
			return 0;
		}
		List<ApiLogEntry> list = this.apiList;
		Intrinsics.checkNotNull(list);
		return list.size();
	}
}

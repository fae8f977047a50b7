package debug.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields are not set in the constructor. DebugApiAdapter.onCreateViewHolder fills them,
 * so they stay null until then. itemLayout is the view the swipe callback moves and raises.
 */
public final class ApiViewHolder extends RecyclerView.ViewHolder
{
	/**
	 * Holds references to views for a single API
	 */
	public TextView apiNameView;
	/**
	 * Holds references to views for a share button
	 */
	public ImageView shareButton;
	/**
	 * Holds references to views for a dateView
	 */
	public TextView dateView;
	/**
	 * Holds references to views for a Name
	 */
	public TextView nameView;

	/**
	 * Holds references to views for a avatarView
	 */
	public TextView avatarView;
	/**
	 * Holds references to views for a statusView
	 */
	public TextView statusView;
	public ConstraintLayout itemLayout;

	/**
	 * Holds references to views for a single API
	 *
	 * @param itemView The root view of the API item layout
	 */
	public ApiViewHolder(View itemView)
	{
		super(itemView);
	}
}

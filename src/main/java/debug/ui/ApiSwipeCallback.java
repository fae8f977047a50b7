/*
 * Lets the user swipe a logged API row left or right to delete it, with dragging disabled. While a
 * row is moved, onChildDraw lifts it above its siblings and keeps its old elevation in a view tag.
 * clearView restores that elevation and resets the translation, so the two pair up for each
 * gesture. The swipe itself hands off to a background delete that then reloads the list.
 */
package debug.ui;

import android.graphics.Canvas;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import apilog.ExecutorHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.debugmode.DebugActivity;


/** Swiping a logged call left or right deletes it (DeleteApiItemRunnable), then the list reloads. */
public final class ApiSwipeCallback extends ItemTouchHelper.SimpleCallback
{
	public final DebugActivity activity;

	public ApiSwipeCallback(DebugActivity activity)
	{
		// Zero drag directions, so rows cannot be dragged; only horizontal swipes are recognised.
		super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
		this.activity = activity;
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
	{
		// No reordering: a drop never counts as a move.
		return false;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
	{
		// The row is deleted off the main thread; the list reloads afterwards.
		ExecutorHolder.get().executor.execute(new DeleteApiItemRunnable(this, viewHolder));
	}

	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
	{
		clearView(viewHolder);
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive)
	{
		onChildDraw(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
	}

	public final int convertToAbsoluteDirection(int flags, int layoutDirection)
	{
		// Moves the bits selected by this mask: for layoutDirection 0 they shift right by 2, e.g.
		// flags 0x30 gives 0x0C; otherwise they shift right by 1 first, so 0x20 becomes 0x10 and
		// then 0x04.
		int masked = flags & 0x303030;
		if (masked != 0) {
			int remaining = flags & ~masked;
			int relative;
			if (layoutDirection == 0) {
				relative = masked >> 2;
			} else {
				int swapped = masked >> 1;
				remaining |= ~0x303030 & swapped;
				relative = (swapped & 0x303030) >> 2;
			}
			flags = remaining | relative;
		}
		return flags;
	}

	public final void clearView(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder)
	{
		View itemLayout = ((ApiViewHolder) viewHolder).itemLayout;
		Object tag = itemLayout.getTag(2131363046);
		if (tag instanceof Float)
		{
			float elevation = (Float) tag;
			ViewCompat.setElevation(itemLayout, elevation);
		}
		// Clearing the tag lets the next gesture capture the row's elevation afresh.
		itemLayout.setTag(2131363046, null);
		itemLayout.setTranslationX(0.0f);
		itemLayout.setTranslationY(0.0f);
	}

	public final void onChildDraw(RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive)
	{
		View itemLayout = ((ApiViewHolder) viewHolder).itemLayout;
		// A saved tag marks a gesture already in progress, so the original elevation is captured
		// only once per gesture.
		if (isCurrentlyActive && itemLayout.getTag(2131363046) == null)
		{
			Float originalElevation = ViewCompat.getElevation(itemLayout);
			int childCount = recyclerView.getChildCount();
			float maxChildElevation = 0.0f;
			for (int i = 0; i < childCount; i++)
			{
				View childItem = recyclerView.getChildAt(i);
				if (childItem != itemLayout)
				{
					float childElevation = ViewCompat.getElevation(childItem);
					if (childElevation > maxChildElevation) maxChildElevation = childElevation;
				}
			}
			// E.g. siblings at elevations 2 and 4 put this row at 5, so it draws on top.
			ViewCompat.setElevation(itemLayout, maxChildElevation + 1.0f);
			itemLayout.setTag(2131363046, originalElevation);
		}
		itemLayout.setTranslationX(dX);
		itemLayout.setTranslationY(dY);
	}
}

package app.touch;

import android.content.Context;

import app.recycler.RecyclerTouchListener;
import listeners.ItemClickListener;

/** Taps on the rows of a list (the dashboard drawer), as RecyclerTouchListener tells them. */
public final class RecyclerItemTouchListener extends RecyclerTouchListener {
    public RecyclerItemTouchListener(Context context, ItemClickListener listener) {
        super(context, listener);
    }
}

package widgets;

import android.content.Context;

import app.recycler.RecyclerTouchListener;
import listeners.ItemClickListener;

/**
 * A row tap of the home's contact list, handed to the listener with the row's position.
 */
public final class RecyclerItemClickListener extends RecyclerTouchListener {
    public RecyclerItemClickListener(Context context, ItemClickListener listener) {
        super(context, listener);
    }
}

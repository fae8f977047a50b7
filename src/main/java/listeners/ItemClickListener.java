package listeners;

import android.view.View;

/**
 * Told which row of a list was tapped (RecyclerTouchListener, RecyclerItemClickListener).
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

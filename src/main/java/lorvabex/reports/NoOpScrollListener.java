/*
 * RecyclerView scroll listener whose onScrolled body is empty, so every scroll event is ignored.
 */
package lorvabex.reports;

import androidx.recyclerview.widget.RecyclerView;

public final class NoOpScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}

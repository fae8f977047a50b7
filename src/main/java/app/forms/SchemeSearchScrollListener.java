package app.forms;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.broker.form.SchemeSearchFragment;
import app.broker.form.ScrollPaginationListener;
import app.databinding.RecyclerRefreshBinding;

/**
 * Next-page loader of the scheme search list, attached again after a pull-to-refresh: asks for the
 * next page of the current query as the list nears its end, as the screen's own listener does.
 */
public final class SchemeSearchScrollListener extends ScrollPaginationListener {
    public final SchemeSearchFragment fragment;

    public SchemeSearchScrollListener(SchemeSearchFragment fragment) {
        this.fragment = fragment;
    }

    private LinearLayoutManager layoutManager() {
        return (LinearLayoutManager) ((RecyclerRefreshBinding) fragment.getBinding()).list.getLayoutManager();
    }

    @Override
    public int getFullyVisibleItemPosition() {
        return layoutManager().findLastVisibleItemPosition();
    }

    @Override
    public int getTotalItemCount() {
        return layoutManager().getItemCount();
    }

    /** The last page is not known. */
    @Override
    public Boolean isLastPage() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return fragment.getLoading();
    }

    @Override
    public void setLoading(boolean loading) {
        fragment.setLoading(loading);
    }

    @Override
    public void loadMoreItems() {
        // The count advances from page 1 onwards, so each call requests the next page.
        if (fragment.page >= 1) {
            fragment.page += 1;
        }
        fragment.loadPage(fragment.page, fragment.query);
    }
}

/*
 * Turns one page of a paged list reply into the fragment's item list and refreshes the adapter and
 * views. Page 1 replaces the list; later pages start from the adapter's current rows and append
 * the new ones.
 */
package app.callbacks;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class PageResponseListener implements Response.Listener {
    public final PagedListFragment owner;
    public final int pageIndex;

    public PageResponseListener(PagedListFragment pagedListFragment, int i) {
        this.owner = pagedListFragment;
        this.pageIndex = i;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        // Cleared first so ScrollPageListener may request the next page again, whether or not
        // parsing succeeds.
        this.owner.loading = false;
        this.owner.items = new ArrayList<>();
        if (this.pageIndex > 1) {
            PagedListFragment pagedListFragment = this.owner;
            // For example, with 100 rows shown and a page-2 reply of 40 rows, items ends with 140
            // rows, which the adapter then receives.
            pagedListFragment.items.addAll(pagedListFragment.adapter.dataList);
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only status 0 adds rows; any other status leaves just the carried-over rows, which
            // for page 1 is none and shows the empty state.
            if (jsonObject.optInt("status") == 0) {
                JSONArray jSONArray = jsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    this.owner.items.add(jSONObject);
                }
            }
        } catch (Exception e) {
            this.owner.progressView.stopLoading();
            this.owner.progressView.setVisibility(8);
            this.owner.contentView.setVisibility(0);
            if (this.owner.items.size() > 0) {
                this.owner.emptyStateView.setVisibility(8);
                this.owner.adapter.updateList(this.owner.items);
                return;
            }
            this.owner.emptyStateView.setVisibility(0);
            this.owner.adapter.updateList(new ArrayList());
            return;
        } catch (Throwable th) {
            this.owner.progressView.stopLoading();
            this.owner.progressView.setVisibility(8);
            this.owner.contentView.setVisibility(0);
            if (this.owner.items.size() > 0) {
                this.owner.emptyStateView.setVisibility(8);
                this.owner.adapter.updateList(this.owner.items);
            } else {
                this.owner.emptyStateView.setVisibility(0);
                this.owner.adapter.updateList(new ArrayList());
            }
            // Errors that are not Exceptions get the same view update and are then rethrown.
            throw th;
        }
        this.owner.progressView.stopLoading();
        this.owner.progressView.setVisibility(8);
        this.owner.contentView.setVisibility(0);
        if (this.owner.items.size() > 0) {
            this.owner.emptyStateView.setVisibility(8);
            this.owner.adapter.updateList(this.owner.items);
            return;
        }
        this.owner.emptyStateView.setVisibility(0);
        this.owner.adapter.updateList(new ArrayList());
    }
}

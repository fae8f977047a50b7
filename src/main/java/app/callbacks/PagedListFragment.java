/*
 * Lists schemes page by page from one server query and rebuilds the list each time a filter is
 * applied. applyFilter stores the filter, flashes the status line and calls loadPage(1). loadPage
 * builds the GET URL from the session domain, the page and selectedPeriod, then queues it on a
 * Volley queue shared by the whole process. The static period is both the server's sort key and
 * the key each row reads its return from.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * The top schemes, 100 a page, best first by their return over the chosen period (selectedPeriod:
 * 15 days to since inception, PeriodClickListener) within the chosen filter (filterState); more
 * pages load as the list is scrolled (ScrollPageListener).
 */
public class PagedListFragment extends BaseFragment {
    /**
     * Static, so a period chosen in one instance holds for all of them; a scheme object without
     * this key shows "-".
     */
    public static String selectedPeriod = "1Year";
    public static final int PAGE_SIZE = 100;
    /**
     * Created on first use from the application context and shared by every instance, so it
     * outlives any one fragment.
     */
    private static RequestQueue requestQueue;

    public UserSession session;
    public androidx.fragment.app.FragmentActivity context;
    public List<Object> items = new ArrayList<>();
    public SchemeReturnsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public AVLoadingIndicatorView progressView;
    public View contentView;
    public View emptyStateView;
    public StatusView statusView;
    /** The filter of the list, as the server takes it: a JSON object's text. */
    public String filterState = "{}";
    public int currentPage = 1;
    public boolean loading;
    public double totalItemCount;
    public int firstVisibleItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paged_list, container, false);
        context = requireActivity();
        session = UserSession.getInstance(context);
        progressView = view.findViewById(R.id.paged_progress);
        contentView = view.findViewById(R.id.paged_content);
        emptyStateView = view.findViewById(R.id.paged_empty);
        // Made before applyFilter below, which writes to it at once.
        statusView = new StatusView(view.findViewById(R.id.paged_status));
        RecyclerView list = view.findViewById(R.id.paged_list);
        layoutManager = new LinearLayoutManager(requireActivity());
        list.setLayoutManager(layoutManager);
        adapter = new SchemeReturnsAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new ScrollPageListener(this));
        // Reloads with the filter this instance already holds; a new instance uses "{}".
        applyFilter(filterState);
        return view;
    }

    /** The list again from its first page, with this filter and the period now chosen. */
    public void applyFilter(String filter) {
        // A null filter becomes the empty JSON object, so the query always carries JSON text.
        filterState = filter == null ? "{}" : filter;
        currentPage = 1;
        statusView.updateVisibility(View.VISIBLE);
        // Posted on the status view itself, so it runs on the main thread 1.5 s after the line
        // appears.
        statusView.view.postDelayed(new HideRunnable(this), 1500L);
        loadPage(1);
    }

    public void loadPage(int page) {
        loading = true;
        // Only the first page hides the list behind the progress view; later pages load while the
        // rows already shown stay visible.
        if (page == 1) {
            progressView.setVisibility(View.VISIBLE);
            progressView.startLoading();
            contentView.setVisibility(View.GONE);
        }
        // For page 2 in the default period the query holds
        // currentPage=2&pageSize=100&orderBy=1Year&orderByDesc=true. The filter is URI-encoded
        // because its braces, quotes and colons are not valid bare in a query.
        String url = "https://" + session.getDomain() + session.getDomainSuffix() + ApiUrls.TOP_SCHEMES
                + "?domain=" + session.getDomain() + "&currentPage=" + page + "&pageSize=" + PAGE_SIZE
                + "&orderBy=" + selectedPeriod + "&orderByDesc=true&isTransactionAllowed=1&filters=" + Uri.encode(filterState);
        SessionStringRequest request = new SessionStringRequest(this, AppUtils.appendRefreshKey(url, session),
                new PageResponseListener(this, page), new PageErrorListener(this));
        // Each page comes from the network, never from Volley's cache.
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /** The "period chosen" line over the list, shown while a new period loads. */
    public static final class StatusView {
        public final TextView view;

        public StatusView(TextView view) {
            this.view = view;
        }

        public void updateVisibility(int visibility) {
            // Read at each call, so the line names the period chosen at that moment.
            view.setText(selectedPeriod);
            view.setVisibility(visibility);
        }
    }

    /** The schemes of the list: name and category, and the return over the chosen period. */
    public static final class SchemeReturnsAdapter extends RecyclerView.Adapter<SchemeReturnsAdapter.Row> {
        public List<Object> dataList = new ArrayList<>();

        public void updateList(List<Object> list) {
            // Copies the list, so later changes to the caller's list are not seen until the next
            // call.
            dataList = new ArrayList<>(list);
            notifyDataSetChanged();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheme_return, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            // Every element must be a JSONObject; anything else throws ClassCastException.
            JSONObject scheme = (JSONObject) dataList.get(position);
            row.name.setText(scheme.optString("name"));
            row.category.setText(scheme.optString("category"));
            String value = scheme.optString(selectedPeriod);
            // A missing key gives "" and a JSON null gives "null", and both show "-"; a value of
            // 12.5 shows "12.5%". The value is read at bind time, so rows rebound after a period
            // change show the new column.
            row.returns.setText(value.isEmpty() || value.equals("null") ? "-" : value + "%");
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public static final class Row extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView category;
            public final TextView returns;

            public Row(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.scheme_return_name);
                category = itemView.findViewById(R.id.scheme_return_category);
                returns = itemView.findViewById(R.id.scheme_return_value);
            }
        }
    }
}

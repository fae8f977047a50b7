/*
 * Builds a paged user list: onAttach takes the session and the level, onCreateView wires the
 * RecyclerView, its adapter and a scroll listener, and onViewCreated starts the first request.
 * Every page goes through loadPage, which builds the URL from the session's host and base path and
 * sends it on a Volley queue the fragment creates once and reuses. isLoading stays true while a
 * request is out, and onDestroy stops the queue.
 */
package app.order.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONObject;

import java.util.ArrayList;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import userlist.UserListAdapter;

/**
 * The users under the signed-in broker or admin at one level ("levelNo" argument, clients by
 * default): name, e-mail, user name, type, dates of creation and last login. Twenty a page,
 * the next page loading when the list is scrolled to its end.
 */
public final class OrderListFragment extends Fragment {

    /**
     * Rows asked for per request, sent as pageSize.
     */
    public static final int PAGE_SIZE = 20;

    public UserSession session;
    public Context context;
    public UserListAdapter adapter;
    public ArrayList<JSONObject> userList = new ArrayList<>();
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public TextView emptyView;
    /**
     * Level sent as levelNo; "100" is kept unless the arguments give one.
     */
    public String levelNo = "100";
    /**
     * Set to true when a request is sent; loadPage sets it back to false only when it returns
     * early for re-authentication.
     */
    public boolean isLoading = false;
    public int currentPage = 1;
    public int firstVisibleItem = 0;
    public int totalItemCount = 0;
    /**
     * Created on the first loadPage and stopped and cleared in onDestroy, so a later loadPage
     * would create a new one.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        Bundle args = getArguments();
        // A missing or null "levelNo" argument leaves the default in place instead of setting the
        // field to null.
        if (args != null && args.getString("levelNo") != null) {
            this.levelNo = args.getString("levelNo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_list, container, false);
        this.recyclerView = root.findViewById(R.id.userListRecycler);
        this.shimmerLayout = root.findViewById(R.id.userListShimmer);
        this.emptyView = root.findViewById(R.id.userListEmpty);
        // The adapter starts with an empty list, so the list shows no rows before the first answer
        // arrives.
        this.adapter = new UserListAdapter();
        this.adapter.context = requireContext();
        this.adapter.users = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // The listener gets the fragment and the same layout manager the list uses.
        this.recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page count starts over each time the view is created, so a recreated view loads from
        // the first page again.
        this.currentPage = 1;
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    /** Loads one page of users; page 1 shows the shimmer in place of the list. */
    public void loadPage(int page) {
        UserSession session = this.session;
        // When re-authentication is needed, no request is sent and the loading flag is cleared so
        // a later call can still run.
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            this.isLoading = false;
            return;
        }
        // Only the first page swaps the list for the shimmer; later pages add to a list that is
        // already shown.
        if (page == 1) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
            this.shimmerLayout.setVisibility(View.VISIBLE);
            this.shimmerLayout.startShimmer();
        }
        this.isLoading = true;
        // For levelNo 100 and page 2 the query reads levelNo=100&pageSize=20&currentPage=2
        // followed by the selected user.
        String url = "https://" + session.getHost() + session.getBasePath() + ApiUrls.LEVEL_USERS_URL
                + "levelNo=" + this.levelNo + "&pageSize=" + PAGE_SIZE + "&currentPage=" + page
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(url, session);
        // The success listener is given the page number, which ties each answer to the page that
        // was asked for.
        ListRequest request = new ListRequest(this, url, new ListSuccessListener(this, page), new ListErrorListener(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        // Caching is off, so each page is fetched from the server and never served from Volley's
        // cache.
        request.setShouldCache(false);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(requireContext());
        }
        this.requestQueue.add(request);
    }
}

package app.orders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.databinding.ActivityBindingBase;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.utils.BaseFragment;

/**
 * One tab of the orders screen: "system_orders" (orders placed through the app) or "all_orders"
 * (every order of the investor, or of the broker's clients). Fifty orders a page, loaded as the
 * list is scrolled; typing in the search box looks up orders, or for a broker's system orders the
 * users of the chosen level, whose pick lists that user's orders.
 */
public final class OrdersFragment extends BaseFragment implements View.OnClickListener {

    public static final int PAGE_SIZE = 50;

    public ActivityBindingBase binding;
    public UserSession session;
    public TransactionAdapter adapter;
    public LinearLayoutManager layoutManager;
    /** "system_orders" or "all_orders", from the "orderType" argument. */
    public String orderType = "system_orders";
    public boolean isBroker = false;
    public String searchText = "";
    /** Levels a broker can search users in ("levelNo", "levelName"); selectedIndex picks one. */
    public ArrayList<JSONObject> levelItems = new ArrayList<>();
    public int selectedIndex = 0;
    /** uid of the user picked in the search, whose orders are listed; empty for everyone's. */
    public String selectedUid = "";
    public boolean loading = false;
    public int currentPage = 1;
    public int totalCount = 0;
    public int visibleCount = 0;
    private ArrayList<JSONObject> suggestions = new ArrayList<>();
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.session = UserSession.getInstance(context);
        this.isBroker = "broker".equals(this.session.getUserType());
        Bundle args = getArguments();
        if (args != null) {
            this.orderType = args.getString("orderType", this.orderType);
            String levels = args.getString("levels");
            if (levels != null) {
                try {
                    JSONArray array = new JSONArray(levels);
                    for (int i = 0; i < array.length(); i++) {
                        this.levelItems.add(array.getJSONObject(i));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        if (this.levelItems.isEmpty()) {
            JSONObject clients = new JSONObject();
            try {
                clients.put("levelNo", "100");
                clients.put("levelName", "Clients");
            } catch (Exception ignored) {
            }
            this.levelItems.add(clients);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ActivityBindingBase.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityBindingBase binding = this.binding;
        this.adapter = new TransactionAdapter(requireActivity());
        this.layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(this.layoutManager);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this));
        binding.searchBar.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.searchBar.searchInput.setOnItemClickListener(this::onSuggestionPicked);
        Animation fadeOut = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out);
        fadeOut.setAnimationListener(new AnimationEndListener(this));
        binding.animatedView.startAnimation(fadeOut);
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

    /** Action of the snackbar that asks for a user to be selected: the search box takes the focus. */
    @Override
    public void onClick(View view) {
        if (this.binding != null) {
            this.binding.searchBar.searchInput.requestFocus();
        }
    }

    /** The fragment's activity, which the requests report cookies and errors to. */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Context the request queues are made with. */
    public Context getRequestContext() {
        return requireContext();
    }

    /** The screen's request queue, made once and stopped in onDestroy; the search watcher sends through it too. */
    public RequestQueue sharedQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getRequestContext());
        }
        return this.requestQueue;
    }

    /** Whether the fragment is still on screen, so an answer may touch its views. */
    public boolean isActiveFragment() {
        return isAdded() && !isDetached() && this.binding != null;
    }

    /** Makes sure the session the request headers come from is loaded. */
    public void prepareHeaders() {
        if (this.session == null) {
            this.session = UserSession.getInstance(requireActivity());
        }
    }

    /** Loads one page of this tab's orders; page 1 starts the list again. */
    public void loadPage(int page) {
        UserSession session = this.session;
        FragmentActivity activity = requireActivity();
        if (AppUtils.checkReAuth(activity, session)) {
            this.loading = false;
            return;
        }
        if (page == 1) {
            this.currentPage = 1;
            this.binding.shimmerView.setVisibility(View.VISIBLE);
            this.binding.shimmerView.startShimmer();
            this.binding.contentView.setVisibility(View.GONE);
        }
        this.loading = true;
        String user = this.selectedUid.isEmpty() ? SessionUtils.getSelectedUser(session).toString() : this.selectedUid;
        String url;
        if ("all_orders".equalsIgnoreCase(this.orderType)) {
            url = "https://" + session.getHost() + session.getBasePath() + ApiUrls.ordersListUrl
                    + "type=all&pageSize=" + PAGE_SIZE + "&currentPage=" + page + "&selectedUser=" + user;
        } else {
            url = "https://" + session.getHost() + session.getBasePath() + ApiUrls.investorOrdersUrl
                    + "&pageSize=" + PAGE_SIZE + "&currentPage=" + page
                    + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + user;
        }
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = AppUtils.appendRefreshKey(url, session);
        OrderListRequest request = new OrderListRequest(urlRef, this, new OrderListListener(this, page), new ResponseErrorHandler(this, 0));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /**
     * Answer of a search. A list of users (the level-user search of a broker's system orders) is
     * offered under the search box; a list of orders replaces the tab's list.
     */
    public void showSearchResults(String response) {
        if (!isActiveFragment()) {
            return;
        }
        ArrayList<JSONObject> found = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    found.add(data.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            return;
        }
        if (this.isBroker && "system_orders".equalsIgnoreCase(this.orderType)) {
            this.suggestions = found;
            ArrayList<String> names = new ArrayList<>();
            for (JSONObject user : found) {
                names.add(user.optString("name"));
            }
            ArrayAdapter<String> names2 = new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, names);
            this.binding.searchBar.searchInput.setAdapter(names2);
            names2.getFilter().filter(null);
            this.binding.searchBar.searchInput.showDropDown();
        } else {
            this.adapter.updateItems(this.orderType, found);
            this.binding.emptyView.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** A user picked from the suggestions: list that user's orders. */
    private void onSuggestionPicked(AdapterView<?> parent, View view, int position, long id) {
        String name = (String) parent.getItemAtPosition(position);
        for (JSONObject user : this.suggestions) {
            if (user.optString("name").equals(name)) {
                this.selectedUid = user.optString("uid");
                break;
            }
        }
        AppUtils.hideKeyboard(requireActivity());
        loadPage(1);
    }
}

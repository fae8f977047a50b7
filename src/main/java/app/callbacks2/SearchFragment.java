/*
 * Drives an order list screen. onViewCreated reads the arguments and decides from the session
 * whether the user is a broker with no client selected. It then wires the filter panel and search
 * box, sets a default date range and requests page 1. Every request goes through send, onto one
 * Volley queue owned by this fragment and stopped in onDestroy. Answers come back through callback
 * objects that call public members here: offerUsers fills the search box, setSelectedUserTypeIndex
 * loads a level's users, and setSelectedBrokerIndex and applyFilter empty the rows and refetch
 * page 1. startDate, endDate and selectedBrokerIndex are the state fetchPage turns into filters.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.databinding.ActivityBindingBase;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.utils.BaseFragment;

/**
 * The orders list with its filter panel: orders of one type (argument "type", default
 * "system_orders") between two dates, 50 a page, loaded page by page as the list is scrolled
 * (InfiniteScrollListener), optionally for one user picked in the panel. A broker with no client
 * selected (isExchange) picks a level, then one of that level's users, typed into the search box;
 * anyone else searches the investors they may see. Each order row is an OrderRepository row.
 */
public final class SearchFragment extends BaseFragment implements View.OnClickListener {
    public UserSession userSession;
    public ActivityBindingBase binding;
    public OrderRepository repository;
    public LinearLayoutManager layoutManager;
    /**
     * Used when no "type" argument is given.
     */
    public String orderType = "system_orders";
    public String exchange = "";
    /**
     * True for a broker whose session has no client object; it chooses the level flow and the
     * shorter default range.
     */
    public boolean isExchange;
    public boolean isLoading;
    /**
     * Set by fetchPage to the page last requested.
     */
    public int currentPage = 1;
    public int visibleItemCount;
    public int totalItemCount;
    public String searchText = "";
    /** Dates sent to the server, yyyy-MM-dd. */
    public String startDate = "";
    public String endDate = "";
    /** The broker's levels (session levels JSON); selectedPosition picks one. */
    public ArrayList<JSONObject> levelList = new ArrayList<>();
    public int selectedPosition;
    /** The users last offered in the search box; selectedBrokerIndex picks one, -1 for none. */
    public ArrayList<JSONObject> userList = new ArrayList<>();
    /**
     * Index into userList; -1 means no user filter. It is reset to -1 whenever userList is
     * replaced, since an old index would point at the wrong user.
     */
    private int selectedBrokerIndex = -1;
    /**
     * Mirrors selectedPosition; setSelectedUserTypeIndex sets both together.
     */
    private int selectedUserTypeIndex;
    /** Raw bodies of the last user-list answers. */
    public String lastResponse = "";
    public String selectedItem = "";
    private Animation slideUp;
    private Animation slideDown;
    /**
     * One queue per fragment, created on the first send and discarded in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates; the views are wired in onViewCreated, once the binding exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_bse_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userSession = UserSession.getInstance(requireContext());
        Bundle args = getArguments();
        // The argument replaces the default only when present, and a present but null value still
        // falls back to the default.
        if (args != null && args.containsKey("type")) {
            orderType = args.getString("type", orderType);
        }
        // Decided once per view, so a later change of client in the session is seen only when the
        // view is recreated.
        isExchange = "broker".equals(userSession.getUserType()) && userSession.getClientObject().length() == 0;
        // Sent as the exchange parameter of every order query; empty when not given.
        exchange = args != null && args.containsKey("exchange") ? args.getString("exchange", "") : "";

        repository = new OrderRepository(requireContext(), requireActivity());
        layoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(repository);
        binding.recyclerView.addOnScrollListener(new InfiniteScrollListener(this));

        slideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down);
        // Both animations are loaded once and reused for every open and close of the panel.
        slideDown.setAnimationListener(new HideViewAnimationListener(this));
        binding.filterIcon.setOnClickListener(this);
        binding.overlay.setOnClickListener(this);
        binding.dateFields.startDateInput.setOnClickListener(this);
        binding.dateFields.endDateInput.setOnClickListener(this);
        binding.dateFields.applyButton.setOnClickListener(this);
        binding.dateFields.closeButton.setOnClickListener(this);
        // Suggestions drop down after one typed character.
        binding.searchBar.searchInput.setThreshold(1);
        binding.searchBar.searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // Brokers start from the level box; everyone else gets their investor list at once, and
        // the level box is hidden.
        if (isExchange) {
            setupLevels();
        } else {
            binding.searchBar.levelInput.setVisibility(View.GONE);
            loadInvestors();
        }
        // The range must be set before fetchPage(1), which sends startDate and endDate in its
        // filters; otherwise they would go out empty.
        initDateRange();
        fetchPage(1);
    }

    /** The last 15 days, 7 for a broker, up to today. */
    public void initDateRange() {
        Calendar from = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so a range taken early in a month starts
        // in the previous one.
        from.add(Calendar.DAY_OF_MONTH, isExchange ? -7 : -15);
        Calendar to = Calendar.getInstance();
        // The server's yyyy-MM-dd is used for the fields sent, and dd-MM-yyyy for the text shown;
        // both describe the same two days.
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        startDate = apiFormat.format(from.getTime());
        endDate = apiFormat.format(to.getTime());
        binding.dateFields.startDateInput.setText(displayFormat.format(from.getTime()));
        binding.dateFields.endDateInput.setText(displayFormat.format(to.getTime()));
    }

    /** The broker's levels fill the level box; picking one loads its users. */
    private void setupLevels() {
        ArrayList<String> names = new ArrayList<>();
        try {
            // A levels string that is not a JSON array throws here, leaving both lists empty and
            // the box with no choices.
            JSONArray levels = new JSONArray(userSession.getLevelsJson());
            for (int i = 0; i < levels.length(); i++) {
                JSONObject level = levels.optJSONObject(i);
                // levelList and names are filled in the same order, so a position picked in the
                // box indexes levelList directly.
                levelList.add(level);
                names.add(level.optString("levelName"));
            }
        } catch (JSONException ignored) {
        }
        // The names list reaches the click listener inside a Kotlin Ref holder.
        Ref.ObjectRef items = new Ref.ObjectRef();
        items.element = names;
        binding.searchBar.levelInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, names));
        binding.searchBar.levelInput.setOnItemClickListener(new SpinnerItemClickListener(this, items));
    }

    /** A broker's users of the chosen level (answered through PermissionResultHandler). */
    private void loadLevelUsers() {
        // Nothing is sent when there are no levels or when AppUtils.checkReAuth returns true.
        if (levelList.isEmpty() || AppUtils.checkReAuth(getAppContext(), userSession)) {
            return;
        }
        Ref.ObjectRef url = new Ref.ObjectRef();
        // selectedPosition must lie within levelList; setSelectedUserTypeIndex sets it from the
        // position picked in the box.
        String levelNo = levelList.get(selectedPosition).optString("levelNo");
        // USERS_BY_LEVEL is followed directly by the parameters, for example
        // levelNo=2&investorUid= and then the session's investor uid.
        url.element = AppUtils.appendRefreshKey("https://" + userSession.getHost() + userSession.getBasePath()
                + ApiUrls.USERS_BY_LEVEL + "levelNo=" + levelNo + "&investorUid=" + SessionUtils.getInvestorUid(userSession), userSession);
        Request request = new ClientStringRequest(url, this, new PermissionResultHandler(this), new SignatureErrorHandler(0, this));
        request.setRetryPolicy(new ErrorHandler(0, this));
        send(request);
    }

    /** The investors a client may see (answered through DetailsCallback). */
    private void loadInvestors() {
        if (AppUtils.checkReAuth(getAppContext(), userSession)) {
            return;
        }
        Ref.ObjectRef url = new Ref.ObjectRef();
        // The level number is fixed here, and the selected user is added, which the level query
        // does not send.
        String query = "https://" + userSession.getHost() + userSession.getBasePath() + ApiUrls.USERS_BY_LEVEL
                + "levelNo=100&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        try {
            // The whole URL, refresh key included, is percent-decoded before sending. If decoding
            // fails, the undecoded query goes out without the refresh key.
            url.element = URLDecoder.decode(AppUtils.appendRefreshKey(query, userSession), "UTF-8");
        } catch (Exception e) {
            url.element = query;
        }
        Request request = new ClientExchangeRequest(url, this, new DetailsCallback(this, 0), new FailureCallback(this, 0));
        request.setRetryPolicy(new SessionExpiryHandler(this));
        send(request);
    }

    /**
     * Requests one page of orders (answered through OrdersCallback, which appends pages after the
     * first). Filters: the date range and, when a user was picked, that user.
     */
    public void fetchPage(int page) {
        if (AppUtils.checkReAuth(getAppContext(), userSession)) {
            return;
        }
        // Recorded before the request goes out, so currentPage names the page in flight rather
        // than the last one received.
        currentPage = page;
        // Only page 1 shows the shimmer placeholder.
        if (page == 1) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
        }
        Ref.ObjectRef url = new Ref.ObjectRef();
        url.element = "";
        try {
            // The filters form a JSON array of one-key objects, for example
            // [{"fromDate":"<start>"},{"toDate":"<end>"}]. A third object,
            // {"selectedUser":{"uid":…,"levelNo":…}}, is added when a user is picked.
            JSONArray filters = new JSONArray();
            filters.put(new JSONObject().put("fromDate", startDate));
            filters.put(new JSONObject().put("toDate", endDate));
            // The bounds check means an index left over from an older, longer userList drops the
            // user filter instead of throwing.
            if (selectedBrokerIndex >= 0 && selectedBrokerIndex < userList.size()) {
                JSONObject user = userList.get(selectedBrokerIndex);
                JSONObject selected = new JSONObject();
                selected.put("uid", user.optString("uid"));
                selected.put("levelNo", user.optString("levelNo"));
                filters.put(new JSONObject().put("selectedUser", selected));
            }
            // Newest orders first, 50 to a page; the filters array goes in as its JSON text.
            String query = "https://" + userSession.getHost() + userSession.getBasePath() + ApiUrls.ORDER_SEARCH_URL
                    + "orderType=" + orderType + "&currentPage=" + page + "&pageSize=50&exchange=" + exchange
                    + "&orderBy=createdAt&orderByDesc=true&filters=" + filters;
            // Only users who are not brokers without a client are scoped to the session's investor
            // and selected user.
            if (!isExchange) {
                query += "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
            }
            url.element = AppUtils.appendRefreshKey(query, userSession);
        } catch (JSONException ignored) {
        }
        Request request = new ClientSearchRequest(url, this, new OrdersCallback(this, page), new HistoryCallback(this, 0));
        request.setRetryPolicy(new PaintWrapper(this));
        send(request);
    }

    private void send(Request request) {
        // Answers are never served from Volley's cache, so every page and user list comes fresh
        // from the server.
        request.setShouldCache(false);
        if (requestQueue == null) {
            // A null stack lets Volley choose its default HTTP stack.
            requestQueue = Volley.newRequestQueue(requestContext(), (BaseHttpStack) null);
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // stop halts the dispatchers, so requests still queued are not sent; clearing the
            // field lets a later send build a fresh queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** Users found by a search or the investor list: offered in the search box. */
    public void applyResponse(String response) {
        offerUsers(response);
    }

    /** A level's users, or the users found by a level-user search: offered in the search box. */
    public void showResult(String response) {
        offerUsers(response);
    }

    private void offerUsers(String response) {
        // The overlay shown while a level's users load (SpinnerItemClickListener) comes down.
        binding.contentLayout.overlayView.setVisibility(View.GONE);
        ArrayList<String> names = new ArrayList<>();
        // Any earlier pick indexed the old list, so it is dropped. If one existed, the rows are
        // emptied and page 1 is refetched without the user filter, before the new answer is even
        // parsed.
        boolean hadSelection = selectedBrokerIndex >= 0;
        userList = new ArrayList<>();
        selectedBrokerIndex = -1;
        if (hadSelection) {
            repository.setOrders(orderType, new ArrayList<>());
            fetchPage(1);
        }
        try {
            JSONObject json = new JSONObject(response);
            // A non-zero status shows the server's message and offers no users.
            if (json.optInt("status") != 0) {
                Toast.makeText(getAppContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            } else {
                JSONObject result = json.optJSONObject("result");
                // Users come from result.data when result is an object, or from result itself when
                // it is an array. For {"status":0,"result":{"data":[{"name":"A"},{"name":"B"}]}}
                // the box offers A and B, and picking B selects index 1 of userList.
                JSONArray data = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject user = data.optJSONObject(i);
                    userList.add(user);
                    names.add(user.optString("name"));
                }
            }
        } catch (JSONException ignored) {
        }
        Ref.ObjectRef items = new Ref.ObjectRef();
        items.element = names;
        // The adapter is replaced on every answer, even an empty or failed one, so old suggestions
        // never linger.
        binding.searchBar.searchInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, names));
        binding.searchBar.searchInput.setOnItemClickListener(new BrokerItemClickListener(this, items));
    }

    public int getSelectedBrokerIndex() {
        return selectedBrokerIndex;
    }

    /** A user picked from the search box: the list is reloaded for that user. */
    public void setSelectedBrokerIndex(int index) {
        selectedBrokerIndex = index;
        // Rows are emptied before the refetch so the previous user's orders do not mix with the
        // new page 1. There is no range check here; fetchPage ignores an index outside userList.
        repository.setOrders(orderType, new ArrayList<>());
        fetchPage(1);
    }

    public int getSelectedUserTypeIndex() {
        return selectedUserTypeIndex;
    }

    /** A level picked: its users are loaded for the search box. */
    public void setSelectedUserTypeIndex(int index) {
        // Both indices take the same value; loadLevelUsers reads selectedPosition.
        selectedUserTypeIndex = index;
        selectedPosition = index;
        loadLevelUsers();
    }

    /** The name the Kotlin callers use for the binding. */
    public ActivityBindingBase getBindig() {
        return binding;
    }

    /** The headers are read from the session on every call; nothing needs preparing first. */
    public void prepareHeaders() {
        userSession = UserSession.getInstance(getAppContext());
    }

    public Context getAppContext() {
        // requireContext throws IllegalStateException once the fragment is detached.
        return requireContext().getApplicationContext();
    }

    public Context requestContext() {
        return requireContext();
    }

    public boolean isFragmentAdded() {
        return isAdded();
    }

    public boolean isAttached() {
        // Stricter than isFragmentAdded: it also requires a host activity.
        return isAdded() && getActivity() != null;
    }

    private void showDatePicker(boolean isStartDate) {
        // The picker always opens on today, not on the date already in the field; Calendar.MONTH
        // is zero-based, as DatePickerDialog expects.
        Calendar calendar = Calendar.getInstance();
        // DateSetHandler is told which of the two fields was tapped.
        new DatePickerDialog(requireContext(), new DateSetHandler(isStartDate, this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Checks the dates (none after today, start not after end) before reloading page 1. */
    private void applyFilter() {
        // Dates that do not parse, such as empty strings, make the apply button do nothing.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            // Each date parses to local midnight of its day, so today passes the future checks:
            // its midnight is not after now, while tomorrow's is.
            long start = format.parse(startDate).getTime();
            long end = format.parse(endDate).getTime();
            // The checks run in order: future start, future end, then start after end. The first
            // failure shows its message, and nothing reloads.
            if (System.currentTimeMillis() < start) {
                Toast.makeText(getAppContext(), "Invalid Start Date", Toast.LENGTH_SHORT).show();
            } else if (System.currentTimeMillis() < end) {
                Toast.makeText(getAppContext(), "Invalid End Date", Toast.LENGTH_SHORT).show();
            } else if (start > end) {
                Toast.makeText(getAppContext(), "Please check start date and end date", Toast.LENGTH_SHORT).show();
            } else {
                // Only a valid range closes the panel and reloads page 1 with emptied rows.
                binding.filterLayout.startAnimation(slideDown);
                repository.setOrders(orderType, new ArrayList<>());
                fetchPage(1);
            }
        } catch (ParseException ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's fields.
        if (view == binding.filterIcon) {
            // The overlay appears with the panel, so a tap outside the panel reaches this
            // listener.
            binding.overlay.setVisibility(View.VISIBLE);
            binding.filterLayout.startAnimation(slideUp);
        } else if (view == binding.dateFields.startDateInput) {
            showDatePicker(true);
        } else if (view == binding.dateFields.endDateInput) {
            showDatePicker(false);
        } else if (view == binding.dateFields.applyButton) {
            applyFilter();
        } else if (view == binding.dateFields.closeButton || view == binding.overlay) {
            // Close and an overlay tap both slide the panel down.
            binding.filterLayout.startAnimation(slideDown);
        }
    }
}

/*
 * Loads the broker's fund-house AUM list over HTTPS and narrows it with a JSON array of filters
 * built from a bottom sheet. onAttach keeps the context and session. onViewCreated then builds the
 * list and the sheet, restores the saved filter string and user, starts the load or a config
 * fetch, and requests the ARN and objective lists. The sheet's apply path runs applyFilters,
 * saveFilters and loadData in that order, so the saved and the sent filters are the same string.
 * Network answers come back through callback objects that call parseResultData or the show*Results
 * helpers on this fragment.
 */
package app.fund.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.URLEncoder;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.R;
import app.broker.form.ActionClickListener;
import app.broker.kyc.MultiActionClickListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * AUM by fund house: the assets under the broker's management, one row a fund house with its AUM.
 * A filter sheet narrows the list to one user of the reporting hierarchy (a level, then a name
 * search), one ARN, one objective, a date range, an amount and a scheme. Tapping a fund house
 * opens its schemes (host screen 25).
 */
public final class FundListFragment extends BaseFragment {
    /**
     * Set only when the host is a FragmentActivity; getActivityContext falls back to the plain
     * context otherwise.
     */
    public FragmentActivity activity;
    /**
     * At most one of brokerActivity and navigator is set, because BrokerActivity is tested first
     * and ClientActivity only in the else branch.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity navigator;
    public Context context;
    public UserSession session;

    public RecyclerView fundList;
    public TextView emptyView;
    /**
     * Its items are replaced as a whole on each answer by parseResultData.
     */
    public FundAdapter fundAdapter;
    /** The filters of the last load, as the JSON array the request carried. */
    public String filter = "[]";
    /** The objective (category) chosen in the filter, "" for all. */
    public String category = "";
    /** The ARN chosen in the filter, "" for all. */
    public String arnId = "";

    /** Shown while the list loads; ResultDataCallback closes it. */
    public AlertDialog dialog;
    /**
     * The sheet and all the views below are null until buildFilterDialog runs in onViewCreated.
     */
    public BottomSheetDialog filterDialog;
    public AutoCompleteTextView levelInput;
    public EditText etUser;
    public EditText searchInput;
    public TextView tvUserHint;
    public TextView tvUserError;
    public TextView hintView;
    public TextView notFoundView;
    public View resultLayout;
    public ListView nameList;
    public AutoCompleteTextView arnInput;
    public AutoCompleteTextView objectiveInput;
    public EditText fromDateInput;
    public EditText toDateInput;
    public EditText amountInput;
    public EditText schemeInput;

    /**
     * Holds the level objects from the session levels JSON or the app config, rebuilt fresh by
     * each fillLevels call.
     */
    public ArrayList<JSONObject> levelList = new ArrayList<>();
    /**
     * -1 means no level; fillLevels moves it to 0 once levels exist and none was picked.
     */
    public int levelPosition = -1;
    public int levelIndex = -1;
    public boolean levelChosen;
    public String selectedLevelLabel = "";
    /**
     * applyFilters looks up the chosen name here. After a restart this list is empty until a new
     * search fills it, so a restored user adds no user filter.
     */
    public ArrayList<JSONObject> nameResults = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();
    public String selectedUser = "";
    public boolean userSelected;
    public String userError = "";
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    /**
     * Index into arnList; any value outside the list gives no ARN filter.
     */
    public int fundPosition = -1;
    public int fundSelection = -1;
    public ArrayList<JSONObject> objectiveList = new ArrayList<>();
    /**
     * Index into objectiveList; any value outside the list gives no objective filter.
     */
    public int objectivePosition = -1;
    public int objectiveIndex = -1;
    /**
     * When set, it replaces the typed scheme name as the scheme filter.
     */
    public String schemeCode = "";
    public String schemeName = "";

    public String rawResponse = "";
    public ArrayList<JSONObject> resultList = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        // Every request and the filter storage read this session, so it must exist before
        // onViewCreated.
        session = UserSession.getInstance(ctx);
        if (ctx instanceof FragmentActivity) {
            activity = (FragmentActivity) ctx;
        }
        if (ctx instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) ctx;
        } else if (ctx instanceof ClientActivity) {
            navigator = (ClientActivity) ctx;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fund_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fundList = view.findViewById(R.id.rvFunds);
        emptyView = view.findViewById(R.id.tvNoFunds);
        fundAdapter = new FundAdapter(new FundItemCallback(this));
        fundList.setLayoutManager(new LinearLayoutManager(requireContext()));
        fundList.setAdapter(fundAdapter);
        dialog = AppUtils.createProgressDialog(requireContext());
        // The sheet must be built before restoreFilters, because restoring writes the saved user
        // into etUser.
        buildFilterDialog();
        view.findViewById(R.id.btnFundFilter).setOnClickListener(v -> filterDialog.show());
        restoreFilters();
        // The level list comes with the app config: fetch it once, then load.
        if (TextUtils.isEmpty(AppApplication.appConfigResponse) && TextUtils.isEmpty(session.getLevelsJson())) {
            String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getApiPath() + ApiUrls.GET_APP_CONFIG, session);
            NetworkHelper.launchRequest(requireContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ConfigCallback(this));
        } else {
            loadData();
        }
        // The ARN and objective lists are requested on either branch and do not wait for the fund
        // load.
        loadArns();
        loadObjectives();
    }

    /** The context progress and toasts are shown against. */
    public Context getActivityContext() {
        return activity != null ? activity : context;
    }

    void buildFilterDialog() {
        filterDialog = new BottomSheetDialog(requireContext());
        View sheet = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fund_filter, null, false);
        filterDialog.setContentView(sheet);
        levelInput = sheet.findViewById(R.id.acLevel);
        etUser = sheet.findViewById(R.id.etUser);
        searchInput = sheet.findViewById(R.id.etUserSearch);
        tvUserHint = sheet.findViewById(R.id.tvUserHint);
        tvUserError = sheet.findViewById(R.id.tvUserError);
        hintView = sheet.findViewById(R.id.tvSearchHint);
        notFoundView = sheet.findViewById(R.id.tvUserNotFound);
        resultLayout = sheet.findViewById(R.id.layoutUserResults);
        nameList = sheet.findViewById(R.id.lvUserResults);
        arnInput = sheet.findViewById(R.id.acArn);
        objectiveInput = sheet.findViewById(R.id.acObjective);
        fromDateInput = sheet.findViewById(R.id.etFromDate);
        toDateInput = sheet.findViewById(R.id.etToDate);
        amountInput = sheet.findViewById(R.id.etAmount);
        schemeInput = sheet.findViewById(R.id.etScheme);

        searchInput.addTextChangedListener(new NameSearchWatcher(this));
        // The tapped label becomes selectedUser. The user error is cleared and the result panel
        // hidden; the user id is resolved only later, in applyFilters.
        nameList.setOnItemClickListener((parent, item, position, id) -> {
            selectedUser = (String) parent.getItemAtPosition(position);
            userSelected = true;
            userError = "";
            etUser.setText(selectedUser);
            tvUserError.setVisibility(View.GONE);
            tvUserHint.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
        });
        sheet.findViewById(R.id.btnApplyFilter).setOnClickListener(new ActionClickListener(this, 1));
        sheet.findViewById(R.id.btnResetFilter).setOnClickListener(new MultiActionClickListener(2, this));
        sheet.findViewById(R.id.btnCloseFilter).setOnClickListener(v -> filterDialog.dismiss());
    }

    void fillLevels() {
        // A new list is built each time, so a second call never duplicates levels.
        levelList = new ArrayList<>();
        String levels = session.getLevelsJson();
        try {
            JSONArray array = null;
            // Session levels win over the config. In the config, levels are read from
            // result.levels when a result object exists, otherwise from the top level.
            if (!TextUtils.isEmpty(levels)) {
                array = new JSONArray(levels);
            } else if (!TextUtils.isEmpty(AppApplication.appConfigResponse)) {
                JSONObject config = new JSONObject(AppApplication.appConfigResponse);
                JSONObject result = config.optJSONObject("result");
                array = result != null ? result.optJSONArray("levels") : config.optJSONArray("levels");
            }
            for (int i = 0; array != null && i < array.length(); i++) {
                // Entries that are not JSON objects are skipped, so labels and levelList stay
                // aligned index for index.
                if (array.optJSONObject(i) != null) {
                    levelList.add(array.optJSONObject(i));
                }
            }
        } catch (Exception ignored) {
        }
        ArrayList<String> labels = new ArrayList<>();
        for (JSONObject level : levelList) {
            labels.add(level.optString("levelName"));
        }
        levelInput.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
        levelInput.setOnItemClickListener(new SearchItemSelectListener(this, labels));
        // Defaults to the first level only when nothing was chosen before.
        if (levelPosition == -1 && !levelList.isEmpty()) {
            levelPosition = 0;
        }
    }

    /** Loads the fund houses with the filters as they stand. */
    public void loadData() {
        // Callbacks can call this after the fragment is detached. fillLevels needs requireContext,
        // which would throw then.
        if (!isAdded()) {
            return;
        }
        if (levelList.isEmpty()) {
            fillLevels();
        }
        // When checkReAuth returns true, the load stops before the progress dialog and the
        // request.
        if (AppUtils.checkReAuth(getActivityContext(), session)) {
            return;
        }
        try {
            // The stored string is parsed and serialized again before URL encoding. For example,
            // [{"arnid":"A1"}] goes out as %5B%7B%22arnid%22%3A%22A1%22%7D%5D, with the server
            // asked to sort by aum descending.
            JSONArray filters = new JSONArray(filter);
            String url = "https://" + session.getHost() + session.getApiPath() + ApiUrls.MF_AUM_BROKER
                    + "?filters=" + URLEncoder.encode(filters.toString(), "UTF-8") + "&orderBy=aum&orderByDesc=true";
            url = AppUtils.appendRefreshKey(url, session);
            // The show is skipped if the dialog is already up, so back-to-back loads reuse one
            // dialog.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            NetworkHelper.launchRequest(getActivityContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ResultDataCallback(this));
        } catch (Exception ignored) {
        }
    }

    /** Loads again after the date, amount and scheme filters were reset. */
    public void loadFunds() {
        // Apply, then save, then load: saving first keeps the stored filter equal to the one the
        // request carries.
        applyFilters();
        saveFilters();
        loadData();
    }

    void loadArns() {
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getApiPath() + ApiUrls.ARN_LIST
                + "bid=" + session.getBid(), session);
        NetworkHelper.launchRequest(requireContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ArnCallback(this));
    }

    void loadObjectives() {
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getApiPath() + ApiUrls.BROKER_OBJECTIVES, session);
        NetworkHelper.launchRequest(requireContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ObjectiveCallback(this));
    }

    /** Turns the sheet's choices into the filter list the next load sends. */
    public void applyFilters() {
        JSONArray filters = new JSONArray();
        try {
            if (!TextUtils.isEmpty(selectedUser)) {
                // Names are compared ignoring case, and only the first match is used. The filter
                // carries that user's uid and levelNo, not the name.
                for (JSONObject user : nameResults) {
                    if (selectedUser.equalsIgnoreCase(user.optString("name"))) {
                        JSONObject chosen = new JSONObject();
                        chosen.put("uid", user.optString("uid"));
                        chosen.put("levelNo", user.optString("levelNo"));
                        filters.put(new JSONObject().put("selectedUser", chosen));
                        break;
                    }
                }
            }
            // Recomputed on every apply. With two ARNs and fundPosition 2, arnId becomes "" and no
            // ARN entry is added.
            arnId = fundPosition >= 0 && fundPosition < arnList.size() ? arnList.get(fundPosition).optString("arnid") : "";
            if (!arnId.isEmpty()) {
                filters.put(new JSONObject().put("arnid", arnId));
            }
            // category keeps the objective label, while the request carries the matching
            // objectiveid.
            category = objectivePosition >= 0 && objectivePosition < objectiveList.size() ? objectiveList.get(objectivePosition).optString("objective") : "";
            if (!category.isEmpty()) {
                filters.put(new JSONObject().put("objectiveid", objectiveList.get(objectivePosition).optString("objectiveid")));
            }
            // Blank or whitespace-only fields add nothing, because putText trims first.
            putText(filters, "fromDate", fromDateInput);
            putText(filters, "toDate", toDateInput);
            putText(filters, "amount", amountInput);
            if (!schemeCode.isEmpty()) {
                filters.put(new JSONObject().put("schid", schemeCode));
            } else {
                putText(filters, "schemeNameLike", schemeInput);
            }
        } catch (Exception ignored) {
        }
        // With only ARN A1 and amount 5000 set, filter is [{"arnid":"A1"},{"amount":"5000"}].
        filter = filters.toString();
    }

    static void putText(JSONArray filters, String key, EditText input) throws Exception {
        // Trimmed text is what gets sent, so " 5000 " is sent as "5000".
        String text = input.getText().toString().trim();
        if (!text.isEmpty()) {
            filters.put(new JSONObject().put(key, text));
        }
    }

    /** Keeps the filters in the session, so the list opens with them next time. */
    public void saveFilters() {
        // Only the filter string and the user name are stored. Level, ARN and objective positions
        // start fresh on the next open.
        session.preferences.edit().putString("fundListFilter", filter).putString("fundListUser", selectedUser).apply();
    }

    void restoreFilters() {
        // With nothing stored, the defaults "[]" and "" give an unfiltered load and no user.
        filter = session.preferences.getString("fundListFilter", "[]");
        selectedUser = session.preferences.getString("fundListUser", "");
        etUser.setText(selectedUser);
        userSelected = !selectedUser.isEmpty();
    }

    /** Lists the fund houses of a load answer, largest AUM first as the server sorted them. */
    public void parseResultData(JSONObject response, ArrayList<String> labels) {
        // Rows are stored as Object, and FundAdapter casts them back to JSONObject when binding.
        ArrayList<Object> funds = new ArrayList<>();
        JSONObject result = response.optJSONObject("result");
        JSONArray data = result != null ? result.optJSONArray("data") : null;
        // Missing or non-object entries are skipped, so labels gets one name for each row kept.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject fund = data.optJSONObject(i);
            if (fund != null) {
                funds.add(fund);
                labels.add(fund.optString("name"));
            }
        }
        fundAdapter.items.clear();
        fundAdapter.items.addAll(funds);
        fundAdapter.notifyDataSetChanged();
        // The empty view also shows when the answer has no result or data array.
        emptyView.setVisibility(funds.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void showArnResults(FundListFragment fragment, ArrayList<String> labels) {
        // A new adapter each time drops the previous labels. The pick listener receives the same
        // list, so indexes match.
        fragment.arnInput.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, labels));
        fragment.arnInput.setOnItemClickListener(new ItemPickListener(fragment, labels));
    }

    public static void showObjectiveResults(FundListFragment fragment, ArrayList<String> labels) {
        fragment.objectiveInput.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, labels));
        fragment.objectiveInput.setOnItemClickListener(new ItemSelectListener(fragment, labels));
    }

    public static void showNameResults(FundListFragment fragment, ArrayList<String> labels) {
        fragment.nameList.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, labels));
        // The panel is shown even when labels is empty.
        fragment.resultLayout.setVisibility(View.VISIBLE);
    }

    /** One row a fund house: its name and AUM. */
    public static final class FundAdapter extends RecyclerView.Adapter<FundAdapter.Row> {
        public final ArrayList<Object> items = new ArrayList<>();
        final FundItemCallback callback;
        /**
         * Whole currency units only. For example, an aum of 1500.6 shows as 1,501 with the
         * locale's currency sign.
         */
        final NumberFormat currency = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

        FundAdapter(FundItemCallback callback) {
            this.callback = callback;
            currency.setMaximumFractionDigits(0);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fund_aum, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            JSONObject fund = (JSONObject) items.get(position);
            row.name.setText(fund.optString("name"));
            // A missing or non-numeric aum is shown as zero.
            row.aum.setText(currency.format(fund.optDouble("aum", 0)));
            // The position is read at click time, not bind time, so the callback receives the
            // row's current place in the adapter.
            row.itemView.setOnClickListener(v -> callback.openFundDetail(row.getBindingAdapterPosition()));
        }

        static final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView aum;

            Row(View view) {
                super(view);
                name = view.findViewById(R.id.tvFundName);
                aum = view.findViewById(R.id.tvFundAum);
            }
        }
    }
}

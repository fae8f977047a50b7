package app.portfolio;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

import apilog.ApiLogEntry;
import app.R;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * "Transact" for one scheme of the portfolio (router 75): the transaction types the scheme
 * allows (additional purchase, SIP, switch, SWP, STP, ...) as a list; a tap carries the scheme
 * and the investor's exchange profile to the order screen (88), or to profile creation (34) when
 * the investor has none. Brokers see why a client cannot transact (no investor assigned, ...).
 */
public class ClientHomeFragment extends BaseFragment implements View.OnClickListener {
    public Context context;
    public ClientActivity hostActivity;
    /** Opens screens by number (the hosting home). */
    public ClientActivity navigator;
    public ClientActivity fragmentListener;
    public UserSession session;
    public UserSession userSession;

    /** The scheme row this screen was opened for (from the portfolio). */
    public JSONObject oldObject = new JSONObject();
    /** Allowed investment types answer for the scheme. */
    public JSONObject tranJsonObject = new JSONObject();
    /** The investor's exchange profile(s): result of the scheme detail call. */
    public JSONObject profileResponse;
    public String errorMessage = "";
    public String appId = "";

    public View emptyStateView;
    public View brokerNoticeLayout;
    public TextView messageText;
    public View typeSectionLayout;
    public View actionLayout;
    public ListView typeList;
    public TransactionTypeAdapter transactionTypeAdapter;
    /** Writes the API log (the debug screen lists the calls). */
    public final ClientHomeFragment detailView = this;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ClientActivity) {
            hostActivity = (ClientActivity) context;
            navigator = hostActivity;
            fragmentListener = hostActivity;
        }
        session = UserSession.getInstance(context);
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_transact, container, false);
        if (hostActivity != null) {
            hostActivity.setCurrentFragment(this);
        }
        Bundle args = getArguments();
        if (args != null) {
            try {
                String data = args.getString("data", args.getString("oldObject", "{}"));
                oldObject = new JSONObject(data);
            } catch (Exception ignored) {
                oldObject = new JSONObject();
            }
            appId = args.getString("appid", "");
        }
        emptyStateView = view.findViewById(R.id.empty_view);
        brokerNoticeLayout = view.findViewById(R.id.brokerLayout);
        messageText = view.findViewById(R.id.messageText);
        typeSectionLayout = view.findViewById(R.id.typeSection);
        actionLayout = view.findViewById(R.id.actionLayout);
        typeList = view.findViewById(R.id.list);
        TextView schemeName = view.findViewById(R.id.scheme_name);
        schemeName.setText(oldObject.optString("name", oldObject.optString("schemeName")));
        view.findViewById(R.id.ivBack).setOnClickListener(this);

        transactionTypeAdapter = new TransactionTypeAdapter(this, requireActivity(), new ArrayList<>());
        typeList.setAdapter(transactionTypeAdapter);
        typeList.setOnItemClickListener(new TransactionItemClickListener(this));
        new Handler(Looper.getMainLooper()).post(new ToolbarTitleRunnable(this));
        fetchTypes();
        return view;
    }

    public final boolean isAddedToActivity() {
        return isAdded();
    }

    private String baseUrl() {
        return "https://" + session.getDomain() + session.getBasePath();
    }

    private RequestQueue requestQueue;

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** Asks which transaction types the scheme allows; the answer fills the list. */
    public void fetchTypes() {
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        String url = baseUrl() + ApiUrls.investmentTypesUrl + "?schid=" + oldObject.optString("schid")
                + "&exchange=" + session.getExchangeCode()
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        AuthenticatedRequest request = new AuthenticatedRequest(this, url,
                new InvestmentTypeResponseListener(this, url, dialog, 0), new ClientErrorListener(this, dialog), 0);
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** Loads the investor's exchange profile for the scheme (needed by the order screen). */
    public static void fetchTypeDetails(ClientHomeFragment fragment, ProgressDialog dialog) {
        String folio = fragment.oldObject.optString("folioNo", fragment.oldObject.optString("folio"));
        String url;
        try {
            url = fragment.baseUrl() + ApiUrls.portfolioDetailUrl + "?schid=" + fragment.oldObject.optString("schid")
                    + "&folio=" + URLEncoder.encode(folio, "UTF-8")
                    + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.session);
        } catch (Exception e) {
            dialog.dismiss();
            return;
        }
        AuthenticatedRequest request = new AuthenticatedRequest(fragment, url,
                new DetailResponseListener(fragment, dialog, url), new ClientErrorListener(fragment, dialog), 0);
        request.setRetryPolicy(new ClientSessionRetryPolicy(fragment));
        request.setShouldCache(false);
        fragment.requestQueue().add(request);
    }

    /** The API log writer used by the response listeners. */
    public ApiLogWriter getApiLogger() {
        return new ApiLogWriter(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            requireActivity().onBackPressed();
        }
    }

    /** Saves API log entries in the debug database. */
    public static final class ApiLogWriter {
        private final Context context;

        ApiLogWriter(Context context) {
            this.context = context;
        }

        public void log(ApiLogEntry entry) {
            if (context != null) {
                ApiDataBase.getDatabase(context).getApiDao().insert(entry);
            }
        }
    }
}

package app.sip;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import app.callbacks2.DetailsCallback;
import app.callbacks2.HistoryCallback;
import app.clientlist.FolioAdapter;
import app.databinding.ListBindingBase;
import app.network.RequestRetryPolicy;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Ref;
import lorvabex.client.activity.ClientActivity;

/**
 * One page of "My SIP": the investor's running SIPs, STPs or SWPs ("type" argument, kept in key)
 * grouped by applicant, with the amounts due in the coming months. A shimmer shows while the list
 * loads and a placeholder when there is nothing. "screen" tells the schedule and the transaction
 * history apart and is handed on to the rows' detail screen.
 */
public final class HistoryFragment extends HiltBaseFragment<ListBindingBase> {

    /** "SIP", "STP" or "SWP". */
    public String key = "SIP";
    /** "schedule" or "transaction", from the tabs above. */
    public String screenType = "schedule";
    public UserSession session;
    public FolioAdapter adapter;
    public FragmentActivity activity;
    public FragmentActivity hostContext;
    public ClientActivity clientActivity;
    private RequestQueue requestQueue;

    @Override
    public ViewBinding inflateBinding() {
        return ListBindingBase.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = requireActivity();
        this.hostContext = this.activity;
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
        }
        Bundle args = getArguments();
        if (args != null) {
            this.key = args.getString("type", this.key);
            this.screenType = args.getString("screen", this.screenType);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListBindingBase binding = (ListBindingBase) getBinding();
        this.adapter = new FolioAdapter(new ArrayList(), requireContext(), this);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.listView.setAdapter(this.adapter);
        loadList();
    }

    /** The session the requests use: the injected one, else the signed-in user's. */
    public UserSession getSession() {
        if (this.session == null) {
            this.session = UserSession.getInstance(requireActivity());
        }
        return this.session;
    }

    public UserSession getUserSession() {
        return getSession();
    }

    @Override
    public void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    /** Whether the page is still attached, so an answer may update it. */
    public boolean isAttached() {
        return isAdded() && getView() != null;
    }

    /** Requests this page's list (SYSTEMATIC_PATH, type=key); HistoryCallback shows it. */
    public void loadList() {
        UserSession session = getSession();
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        ListBindingBase binding = (ListBindingBase) getBinding();
        binding.placeholderImage.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        binding.shimmerLayout.startShimmer();
        Ref.ObjectRef<String> params = new Ref.ObjectRef<>();
        params.element = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.SYSTEMATIC_PATH
                + "type=" + this.key + "&screen=" + this.screenType
                + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        AuthenticatedSipRequest request = new AuthenticatedSipRequest(params, this, new HistoryCallback(this, 0), new DetailsCallback(this, 0));
        // a 401 shows the app's "Session Expired" dialog, as the other screens' requests do
        request.setRetryPolicy(new RequestRetryPolicy(this));
        request.setShouldCache(false);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(requireContext());
        }
        this.requestQueue.add(request);
    }
}

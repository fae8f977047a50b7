/*
 * Shows a sorted list of folio records handed in through the fragment arguments. On attach it
 * registers itself as the active fragment with a BrokerActivity or ClientActivity host.
 * onCreateView then inflates the layout, sets the toolbar title, and wires a RecyclerView to a
 * FolioAdapter that starts empty. It then parses the arguments' JSON and replaces the adapter's
 * data. No network call is made: the list comes only from the string stored under the "data"
 * argument key.
 */
package app.sip;

import app.clientlist.FolioAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;

import app.util2.NaturalOrderComparator;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public
        class SchemeListFragment extends Fragment implements View.OnClickListener {
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout contentLayout;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public RelativeLayout errorLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Raw JSON text from the arguments' "data" key; null when no arguments were given.
     */
    public String jsonData;
    public FolioAdapter adapter;

    @Override
    public
    void onAttach(Context context) {
        super.onAttach(context);
        // A host that is neither activity type leaves both activity fields null and is not told
        // about this fragment.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            UserSession.getInstance(brokerActivity);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
            UserSession.getInstance(brokerActivity);
            brokerActivity.setActiveFragment(this);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            UserSession.getInstance(clientActivity);
            AppApplication application = (AppApplication) clientActivity.getApplication();
            UserSession.getInstance(clientActivity);
            clientActivity.setActiveFragment(this);

        }
    }

    @Override
    public
    void onStop() {
        super.onStop();
    }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_list, container, false);
        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.fgToolbar);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(getResources().getString(R.string.my_folios), true, false, false, false);
        }


        Bundle bundle = getArguments();
        if (bundle != null) {
            jsonData = bundle.getString("data");
        }

        shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLayout);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        errorLayout = (RelativeLayout) view.findViewById(R.id.rlErrorLayout);
        emptyView = (TextView) view.findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rvBankList);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with an empty list so the view has an adapter before parsing;
        // updateData in the finally block swaps in the rows.
        adapter = new FolioAdapter(new ArrayList<>(), getContext(), this);
        recyclerView.setAdapter(adapter);


        String response = jsonData;

        // The shimmer is shown but stopped here, and the finally block hides it again.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmer();
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        ArrayList<JSONObject> filterList = new ArrayList<>();

        // Expects an object whose "data" key holds an array of objects. A null jsonData fails at
        // equals and a missing "data" array fails at length, both inside this try.
        try {
            // An empty string skips parsing and goes straight to the empty view.
            if (!response.equals("")) {
                JSONArray jsonArray = (new JSONObject(response)).optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    filterList.add(jsonArray.getJSONObject(i));
                }
            }
        } catch (Exception e) {
            // missing or malformed data: show whatever was parsed so far
        } finally {
            // Runs whether parsing finished or failed, so the list always ends in one of two
            // states: sorted rows or the empty view.
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (filterList.size() > 0) {
                // Rows are sorted by their "scheme" value before being handed to the adapter; the
                // comparator is given that key name.
                Collections.sort(filterList, new NaturalOrderComparator("scheme"));
                adapter.updateData("", filterList, null);
                emptyView.setVisibility(View.GONE);
            } else {
                // An empty result still resets the adapter with a new empty list, clearing any
                // earlier rows, and shows the empty view.
                adapter.updateData("",new ArrayList<JSONObject>(),null);
                emptyView.setVisibility(View.VISIBLE);
            }
        }


        return view;
    }


    public
    void onItemSelected(JSONObject data) {

    }

    @Override
    public
    void onClick(View view) {
        int id = view.getId();
    }
}

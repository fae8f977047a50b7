/*
 * Shows one holding, passed in as a JSON string under the "data" argument, with its amounts
 * formatted by PortfolioFragment.formatAmount. The folio number opens the folio's own screen. A
 * horizontal row of tabs, labelled from a string array, offers the actions through
 * SelectionTabAdapter.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

import app.R;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * One holding of the portfolio (router 97, "data" = the holding's JSON): scheme, holder, folio,
 * units, value, invested and gain, with the actions redeem, switch, fact sheet and transaction
 * details as tabs (SelectionTabAdapter).
 */
public class SchemeDetailFragment extends BaseFragment {
    /**
     * This is null when the host is not a ClientActivity, and then the screen does not register
     * itself as current.
     */
    public ClientActivity mainActivity;
    /**
     * It starts empty so every optString and optDouble lookup has an object even before parsing.
     */
    public JSONObject schemeObject = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            mainActivity = (ClientActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scheme_detail, container, false);
        if (mainActivity != null) {
            // Tells the activity which fragment is showing.
            mainActivity.setCurrentFragment(this);
        }
        try {
            // Missing arguments or a missing "data" key parse as "{}". Malformed JSON also falls
            // back to an empty object, so text fields show empty strings and amounts show zero.
            schemeObject = new JSONObject(getArguments() == null ? "{}" : getArguments().getString("data", "{}"));
        } catch (Exception ignored) {
            schemeObject = new JSONObject();
        }
        ((TextView) view.findViewById(R.id.schemeName)).setText(schemeObject.optString("schemeName", schemeObject.optString("name")));
        ((TextView) view.findViewById(R.id.applicant_name)).setText(schemeObject.optString("applicantName"));
        ((TextView) view.findViewById(R.id.folioNo)).setText(schemeObject.optString("folioNo", schemeObject.optString("folioid")));
        // the folio: its account (transactions, statement) on its own screen
        view.findViewById(R.id.folioNo).setOnClickListener(new app.clientlist.FolioClickListener(schemeObject));
        ((TextView) view.findViewById(R.id.units)).setText(schemeObject.optString("units"));
        ((TextView) view.findViewById(R.id.current_value)).setText(PortfolioFragment.formatAmount(schemeObject.optDouble("currentValue", 0)));
        ((TextView) view.findViewById(R.id.invested_amount)).setText(PortfolioFragment.formatAmount(schemeObject.optDouble("purchaseValue", 0)));
        ((TextView) view.findViewById(R.id.gain_value)).setText(PortfolioFragment.formatAmount(schemeObject.optDouble("gain", 0)));
        view.findViewById(R.id.ivBack).setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView tabs = view.findViewById(R.id.tabs);
        // The list is horizontal and not reversed, so the tabs scroll sideways in array order.
        tabs.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The array is copied into an ArrayList because the adapter takes that type. Its size
        // fixes how many tabs and selection entries exist.
        tabs.setAdapter(new SelectionTabAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.p9_scheme_actions)))));
        return view;
    }
}

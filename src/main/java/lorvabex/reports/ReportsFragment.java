/*
 * Shows report names from a string array in a ListView and opens the matching report screen for a
 * tapped row. open picks the fragment by row position and swaps it into the container that holds
 * this fragment's view, adding the change to the back stack so Back returns to this list.
 */
package lorvabex.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.network.CapitalGainReportFragment;
import app.onboarding.KycClickListener;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

/**
 * The list of reports: capital gains, the client statement and the activities list. A tapped
 * entry opens its screen in this screen's place, on the back stack; the back icon leaves.
 */
public class ReportsFragment extends BaseFragment {
    public BrokerActivity brokerActivity;
    public FragmentActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host is not a FragmentActivity; brokerActivity is set only for a
        // BrokerActivity host and stays null otherwise.
        hostActivity = (FragmentActivity) context;
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        // Back handling goes to KycClickListener with code 3 and this fragment.
        view.findViewById(R.id.backButton).setOnClickListener(new KycClickListener(3, this));
        ListView list = view.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.report_names)));
        list.setOnItemClickListener((parent, row, position, id) -> open(position));
        return view;
    }

    public final void open(int position) {
        Fragment fragment;
        // Row 0 opens capital gains and row 1 the client statement; row 2 and any later row open
        // the activities list.
        switch (position) {
            case 0:
                fragment = new CapitalGainReportFragment();
                break;
            case 1:
                fragment = new ClientReportFragment();
                break;
            default:
                fragment = new ActivityFragment();
                break;
        }
        View view = getView();
        // Without a view attached to a ViewGroup there is no container id, so the tap is ignored.
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        // The parent's id is the container this fragment sits in, so the new screen takes this
        // one's place.
        int containerId = ((ViewGroup) view.getParent()).getId();
        // An unnamed back stack entry lets Back pop the report screen and restore this list.
        getParentFragmentManager().beginTransaction().replace(containerId, fragment)
                .addToBackStack(null).commit();
    }
}

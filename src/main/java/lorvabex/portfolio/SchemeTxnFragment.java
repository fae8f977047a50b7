/*
 * Lists one scheme's transactions for a client, under either a broker or a client activity.
 * onAttach records which host it has. onViewCreated sets the toolbar, binds the header views and
 * attaches an empty TxnAdapter, then parses the arguments to fill the name, scheme, total and
 * rows. The finally block always hands the parsed rows to the adapter and sets the empty message.
 * The Transact button forwards the arguments to the client activity.
 */
package lorvabex.portfolio;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import app.util2.SessionUtils;
import app.util2.UserSession;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows one scheme's transactions for a client. It reads a JSON string under "data" from the
 * arguments bundle, fills the header views, and lists the entries of "txns"."data" through
 * TxnAdapter.
 */
public class SchemeTxnFragment extends BaseFragment implements View.OnClickListener {
    public TxnAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set in onAttach only when the host is a ClientActivity; otherwise this stays null.
     */
    public ClientActivity clientActivity;
    /**
     * Set in onAttach only when the host is a BrokerActivity; otherwise this stays null.
     */
    public BrokerActivity brokerActivity;
    public TextView finYearView,amountView,clientNameView,schemeNameView,emptyView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host of neither type leaves both activity fields null.
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            UserSession.checkNotNull(brokerActivity);
            AppApplication appApplication = (AppApplication) brokerActivity.getApplication();
            UserSession.checkNotNull(brokerActivity);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            UserSession.checkNotNull(clientActivity);
            AppApplication appApplication = (AppApplication) clientActivity.getApplication();
            UserSession.checkNotNull(clientActivity);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated unattached; the fragment system adds it to the container.
        return inflater.inflate(R.layout.p9_scheme_txn_row_358, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The toolbar fragment is looked up by id in the host's fragment manager and may be
        // absent, hence the null check.
        ToolbarFragment toolbarFragment = (ToolbarFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.toolbar);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(getResources().getString(R.string.p9_title_transactions), true, false, false, false);
        }
        // clientActivity is assigned only in U when the host is a ClientActivity, so this line
        // checks for it.
        if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }

        finYearView = view.findViewById(R.id.fin_year);
        amountView = view.findViewById(R.id.amount);
        clientNameView = view.findViewById(R.id.clientName);
        schemeNameView = view.findViewById(R.id.schemeName);
        emptyView = view.findViewById(R.id.emptyView);
        // The empty message stays hidden until the finally block decides.
        emptyView.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.btnTransact).setOnClickListener(this);


        this.recyclerView.setNestedScrollingEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        this.recyclerView.setLayoutManager(layoutManager);
        TxnAdapter txnAdapter = new TxnAdapter();
        // TxnAdapter does not create its own list, so items must be set here before the adapter is
        // attached and getItemCount() reads its size.
        txnAdapter.items = new ArrayList();
        txnAdapter.listener = new TxnClickListener();
        UserSession.checkNotNull(getActivity());
        adapter = txnAdapter;
        recyclerView.setAdapter(adapter);


        List<JSONObject> list = new ArrayList<>();
        try {
            BaseBundle bundle = getArguments();
            // Returning here still runs finally with an empty list, so the empty message shows and
            // the header keeps its layout text.
            if (null == bundle || !bundle.containsKey("data")){
                return;
            }
            // finYear is optional; without it the year view keeps its layout text.
            if (bundle.containsKey("finYear")){
                String finYear = bundle.getString("finYear");
                finYearView.setText(finYear);
            }
            String data = bundle.getString("data");
            JSONObject json = new JSONObject(data);
            // Formats as currency for English-India with no decimals; for example, 1234.56 is
            // rounded to 1,235 in that locale's currency style.
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(0);

            clientNameView.setText(SessionUtils.formatName(json.optString("clientName")));
            schemeNameView.setText(json.optString("schemeName"));

            double totalAmount = 0.0;
            // A top-level "amount" wins; otherwise the total comes from "txns"."summary"."amount";
            // if neither is present the total is 0.
            if (json.has("amount")) {
                totalAmount = json.optDouble("amount", 0.0);
            } else {
                // If "txns" is absent, txnsObj is null and the next call throws; the catch
                // swallows this, so the list stays empty and the amount view keeps its layout
                // text.
                JSONObject txnsObj = json.optJSONObject("txns");
                JSONObject summary = txnsObj.optJSONObject("summary");
                if (null != summary) {
                    totalAmount = summary.optDouble("amount", 0.0);
                }
            }
            String totalAmountStr = numberFormat.format(totalAmount);
            amountView.setText(totalAmountStr);

            JSONObject txnsObj = json.optJSONObject("txns");
            // A missing "data" array fails the same way, leaving the list empty.
            JSONArray data_ = txnsObj.optJSONArray("data");
            for (int i = 0; i < data_.length(); i++){
                // A non-object entry yields null but is still added as a row; binding it fails,
                // and TxnAdapter shows that row with blank texts.
                JSONObject object = data_.optJSONObject(i);
                list.add(object);
            }

        } catch (Exception e) {
        }finally {
            // Both branches pass the list to the adapter; only the empty message differs. Rows
            // parsed before an exception are still shown.
            if (list.size() > 0) {
                adapter.setItems(list);
                emptyView.setVisibility(View.GONE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
                adapter.setItems(list);
            }
        }


    }

    @Override
    public final void onClick(View view) {
        // Transact: the transaction types of this holding (the picker, 75), on the same arguments
        if (view.getId() == R.id.btnTransact && getArguments() != null) {
            // A separate Bundle with the same entries is passed, so the next screen cannot alter
            // this fragment's arguments.
            clientActivity.navigate(75, new Bundle(getArguments()));
        }
    }

}

/*
 * Suspend lambda that sets up a TransactionMapFragment's selection list. It creates a
 * SchemeAdapter and a vertical layout manager, sets the title, the transaction-type subtitle and
 * the icon click listener, then fills the list in one of two ways. In scheme mode it fetches
 * schemes with an empty query, adds a search text watcher and passes a ProfileListAdapter to the
 * recycler. In any other mode it hides the search box and loads a fixed list of transaction types
 * into the adapter. Everything runs in one pass without suspending.
 */
package app.broker.form;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding;
import app.profile.NomineeClickListener3;
import broker.adapter.SchemeAdapter;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import org.json.JSONObject;
import app.onboarding2.ProfileListAdapter;

public final class TransactionSearchSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransactionMapFragment owner;

    public TransactionSearchSetup(TransactionMapFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((TransactionSearchSetup) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TransactionSearchSetup(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            TransactionMapFragment f = owner;
            BrokerActivity activity = f.brokerActivity;

            // 1. Initialize Adapter
            f.listener = activity != null ? new SchemeAdapter(activity, f.schemeCode, f) : null;
            LinearLayoutManager layoutManager = new LinearLayoutManager(f.requireContext(), 1, false);

            // 2. Setup Binding UI
            ListScreenBinding b = f.getBinding();
            b.titleText.setText(f.getString(R.string.select_scheme));

            View tvTarget = f.getBinding().subtitleText;
            // 0 is View.VISIBLE. The subtitle is shown on every path, with an empty string when
            // transactionType is null.
            tvTarget.setVisibility(0);

            ListScreenBinding b2 = f.getBinding();
            String transactionType = f.transactionType;
            if (transactionType == null) {
                transactionType = "";
            }
            b2.subtitleText.setText(transactionType);

            b = f.getBinding();
            // A NomineeClickListener3 built with 1 and the fragment handles taps on the icon.
            b.iconImage.setOnClickListener(new NomineeClickListener3(1, f));

            RecyclerView r = f.getBinding().recycler;

            r.setLayoutManager(layoutManager);
            // The adapter is attached before either branch runs, so the type rows added below go
            // into the adapter the recycler already shows.
            r.setAdapter(f.listener);

            ListScreenBinding b3 = f.getBinding();

            // StringsKt.equals with true ignores case, so scheme, Scheme and SCHEME all match; a
            // null mapMode does not.
            if (StringsKt.equals(f.mapMode, "scheme", true)) {
                // The first fetch uses an empty search string and the fragment's currentPage. It
                // is issued before the text watcher and the ProfileListAdapter are added.
                TransactionMapFragment.fetchSchemes(f, "", f.currentPage);

                // A schemeItemClickListener built with 0 and the fragment is registered as the
                // search box's TextWatcher, so each text change reaches it.
                b3.searchInput.addTextChangedListener(new schemeItemClickListener(0, f));

                ListScreenBinding b4 = f.getBinding();

                b4.recycler.l(new ProfileListAdapter(f));
            } else {
                View e = f.getBinding().searchInput;
                // 8 is View.GONE, so the search box is hidden for the fixed type list.
                e.setVisibility(8);

                SchemeAdapter a = f.listener;
                if (a != null) {
                    // Fourteen label/value objects are built in this fixed order, from
                    // {"label":"Purchase","value":"NRP"} to {"label":"Ignore","value":"IGN"}. Each
                    // put can throw the checked JSONException, which sneakyThrow rethrows.
                    ArrayList typesList = new ArrayList<>();
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("label", "Purchase");
                    jsonObject1.put("value", "NRP");
                    typesList.add(jsonObject1);

                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("label", "SIP");
                    jsonObject2.put("value", "SIP");
                    typesList.add(jsonObject2);

                    JSONObject jsonObject3 = new JSONObject();
                    jsonObject3.put("label", "Switch In");
                    jsonObject3.put("value", "SWI");
                    typesList.add(jsonObject3);

                    JSONObject jsonObject4 = new JSONObject();
                    jsonObject4.put("label", "Systematic Transfer In");
                    jsonObject4.put("value", "STI");
                    typesList.add(jsonObject4);

                    JSONObject jsonObject5 = new JSONObject();
                    jsonObject5.put("label", "Dividend Reinvest");
                    jsonObject5.put("value", "DIR");
                    typesList.add(jsonObject5);

                    JSONObject jsonObject6 = new JSONObject();
                    jsonObject6.put("label", "Bonus");
                    jsonObject6.put("value", "BON");
                    typesList.add(jsonObject6);

                    JSONObject jsonObject7 = new JSONObject();
                    jsonObject7.put("label", "Dividend Payout");
                    jsonObject7.put("value", "DVP");
                    typesList.add(jsonObject7);

                    JSONObject jsonObject8 = new JSONObject();
                    jsonObject8.put("label", "Reversal of Sell");
                    jsonObject8.put("value", "RVS");
                    typesList.add(jsonObject8);

                    JSONObject jsonObject9 = new JSONObject();
                    jsonObject9.put("label", "Sell");
                    jsonObject9.put("value", "NRS");
                    typesList.add(jsonObject9);

                    JSONObject jsonObject10 = new JSONObject();
                    jsonObject10.put("label", "Switch Out");
                    jsonObject10.put("value", "SWO");
                    typesList.add(jsonObject10);

                    JSONObject jsonObject11 = new JSONObject();
                    jsonObject11.put("label", "Systematic Transfer Out");
                    jsonObject11.put("value", "STO");
                    typesList.add(jsonObject11);

                    JSONObject jsonObject12 = new JSONObject();
                    jsonObject12.put("label", "SWP");
                    jsonObject12.put("value", "SWP");
                    typesList.add(jsonObject12);

                    JSONObject jsonObject13 = new JSONObject();
                    jsonObject13.put("label", "Reversal of Purchase");
                    jsonObject13.put("value", "RVP");
                    typesList.add(jsonObject13);

                    JSONObject jsonObject14 = new JSONObject();
                    jsonObject14.put("label", "Ignore");
                    jsonObject14.put("value", "IGN");
                    typesList.add(jsonObject14);

                    // itemList is created when null and then cleared, so the type list replaces
                    // any earlier items instead of being appended. notifyDataSetChanged then
                    // rebinds every row.
                    if (a.itemList == null) {
                        a.itemList = new ArrayList<>();
                    }
                    ArrayList items = a.itemList;
                    if (items != null) {
                        items.clear();
                    }
                    ArrayList items2 = a.itemList;
                    if (items2 != null) {
                        items2.addAll(typesList);
                    }
                    a.notifyDataSetChanged();
                }

            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow. No partial
            // setup is undone, so views set before the failure keep their new state.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

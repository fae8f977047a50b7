/*
 * Routes string replies for two screens and errors for a third. For a search screen, the raw reply
 * is kept and applied as is. For an SWP screen, the reply's result object becomes the fragment's
 * transaction data. If its allowed investment types include the fragment's transaction type, the
 * scheme name is shown and the SWP frequencies, minus tw and tm, fill the frequency spinner;
 * otherwise a not-allowed dialog appears. Error replies stop the list shimmer and show the list
 * before handing the error on, only while the fragment is attached.
 */
package app.callbacks2;

import app.network3.ViewIdReader;

import app.databinding.DetailsFragmentBinding;
import app.databinding.ListBindingBase;

import app.sip.HistoryFragment;

import app.onboarding5.SessionErrorHandler;

import app.util2.AppUtils;
import app.util2.UserSession;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.network3.SwpFragment2;

import text.StringUtils;
import text.StringUtils2;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * type 0 casts fragment to SearchFragment on a response, and any other value casts it to
 * SwpFragment2. Errors always go to a HistoryFragment.
 */
public final class DetailsCallback implements Response.Listener, Response.ErrorListener {

    public final int type;

    public final BaseFragment fragment;

    public DetailsCallback(BaseFragment obj, int i) {
        this.type = i;
        this.fragment = obj;
    }

    @Override // volley.ResponseListener
    public void onResponse(Object fullJson) {
        switch (this.type) {
            case 0:
                String str = (String) fullJson;
                Intrinsics.checkNotNull(str);
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                // lastResponse is set before applyResponse, so it holds the reply even if applying
                // it throws.
                searchFragment.lastResponse = str;
                searchFragment.applyResponse(str);
                break;
            default:
                String str2 = (String) fullJson;
                SwpFragment2 swpFragment = (SwpFragment2) this.fragment;

                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    // A non-zero status returns silently, leaving tranJsonObject and the screen
                    // untouched.
                    if (jSONObject.optInt("status") != 0) {
                        return;
                    }
                    // A missing result object makes checkNotNull throw, which the catch below
                    // swallows.
                    JSONObject object = jSONObject.optJSONObject("result");
                    Intrinsics.checkNotNull(object);
                    // Stored before configureRadioButtons is called, and read again below for the
                    // allowed types and the swp block.
                    swpFragment.tranJsonObject = object;
                    swpFragment.configureRadioButtons();
                    // The allowed-types array is turned into its JSON text, so the test below is a
                    // substring match on that text: ["SWP","STP"] becomes that same text, which
                    // contains SWP.
                    String jsonArray = swpFragment.tranJsonObject.getJSONArray("allowedInvestmentTypes").toString();
                    Intrinsics.checkNotNullExpressionValue(jsonArray, "toString(...)");
                    String transactionType = swpFragment.transactionType;
                    if (StringUtils2.contains(jsonArray, transactionType, false)) {
                        DetailsFragmentBinding detailsFragmentBinding = swpFragment.binding;
                        if (detailsFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        detailsFragmentBinding.schemeNameView.setText(swpFragment.schemeName);
                        swpFragment.configureRadioButtons();
                        JSONObject jSONObject2 = swpFragment.tranJsonObject.optJSONObject("swp");
                        ArrayList frequencyList = new ArrayList();
                        Intrinsics.checkNotNull(jSONObject2);
                        // getJSONArray throws when swp has no frequencies array, and the update
                        // then ends in the catch with no spinner set.
                        JSONArray jSONArray2 = jSONObject2.getJSONArray("frequencies");
                        int length = jSONArray2.length();
                        for (int i = 0; i < length; i++) {
                            String string = jSONArray2.getString(i);
                            // Codes equal to tw or tm in any case are dropped. For example,
                            // frequencies [M, TW, Q] give codeToFrequency(M) and then
                            // codeToFrequency(Q).
                            if (!StringUtils.equalsIgnoreCase(string, "tw", true) && !StringUtils.equalsIgnoreCase(string, "tm", true)) {
                                Intrinsics.checkNotNull(string);
                                frequencyList.add(AppUtils.codeToFrequency(string));
                            }
                        }
                        swpFragment.setupFrequencySpinner(frequencyList);
                        break;
                    } else {
                        // Shown when the allowed types do not include the transaction type; the
                        // scheme name and spinner are not set on this path.
                        SessionErrorHandler errorHandler = new SessionErrorHandler(2, new ViewIdReader());
                        errorHandler.showDialog(swpFragment.getContext(), swpFragment.getString(R.string.type_not_allowed_title), swpFragment.getString(R.string.type_not_allowed_message), swpFragment.getString(R.string.dialog_ok), "", true, false);
                        break;
                    }
                } catch (Exception exc) {
                    // Any failure while parsing or updating ends silently, so the screen may be
                    // left partly updated.
                    break;
                }
        }
    }

    @Override // volley.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        HistoryFragment historyFragment = (HistoryFragment) this.fragment;
        // A detached fragment gets no UI change and no error handling.
        if (historyFragment.isAttached()) {
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.stopShimmer();
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
            View view = ((ListBindingBase) historyFragment.getBinding()).listView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(volleyError);

            UserSession userSession = historyFragment.getUserSession();
            FragmentActivity fragmentActivity = historyFragment.activity;
            Intrinsics.checkNotNull(fragmentActivity);
            // The error is handed on with the session and the fragment's activity as context; a
            // null activity fails checkNotNull first.
            AppUtils.handleVolleyError(volleyError, userSession, fragmentActivity, "");
        }
    }
}

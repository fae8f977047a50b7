/*
 * A Kotlin Function1 callback whose type, fixed at construction, selects one of three handlers.
 * Each handler casts the stored fragment to the class it expects. Type 0 passes a Volley error for
 * a NomineeFragment to AppUtils.handleVolleyError. Type 1 parses a JSON string into a
 * SchemeSearchFragment's items list, then shows either the list or a no-data message. Any other
 * type passes a Volley error for a SwitchFundFragment to the same error handler. Each type must be
 * paired with the matching fragment and argument, or the casts throw ClassCastException.
 */
package app.onboarding4;

import android.view.View;

import app.broker.form.SchemeSearchFragment;
import app.network3.SwitchFundFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import broker.adapter.StepAdapter;

import com.android.volley.VolleyError;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FragmentResponseHandler implements Function1 {

    public final int type;
    public final BaseFragment fragment;

    /**
     * i becomes type: 0 and 1 select their own cases in invoke, and every other value selects the
     * default case.
     */
    public FragmentResponseHandler(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        try {
            switch (i) {
                case 0:
                    VolleyError volleyError = (VolleyError) obj;
                    Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                    NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                    UserSession client = nomineeFragment.client;
                    Intrinsics.checkNotNull(client);
                    // The error is handled only while the fragment is attached, because
                    // requireActivity throws for a detached fragment. Otherwise the error is
                    // dropped and Unit is still returned.
                    if (nomineeFragment.isAdded()) {
                        AppUtils.handleVolleyError(volleyError, client, nomineeFragment.requireActivity(), "");
                    }
                    return Unit.INSTANCE;
                case 1:
                    String str = (String) obj;
                    SchemeSearchFragment schemeSearchFragment = (SchemeSearchFragment) this.fragment;
                    ArrayList arrayList;
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        int i2 = schemeSearchFragment.page;
                        arrayList = schemeSearchFragment.items;
                        // Page 1 starts a fresh result set, so the list is emptied, while later
                        // pages append to what earlier pages loaded. Example: page 1 returning 10
                        // entries, then page 2 returning 10, leaves 20 items.
                        if (i2 == 1 && arrayList != null) {
                            arrayList.clear();
                        }
                        // Entries are read only when status is 0. Any other status leaves the list
                        // as cleared or as previously loaded, and the display step below still
                        // runs.
                        if (jSONObject.optInt("status") == 0) {
                            JSONObject optJSONObject = jSONObject.optJSONObject("result");
                            JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                            // A status 0 reply without result.data throws NullPointerException
                            // here, and the catch below turns that into the same list-or-no-data
                            // display.
                            Intrinsics.checkNotNull(optJSONArray);
                            // The loop covers indices 0 through length minus 1 inclusive. An empty
                            // array gives length2 of -1, so nothing is added; a three-element
                            // array adds indices 0, 1 and 2.
                            int length2 = optJSONArray.length() - 1;
                            int i3 = 0;
                            if (length2 >= 0) {
                                while (true) {
                                    arrayList.add(optJSONArray.optJSONObject(i3));
                                    if (i3 == length2) {
                                        break;
                                    }
                                    i3++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // After any Exception, including a string that is not valid JSON, the
                        // screen still shows whatever items exist or the no-data message, and the
                        // exception is not rethrown.
                        ArrayList arrayList2 = schemeSearchFragment.items;
                        if (arrayList2.size() > 0) {
                            StepAdapter stepAdapter2 = schemeSearchFragment.callback;
                            if (stepAdapter2 != null) {
                                stepAdapter2.setItems(schemeSearchFragment.items);
                            }
                        } else {
                            View linearLayout2 = schemeSearchFragment.getBinding().linerNoData;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "linerNoData");
                            linearLayout2.setVisibility(View.VISIBLE);
                            schemeSearchFragment.getBinding().message.setText("No data Available");
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable th2) {
                        // Throwables that are not Exceptions get the same display update but are
                        // rethrown afterwards.
                        ArrayList arrayList3 = schemeSearchFragment.items;
                        if (arrayList3.size() > 0) {
                            StepAdapter stepAdapter3 = schemeSearchFragment.callback;
                            if (stepAdapter3 != null) {
                                stepAdapter3.setItems(schemeSearchFragment.items);
                            }
                        } else {
                            View linearLayout3 = schemeSearchFragment.getBinding().linerNoData;
                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "linerNoData");
                            linearLayout3.setVisibility(View.VISIBLE);
                            schemeSearchFragment.getBinding().message.setText("No data Available");
                        }
                        throw th2;
                    }
                    // With at least one item, the adapter receives the list; if callback is null,
                    // nothing is shown and the no-data view is not used either.
                    if (arrayList.size() > 0) {
                        StepAdapter stepAdapter = schemeSearchFragment.callback;
                        if (stepAdapter != null) {
                            stepAdapter.setItems(arrayList);
                        }
                        return Unit.INSTANCE;
                    }
                    // With an empty list, linerNoData becomes visible and the message text is set.
                    View linearLayout = schemeSearchFragment.getBinding().linerNoData;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "linerNoData");
                    linearLayout.setVisibility(View.VISIBLE);
                    schemeSearchFragment.getBinding().message.setText("No data Available");
                    return Unit.INSTANCE;
                default:
                    VolleyError volleyError2 = (VolleyError) obj;
                    SwitchFundFragment switchFundFragment = (SwitchFundFragment) this.fragment;
                    // Unlike type 0, this case does not check whether the fragment is attached,
                    // and it returns null instead of Unit.
                    AppUtils.handleVolleyError(volleyError2, switchFundFragment.investorProfile, switchFundFragment.requireContext(), "");
                    return null;
            }
        } catch (Throwable th3) {
            throw th3;
        }
    }
}

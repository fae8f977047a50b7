/*
 * Reads a JSON response string and sets up StpFragment's investment-type section to match it. With
 * status 0, it looks for result.data.allowedInvestmentTypes. An empty or missing list shows a "no
 * investment types" message. Otherwise it reveals the growth and dividend options for "G" and "D",
 * stores the chosen type in the fragment's investmentType, and checks the matching radio button.
 * Any other status shows a "no scheme options" message and hides the picker and action layouts.
 * Failures inside the try are swallowed, so the fragment's views are the only result the caller
 * gets.
 */
package app.network3;

import kotlin.Unit;
import app.databinding.DateFieldBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils2;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kotlin Function1 callback that takes the response body as a String and writes its outcome into
 * the held StpFragment's binding views and investmentType field.
 */
public final class AllowedInvestmentTypesHandler implements Function1 {
    public final StpFragment fragment;

    public AllowedInvestmentTypesHandler(StpFragment stpFragment) {
        this.fragment = stpFragment;
    }

    /**
     * Returns Unit.INSTANCE whenever it does not throw. A null argument fails at getClass() before
     * the try, so that NullPointerException reaches the caller. Everything inside the try is
     * swallowed, including JSON parse errors and the unset-binding exceptions.
     */
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt gives 0 when "status" is absent or not numeric, so a body with no status is
            // handled as a success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                // Each level is optional. A missing result, data or array leaves allowedTypes
                // null, which takes the empty branch below. For example, {"status":0,"result":{}}
                // shows the no-investment-types message.
                JSONObject data = result != null ? result.optJSONObject("data") : null;
                JSONArray allowedTypes = data != null ? data.optJSONArray("allowedInvestmentTypes") : null;
                StpFragment stpFragment = this.fragment;
                // Empty or absent list: shows the message and the content, and hides the picker.
                // actionLayout and investmentType are left untouched.
                if (allowedTypes == null || allowedTypes.length() <= 0) {
                    DateFieldBinding dateFieldBinding = stpFragment.binding;
                    if (dateFieldBinding == null) {
                        // Every binding read repeats this check. The thrown
                        // UninitializedPropertyAccessException is a RuntimeException, so the catch
                        // at the end absorbs it, and any views already changed keep their new
                        // state.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    dateFieldBinding.messageText.setVisibility(0);
                    DateFieldBinding dateFieldBinding2 = stpFragment.binding;
                    if (dateFieldBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding2.messageText.setText(stpFragment.getString(R.string.no_investment_types));
                    DateFieldBinding dateFieldBinding3 = stpFragment.binding;
                    if (dateFieldBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding3.contentLayout.setVisibility(0);
                    DateFieldBinding dateFieldBinding4 = stpFragment.binding;
                    if (dateFieldBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding4.investmentTypeLayout.setVisibility(8);
                } else {
                    // All three option views are set to GONE first, so only the branch matched
                    // below makes any of them visible. If the list holds neither "G" nor "D", for
                    // example ["X"], they all stay hidden while investmentTypeLayout is still
                    // shown below and investmentType keeps its old value.
                    DateFieldBinding dateFieldBinding6 = stpFragment.binding;
                    if (dateFieldBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding6.growthOption.setVisibility(8);
                    DateFieldBinding dateFieldBinding7 = stpFragment.binding;
                    if (dateFieldBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding7.dividendOption.setVisibility(8);
                    DateFieldBinding dateFieldBinding8 = stpFragment.binding;
                    if (dateFieldBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding8.dividendDetails.setVisibility(8);
                    // The both-types test must come before the single-type tests. Otherwise a list
                    // holding "G" and "D" would take the growth-only branch and hide the dividend
                    // views. When both types are allowed, growth is preselected.
                    if (AppUtils2.contains(allowedTypes, "G") && AppUtils2.contains(allowedTypes, "D")) {
                        DateFieldBinding dateFieldBinding9 = stpFragment.binding;
                        if (dateFieldBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding9.growthOption.setVisibility(0);
                        DateFieldBinding dateFieldBinding10 = stpFragment.binding;
                        if (dateFieldBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding10.dividendOption.setVisibility(0);
                        DateFieldBinding dateFieldBinding11 = stpFragment.binding;
                        if (dateFieldBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding11.dividendDetails.setVisibility(0);
                        // fetchInvestOnlineDetails runs only when investmentType already held "G"
                        // before the assignment below. For example, a previous "DP" becomes "G"
                        // without this handler fetching.
                        if (Intrinsics.areEqual(stpFragment.investmentType, "G")) {
                            stpFragment.fetchInvestOnlineDetails();
                        }
                        stpFragment.investmentType = "G";
                        DateFieldBinding dateFieldBinding12 = stpFragment.binding;
                        if (dateFieldBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding12.growthOption.setChecked(true);
                    } else if (AppUtils2.contains(allowedTypes, "G")) {
                        DateFieldBinding dateFieldBinding13 = stpFragment.binding;
                        if (dateFieldBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding13.growthOption.setVisibility(0);
                        DateFieldBinding dateFieldBinding14 = stpFragment.binding;
                        if (dateFieldBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding14.dividendOption.setVisibility(8);
                        DateFieldBinding dateFieldBinding15 = stpFragment.binding;
                        if (dateFieldBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding15.dividendDetails.setVisibility(8);
                        if (Intrinsics.areEqual(stpFragment.investmentType, "G")) {
                            stpFragment.fetchInvestOnlineDetails();
                        }
                        stpFragment.investmentType = "G";
                        DateFieldBinding dateFieldBinding16 = stpFragment.binding;
                        if (dateFieldBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding16.growthOption.setChecked(true);
                    } else if (AppUtils2.contains(allowedTypes, "D")) {
                        DateFieldBinding dateFieldBinding17 = stpFragment.binding;
                        if (dateFieldBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding17.growthOption.setVisibility(8);
                        DateFieldBinding dateFieldBinding18 = stpFragment.binding;
                        if (dateFieldBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding18.dividendOption.setVisibility(0);
                        DateFieldBinding dateFieldBinding19 = stpFragment.binding;
                        if (dateFieldBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding19.dividendDetails.setVisibility(0);
                        if (Intrinsics.areEqual(stpFragment.investmentType, "DP")) {
                            stpFragment.fetchInvestOnlineDetails();
                        }
                        stpFragment.investmentType = "DP";
                        DateFieldBinding dateFieldBinding20 = stpFragment.binding;
                        if (dateFieldBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dateFieldBinding20.dividendOption.setChecked(true);
                    }
                    // Runs after whichever branch matched, or when none did: hides the message and
                    // shows the picker, content and action layouts.
                    DateFieldBinding dateFieldBinding21 = stpFragment.binding;
                    if (dateFieldBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding21.messageText.setVisibility(8);
                    DateFieldBinding dateFieldBinding22 = stpFragment.binding;
                    if (dateFieldBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding22.investmentTypeLayout.setVisibility(0);
                    DateFieldBinding dateFieldBinding23 = stpFragment.binding;
                    if (dateFieldBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding23.contentLayout.setVisibility(0);
                    DateFieldBinding dateFieldBinding24 = stpFragment.binding;
                    if (dateFieldBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dateFieldBinding24.actionLayout.setVisibility(0);
                }
            } else {
                // Non-zero status: shows no_scheme_options, hides the picker and the action
                // layout, and keeps contentLayout visible.
                DateFieldBinding dateFieldBinding25 = this.fragment.binding;
                if (dateFieldBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFieldBinding25.messageText.setVisibility(0);
                DateFieldBinding dateFieldBinding26 = this.fragment.binding;
                if (dateFieldBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFieldBinding26.messageText.setText(this.fragment.getString(R.string.no_scheme_options));
                DateFieldBinding dateFieldBinding27 = this.fragment.binding;
                if (dateFieldBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFieldBinding27.investmentTypeLayout.setVisibility(8);
                DateFieldBinding dateFieldBinding28 = this.fragment.binding;
                if (dateFieldBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFieldBinding28.actionLayout.setVisibility(8);
                DateFieldBinding dateFieldBinding29 = this.fragment.binding;
                if (dateFieldBinding29 != null) {
                    dateFieldBinding29.contentLayout.setVisibility(0);
                    // This branch returns here. The final return is reached after the success
                    // branch or after a swallowed exception.
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}

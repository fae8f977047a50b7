/*
 * Handles results of network calls through one Kotlin Function1 callback whose behaviour is fixed
 * by an int type given at construction. Type 0 receives an Integer status code and, for 401, shows
 * a session-expired alert from an InvestorSearchFragment. Any other type receives a response body
 * string and refreshes a TransactionListFragment's item list, loading view, swipe refresh, empty
 * view, tab badge and scroll position. The fragment passed in must match the type, because each
 * branch casts it. Normal paths return Unit.
 */
package app.melrovia;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.ProgressBinding;
import app.fd.InvestmentTabsFragment;
import app.fd.TransactionListFragment;
import app.member.search.ShareBondAdapter;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListResponseHandler implements Function1 {
    public final BaseFragment fragment;
    /**
     * Selects the branch in invoke: 0 for the status-code path, any other value for the
     * response-body path.
     */
    public final int type;

    public ListResponseHandler(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // For type 0 the argument must be an Integer; a null or any other type throws
                // here.
                int intValue = (Integer) obj;
                int i = InvestorSearchFragment.DEFAULT_MODE;
                // 401: the session has expired
                if (intValue == 401) {
                    // The fragment is cast only inside the 401 check, so a type-0 handler built
                    // with the wrong fragment class fails only when a 401 arrives. The host
                    // activity must also be an AppApplication.
                    Fragment searchFragment = (InvestorSearchFragment) baseFragment;
                    ((AppApplication) (Object) searchFragment.requireActivity())
                            .showAlertDialog(searchFragment.requireActivity(), searchFragment.getString(2131954519), searchFragment.getString(2131954467), "sessionExpired");
                }
                // Any code other than 401 is ignored and only Unit is returned.
                return unit;
            default:
                String body = (String) obj;
                // A null body throws here, before any fragment state changes, so isLoading stays
                // as it was.
                Intrinsics.checkNotNullParameter(body, "it");
                TransactionListFragment transactionListFragment = (TransactionListFragment) baseFragment;
                // The loading flag is cleared before parsing, so it is reset on every outcome
                // below, including a parse failure or a rethrown error.
                transactionListFragment.isLoading = false;
                // The fragment's own items list is changed in place and later handed to the
                // adapter, so rows build up across calls.
                final ArrayList<JSONObject> arrayList = transactionListFragment.items;
                try {
                    // A malformed body throws JSONException here, before the loading view is
                    // hidden, so the catch block below hides it instead.
                    JSONObject jSONObject = new JSONObject(body);
                    ((ProgressBinding) transactionListFragment.getBinding()).loadingView.setVisibility(View.GONE);
                    ((ProgressBinding) transactionListFragment.getBinding()).loadingView.hide();
                    // Status 0 takes the success path. Any other value only shows the server's
                    // message and leaves items unchanged.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        // A missing result or data key gives a null array. Nothing is added, but
                        // page 1 still clears the list, so the screen ends up empty.
                        JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                        // Page 1 replaces the list and later pages append to it. For example,
                        // currentPage 2 returning three rows after ten existing ones leaves
                        // thirteen.
                        if (transactionListFragment.currentPage == 1) {
                            arrayList.clear();
                        }
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject optJSONObject2 = optJSONArray.optJSONObject(index);
                                // An element that is not a JSON object yields null and throws
                                // here. Rows added before it stay in items, and the catch below
                                // reports a generic error.
                                Intrinsics.checkNotNull(optJSONObject2);
                                arrayList.add(optJSONObject2);
                            }
                        }
                    } else {
                        Toast.makeText(transactionListFragment.requireContext(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    ((ProgressBinding) transactionListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                } catch (Exception unused2) {
                    ((ProgressBinding) transactionListFragment.getBinding()).loadingView.setVisibility(View.GONE);
                    ((ProgressBinding) transactionListFragment.getBinding()).loadingView.hide();
                    ((ProgressBinding) transactionListFragment.getBinding()).swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(transactionListFragment.requireContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
                    transactionListFragment.fadeInContent();
                    if (arrayList.isEmpty()) {
                        ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.GONE);
                        ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
                        InvestmentTabsFragment investmentTabsFragment = transactionListFragment.homeFragment;
                        Intrinsics.checkNotNull(investmentTabsFragment);
                        investmentTabsFragment.hideBadgeForTab(1);
                    } else {
                        ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                        ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.GONE);
                        InvestmentTabsFragment investmentTabsFragment2 = transactionListFragment.homeFragment;
                        Intrinsics.checkNotNull(investmentTabsFragment2);
                        investmentTabsFragment2.showBadgeForTab(1);
                        AppApplication appApplication = transactionListFragment.app;
                        Intrinsics.checkNotNull(appApplication);
                        // -1 means no saved position. A saved position is applied once and then
                        // reset to -1, so only the first refresh after it was saved jumps to it.
                        if (appApplication.lastScrollPosition != -1) {
                            AppApplication appApplication2 = transactionListFragment.app;
                            Intrinsics.checkNotNull(appApplication2);
                            int i2 = appApplication2.lastScrollPosition;
                            ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.scrollToPosition(i2);
                            AppApplication appApplication3 = transactionListFragment.app;
                            Intrinsics.checkNotNull(appApplication3);
                            appApplication3.lastScrollPosition = -1;
                        }
                    }
                    ShareBondAdapter shareBondAdapter = transactionListFragment.adapter;
                    if (shareBondAdapter != null) {
                        shareBondAdapter.setShareBonds(arrayList);
                        return unit;
                    }
                    // The adapter is a late-initialised property. If it was never set, this throws
                    // UninitializedPropertyAccessException instead of returning.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                } catch (Throwable th) {
                    transactionListFragment.fadeInContent();
                    if (arrayList.isEmpty()) {
                        ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.GONE);
                        ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
                        InvestmentTabsFragment investmentTabsFragment3 = transactionListFragment.homeFragment;
                        Intrinsics.checkNotNull(investmentTabsFragment3);
                        investmentTabsFragment3.hideBadgeForTab(1);
                    } else {
                        ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                        ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.GONE);
                        InvestmentTabsFragment investmentTabsFragment4 = transactionListFragment.homeFragment;
                        Intrinsics.checkNotNull(investmentTabsFragment4);
                        investmentTabsFragment4.showBadgeForTab(1);
                        AppApplication appApplication4 = transactionListFragment.app;
                        Intrinsics.checkNotNull(appApplication4);
                        if (appApplication4.lastScrollPosition != -1) {
                            AppApplication appApplication5 = transactionListFragment.app;
                            Intrinsics.checkNotNull(appApplication5);
                            int i3 = appApplication5.lastScrollPosition;
                            ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.scrollToPosition(i3);
                            AppApplication appApplication6 = transactionListFragment.app;
                            Intrinsics.checkNotNull(appApplication6);
                            appApplication6.lastScrollPosition = -1;
                        }
                    }
                    ShareBondAdapter shareBondAdapter3 = transactionListFragment.adapter;
                    if (shareBondAdapter3 != null) {
                        shareBondAdapter3.setShareBonds(arrayList);
                        // The rethrow comes only after the adapter update, so the list still shows
                        // any rows added before the error.
                        throw th;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // This is the normal path after either status branch, using the same view update
                // as the catch blocks.
                transactionListFragment.fadeInContent();
                // With no items, the empty view replaces the list and the badge on tab 1 is
                // hidden. Otherwise the list is shown, the badge is shown and any saved scroll
                // position is restored.
                if (arrayList.isEmpty()) {
                    ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.GONE);
                    ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.VISIBLE);
                    InvestmentTabsFragment investmentTabsFragment5 = transactionListFragment.homeFragment;
                    Intrinsics.checkNotNull(investmentTabsFragment5);
                    investmentTabsFragment5.hideBadgeForTab(1);
                } else {
                    ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    ((ProgressBinding) transactionListFragment.getBinding()).emptyView.setVisibility(View.GONE);
                    InvestmentTabsFragment investmentTabsFragment6 = transactionListFragment.homeFragment;
                    Intrinsics.checkNotNull(investmentTabsFragment6);
                    investmentTabsFragment6.showBadgeForTab(1);
                    AppApplication appApplication7 = transactionListFragment.app;
                    Intrinsics.checkNotNull(appApplication7);
                    if (appApplication7.lastScrollPosition != -1) {
                        AppApplication appApplication8 = transactionListFragment.app;
                        Intrinsics.checkNotNull(appApplication8);
                        int i4 = appApplication8.lastScrollPosition;
                        ((ProgressBinding) transactionListFragment.getBinding()).recyclerView.scrollToPosition(i4);
                        AppApplication appApplication9 = transactionListFragment.app;
                        Intrinsics.checkNotNull(appApplication9);
                        appApplication9.lastScrollPosition = -1;
                    }
                }
                // The adapter is handed the fragment's items list itself, after every outcome.
                ShareBondAdapter shareBondAdapter2 = transactionListFragment.adapter;
                if (shareBondAdapter2 != null) {
                    shareBondAdapter2.setShareBonds(arrayList);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}

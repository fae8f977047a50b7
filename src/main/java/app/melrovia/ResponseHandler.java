/*
 * Success callback that uses kind to pick one of three fragments. For the scheme list, it rebuilds
 * every per-category list from a string response and then rebuilds the tabs. For the transaction
 * list, it parses one page into the fragment's shared transaction list, then updates the loader,
 * empty state, tab badge and any saved scroll position before handing the list to the adapter. For
 * orders, it takes an already parsed JSONObject, refreshes on success and toasts the result. Each
 * branch reads status 0 as success.
 */
package app.melrovia;

import android.view.View;
import android.widget.Toast;

import app.databinding.MelroViaBinding;
import app.databinding.FdBinding;
import app.fd.InvestmentTabsFragment;
import app.fd.TransactionListFragment2;
import app.member.search.FdAdapter;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.AppUtils2;

import kotlin.text.StringsKt;

import app.network3.OrderFragment;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.melrovia.EnhancedWrapContentViewPager;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response callbacks of three fragments in one class; {@code kind} picks the one to run.
 */
public final class ResponseHandler implements Function1<Object, Object> {

    /**
     * Picks the branch in invoke: 0 is the scheme list, 1 the transaction list, and any other
     * value the order result. Each branch casts fragment to its own fragment type, so a mismatched pair
     * fails with ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public ResponseHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // Scheme list: keep every scheme and sort it into its category list.
                String response = (String) p;
                Intrinsics.checkNotNullParameter(response, "it");
                // Five new lists replace the fragment's previous ones before parsing, so a failed
                // response leaves empty or partly filled lists rather than old ones.
                ArrayList allSchemes = new ArrayList();
                SchemeListFragment f = (SchemeListFragment) this.fragment;
                f.allList = allSchemes;
                f.equityList = new ArrayList();
                f.debtList = new ArrayList();
                f.hybridList = new ArrayList();
                f.otherList = new ArrayList();
                ArrayList tabTitles = new ArrayList();

                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        Intrinsics.checkNotNull(result);

                        JSONArray listScheme = result.optJSONArray("data");
                        Intrinsics.checkNotNull(listScheme);
                        int length = listScheme.length();

                        for (int i = 0; i < length; ++i) {
                            // getJSONObject throws when an element is not an object, which ends
                            // the loop through the catch below.
                            JSONObject schemeObject = listScheme.getJSONObject(i);

                            String schemeGroupName = schemeObject.optString("schemeGroupName");
                            String title = schemeGroupName;
                            tabTitles.add(title);

                            String category = schemeObject.optString("category");
                            // Every scheme goes into allList whatever its category, so allList's
                            // size equals the number of parsed schemes.
                            f.allList.add(schemeObject);

                            Intrinsics.checkNotNull(category);
                            // The category test ignores case and runs in the order Hybrid, Debt,
                            // Equity. For example, a category Equity Hybrid lands only in
                            // hybridList, Debt Equity lands only in debtList, and anything else
                            // goes to otherList.
                            if (StringsKt.contains(category, "Hybrid", true)) {
                                f.hybridList.add(schemeObject);
                            } else if (StringsKt.contains(category, "Debt", true)) {
                                f.debtList.add(schemeObject);
                            } else if (StringsKt.contains(category, "Equity", true)) {
                                f.equityList.add(schemeObject);
                            } else {
                                f.otherList.add(schemeObject);
                            }
                        }
                    } else {
                        // A non-zero status shows the server message in a retry snackbar anchored
                        // on the list item root and leaves all lists empty.
                        View root = ((MelroViaBinding) f.getBinding()).amcListItem.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String message = json.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showRetrySnackbar(root, message, f.requireActivity());
                    }
                } catch (Exception e) {
                    // A malformed response keeps whatever was parsed before the error.
                } finally {
                    // The finally block dismisses progress and rebuilds the tabs after a parse
                    // failure as well, so the screen leaves its loading state either way.
                    ProgressHelper.dismiss();
                    f.setupTabs();
                    // An empty allList shows the no-data snackbar on the pager, whether it comes
                    // from a failed status, an empty data array or a parse error. After a non-zero
                    // status, this follows the retry snackbar.
                    if (f.allList.size() <= 0) {
                        EnhancedWrapContentViewPager pager = ((MelroViaBinding) f.getBinding()).viewPager;
                        Intrinsics.checkNotNullExpressionValue(pager, "pager");
                        String noDataString = f.getString(R.string.no_data_found);
                        Intrinsics.checkNotNullExpressionValue(noDataString, "getString(...)");
                        AppUtils.showInfoSnackbar(pager, noDataString, f.requireActivity());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Transaction list page: collect the rows, then refresh the list state.
                String response = (String) p;
                Intrinsics.checkNotNullParameter(response, "it");
                TransactionListFragment2 f = (TransactionListFragment2) this.fragment;
                // The loading flag is cleared before parsing, so it is reset whatever the parse
                // result.
                f.isLoading = false;
                // parsedList refers to the fragment's own transactions list, so rows build up
                // across pages and the adapter is given that same list.
                ArrayList parsedList = f.transactions;

                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    if (jsonResponse.optInt("status") == 0) {
                        JSONObject jsonObject = jsonResponse.optJSONObject("result");
                        if (jsonObject != null) {
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            int j;
                            // Page 1 clears earlier rows, so a refresh replaces the list while
                            // later pages append to it. For example, page 2 with 10 rows after
                            // page 1's 20 rows leaves 30.
                            if (f.page == 1) {
                                parsedList.clear();
                            }

                            if (jsonArray != null) {
                                j = jsonArray.length();
                                for (int i = 0; i < j; ++i) {
                                    // optJSONObject gives null for a non-object element; the null
                                    // check turns that into an exception caught below, which keeps
                                    // the rows added so far.
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                                    Intrinsics.checkNotNull(jsonObject1);
                                    parsedList.add(jsonObject1);
                                }
                            }
                        }
                    } else {
                        // A non-zero status leaves the existing rows untouched and only toasts the
                        // server message.
                        AppUtils2.showToastIfAttached(f, jsonResponse.optString("message"));
                    }
                    ((FdBinding) f.getBinding()).listLayout.loader.setVisibility(8);
                    ((FdBinding) f.getBinding()).listLayout.loader.hide();
                    ((FdBinding) f.getBinding()).listLayout.swipeRefresh.setRefreshing(false);
                } catch (Exception e) {
                    // A malformed response keeps whatever was parsed before the error.
                    ((FdBinding) f.getBinding()).listLayout.loader.setVisibility(8);
                    ((FdBinding) f.getBinding()).listLayout.loader.hide();
                    ((FdBinding) f.getBinding()).listLayout.swipeRefresh.setRefreshing(false);
                    // Errors stop the loader and the pull-to-refresh spinner the same way success
                    // does, then toast the generic message.
                    AppUtils2.showToastIfAttached(f, f.getString(R.string.something_wrong));
                } finally {
                    // fadeInList runs on every outcome, before the visibility switch.
                    f.fadeInList();
                    // Emptiness is judged on the whole accumulated list, so a later page with no
                    // rows still shows the list if earlier pages had some.
                    if (!parsedList.isEmpty()) {
                        ((FdBinding) f.getBinding()).listLayout.recyclerView.setVisibility(0);
                        ((FdBinding) f.getBinding()).listLayout.emptyView.setVisibility(8);

                        InvestmentTabsFragment homeFragment = f.homeFragment;
                        Intrinsics.checkNotNull(homeFragment);
                        // A non-empty list shows the badge on tab 2, and an empty one hides it.
                        homeFragment.showBadgeForTab(2);

                        AppApplication app = f.app;
                        Intrinsics.checkNotNull(app);
                        // A pendingPosition of -1 means no scroll is pending. Any other value is
                        // scrolled to once and then reset to -1, so later responses do not jump
                        // back to it.
                        if (app.pendingPosition != -1) {
                            AppApplication appInstance = f.app;
                            Intrinsics.checkNotNull(appInstance);
                            int savedPosition = appInstance.pendingPosition;
                            ((FdBinding) f.getBinding()).listLayout.recyclerView.scrollToPosition(savedPosition);
                            AppApplication timelineScroll = f.app;
                            Intrinsics.checkNotNull(timelineScroll);
                            timelineScroll.pendingPosition = -1;
                        }
                    } else {
                        ((FdBinding) f.getBinding()).listLayout.recyclerView.setVisibility(8);
                        ((FdBinding) f.getBinding()).listLayout.emptyView.setVisibility(0);

                        InvestmentTabsFragment homeFragment = f.homeFragment;
                        Intrinsics.checkNotNull(homeFragment);
                        homeFragment.hideBadgeForTab(2);
                    }

                    FdAdapter adapter = f.transactionAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    // The adapter is given the list in every case, empty or not.
                    adapter.setItems(parsedList);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Order request result: refresh and confirm on success, else show the server message.
                JSONObject jsonResponse = (JSONObject) p;
                OrderFragment f = (OrderFragment) this.fragment;

                try {
                    // Status 0 refreshes the fragment before the success toast; any other status
                    // toasts the message field, which is an empty string when absent.
                    if (jsonResponse.optInt("status") == 0) {
                        f.refresh();
                        Toast.makeText(f.requireContext(),
                                f.getString(R.string.transaction_delete_success_msg), Toast.LENGTH_LONG)
                                .show();
                    } else {
                        Toast.makeText(f.requireContext(), jsonResponse.optString("message"), Toast.LENGTH_LONG)
                                .show();
                    }
                } catch (Exception e) {
                }
                // Exceptions from refresh or the toasts are caught and dropped, and this branch
                // returns null rather than Unit.
                return null;
            }
        }
    }
}

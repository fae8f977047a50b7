/*
 * Fills the holdings screen from a summary response. onVisibilityChanged toggles the shimmer
 * placeholder while a load runs. onSubmit stops it, resets the fragment's items list and, on a
 * status-0 body, writes the name, current value, gain, purchase value and CAGR texts and copies
 * the nested holdings rows into items. It then picks one of two end states from whether items is
 * empty: the empty view with the sort row hidden and showError(2) on the filter sheet, or the list
 * given to the adapter with the sort row shown and showContent(2). Each binding read goes through
 * a null check that throws if the binding was never set.
 */
package app.portfolio;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.R;
import app.clientlist.PortfolioAdapter;
import app.databinding.FragmentHoldingsBinding;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import app.util2.UserSession;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SummaryCallback implements ResultCallback {
    public final HoldingsFragment host;

    public SummaryCallback(HoldingsFragment host) {
        this.host = host;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        FragmentHoldingsBinding binding = this.host.binding;
        if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached; the same pair guards every binding read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerViewContainer = binding.shimmerViewContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
        // The same flag picks both visibility and start or stop, so a hidden shimmer does not keep
        // animating.
        shimmerViewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            FragmentHoldingsBinding bindingStart = this.host.binding;
            if (bindingStart == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingStart.shimmerViewContainer.startShimmer();
        } else {
            FragmentHoldingsBinding bindingStop = this.host.binding;
            if (bindingStop == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingStop.shimmerViewContainer.stopShimmer();
            // The loader the screen started as it asked (shimmerLayout) ends with the answer too.
            bindingStop.shimmerLayout.stopShimmer();
            bindingStop.shimmerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubmit(String str) {
        // A null body returns at once, leaving the shimmer running and every view as it was.
        if (str == null) {
            return;
        }
        HoldingsFragment fragment = this.host;
        FragmentHoldingsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loading state is cleared and the data container shown before parsing, so even a
        // failed parse ends in one of the two end states below.
        binding.shimmerViewContainer.stopShimmer();
        FragmentHoldingsBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.shimmerViewContainer.setVisibility(View.GONE);
        FragmentHoldingsBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.dataContainer.setVisibility(View.VISIBLE);
        FragmentHoldingsBinding binding4 = fragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.emptyView.setVisibility(View.GONE);
        // A new list on each call, so rows from an earlier response never mix with these; it stays
        // empty when status is not 0 or parsing fails before the row loop.
        fragment.items = new ArrayList<>();
        JSONArray jSONArray = null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt gives 0 for a missing status too, so such a body is treated as success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                // checkNotNull throws a NullPointerException when "result" is absent; the
                // Exception catch takes it and the empty state follows.
                Intrinsics.checkNotNull(jSONObjectOptJSONObject);
                jSONArray = jSONObjectOptJSONObject.getJSONArray("data");
                JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject.optJSONObject("summary");
                UserSession userSession = fragment.user;
                Intrinsics.checkNotNull(userSession);
                // For a broker login whose user type is "broker", levelNo and name come from
                // AppUtils.getClientObject2; other users use the session's level and client name.
                // In both branches levelNo "98" shows the generic investor string instead of a
                // name.
                if (userSession.isBrokerLogin() && Intrinsics.areEqual(fragment.user.getUserType(), "broker")) {
                    if (Intrinsics.areEqual(AppUtils.getClientObject2(fragment.user).optString("levelNo"), "98")) {
                        FragmentHoldingsBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.nameText.setText(fragment.getString(R.string.investor));
                    } else {
                        FragmentHoldingsBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.nameText.setText(AppUtils.getClientObject2(fragment.user).optString("name"));
                    }
                } else if (Intrinsics.areEqual(fragment.user.getLevel(), "98")) {
                    FragmentHoldingsBinding bindingLevel = fragment.binding;
                    if (bindingLevel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bindingLevel.nameText.setText(fragment.getString(R.string.investor));
                } else {
                    FragmentHoldingsBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.nameText.setText(fragment.user.getClientName());
                }
                // Amounts use the en-IN currency format with no fraction digits, so 1500.6 rounds
                // half-even and prints as 1,501 with the locale's currency sign.
                NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyInstance.setMinimumFractionDigits(0);
                currencyInstance.setMaximumFractionDigits(0);
                // The name text is already set when a missing summary throws here, so the name can
                // change while the figures keep their previous text.
                Intrinsics.checkNotNull(jSONObjectOptJSONObject2);
                String strFormat = currencyInstance.format(jSONObjectOptJSONObject2.optDouble("currentValue"));
                FragmentHoldingsBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.currentValueText.setText(strFormat);
                double dOptDouble = jSONObjectOptJSONObject2.optDouble("gain");
                String strFormat2 = currencyInstance.format(dOptDouble);
                // Zero counts as a gain and shows green; a missing gain gives NaN, which fails
                // this test and shows red.
                if (dOptDouble >= 0.0d) {
                    FragmentHoldingsBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding9.gainText;
                    ClientActivity clientActivity = fragment.getClientActivity();
                    Intrinsics.checkNotNull(clientActivity);
                    textView.setTextColor(ContextCompat.getColor(clientActivity, R.color.green_dark));
                } else {
                    FragmentHoldingsBinding binding10 = fragment.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = binding10.gainText;
                    ClientActivity clientActivity2 = fragment.getClientActivity();
                    Intrinsics.checkNotNull(clientActivity2);
                    textView2.setTextColor(ContextCompat.getColor(clientActivity2, R.color.red));
                }
                FragmentHoldingsBinding binding11 = fragment.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.gainText.setText(strFormat2);
                String strFormat3 = currencyInstance.format(jSONObjectOptJSONObject2.optDouble("purchaseValue"));
                FragmentHoldingsBinding binding12 = fragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.purchaseValueText.setText(strFormat3);
                Object[] objArr = new Object[1];
                objArr[0] = Double.valueOf(jSONObjectOptJSONObject2.optDouble("CAGR"));
                // Two decimals in the default locale with % appended, so 7.5 becomes "7.50%".
                String str2 = String.format("%.2f", Arrays.copyOf(objArr, 1));
                String str3 = str2 + '%';
                FragmentHoldingsBinding binding13 = fragment.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding13.cagrText.setText(str3);
                // Rows come from the data array inside the first element of result.data; an empty
                // outer array throws here and leads to the empty state.
                JSONArray jSONArray2 = jSONArray.getJSONObject(0).getJSONArray("data");
                int length = jSONArray2.length();
                for (int i = 0; i < length; i++) {
                    // optJSONObject returns null for an entry that is not an object, and that null
                    // is still added.
                    JSONObject jSONObjectOptJSONObject3 = jSONArray2.optJSONObject(i);
                    ArrayList arrayList = fragment.items;
                    Intrinsics.checkNotNull(arrayList);
                    arrayList.add(jSONObjectOptJSONObject3);
                }
            }
        } catch (Exception unused) {
            // Parse failures still fall through to the list state below.
        } catch (Throwable th) {
            // Errors that are not Exceptions get the same end state as normal completion before
            // being rethrown.
            ArrayList arrayList3 = fragment.items;
            Intrinsics.checkNotNull(arrayList3);
            if (!arrayList3.isEmpty()) {
                FragmentHoldingsBinding binding19 = fragment.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding19.emptyView.setVisibility(View.GONE);
                PortfolioAdapter portfolioAdapter3 = fragment.adapter;
                Intrinsics.checkNotNull(portfolioAdapter3);
                portfolioAdapter3.setData(0, fragment.items);
                FragmentHoldingsBinding binding20 = fragment.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rlSort3 = binding20.rlSort;
                Intrinsics.checkNotNullExpressionValue(rlSort3, "rlSort");
                rlSort3.setVisibility(View.VISIBLE);
                FilterSheet filterSheet6 = fragment.sheet;
                if (filterSheet6 != null) {
                    filterSheet6.showContent(2);
                }
            } else {
                FragmentHoldingsBinding binding21 = fragment.binding;
                if (binding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rlSort4 = binding21.rlSort;
                Intrinsics.checkNotNullExpressionValue(rlSort4, "rlSort");
                rlSort4.setVisibility(View.GONE);
                FragmentHoldingsBinding binding22 = fragment.binding;
                if (binding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding22.emptyView.setVisibility(View.VISIBLE);
                FragmentHoldingsBinding binding23 = fragment.binding;
                if (binding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding23.dataContainer.setVisibility(View.GONE);
                PortfolioAdapter portfolioAdapter4 = fragment.adapter;
                Intrinsics.checkNotNull(portfolioAdapter4);
                portfolioAdapter4.setData(0, fragment.items);
                FilterSheet filterSheet7 = fragment.sheet;
                if (filterSheet7 != null) {
                    filterSheet7.showError(2);
                }
            }
            throw th;
        }
        // After the try, only the size of items decides the end state; a non-zero status therefore
        // always reaches the empty branch.
        ArrayList arrayList4 = fragment.items;
        Intrinsics.checkNotNull(arrayList4);
        if (arrayList4.isEmpty()) {
            FragmentHoldingsBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View rlSort5 = binding24.rlSort;
            Intrinsics.checkNotNullExpressionValue(rlSort5, "rlSort");
            rlSort5.setVisibility(View.GONE);
            FragmentHoldingsBinding binding25 = fragment.binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding25.emptyView.setVisibility(View.VISIBLE);
            FragmentHoldingsBinding binding26 = fragment.binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding26.dataContainer.setVisibility(View.GONE);
            PortfolioAdapter portfolioAdapter5 = fragment.adapter;
            Intrinsics.checkNotNull(portfolioAdapter5);
            // The adapter is given items in both states, including when it is empty.
            portfolioAdapter5.setData(0, fragment.items);
            FilterSheet filterSheet2 = fragment.sheet;
            // Without a filter sheet, the method stops once the list views are set.
            if (filterSheet2 == null) {
                return;
            }
            filterSheet2.showError(2);
            return;
        }
        // Non-empty: the empty view is hidden, items goes to the adapter, the sort row is shown
        // and the sheet, if any, gets showContent(2).
        FragmentHoldingsBinding binding27 = fragment.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding27.emptyView.setVisibility(View.GONE);
        PortfolioAdapter portfolioAdapter6 = fragment.adapter;
        Intrinsics.checkNotNull(portfolioAdapter6);
        portfolioAdapter6.setData(0, fragment.items);
        FragmentHoldingsBinding binding28 = fragment.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rlSort6 = binding28.rlSort;
        Intrinsics.checkNotNullExpressionValue(rlSort6, "rlSort");
        rlSort6.setVisibility(View.VISIBLE);
        FilterSheet filterSheet4 = fragment.sheet;
        if (filterSheet4 == null) {
            return;
        }
        filterSheet4.showContent(2);
    }
}

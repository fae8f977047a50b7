/*
 * Validates the share/bond form when submit is clicked, then builds a JSON body and posts it. All
 * four field checks run, even after an earlier one fails, so every bad field shows its error at
 * the same time. The request goes out only when all four pass. Routing depends on broker and
 * session state; create versus edit is decided by isCreate.
 */
package app.fd;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.broker.amount.ViewHelper;
import app.databinding.FormBinding9;
import app.kyc2.KycDeleteAction;
import app.network2.ApiClient;
import app.onboarding.TextFieldUtils2;
import app.onboarding4.JsonFieldUtil;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TransactionSubmitListener implements View.OnClickListener {
    public final ShareBondFragment fragment;

    public TransactionSubmitListener(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        try {
            ShareBondFragment fragment = this.fragment;
            // An empty investor field is "Required*"; a non-empty one still fails unless
            // investorFixed shows it was picked from the list, and ResetInvestorFlagWatcher clears
            // that flag on every edit.
            boolean hasError = TextFieldUtils2.getTextLength(((FormBinding9) fragment.getBinding()).stateInput) == 0;
            // Starts out invalid and becomes hasError only when the unit field is filled, so an
            // empty unit blocks submission even if every other check passed.
            boolean invalid = true;
            if (hasError) {
                TextInputLayout tilSelectInvestor = ((FormBinding9) fragment.getBinding()).layoutThree;
                Intrinsics.checkNotNullExpressionValue(tilSelectInvestor, "tilSelectInvestor");
                AppUtils2.showError(tilSelectInvestor, "Required*");
                hasError = true;
            } else if (!fragment.investorFixed) {
                TextInputLayout tilSelectInvestor = ((FormBinding9) fragment.getBinding()).layoutThree;
                Intrinsics.checkNotNullExpressionValue(tilSelectInvestor, "tilSelectInvestor");
                AppUtils2.showError(tilSelectInvestor, "*Please select a valid investor");
                hasError = true;
            }
            // Same two-step rule for the scrip field: empty is required, and typed but not picked
            // (schemeFixed false) is rejected.
            if (TextFieldUtils2.getTextLength(((FormBinding9) fragment.getBinding()).countryInput) == 0) {
                TextInputLayout tilScrip = ((FormBinding9) fragment.getBinding()).layoutTwo;
                Intrinsics.checkNotNullExpressionValue(tilScrip, "tilScrip");
                AppUtils2.showError(tilScrip, "Required*");
                hasError = true;
            } else if (!fragment.schemeFixed) {
                TextInputLayout tilScrip = ((FormBinding9) fragment.getBinding()).layoutTwo;
                Intrinsics.checkNotNullExpressionValue(tilScrip, "tilScrip");
                AppUtils2.showError(tilScrip, "*Please select a valid scrip");
                hasError = true;
            }
            // Price only needs to be non-empty; ClearPriceErrorWatcher removes this error on the
            // next keystroke.
            if (ViewHelper.getTextLength(((FormBinding9) fragment.getBinding()).nameInput) == 0) {
                TextInputLayout tilPrice = ((FormBinding9) fragment.getBinding()).layoutOne;
                Intrinsics.checkNotNullExpressionValue(tilPrice, "tilPrice");
                AppUtils2.showError(tilPrice, "Required*");
                hasError = true;
            }
            if (ViewHelper.getTextLength(((FormBinding9) fragment.getBinding()).emailInput) == 0) {
                TextInputLayout tilUnit = ((FormBinding9) fragment.getBinding()).layoutFour;
                Intrinsics.checkNotNullExpressionValue(tilUnit, "tilUnit");
                AppUtils2.showError(tilUnit, "Required*");
            } else {
                // For example, with all fields filled but the scrip typed by hand, hasError is
                // true here, so invalid stays true and nothing is sent.
                invalid = hasError;
            }
            if (!invalid) {
                // The asset type follows radioFour alone: checked means SHARE, anything else means
                // BOND.
                String assetType = ((FormBinding9) fragment.getBinding()).radioFour.isChecked() ? "SHARE" : "BOND";
                JSONObject params = new JSONObject();
                params.put("applicantUid", fragment.applicantUid);
                params.put("assetType", assetType);
                params.put("isBuyBack", ((FormBinding9) fragment.getBinding()).checkBox.isChecked());
                params.put("nav", String.valueOf(((FormBinding9) fragment.getBinding()).nameInput.getText()));
                String dateStr = ((FormBinding9) fragment.getBinding()).countryInput.getText().toString();
                // Both formats use the default locale, so the month abbreviation typed into the
                // field must match that locale or parse throws ParseException.
                DateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date inputDate = inputFormat.parse(dateStr);
                String navDate = null;
                if (inputDate != null) {
                    navDate = outputFormat.format(inputDate);
                }
                // Throws if parse returned null, which stops the submit before any request is
                // built.
                Intrinsics.checkNotNull(navDate);
                params.put("navDate", navDate);
                params.put("schid", fragment.schemeId);
                JsonFieldUtil.putText(((FormBinding9) fragment.getBinding()).emailInput, params, "units");
                String url = "";
                // Broker screens use the broker endpoint. A lead flag "1" without a broker screen
                // sends nothing. Any other flag uses the investor endpoint and adds
                // investorUid and selectedUser.
                if (fragment.brokerActivity != null) {
                    // A non-null brokerActivity means the broker screen, which uses the broker
                    // transaction path and adds no investor ids.
                    url = "https://" + fragment.getSession().getDomain() + "" + fragment.getSession().getBasePath() + ApiUrls.BROKER_TXN;
                } else if (!Intrinsics.areEqual(SessionUtils.getRestrictionFlag(fragment.getSession()), "1")) {
                    // The investor path also needs investorUid and selectedUser from the session.
                    url = "https://" + fragment.getSession().getDomain() + "" + fragment.getSession().getBasePath() + ApiUrls.INVESTOR_TXN;
                    params.put("investorUid", SessionUtils.getInvestorUid(fragment.getSession()));
                    params.put("selectedUser", SessionUtils.getSelectedUser(fragment.getSession()));
                } else {
                    // Exits silently with no message or request when the restriction flag is "1"
                    // outside a broker screen.
                    return;
                }
                String webServiceUrl = AppUtils.buildServiceUrl(url, fragment.getSession());
                Boolean isCreate = fragment.isCreate;
                // isCreate must be set before the click, or this throws.
                Intrinsics.checkNotNull(isCreate);
                if (isCreate.booleanValue()) {
                    // org.json removes a key when it is put with a null value, so a new
                    // transaction omits txnid. The type code comes from two radios: radioFour and
                    // radioTwo both checked gives ESP, radioFour only gives ESS, radioTwo only
                    // gives EBP, and neither gives EBS.
                    params.put("txnid", null);
                    params.put("txnType", ((FormBinding9) fragment.getBinding()).radioFour.isChecked() ? ((FormBinding9) fragment.getBinding()).radioTwo.isChecked() ? "ESP" : "ESS" : ((FormBinding9) fragment.getBinding()).radioTwo.isChecked() ? "EBP" : "EBS");
                } else {
                    JSONObject shareBond = fragment.shareBond;
                    Intrinsics.checkNotNull(shareBond);
                    // When editing, the id and type are copied from the loaded shareBond, so the
                    // radios cannot change an existing transaction's type.
                    params.put("txnid", shareBond.optString("txnid"));
                    JSONObject existingShareBond = fragment.shareBond;
                    Intrinsics.checkNotNull(existingShareBond);
                    params.put("txnType", existingShareBond.optString("txnType"));
                }
                // Posts the body with four callbacks built around the same fragment.
                new ApiClient(fragment.requireContext(), fragment.getSession()).postJson(webServiceUrl, params, new KycDeleteAction(1, fragment), new StatusResponseHandler(fragment), new VolleyErrorHandler(fragment), new NetworkErrorHandler(fragment));
            }
        } catch (Throwable t) {
            // Every failure, including checked parse and JSON exceptions, leaves onClick without
            // being wrapped or logged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so the original throwable is thrown
        // as-is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

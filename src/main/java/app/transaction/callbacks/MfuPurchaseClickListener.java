/*
 * Builds and posts an MFU purchase order from the transaction screen's current form state. When
 * the folio button shows a different label, it instead opens the MFU cart in a web view. The
 * purchase path reads binding views and activity fields, such as subType, arnIndex, folioIndex and
 * the SIP dates, into a top-level JSON object with a nested item object. It then posts that object
 * with ApiClient and four callbacks bound to the same activity. Any exception, including the
 * checked JSONException, is rethrown unchanged through sneakyThrow.
 */
package app.transaction.callbacks;

import app.broker.amount.FragmentTextUtils;
import app.databinding.AbstractPairBinding;
import app.network2.ApiClient;
import app.onboarding4.JsonFieldUtil;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.content.Intent;
import android.view.View;

import lorvabex.activity.MfuCartWebView;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.invalidation.UrlBuilder;
import app.progress.ProgressHelper;

// Perform purchase
public final class MfuPurchaseClickListener implements View.OnClickListener {

    // Variable
    public final MfuTransactionActivity activity;

    // Constructor
    public MfuPurchaseClickListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    // Submits the purchase request, or opens the MFU cart, depending on the button label
    @Override
    public final void onClick(View view) {
        // Wraps the whole body so that checked exceptions from JSONObject.put can leave onClick,
        // whose signature declares none, through sneakyThrow.
        try {
            AbstractPairBinding binding = activity.binding;
            if (binding != null) {
                String buttonLabel = binding.primaryAction.btnFolioToggle.getText().toString();
                String expectedLabel = activity.getString(R.string.lp_iv_purchase_folio_based_title);
                // The comparison ignores case. Any label other than the folio-based purchase title
                // takes the cart branch at the end.
                if (StringsKt.equals(buttonLabel, expectedLabel, true)) {
                    // When validation fails, nothing is sent and no progress indicator is shown.
                    if (activity.validateInput()) {
                        // Shown before the request body is built and posted; nothing in this
                        // method hides it again.
                        ProgressHelper.show(activity);

                        JSONObject jsonObject = new JSONObject();

                        // Check dividend frequency
                        AbstractPairBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            View divFreqLayout = binding2.primaryAction.llDividendFreq;
                            Intrinsics.checkNotNullExpressionValue(divFreqLayout, "llDividendFreq");
                            // divFrequency is sent only when the dividend frequency row is visible
                            // and a frequency has been chosen (index not -1); otherwise the key is
                            // absent.
                            if (divFreqLayout.getVisibility() == View.VISIBLE) {
                                if (activity.dividendFrequencyIndex != -1) {
                                    // Set the frequency
                                    if (StringsKt.equals(activity.subType, "NRP", true)) {
                                        // For subType NRP, compared ignoring case, the chosen
                                        // index itself is sent as text, so index 2 becomes "2".
                                        jsonObject.put("divFrequency", String.valueOf(activity.dividendFrequencyIndex));
                                    } else {
                                        AbstractPairBinding binding2a = activity.binding;
                                        if (binding2a != null) {
                                            // Other subtypes send the shown label lower-cased with
                                            // Locale.ROOT, so "Monthly" becomes "monthly".
                                            String freq = binding2a.primaryAction.tvDividendFreq.getText().toString()
                                                    .toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(freq, "toLowerCase(...)");
                                            jsonObject.put("divFrequency", freq);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        jsonObject.put("schemeType", activity.investmentType);

                        AbstractPairBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            // Sends the field's raw text untrimmed, unlike the SIP
                            // installmentAmount further down, which is trimmed.
                            jsonObject.put("amount", String.valueOf(binding3.primaryAction.etAmount.getText()));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        jsonObject.put("type", "purchase");
                        jsonObject.put("subType", activity.subType);
                        jsonObject.put("can", activity.canNumber);
                        jsonObject.put("mfuid", activity.mfuid);

                        // Check ARN
                        if (FragmentTextUtils.matchesUserField("broker", activity.session)) {
                            // A single ARN is used directly, whatever arnIndex holds.
                            if (activity.arnList.size() == 1) {
                                Object arnListObj = activity.arnList.get(0);
                                Intrinsics.checkNotNullExpressionValue(arnListObj, "get(...)");
                                jsonObject.put("arnid", ((JSONObject) arnListObj).optString("arnid"));
                            } else {
                                int fSpinnerPos = activity.arnIndex;
                                // With several ARNs the spinner position is offset by one, so
                                // position 2 reads arnList entry 1. Positions 0 and -1 send an
                                // empty arnid.
                                if (fSpinnerPos != -1 && fSpinnerPos != 0) {
                                    Object arnListObj = activity.arnList.get(fSpinnerPos - 1);
                                    Intrinsics.checkNotNullExpressionValue(arnListObj, "get(...)");
                                    jsonObject.put("arnid", ((JSONObject) arnListObj).optString("arnid"));
                                } else {
                                    jsonObject.put("arnid", "");
                                }
                            }
                        } else {
                            jsonObject.put("arnid", "");
                        }

                        jsonObject.put("investorUid", SessionUtils.getInvestorUid(activity.session));
                        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(activity.session));

                        // Set data for keys under item
                        JSONObject subObj = new JSONObject();
                        // The item object repeats several top-level keys (can, arnid, amount,
                        // divFrequency) and adds scheme, folio and SIP details.
                        subObj.put("schemeName", activity.schemeName);
                        subObj.put("schid", activity.schemeId);

                        // Folio position 0 asks for a new folio. Any other position p reads folios
                        // entry p - 1, so position 1 picks the first existing folio. folioid stays
                        // "new" in both cases.
                        if (activity.folioIndex == 0) {
                            subObj.put("folioNo", "new");
                            subObj.put("folioid", "new");
                        } else {
                            ArrayList<JSONObject> folioList = activity.folios;
                            Intrinsics.checkNotNull(folioList);
                            // If the folios list is empty and the position is not zero, the item
                            // gets no folioNo or folioid keys. A null list throws
                            // NullPointerException at checkNotNull instead.
                            if (folioList.size() > 0) {
                                ArrayList<JSONObject> folios = activity.folios;
                                Intrinsics.checkNotNull(folios);
                                Object folioObj = folios.get(activity.folioIndex - 1);
                                Intrinsics.checkNotNull(folioObj);
                                subObj.put("folioNo", ((JSONObject) folioObj).optString("folioNo"));
                                subObj.put("folioid", "new");
                            }
                        }

                        AbstractPairBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            JsonFieldUtil.putText(binding4.primaryAction.etAmount, subObj, "amount");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        subObj.put("can", activity.canNumber);
                        subObj.put("investmentType", activity.investmentType);

                        // The item's arnid is chosen by the same rules as the top-level arnid
                        // above.
                        if (FragmentTextUtils.matchesUserField("broker", activity.session)) {
                            if (activity.arnList.size() == 1) {
                                Object arnObj = activity.arnList.get(0);
                                Intrinsics.checkNotNullExpressionValue(arnObj, "get(...)");
                                subObj.put("arnid", ((JSONObject) arnObj).optString("arnid"));
                            } else {
                                int fSpinnerPos = activity.arnIndex;
                                // At item level positions 0 and -1 map to an empty arnid. Every
                                // other position reads entry p - 1.
                                if (fSpinnerPos == -1 || fSpinnerPos == 0) {
                                    subObj.put("arnid", "");
                                } else {
                                    Object arnObj = activity.arnList.get(fSpinnerPos - 1);
                                    Intrinsics.checkNotNullExpressionValue(arnObj, "get(...)");
                                    subObj.put("arnid", ((JSONObject) arnObj).optString("arnid"));
                                }
                            }
                        } else {
                            subObj.put("arnid", "");
                        }

                        // SIP fields are added only for subType SIP, compared ignoring case; other
                        // subtypes send none of them.
                        if (StringsKt.equals(activity.subType, "SIP", true)) {
                            AbstractPairBinding binding5 = activity.binding;
                            if (binding5 != null) {
                                String trimmedAmount = String.valueOf(binding5.primaryAction.etAmount.getText());
                                int startIndex = 0;
                                boolean isTrimmed = false;
                                // The loop runs in two phases. While isTrimmed is false, it
                                // advances startIndex past leading characters at or below code 32.
                                // After the first other character, it moves endIndex back past
                                // trailing ones. For example, "  500 " yields "500", while
                                // all-blank or empty text leaves startIndex past endIndex and
                                // gives "".
                                int endIndex = trimmedAmount.length() - 1;
                                // Trims characters up to and including the space from both ends
                                while (startIndex <= endIndex) {
                                    boolean isCharZero = Intrinsics.compare(
                                            trimmedAmount.charAt(!isTrimmed ? startIndex : endIndex), 32) <= 0;
                                    if (isTrimmed) {
                                        if (!isCharZero) break;
                                        --endIndex;
                                    } else if (!isCharZero) {
                                        isTrimmed = true;
                                    } else {
                                        ++startIndex;
                                    }
                                }
                                subObj.put("installmentAmount", trimmedAmount.subSequence(startIndex, endIndex + 1).toString());

                                String frequency = activity.frequency;
                                // A null frequency throws NullPointerException here, and the outer
                                // catch rethrows it.
                                Intrinsics.checkNotNull(frequency);
                                Locale defaultLocale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
                                // Lower-cased with the default locale here, while divFrequency
                                // uses Locale.ROOT.
                                String freqLower = frequency.toLowerCase(defaultLocale);
                                Intrinsics.checkNotNullExpressionValue(freqLower, "toLowerCase(...)");
                                subObj.put("frequency", freqLower);

                                subObj.put("startDate", AppUtils.formatDate(activity.startDate));

                                String month = activity.endMonth;
                                Intrinsics.checkNotNull(month);
                                // endDate is joined from the separate end year, month and day
                                // fields with hyphens before formatting, whereas startDate is
                                // passed to formatDate as stored.
                                String dateString = activity.endYear + "-" + month + "-" + activity.endDay;
                                Intrinsics.checkNotNull(dateString);
                                subObj.put("endDate", AppUtils.formatDate(dateString));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                        AbstractPairBinding binding6 = activity.binding;
                        if (binding6 != null) {
                            View divFreqLayout = binding6.primaryAction.llDividendFreq;
                            Intrinsics.checkNotNullExpressionValue(divFreqLayout, "llDividendFreq");
                            if (divFreqLayout.getVisibility() == View.VISIBLE) {
                                // Same rule as the top-level divFrequency, read from the same
                                // state, so both levels carry the same value when present.
                                if (activity.dividendFrequencyIndex != -1) {
                                    if (StringsKt.equals(activity.subType, "NRP", true)) {
                                        subObj.put("divFrequency", String.valueOf(activity.dividendFrequencyIndex));
                                    } else {
                                        AbstractPairBinding binding2b = activity.binding;
                                        if (binding2b != null) {
                                            String freq = binding2b.primaryAction.tvDividendFreq.getText().toString()
                                                    .toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(freq, "toLowerCase(...)");
                                            subObj.put("divFrequency", freq);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        jsonObject.put("item", subObj);

                        UserSession session = activity.session;
                        Intrinsics.checkNotNull(session);
                        String host = session.getDomain();
                        UserSession session2 = activity.session;
                        Intrinsics.checkNotNull(session2);
                        String urlPath = session2.getBasePath();
                        // The purchase URL is put together from the https scheme, the session's
                        // domain and base path, and the MFU purchase path.
                        String purchaseApiUrl = UrlBuilder.build("https://", host, urlPath, ApiUrls.MFU_PURCHASE);

                        UserSession session3 = activity.session;
                        Intrinsics.checkNotNull(session3);

                        // Results go to the four callback objects passed here, each constructed
                        // with the same activity.
                        new ApiClient(activity, session3).postJson(
                                purchaseApiUrl,
                                jsonObject,
                                new MfuProgressToggleCallback(activity),
                                new MfuStatusResponseCallback(activity),
                                new MfuResponseErrorCallback(activity),
                                new MfuSessionExpiryHandler(activity)
                        );
                    }
                } else {
                    // The cart branch first calls toggleFolioSelection. It then opens
                    // MfuCartWebView with an exchange extra, the cart URL built from the session,
                    // and the activity's transactionRoute as comeFrom.
                    activity.toggleFolioSelection();

                    Intent intent = new Intent(activity, MfuCartWebView.class);
                    intent.putExtra("exchange", "3");
                    UserSession session = activity.session;
                    Intrinsics.checkNotNull(session);
                    intent.putExtra("url", AppUtils.getMfuCartUrl(session));
                    intent.putExtra("comeFrom", activity.transactionRoute);
                    activity.startActivity(intent);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only lets this line end the method
            // under Java's flow rules, and the original throwable, checked or not, propagates
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the JSON calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the throwable
        // is thrown as is. Callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}

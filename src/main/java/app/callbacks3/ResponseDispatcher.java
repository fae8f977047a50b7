/*
 * Routes a Volley success response by the kind chosen at construction. Kind 0 handles a profile
 * photo upload for a ClientActivity, with a ProgressDialog as the extra value. Every other kind
 * handles the portfolio other-asset list for a PortfolioFragment, with a String extra that becomes
 * the first field of an API log entry. That path logs the raw reply on a background executor,
 * fills the summary figures and owner name, and hands the rows to the fragment's logger.
 */
package app.callbacks3;

import app.R;
import android.app.ProgressDialog;
import android.view.View;

import kotlin.text.Charsets;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.portfolio.PortfolioFragment;
import app.portfolio.PortfolioLogTask;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import lorvabex.client.activity.ClientActivity;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import androidx.core.content.ContextCompat;

public final class ResponseDispatcher implements Response.Listener {
    /**
     * The types of target, extra and the response must match the branch this value selects, or the
     * casts throw.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResponseDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onResponse(Object result) {
        switch (this.kind) {
            case 0: {
                // Profile image upload response
                NetworkResponse networkResponse = (NetworkResponse) result;
                ClientActivity clientActivity = (ClientActivity) this.target;
                // The refresh key is saved before any check, so it is saved even for a null or
                // unreadable response.
                AppUtils.saveRefreshKey(clientActivity.userSession);
                if (networkResponse == null) return;
                JSONObject jSONObject;
                int optInt;
                try {
                    byte[] bArr = networkResponse.data;
                    // A null body, or a body that is not JSON, ends the call here and leaves the
                    // dialog as it is.
                    if (bArr == null) return;
                    jSONObject = new JSONObject(new String(bArr, Charsets.UTF_8));
                    optInt = jSONObject.optInt("status");
                } catch (Exception ex) {
                    return;
                }
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                try {
                    // Status 0 passes result.filename and the dialog on to updateProfileImage; any
                    // other status only dismisses the dialog. Errors in either step, such as a
                    // missing result, are dropped.
                    if (optInt == 0) {
                        ClientActivity.updateProfileImage(clientActivity, progressDialog, jSONObject.optJSONObject("result").optString("filename"));
                    } else {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                }
                return;
            }
            default:
                break;
        }
        // Portfolio other-asset response
        String str = (String) result;

        long currentTimeMillis = System.currentTimeMillis();
        // The pattern starts with a space and mixes 24-hour HH with the am/pm marker, so 14:05 is
        // written " 14:05 PM".
        String formattedTime = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(currentTimeMillis));
        String apiEndpoint = ApiUrls.apiEndpoint;
        PortfolioFragment portfolioFragment = (PortfolioFragment) this.target;
        portfolioFragment.getClass();
        ApiLogEntry apiLogEntry = new ApiLogEntry((String) this.extra, "GET API CONTAINS REQUEST IN URL", str, "Portfolio Other Asset", formattedTime, apiEndpoint);
        ExecutorHolder newThreadExecutor = ExecutorHolder.getInstance();
        // Logging runs on the shared executor, so it does not hold up the screen updates below.
        newThreadExecutor.executor.execute(new PortfolioLogTask(portfolioFragment, apiLogEntry));
        PortfolioFragment portfolioFragment2 = (PortfolioFragment) this.target;
        // The shimmer is stopped and the content shown before parsing, so the screen leaves its
        // loading state even when the reply is bad.
        portfolioFragment2.loadingView.stopShimmer();
        portfolioFragment2.loadingView.setVisibility(8);
        portfolioFragment2.contentLayout.setVisibility(View.VISIBLE);
        portfolioFragment2.emptyView.setVisibility(8);
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("summary");
                // Brokers see the name of the session's client object, and other users see their
                // own name. In both cases a levelNo of "98" shows a fixed string instead.
                if (portfolioFragment2.userSession.isLoggedIn() && portfolioFragment2.userSession.getUserType().equals("broker")) {
                    if (AppUtils.getClientObject2(portfolioFragment2.userSession).optString("levelNo").equals("98")) {
                        portfolioFragment2.ownerNameView.setText(portfolioFragment2.getString(2131952478));
                    } else {
                        portfolioFragment2.ownerNameView.setText(AppUtils.getClientObject2(portfolioFragment2.userSession).optString("name"));
                    }
                } else if (portfolioFragment2.userSession.getLevelNo().equals("98")) {
                    portfolioFragment2.ownerNameView.setText(portfolioFragment2.getString(2131952478));
                } else {
                    portfolioFragment2.ownerNameView.setText(portfolioFragment2.userSession.getUserName());
                }
                // Currency in the en-IN locale with no fraction digits, so 1520.6 is shown as a
                // whole amount of 1521.
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                numberFormat.setMinimumFractionDigits(0);
                numberFormat.setMaximumFractionDigits(0);
                portfolioFragment2.sellValueView.setText(numberFormat.format(optJSONObject2.optDouble("sellValue")));
                portfolioFragment2.currentValueView.setText(numberFormat.format(optJSONObject2.optDouble("currentValue")));
                portfolioFragment2.purchaseValueView.setText(numberFormat.format(optJSONObject2.optDouble("purchaseValue")));
                double optDouble = optJSONObject2.optDouble("gain");
                String formattedGain = numberFormat.format(optDouble);
                // A gain of exactly 0 takes the same colour as a positive gain.
                if (optDouble >= 0.0d) {
                    portfolioFragment2.gainView.setTextColor(ContextCompat.getColor(portfolioFragment2.activity, R.color.p7_status_other));
                } else {
                    portfolioFragment2.gainView.setTextColor(ContextCompat.getColor(portfolioFragment2.activity, R.color.p7_status_failed));
                }
                portfolioFragment2.gainView.setText(formattedGain);
                // XIRR is shown only when the session's XIRR flag is "0" and the summary has the
                // value. It is written with two decimals and a percent sign, so 8.5 becomes
                // "8.50%". Both branches copy the rows the same way.
                if (portfolioFragment2.userSession.getXirrFlag().equals("0") && optJSONObject2.has("XIRR")) {
                    portfolioFragment2.xirrContainer.setVisibility(View.VISIBLE);
                    String formattedXirr = String.format("%.2f", Double.valueOf(optJSONObject2.optDouble("XIRR"))).concat("%");
                    portfolioFragment2.xirrView.setText(formattedXirr);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i = i + 1) {
                        arrayList.add(jSONArray.optJSONObject(i));
                    }
                } else {
                    portfolioFragment2.xirrContainer.setVisibility(View.GONE);
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i = i + 1) {
                        arrayList.add(jSONArray.optJSONObject(i));
                    }
                }
            }
        } catch (Exception ex) {
            // A parse failure keeps any rows already copied. If there are some, they reach the
            // logger with the empty view hidden; if there are none, the empty view is shown and
            // the content hidden.
            if (arrayList.size() > 0) {
                portfolioFragment2.emptyView.setVisibility(8);
                portfolioFragment2.logger.updateData("assert", arrayList);
                return;
            }
            portfolioFragment2.emptyView.setVisibility(View.VISIBLE);
            portfolioFragment2.contentLayout.setVisibility(8);
            portfolioFragment2.logger.updateData("assert", arrayList);
            return;
        } catch (Throwable throwable) {
            if (arrayList.size() > 0) {
                portfolioFragment2.emptyView.setVisibility(8);
                portfolioFragment2.logger.updateData("assert", arrayList);
            } else {
                portfolioFragment2.emptyView.setVisibility(View.VISIBLE);
                portfolioFragment2.contentLayout.setVisibility(8);
                portfolioFragment2.logger.updateData("assert", arrayList);
            }
            // A Throwable that is not an Exception gets the same screen update and is then
            // rethrown.
            throw throwable;

        }
        // After a normal parse, a non-zero status or an empty data array leaves no rows, so the
        // empty view is shown and the content hidden. Every path gives the logger the list.
        if (arrayList.size() <= 0) {
            portfolioFragment2.emptyView.setVisibility(View.VISIBLE);
            portfolioFragment2.contentLayout.setVisibility(8);
            portfolioFragment2.logger.updateData("assert", arrayList);
            return;
        }
        portfolioFragment2.emptyView.setVisibility(8);
        portfolioFragment2.logger.updateData("assert", arrayList);
    }
}

/*
 * Handles the report popup menu on FilterSheet. Two items open a report screen by name through
 * FilterSheet.openReport. The other two ask the server to send a report: Portfolio Summary
 * (purposeVal PS) or Portfolio Valuation (purposeVal PR). For those, the code checks
 * re-authentication and the restriction flag and shows a loader. It then builds a GET URL whose
 * query carries a filters JSON array, the broker, investor and selected user, and the end date.
 * Finally it queues an uncached request whose listeners both receive the loader.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.callbacks3.SessionExpiryHandler;
import app.mandate.MandateStringRequest;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import com.android.volley.Request;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FilterSheet fragment;

    public ReportMenuListener(FilterSheet filterSheet) {
        this.fragment = filterSheet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = menuItem.getItemId();
        FilterSheet f = fragment;
        String url = "";
        if (i != R.id.pf_summary) {
            Request portfolioSum;
            if (i != R.id.pf_valuation) {
                ProgressDialog progressDialog;
                JSONArray jsonArray;
                DateFormat dateFormat;
                String endDate;

                if (i == R.id.pfValuationNow) {
                    // A true result from checkReAuth, or a restriction flag of "1", ends the tap
                    // here with no loader and no request; the valuation-send branch does the same.
                    if (AppUtils.checkReAuth(f.requireActivity(), f.userSession)) {
                        return true;
                    }

                    if (SessionUtils.getRestrictionFlag(f.userSession).equals("1")) {
                        return true;
                    }

                   // Shown as indeterminate and not cancelable; its content is replaced by the
                   // pf_summ_loader layout on a fully transparent window background.
                   progressDialog = ProgressDialog.show(f.mainActivity, null, null, true, false);
                    progressDialog.setContentView(R.layout.pf_summ_loader);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    // Filters go out as an array of single-key objects, e.g. [{"endDate":"<today
                    // as yyyy-MM-dd>"},{"dataSource":<member selection's source>}].
                    jsonArray = new JSONArray();

                    try {
                        // A fixed English locale keeps the date text independent of the device
                        // locale; the same endDate string is sent both inside filters and as its
                        // own parameter.
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        JSONObject endDateObject = new JSONObject();
                        endDate = dateFormat.format(new Date());
                        endDateObject.put("endDate", endDate);
                        jsonArray.put(endDateObject);

                        JSONObject dataSourceObject = new JSONObject();
                        dataSourceObject.put("dataSource", f.mainActivity.memberSelection.dataSource);
                        jsonArray.put(dataSourceObject);

                        JSONObject componentObject = new JSONObject();
                        componentObject.put("componentName", "SendReportOptions");

                        // Every value is URL-encoded as UTF-8, so "Portfolio Summary" becomes
                        // Portfolio+Summary and the filters JSON is percent-escaped; brokerUid
                        // falls back to an empty string when the preference is absent.
                        url = "https://" + f.userSession.getDomain() + f.userSession.getBasePath() + ApiUrls.sendReportPath + "purpose=" + URLEncoder.encode("Portfolio Summary", "UTF-8") + "&purposeVal=PS&filters=" + URLEncoder.encode(jsonArray.toString(), "UTF-8") + "&ccWithRm=false&brokerUid="
                                + URLEncoder.encode(f.userSession.preferences.getString("setBrokerUID", ""), "UTF-8")
                                + "&investorUid=" + URLEncoder.encode(String.valueOf(SessionUtils.getInvestorUid(f.userSession)), "UTF-8") + "&selectedUser="
                                + URLEncoder.encode(String.valueOf(SessionUtils.getSelectedUser(f.userSession)), "UTF-8")
                                + "&endDate=" + URLEncoder.encode(endDate, "UTF-8");

                    } catch (Exception e) {
                        // If any step of building the URL throws, the loader is dismissed here
                        // when the activity is present.
                        if (f.mainActivity != null)
                            progressDialog.dismiss();
                    }

                    portfolioSum = new PortfolioRequest(f, url,
                            new ToastResponseListener(f, progressDialog), new ProgressErrorListener(f, progressDialog));

                    portfolioSum.setRetryPolicy(new SessionExpiryHandler(1,f));
                    // Caching is off, so each tap reaches the server rather than replaying an
                    // earlier reply.
                    portfolioSum.setShouldCache(false);
                    // Added to the sheet's shared queue, so the request runs asynchronously and
                    // this method returns before any reply arrives.
                    f.sharedQueue().add(portfolioSum);

                } else if (i == R.id.pf_valuation_send) {
                    if (AppUtils.checkReAuth(f.requireActivity(), f.userSession)) {
                        return true;
                    }
                    if (SessionUtils.getRestrictionFlag(f.userSession).equals("1")) {
                        return true;
                    }
                        progressDialog = ProgressDialog.show(f.mainActivity, null, null, true, false);
                        progressDialog.setContentView(R.layout.pf_summ_loader);
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    jsonArray = new JSONArray();

                    try {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        JSONObject componentObject = new JSONObject();
                        componentObject.put("componentName", "true");
                        JSONObject endDateObject = new JSONObject();
                        endDate = dateFormat.format(new Date());
                        endDateObject.put("endDate", endDate);
                        jsonArray.put(endDateObject);

                        JSONObject dataSourceObject = new JSONObject();
                        dataSourceObject.put("dataSource", f.mainActivity.memberSelection.dataSource);
                        jsonArray.put(dataSourceObject);

                        // This URL differs from the summary URL only in purpose ("Portfolio
                        // Valuation") and purposeVal (PR); filters, user ids and endDate are built
                        // the same way.
                        url = "https://" + f.userSession.getDomain() + f.userSession.getBasePath() + ApiUrls.sendReportPath + "purpose=" + URLEncoder.encode("Portfolio Valuation", "UTF-8") + "&purposeVal=PR&filters=" + URLEncoder.encode(jsonArray.toString(), "UTF-8") + "&ccWithRm=false&brokerUid="
                                + URLEncoder.encode(f.userSession.preferences.getString("setBrokerUID", ""), "UTF-8")
                                + "&investorUid=" + URLEncoder.encode(String.valueOf(SessionUtils.getInvestorUid(f.userSession)), "UTF-8") + "&selectedUser="
                                + URLEncoder.encode(String.valueOf(SessionUtils.getSelectedUser(f.userSession)), "UTF-8")
                                + "&endDate=" + URLEncoder.encode(endDate, "UTF-8");
                    } catch (Exception exception) {
                            // Unlike the summary branch, this one dismisses the loader without
                            // checking the activity.
                            progressDialog.dismiss();
                    }

                    // This branch uses MandateStringRequest, ProgressToastListener,
                    // ProgressErrorListener2 and SessionExpiryPolicy in place of the summary
                    // branch's classes; each receives the sheet, and both listeners also receive
                    // the loader.
                    portfolioSum = new MandateStringRequest(f, url,
                            new ProgressToastListener(f, progressDialog), new ProgressErrorListener2(f, progressDialog));
                    portfolioSum.setRetryPolicy(new SessionExpiryPolicy(f));

                    portfolioSum.setShouldCache(false);
                    f.sharedQueue().add(portfolioSum);
                }
            } else {
                // No network call here; openReport receives the sheet and the report key.
                FilterSheet.openReport(f, "portfolioValuation");
            }
        } else {
            FilterSheet.openReport(f, "portfolioSummary");
        }

        // Every item, handled or not, counts as consumed.
        return true;
    }
}

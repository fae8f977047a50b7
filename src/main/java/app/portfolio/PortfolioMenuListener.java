/*
 * Handles the portfolio popup menu. Two items open a report through PortfolioFragment.openReport
 * with a report name. Two others send a portfolio summary report request: after a re-auth check
 * they show a progress dialog, build a GET URL from the session and the fragment's investor, and
 * queue a HeadersRequest whose ResponseListener and ErrorListener share that dialog and dismiss
 * it. Every item, known or not, returns true so the click counts as handled.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.R;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;


import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PortfolioMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final PortfolioFragment host;

    public PortfolioMenuListener(PortfolioFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PortfolioFragment portfolioFragment = this.host;
        switch (item.getItemId()) {
            case R.id.menu_portfolio /* 2131363040 */:
                PortfolioFragment.openReport(portfolioFragment, "portfolioSummary");
                return true;
            // Unknown ids are still reported as handled.
            default:
                return true;
            case R.id.menu_portfolio_excel /* 2131363043 */:
                PortfolioFragment.openReport(portfolioFragment, "portfolioValuation");
                return true;
            case R.id.menu_portfolio_summary /* 2131363039 */:
            // Both ids lead to the same report request.
            case R.id.rb_sort /* 2131363042 */:
                UserSession user_session = portfolioFragment.session;
                // When checkReAuth returns true, nothing is sent and no dialog appears.
                if (AppUtils.checkReAuth(portfolioFragment.getContext(), user_session)) {
                    return true;
                }
                final ProgressDialog show = ProgressDialog.show(portfolioFragment.activity, null, null, true, false);
                show.setContentView(R.layout.progress);
                // A drawable of colour 0 makes the window background transparent, so only the
                // custom progress layout shows.
                show.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                String strDecode = "";
                try {
                    StringBuilder sb = new StringBuilder("");
                    JSONArray jSONArray = new JSONArray();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("componentName", "SendReportOptions");
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("endDate", simpleDateFormat.format(new Date()));
                    // filters becomes a JSON array of two objects, for example
                    // [{"endDate":"<today>"},{"dataSource":...}], sent as one encoded query value.
                    jSONArray.put(jSONObject2);
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("dataSource", portfolioFragment.activity.memberSelection.dataSource);
                    jSONArray.put(jSONObject3);
                    JSONObject jSONObject4 = new JSONObject();
                    // selectedUser carries the investor uid, with levelNo fixed at "100".
                    jSONObject4.put("uid", portfolioFragment.investorUid);
                    jSONObject4.put("levelNo", "100");
                    sb.append("https://");
                    sb.append(portfolioFragment.session.getDomain());
                    sb.append(portfolioFragment.session.getUrlPath());
                    sb.append(ApiUrls.sendReportPath);
                    sb.append("purpose=");
                    sb.append(URLEncoder.encode("Portfolio Summary", "UTF-8"));
                    sb.append("&purposeVal=PS&filters=");
                    sb.append(URLEncoder.encode(jSONArray.toString(), "UTF-8"));
                    sb.append("&ccWithRm=false&brokerUid=");
                    // An empty broker uid is sent when the preference is missing.
                    sb.append(URLEncoder.encode(portfolioFragment.session.prefs.getString("setBrokerUID", ""), "UTF-8"));
                    sb.append("&investorUid=");
                    sb.append(URLEncoder.encode(String.valueOf(portfolioFragment.investorUid), "UTF-8"));
                    sb.append("&selectedUser=");
                    sb.append(URLEncoder.encode(jSONObject4.toString(), "UTF-8"));
                    // Each value is percent-encoded. If building fails, strDecode stays empty.
                    strDecode = sb.toString();
                } catch (Exception unused) {
                    show.dismiss();
                }
                final PortfolioFragment portfolioFragment2 = this.host;
                // Both listeners get the same dialog, so whichever one answers closes it.
                HeadersRequest headersRequest = new HeadersRequest(portfolioFragment2, strDecode, new ResponseListener(portfolioFragment2, show), new ErrorListener(portfolioFragment2, show));
                // Timeouts and retries for this request come from SessionRetryPolicy built on the
                // fragment.
                headersRequest.setRetryPolicy(new SessionRetryPolicy(portfolioFragment2));
                // The fragment's one queue: the first click makes it, later clicks reuse it.
                // Caching is off, so every tap reaches the server.
                headersRequest.setShouldCache(false);
                portfolioFragment2.sharedQueue().add(headersRequest);
                return true;
        }
    }
}

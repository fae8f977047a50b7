package app.portfolio;

import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;

// handles the portfolio popup menu
public final class PortfolioMenuListener2 implements PopupMenu.OnMenuItemClickListener {

    // the fragment that owns the popup menu
    public final PortfolioFragment fragment;

    /**
     * The fragment is kept for the listener's lifetime. Every branch reads its context, session,
     * uid or host activity.
     */
    public PortfolioMenuListener2(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    // dispatches menu item clicks based on which item was selected
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Item ids are compared as raw integers. Any other id does nothing, but the click is still
        // reported as handled.
        if (menuItem.getItemId() == 2131363041) {
            fragment.onOtherMenuItem();

        // downloads the portfolio performance report
        } else if (menuItem.getItemId() == 2131363038) {
            // nothing happens here when the session check reports true
            if (!AppUtils.checkReAuth(fragment.requireContext(), fragment.session)) {

                // request storage permission if needed (Android 10 and below)
                if (Build.VERSION.SDK_INT <= 29
                        && ContextCompat.checkSelfPermission(fragment.hostActivity,
                                "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // Only the permission request happens here. This click does not start the
                    // download.
                    fragment.requestStoragePermission();

                // permission already granted — build API URL with query params and download
                } else {
                    // Stays empty if any step in the try block throws. The download call below
                    // still runs with it.
                    String pdfUrl = "";
                    try {
                        JSONObject levelNoObj = new JSONObject();

                        Date date = AppUtils.getYesterday();
                        // The fixed locale keeps ASCII digits and the yyyy-MM-dd shape whatever
                        // the device locale is.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        String formattedDate = sdf.format(date);
                        JSONArray selectedUserArray = new JSONArray();
                        JSONObject endDateObj = new JSONObject();
                        JSONObject selectedUserObj = new JSONObject();
                        JSONObject wrapperObj = new JSONObject();

                        // selected user at level 100
                        selectedUserObj.put("uid", fragment.uid);
                        // levelNo is sent as the string "100", not a number. The same uid and
                        // levelNo pair is repeated in levelNoObj below.
                        selectedUserObj.put("levelNo", "100");
                        wrapperObj.put("selectedUser", selectedUserObj);

                        // add end date filter to array
                        endDateObj.put("endDate", formattedDate);
                        // The filters array keeps this order: the selectedUser wrapper, then the
                        // end date, then the data source.
                        selectedUserArray.put(wrapperObj);
                        selectedUserArray.put(endDateObj);

                        // add data source filter
                        JSONObject dataSource = new JSONObject();
                        dataSource.put("dataSource", fragment.hostActivity.memberSelection.dataSource);
                        selectedUserArray.put(dataSource);
                        levelNoObj.put("uid", fragment.uid);
                        levelNoObj.put("levelNo", "100");

                        // build query params URL for the report download
                        pdfUrl = "https://" + fragment.session.getDomain()
                                + fragment.session.getBasePath()
                                + ApiUrls.portfolioPerformanceReport
                                + "filters=" + selectedUserArray.toString()
                                + "&selectedUser=" + levelNoObj.toString();
                        pdfUrl = AppUtils.appendRefreshKey(pdfUrl, fragment.session);
                        // Decoding runs after the refresh key is appended, so percent-escapes
                        // anywhere in the URL turn back into plain characters and '+' becomes a
                        // space.
                        pdfUrl = URLDecoder.decode(pdfUrl, "UTF-8");
                    } catch (Exception e) {
                        // silently ignore URL construction errors
                    }
                    // Runs whether or not the try block finished. It sends a GET with an empty
                    // JSON body and after-login auth, and saves a .pdf (ReportCallback opens it as one).
                    NetworkHelper.launchFileDownload(fragment.requireActivity(), fragment.session, pdfUrl,
                            HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN,
                            "portfolio_performance_", ".pdf", new ReportCallback(fragment));
                }
            }
        }
        // Always true, so the popup treats every item as consumed.
        return true;
    }
}

/*
 * Shows one financial year of capital gains in two pager tabs, mutual funds and shares/bonds, and
 * offers PDF, Excel and e-mail exports through a dialog. The viewed year lives in financialYear as
 * "start-end", with its end part cached in fyEndYear. changeFinancialYear moves that year by one
 * step, updates the title and the two arrow icons, and then fetchPreferencesReport asks the
 * current tab's ReportFragment to load the year, picking newer endpoints when the end year is
 * after 2024. Members for the filter spinner and the dialog's member spinner come from memberNames
 * and memberJsons, which are read by matching index. Toolbar clicks set reportType before
 * showReportDialog, and downloadReport reads that field with the dialog's spinners to build the
 * file URL, while onAttach must run first because it stores the activity and session every other
 * method reads.
 */
package app.network;

import app.onboarding.DocNavClickListener;
import app.onboarding.SubmitOrNextClickListener;

import app.broker.amount.FetchRetryPolicy;

import app.clientlist.ReportPagerAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.DialogBinding;
import app.databinding.AbstractTabPagerBinding2;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.reports.ClickCallback;

import app.orders.FragmentCallbackAdapter;
import app.progress.ProgressHelper;
import app.transaction.callbacks.PermissionAndErrorListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import app.invalidation.UrlBuilder;

public final class CapitalGainReportFragment extends HiltFragment implements ClickCallback {
    /**
     * Registered in a field initializer because AndroidX only accepts result launchers registered
     * before the fragment is created. downloadReport launches it with just the storage permissions
     * still missing, and PermissionAndErrorListener receives the result.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionAndErrorListener(this));

    public ClientActivity clientActivity;
    public UserSession session;
    public DialogBinding dialogBinding;
    public AbstractTabPagerBinding2 binding;
    /**
     * Labels for the dialog's year spinner, each in the form "FY start-end". setupFinancialYears
     * replaces the whole list on each call, and downloadReport parses the end year back out of the
     * selected label.
     */
    public ArrayList financialYears = new ArrayList<>();
    public int nextYear;
    public ToolbarFragment toolbarFragment;
    /**
     * Display names for the filter spinner. Position i must describe the same member as
     * memberJsons entry i, because setupClientSpinner and fetchPreferencesReport map spinner
     * positions straight into memberJsons.
     */
    public ArrayList memberNames = new ArrayList<>();
    /**
     * Member objects read for their "uid" and "levelNo" keys. The dialog's member spinner has an
     * extra "All" row at position 0, so downloadReport subtracts one before indexing here, while
     * the filter spinner indexes it directly.
     */
    public ArrayList memberJsons = new ArrayList<>();
    /**
     * End part of financialYear, for example "2025" for "2024-2025". It is sent as the year
     * parameter of report requests and compared with 2024 to choose endpoints and arrow
     * visibility.
     */
    public String fyEndYear = "";
    /**
     * Viewed year as "start-end" without the "FY " prefix. It is empty only until onCreateView
     * fills it, and changeFinancialYear treats an empty value together with an empty action as a
     * first call.
     */
    public String financialYear = "";
    /**
     * Last action passed to changeFinancialYear. Only "next" and "prev" move the year.
     */
    public String navigationAction = "";
    /**
     * Export format set by onClick, either "pdf" or "xls". It chooses the URL family in
     * downloadReport and also becomes the downloaded file's extension.
     */
    public String reportType = "";
    public ArrayAdapter clientAdapter;
    public boolean firstLoad = true;
    /**
     * True when fyEndYear is greater than 2024. It selects which endpoints and response handler
     * fetchPreferencesReport uses, and changeFinancialYear recomputes it.
     */
    public boolean isYearAfter2024 = true;
    public ReportPagerAdapter pagerAdapter;
    /**
     * Volley queue created lazily by showReportDialog for the e-mail request. onDestroy stops it
     * and clears it.
     */
    private RequestQueue reportQueue;

    /**
     * Binds memberNames to the filter spinner and preselects the member whose "uid" equals the
     * session's selected uid. With no match, the spinner keeps its default position. Any exception
     * is swallowed, including the one thrown when binding or clientActivity is missing, so the
     * spinner can be left without an adapter or listener.
     */
    public static final void setupClientSpinner(CapitalGainReportFragment fragment) {
        try {
            ClientActivity clientActivity = fragment.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            fragment.clientAdapter = new ArrayAdapter(clientActivity, R.layout.spinner_text_align, fragment.memberNames);
            fragment.clientAdapter.setDropDownViewResource(R.layout.spinner_text_align);
            if (fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ArrayAdapter arrayAdapter = fragment.clientAdapter;
            if (arrayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientAdapter");
                throw null;
            }
            fragment.binding.filterSpinner.setAdapter(arrayAdapter);
            String selectedUid = SessionUtils.getSelectedUid(fragment.getSession());
            // The linear search stops at the first match, so duplicate uids resolve to the lowest
            // index. The index is used as a spinner position, which only holds while memberNames
            // and memberJsons line up.
            int size = fragment.memberJsons.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                String uid = ((JSONObject) fragment.memberJsons.get(i)).optString("uid");
                if (!Intrinsics.areEqual(uid, selectedUid)) {
                    i++;
                } else {
                    if (fragment.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.binding.filterSpinner.setSelection(i);
                    break;
                }
            }
            if (fragment.binding != null) {
                fragment.binding.filterSpinner.setOnItemSelectedListener(new YearChangeListener(fragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the export URL from the dialog's member, year and report-type spinners. It then hands
     * that URL to NetworkHelper for a file download named with the "RCGain_" prefix and reportType
     * as the extension. It reads dialogBinding, so showReportDialog must have run first; otherwise
     * the exception thrown inside the try shows the error toast and nothing is downloaded.
     */
    public final void downloadReport() {
        String url = "";
        // On API 29 and below, the download waits until WRITE_EXTERNAL_STORAGE is granted. On
        // later versions this whole permission check is skipped.
        if (Build.VERSION.SDK_INT <= 29) {
            Intrinsics.checkNotNull(this.clientActivity);
            if (ContextCompat.checkSelfPermission(this.clientActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                String[] storagePermissions = AppUtils.getStoragePermissions();
                int length = storagePermissions.length;
                int i = 0;
                // Walks AppUtils.getStoragePermissions(). At the first permission not granted, it
                // gathers every missing one, launches a single request and returns. The download
                // itself is not resumed from here after the user answers.
                while (i < length) {
                    String permission = storagePermissions[i];
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) == 0) {
                        i++;
                        continue;
                    }
                    // At least one permission is missing: ask for all the missing ones
                    ArrayList missingPermissions = new ArrayList();
                    for (String candidate : storagePermissions) {
                        if (ContextCompat.checkSelfPermission(requireActivity(), candidate) != 0) {
                            missingPermissions.add(candidate);
                        }
                    }
                    if (!missingPermissions.isEmpty()) {
                        String[] requested = (String[]) missingPermissions.toArray(new String[0]);
                        this.permissionLauncher.launch(requested);
                    }
                    return;
                }
                // Reached when every permission in that list is granted but WRITE_EXTERNAL_STORAGE
                // itself is not. Nothing is requested and the download is dropped after the log
                // line.
                Timber.d("storage permissions granted but WRITE_EXTERNAL_STORAGE denied");
                return;
            }
        }
        // A selection with level "1" gets no export, and the method returns without a message.
        if (Intrinsics.areEqual(SessionUtils.getSelectedLevelNo(getSession()), "1")) {
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject();
            DialogBinding dialogBinding = this.dialogBinding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            int memberPosition = dialogBinding.memberSpinner.getSelectedItemPosition();
            View memberListView = dialogBinding.memberListView;
            Intrinsics.checkNotNullExpressionValue(memberListView, "llMemberList");
            String applicantUid;
            String levelNo;
            // Visibility 0 is View.VISIBLE. A hidden member row (showReportDialog hides it for
            // level "100") or the "All" row falls back to the session's selected uid and level.
            // Otherwise the picked member's own uid and levelNo are sent.
            if (memberListView.getVisibility() != 0 || memberPosition == 0) {
                applicantUid = SessionUtils.getSelectedUid(getSession());
                Intrinsics.checkNotNullExpressionValue(applicantUid, "getSelectedUid(...)");
                levelNo = SessionUtils.getSelectedLevelNo(getSession());
                Intrinsics.checkNotNullExpressionValue(levelNo, "getSelectedLevelNo(...)");
            } else {
                // The member spinner starts with "All", so positions are shifted by one
                Object obj = memberJsons.get(memberPosition - 1);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                JSONObject member = (JSONObject) obj;
                applicantUid = member.optString("uid");
                Intrinsics.checkNotNullExpressionValue(applicantUid, "optString(...)");
                levelNo = member.optString("levelNo");
                Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
            }
            jSONObject.put("uid", applicantUid);
            jSONObject.put("levelNo", levelNo);
            String selectedYear = dialogBinding.yearSpinner.getSelectedItem().toString();
            // For example, "FY 2024-2025" splits into "FY 2024" and "2025", and only yearParts[1],
            // the end year, is used below. A label without a dash leaves a single piece, so
            // yearParts[1] throws and the catch shows the error toast.
            List yearList = new Regex("-").split(selectedYear, 0);
            // Drop trailing empty parts
            Collection yearCollection = CollectionsKt.emptyList();
            if (!yearList.isEmpty()) {
                ListIterator iterator = yearList.listIterator(yearList.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        yearCollection = CollectionsKt.take(yearList, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] yearParts = (String[]) yearCollection.toArray(new String[0]);
            int reportPosition = dialogBinding.reportTypeSpinner.getSelectedItemPosition();
            String pdfType;
            String clubTxns;
            // Position 0 is a prompt row and stops here with a toast. Position 1 asks for the
            // summary, 2 for the detailed report with "&clubTxns=true" appended, and 3 for the ITR
            // report in either format. Any other position sends an empty type.
            if (reportPosition == 0) {
                Toast.makeText(clientActivity, "Please select Report Type", Toast.LENGTH_SHORT).show();
                return;
            }
            if (reportPosition == 1) {
                pdfType = "summary";
                clubTxns = "";
            } else if (reportPosition == 2) {
                pdfType = "detailed";
                clubTxns = "&clubTxns=true";
            } else if ((Intrinsics.areEqual(reportType, "pdf") && reportPosition == 3)
                    || (Intrinsics.areEqual(reportType, "xls") && reportPosition == 3)) {
                pdfType = "itrReport";
                clubTxns = "";
            } else {
                pdfType = "";
                clubTxns = "";
            }
            if (Intrinsics.areEqual(reportType, "pdf")) {
                // The years are compared on the end year. "FY 2024-2025" gives 2025 > 2024 and
                // uses the new PDF endpoint, while "FY 2023-2024" gives 2024 and the older one.
                if (Integer.parseInt(yearParts[1]) > 2024) {
                    url = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.CAPITAL_GAIN_PDF_NEW + "year=" + yearParts[1] + "&applicantUid=" + applicantUid + "&levelNo=" + levelNo + "&pdfType=" + pdfType + clubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                } else {
                    url = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.CAPITAL_GAIN_PDF + "year=" + yearParts[1] + "&applicantUid=" + applicantUid + "&levelNo=" + levelNo + "&pdfType=" + pdfType + clubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                }
            } else if (Intrinsics.areEqual(reportType, "xls")) {
                // The Excel endpoints take fixed preferences (MF and EQ products and the four
                // debt/equity short- and long-term gain types) plus a casArnOption filter of "0".
                // Both are appended through their string forms. filters is a Java list, so its
                // toString wraps the object in brackets, giving [{"casArnOption":"0"}].
                JSONObject casArnFilter = new JSONObject();
                casArnFilter.put("casArnOption", "0");
                ArrayList filters = new ArrayList();
                filters.add(casArnFilter);
                JSONArray preferences = new JSONArray("[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}]}, {\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]");
                // The ITR Excel endpoint is chosen before the year test, so position 3 uses it for
                // every year. Excel URLs carry the type as reportType rather than pdfType, for
                // example reportType=itrReport.
                if (reportPosition == 3) {
                    url = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.ITR_REPORT_EXCEL + "year=" + yearParts[1] + "&applicantUid=" + applicantUid + "&levelNo=" + levelNo + "&reportType=" + pdfType + clubTxns + "&preferences=" + preferences + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                } else if (Integer.parseInt(yearParts[1]) > 2024) {
                    url = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.CAPITAL_GAIN_EXCEL_NEW + "year=" + yearParts[1] + "&applicantUid=" + applicantUid + "&levelNo=" + levelNo + "&reportType=" + pdfType + clubTxns + "&preferences=" + preferences + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                } else {
                    url = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.CAPITAL_GAIN_EXCEL + "year=" + yearParts[1] + "&applicantUid=" + applicantUid + "&levelNo=" + levelNo + "&reportType=" + pdfType + clubTxns + "&preferences=" + preferences + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                }
            }
            // The session refresh key is appended last, after every other parameter, for both
            // formats.
            url = AppUtils.appendRefreshKey(url, getSession());
        } catch (Exception e) {
            // No download without a whole URL: the user is told.
            Toast.makeText(clientActivity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only reached after the try completes. DownloadCallback receives the outcome of the file
        // download.
        NetworkHelper.launchFileDownload(requireActivity(), getSession(), url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, "RCGain_", "." + reportType, new DownloadCallback(this));
    }

    /**
     * Requests the member list for the session's selected investor, with levelNo fixed to 100, and
     * passes the response to ReportListCallback. Nothing is sent when AppUtils.checkReAuth returns
     * true or for a level "1" selection. The isAdded check guards the launch, because
     * requireActivity throws once the fragment is detached.
     */
    public final void fetchMemberList() {
        if (!AppUtils.checkReAuth(requireActivity(), getSession())) {
            String selectedLevelNo = SessionUtils.getSelectedLevelNo(getSession());
            if (Intrinsics.areEqual(selectedLevelNo, "1")) {
                return;
            }
            String domain = getSession().getDomain();
            String basePath = getSession().getBasePath();
            String memberListPath = ApiUrls.MEMBER_LIST;
            String selectedUid = SessionUtils.getSelectedUid(getSession());
            JSONObject selectedUser = SessionUtils.getSelectedUser(getSession());
            // The selected user JSON object follows the investor uid in the query, and
            // appendRefreshKey adds the session key to the finished string.
            String strAppendRefreshKey = AppUtils.appendRefreshKey(UrlBuilder.of("https://", domain, basePath, memberListPath, "levelNo=100&investorUid=").append(selectedUid).append("&selectedUser=").append(selectedUser).toString(), getSession());
            if (isAdded()) {
                NetworkHelper.launchRequest(requireActivity(), getSession(), strAppendRefreshKey, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ReportListCallback(this));
            }
        }
    }

    /**
     * Moves the viewed year one step for "next" or "prev". It instead sets the year to the current
     * financial year when both financialYear and the action are empty. It then refreshes the title
     * and arrow icons, recomputes isYearAfter2024 and reloads the current tab. Once a year is set,
     * callers must pass "next" or "prev", because any other action yields an empty year and
     * getFyEndYear throws on it.
     */
    public final void changeFinancialYear(String action) {
        this.navigationAction = action;
        Collection emptyList = CollectionsKt.emptyList();
        boolean isAfter2024 = true;
        if (this.financialYear.length() == 0 && this.navigationAction.length() == 0) {
            this.financialYear = getCurrentFinancialYear();
            parseFyStart(this.financialYear);
            this.fyEndYear = getFyEndYear(this.financialYear);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.titleText.setText(getString(R.string.capital_gain_fy_title, this.financialYear));
        } else {
            String currentYear = this.financialYear;
            String currentAction = this.navigationAction;
            String newYear;
            // Example for "next": "2023-2024" splits into 2023 and 2024, and each is raised by one
            // to give "2024-2025". Both pieces are parsed as integers, so a non-numeric piece
            // throws NumberFormatException.
            if (Intrinsics.areEqual(currentAction, "next")) {
                Intrinsics.checkNotNull(currentYear);
                List startList = new Regex("-").split(currentYear, 0);
                Collection startCollection = emptyList;
                if (!startList.isEmpty()) {
                    ListIterator iterator = startList.listIterator(startList.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            startCollection = CollectionsKt.take(startList, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                int start = Integer.parseInt(((String[]) startCollection.toArray(new String[0]))[0]) + 1;
                List endList = new Regex("-").split(currentYear, 0);
                Collection endCollection = emptyList;
                if (!endList.isEmpty()) {
                    ListIterator iterator = endList.listIterator(endList.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            endCollection = CollectionsKt.take(endList, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                newYear = start + "-" + (Integer.parseInt(((String[]) endCollection.toArray(new String[0]))[1]) + 1);
            } else {
                newYear = "";
            }
            // Example for "prev": "2023-2024" becomes "2022-2023". This is a separate if rather
            // than an else, so it overwrites newYear only when the action is "prev".
            if (Intrinsics.areEqual(currentAction, "prev")) {
                Intrinsics.checkNotNull(currentYear);
                List startList = new Regex("-").split(currentYear, 0);
                Collection startCollection = emptyList;
                if (!startList.isEmpty()) {
                    ListIterator iterator = startList.listIterator(startList.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            startCollection = CollectionsKt.take(startList, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                int start = Integer.parseInt(((String[]) startCollection.toArray(new String[0]))[0]) - 1;
                List endList = new Regex("-").split(currentYear, 0);
                Collection endCollection = emptyList;
                if (!endList.isEmpty()) {
                    ListIterator iterator = endList.listIterator(endList.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            endCollection = CollectionsKt.take(endList, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                newYear = start + "-" + (Integer.parseInt(((String[]) endCollection.toArray(new String[0]))[1]) - 1);
            }
            this.financialYear = newYear;
            // getFyEndYear throws when newYear has no end part, so the title below is only updated
            // for a well-formed "start-end" string. By then, financialYear has already been
            // replaced.
            parseFyStart(newYear);
            this.fyEndYear = getFyEndYear(this.financialYear);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.titleText.setText(getString(R.string.capital_gain_fy_title, this.financialYear));
        }
        // leftIcon is shown only while the viewed year ends before the current financial year
        // does. With current "2024-2025", viewing "2023-2024" (end 2024 < 2025) shows it, and
        // viewing "2024-2025" hides it.
        String currentFinancialYear = getCurrentFinancialYear();
        List currentList = new Regex("-").split(currentFinancialYear, 0);
        Collection currentCollection = emptyList;
        if (!currentList.isEmpty()) {
            ListIterator iterator = currentList.listIterator(currentList.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    currentCollection = CollectionsKt.take(currentList, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        if (Integer.parseInt(((String[]) currentCollection.toArray(new String[0]))[1]) > Integer.parseInt(this.fyEndYear)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.leftIcon.setVisibility(0);
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.leftIcon.setVisibility(8);
        }
        // rightIcon is shown while the viewed end year is at least the current start year minus
        // two. With current "2024-2025" the limit is 2022, so "2021-2022" shows it and "2020-2021"
        // hides it.
        String currentFinancialYear2 = getCurrentFinancialYear();
        List currentList2 = new Regex("-").split(currentFinancialYear2, 0);
        Collection currentCollection2 = emptyList;
        if (!currentList2.isEmpty()) {
            ListIterator iterator = currentList2.listIterator(currentList2.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    currentCollection2 = CollectionsKt.take(currentList2, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        if (Integer.parseInt(((String[]) currentCollection2.toArray(new String[0]))[0]) - 2 <= Integer.parseInt(this.fyEndYear)) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.rightIcon.setVisibility(0);
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.rightIcon.setVisibility(8);
        }
        // isAfter2024 never changes, so this stores whether fyEndYear is greater than 2024: "2025"
        // gives true and "2024" gives false. The reload must come after this assignment, because
        // fetchPreferencesReport branches on the flag.
        this.isYearAfter2024 = Integer.parseInt(this.fyEndYear) <= 2024 ? false : isAfter2024;
        fetchPreferencesReport();
    }

    /**
     * Throws until onAttach has stored the session. No caller may run before the fragment is attached.
     */
    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.clientActivity = (ClientActivity) context;
        this.clientActivity.setCurrentFragment(this);
        UserSession userSession = UserSession.getInstance(this.clientActivity);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        this.session = userSession;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.reportQueue != null) {
            this.reportQueue.stop();
            this.reportQueue = null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater with no parent instead of the passed inflater and
        // container. The returned root is attached by the fragment framework.
        AbstractTabPagerBinding2 inflatedBinding = (AbstractTabPagerBinding2) DataBindingUtil.inflate(getLayoutInflater(), R.layout.frag_capital_gain_view, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // The allowed-features JSON must carry a "data" array of objects. The toolbar's fourth
        // flag becomes true when any entry has the "feature1014" key. Only JSONException is
        // caught, so a missing array or a missing toolbar fragment ends in a NullPointerException
        // from checkNotNull.
        String allowedFeatures = AppUtils.getAllowedFeatures2(AppApplication.instance, getSession());
        if (!TextUtils.isEmpty(allowedFeatures)) {
            try {
                JSONArray features = new JSONObject(allowedFeatures).optJSONArray("data");
                Intrinsics.checkNotNull(features);
                int length = features.length();
                boolean hasFeature = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    if (features.optJSONObject(i).has("feature1014")) {
                        hasFeature = true;
                        break;
                    }
                    i++;
                }
                ToolbarFragment toolbar = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.toolbar_fragment_container);
                this.toolbarFragment = toolbar;
                if (toolbar != null) {
                    toolbar.updateToolbar(getResources().getString(R.string.capital_gain_title), true, false, hasFeature, false);
                }
                ToolbarFragment currentToolbar = this.toolbarFragment;
                Intrinsics.checkNotNull(currentToolbar);
                // This fragment implements ClickCallback, and onClick below handles the toolbar's
                // more and info icon ids.
                currentToolbar.listener = this;
            } catch (JSONException e) {
            }
        }
        // Sets the first year directly rather than through changeFinancialYear. isYearAfter2024
        // therefore keeps its earlier value here, and no report request is made at this point.
        this.financialYear = getCurrentFinancialYear();
        parseFyStart(this.financialYear);
        this.fyEndYear = getFyEndYear(this.financialYear);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.titleText.setText(getString(R.string.capital_gain_fy_title, this.financialYear));
        ArrayList arrayList = new ArrayList();
        // Tab order matters: position 0 holds the ReportFragment with type "MF" and position 1 the
        // one with "SB". This matches the labels set below and the MF check in
        // fetchPreferencesReport.
        Fragment reportFragment = new ReportFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "MF");
        reportFragment.setArguments(bundle2);
        Fragment reportFragment2 = new ReportFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "SB");
        reportFragment2.setArguments(bundle3);
        arrayList.add(reportFragment);
        arrayList.add(reportFragment2);
        this.pagerAdapter = new ReportPagerAdapter(getChildFragmentManager(), arrayList);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.contentPager.setAdapter(this.pagerAdapter);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) and getTabAt(1)
        // exist because exactly two fragments were added. The labels are set afterwards, because
        // linking fills tab titles from the adapter.
        this.binding.tabStrip.setupWithViewPager(this.binding.contentPager);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab mutualFundTab = this.binding.tabStrip.getTabAt(0);
        Intrinsics.checkNotNull(mutualFundTab);
        mutualFundTab.setText("Mutual Fund");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab shareBondTab = this.binding.tabStrip.getTabAt(1);
        Intrinsics.checkNotNull(shareBondTab);
        shareBondTab.setText("Share & Bond");
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.contentPager.addOnPageChangeListener(new PageChangeListener(this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Posted to the pager, so UpdateYearFlagRunnable runs later on the main thread instead of
        // during this method.
        this.binding.contentPager.post(new UpdateYearFlagRunnable(this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.rightIcon.setOnClickListener(new DocNavClickListener(2, this));
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.binding.leftIcon.setOnClickListener(new SubmitOrNextClickListener(2, this));
        String levelNo;
        // Brokers read the level from the selected client object, and everyone else uses the
        // session's own level. Only level "98" shows the member filter row and fetches members.
        // fetchPreferencesReport uses that row's visibility to decide whether to filter by member.
        if (getSession().isLoggedIn() && Intrinsics.areEqual(getSession().getUserType(), "broker")) {
            levelNo = AppUtils.getClientObject2(getSession()).optString("levelNo");
            Intrinsics.checkNotNull(levelNo);
        } else {
            levelNo = getSession().getLevelNo();
            Intrinsics.checkNotNull(levelNo);
        }
        if (levelNo.equals("98")) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.controlRow.setVisibility(0);
            fetchMemberList();
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.binding.controlRow.setVisibility(8);
        }
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.p9_toolbar_more_icon) {
            reportType = "xls";
            showReportDialog();
        } else {
            if (id != R.id.p9_toolbar_info_icon) {
                return;
            }
            reportType = "pdf";
            showReportDialog();
        }
    }

    /**
     * Builds the capital gain request for the ReportFragment of the current pager page and
     * launches it with that fragment's activity and session. The two branches share the member
     * lookup and filter building. Years ending after 2024 use the "NEW" endpoints with
     * HostRoutingResponseHandler. Older years also pass applicantUid and levelNo and use
     * HostResponseHandler.
     */
    public final void fetchPreferencesReport() {
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = this.binding.contentPager.getCurrentItem();
        ReportPagerAdapter reportPagerAdapter = this.pagerAdapter;
        Intrinsics.checkNotNull(reportPagerAdapter);
        // Picks the fragment for the visible page. The cast relies on every page being a
        // ReportFragment, as onCreateView sets up.
        Fragment item = reportPagerAdapter.getItem(currentItem);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ReportFragment reportFragment = (ReportFragment) item;
        String url = "";
        if (this.isYearAfter2024) {
            String investorUid = "";
            String levelNo;
            try {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With the filter row visible, the spinner position indexes memberJsons directly,
                // because this spinner has no "All" row. An exception, such as position -1 from an
                // empty spinner, leaves both investorUid and levelNo empty.
                int selectedItemPosition = this.binding.filterSpinner.getSelectedItemPosition();
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View controlRow = this.binding.controlRow;
                Intrinsics.checkNotNullExpressionValue(controlRow, "llMemberList");
                if (controlRow.getVisibility() != 0) {
                    levelNo = "";
                    investorUid = "";
                } else {
                    Object obj = this.memberJsons.get(selectedItemPosition);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    JSONObject member = (JSONObject) obj;
                    investorUid = member.optString("uid");
                    Intrinsics.checkNotNullExpressionValue(investorUid, "optString(...)");
                    levelNo = member.optString("levelNo");
                    Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                }
            } catch (Exception e) {
                e.toString();
                System.out.getClass();
                levelNo = "";
            }
            String toDate = this.fyEndYear;
            Intrinsics.checkNotNullParameter(toDate, "toDate");
            // The request is skipped when the page's fragment is not added, when checkReAuth
            // returns true, or for a level "1" selection.
            if (reportFragment.isAdded()) {
                UserSession session = reportFragment.getSession();
                if (!AppUtils.checkReAuth(reportFragment.requireActivity(), session) && !Intrinsics.areEqual(SessionUtils.getSelectedLevelNo(reportFragment.getSession()), "1")) {
                    try {
                        JSONArray filters = new JSONArray();
                        // The selectedUser filter is added only when both uid and level are known,
                        // and casArnOption "0" is added only for the MF tab. Example: member uid
                        // "A" with level "2" on the MF tab gives
                        // [{"selectedUser":[{"uid":"A","levelNo":"2"}]},{"casArnOption":"0"}],
                        // while the SB tab with no member gives [].
                        if (investorUid.length() > 0 && levelNo.length() > 0) {
                            JSONArray selectedUsers = new JSONArray();
                            JSONObject selectedUser = new JSONObject();
                            selectedUser.put("uid", investorUid);
                            selectedUser.put("levelNo", levelNo);
                            selectedUsers.put(selectedUser);
                            JSONObject selectedUserFilter = new JSONObject();
                            selectedUserFilter.put("selectedUser", selectedUsers);
                            filters.put(selectedUserFilter);
                        }
                        if (Intrinsics.areEqual(reportFragment.reportType, "MF")) {
                            JSONObject casArnFilter = new JSONObject();
                            casArnFilter.put("casArnOption", "0");
                            filters.put(casArnFilter);
                        }
                        JSONArray preferences = new JSONArray("[{\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]");
                        if (Intrinsics.areEqual(reportFragment.reportType, "MF")) {
                            // year carries only the end year, for example "2025". investorUid is
                            // the session's selected uid in both URLs, not the filtered member.
                            url = "https://" + reportFragment.getSession().getDomain() + reportFragment.getSession().getBasePath() + ApiUrls.MF_CAPITAL_GAIN_NEW + "preferences=" + preferences + "&filters=" + filters + "&year=" + toDate + "&clubTxns=true&selectedUser=" + SessionUtils.getSelectedUser(reportFragment.getSession()) + "&investorUid=" + SessionUtils.getSelectedUid(reportFragment.getSession());
                        } else {
                            url = "https://" + reportFragment.getSession().getDomain() + reportFragment.getSession().getBasePath() + ApiUrls.SB_CAPITAL_GAIN_NEW + "preferences=" + preferences + "&filters=" + filters + "&year=" + toDate + "&clubTxns=true&selectedUser=" + SessionUtils.getSelectedUser(reportFragment.getSession()) + "&investorUid=" + SessionUtils.getSelectedUid(reportFragment.getSession());
                        }
                        url = AppUtils.appendRefreshKey(url, reportFragment.getSession());
                    } catch (Exception e) {
                        e.getMessage();
                        Timber.d("capital gain report URL not built");
                    }
                    // HostRoutingResponseHandler is bound to the page's fragment, so the response
                    // reaches the tab that asked.
                    NetworkHelper.launchRequest(reportFragment.requireActivity(), reportFragment.getSession(), url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new HostRoutingResponseHandler(reportFragment));
                }
            }
        } else {
            String investorUid = "";
            String levelNo;
            try {
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same member lookup as the branch above: a direct index into memberJsons, with
                // empty values when the row is hidden or the lookup throws.
                int selectedItemPosition = this.binding.filterSpinner.getSelectedItemPosition();
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View controlRow = this.binding.controlRow;
                Intrinsics.checkNotNullExpressionValue(controlRow, "llMemberList");
                if (controlRow.getVisibility() != 0) {
                    levelNo = "";
                    investorUid = "";
                } else {
                    Object obj = this.memberJsons.get(selectedItemPosition);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    JSONObject member = (JSONObject) obj;
                    investorUid = member.optString("uid");
                    Intrinsics.checkNotNullExpressionValue(investorUid, "optString(...)");
                    levelNo = member.optString("levelNo");
                    Intrinsics.checkNotNullExpressionValue(levelNo, "optString(...)");
                }
            } catch (Exception e) {
                e.toString();
                System.out.getClass();
                levelNo = "";
            }
            String toDate = this.fyEndYear;
            Intrinsics.checkNotNullParameter(toDate, "toDate");
            if (reportFragment.isAdded()) {
                UserSession session = reportFragment.getSession();
                if (!AppUtils.checkReAuth(reportFragment.requireActivity(), session) && !Intrinsics.areEqual(SessionUtils.getSelectedLevelNo(reportFragment.getSession()), "1")) {
                    try {
                        JSONArray filters = new JSONArray();
                        if (investorUid.length() > 0 && levelNo.length() > 0) {
                            JSONArray selectedUsers = new JSONArray();
                            JSONObject selectedUser = new JSONObject();
                            selectedUser.put("uid", investorUid);
                            selectedUser.put("levelNo", levelNo);
                            selectedUsers.put(selectedUser);
                            JSONObject selectedUserFilter = new JSONObject();
                            selectedUserFilter.put("selectedUser", selectedUsers);
                            filters.put(selectedUserFilter);
                        }
                        if (Intrinsics.areEqual(reportFragment.reportType, "MF")) {
                            JSONObject casArnFilter = new JSONObject();
                            casArnFilter.put("casArnOption", "0");
                            filters.put(casArnFilter);
                        }
                        JSONArray preferences = new JSONArray("[{\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]");
                        if (Intrinsics.areEqual(reportFragment.reportType, "MF")) {
                            // The older endpoints also receive the member as applicantUid and
                            // levelNo. Both are empty strings when no member is filtered, giving
                            // "&applicantUid=&levelNo=".
                            url = "https://" + reportFragment.getSession().getDomain() + reportFragment.getSession().getBasePath() + ApiUrls.MF_CAPITAL_GAIN + "preferences=" + preferences + "&clubTxns=true&filters=" + filters + "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&year=" + toDate + "&investorUid=" + SessionUtils.getSelectedUid(reportFragment.getSession()) + "&selectedUser=" + SessionUtils.getSelectedUser(reportFragment.getSession());
                        } else {
                            url = "https://" + reportFragment.getSession().getDomain() + reportFragment.getSession().getBasePath() + ApiUrls.SB_CAPITAL_GAIN + "preferences=" + preferences + "&clubTxns=true&filters=" + filters + "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&year=" + toDate + "&investorUid=" + SessionUtils.getSelectedUid(reportFragment.getSession()) + "&selectedUser=" + SessionUtils.getSelectedUser(reportFragment.getSession());
                        }
                        url = AppUtils.appendRefreshKey(url, reportFragment.getSession());
                    } catch (Exception e) {
                        e.getMessage();
                        Timber.d("capital gain report URL not built");
                    }
                    // This branch differs from the newer one here too, by using
                    // HostResponseHandler.
                    NetworkHelper.launchRequest(reportFragment.requireActivity(), reportFragment.getSession(), url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new HostResponseHandler(reportFragment));
                }
            }
        }
    }

    /**
     * Builds and shows the export dialog, with member, year, format and report-type spinners and a
     * generate button that receives the dialog. Each call stores a new binding in dialogBinding,
     * replacing the earlier one, so downloadReport reads the dialog opened most recently. It also
     * queues the e-mail request when the session allows it.
     */
    public final void showReportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DialogBinding inflatedBinding = (DialogBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_capitalgain_pdf_download, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.dialogBinding = inflatedBinding;
        builder.setView(inflatedBinding.getRoot());
        // The dialog is created before its views are configured. setView already holds the
        // binding's root, so later changes to dialogBinding's views still appear in this dialog.
        AlertDialog alertDialog = builder.create();
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.extraRow.setVisibility(8);
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.cancelButton.setOnClickListener(new DismissDialogListener(alertDialog));
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.toggleButton.setVisibility(8);
        // A selected level of "100" hides the member row, and downloadReport then uses the
        // session's selection instead of a member.
        if (Intrinsics.areEqual(SessionUtils.getSelectedLevelNo(getSession()), "100")) {
            if (this.dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            this.dialogBinding.memberListView.setVisibility(8);
        } else {
            if (this.dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            this.dialogBinding.memberListView.setVisibility(0);
        }
        // The dialog's copy gets "All" at position 0, so the filter spinner's position is raised
        // by one to preselect the same member; an empty filter spinner (-1) maps to 0, the "All"
        // row. memberNames itself is left unchanged. With no members yet, fetchMemberList is
        // started and this method sets no adapter on the member spinner.
        if (!this.memberNames.isEmpty()) {
            try {
                ArrayList memberList = new ArrayList(this.memberNames);
                memberList.add(0, "All");
                ClientActivity clientActivity = this.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                ArrayAdapter arrayAdapter = new ArrayAdapter(clientActivity, R.layout.spinner_text_align, memberList);
                arrayAdapter.setDropDownViewResource(R.layout.spinner_text_align);
                if (this.dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
                this.dialogBinding.memberSpinner.setAdapter(arrayAdapter);
                if (this.dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
                AdapterView adapterView = this.dialogBinding.memberSpinner;
                if (this.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dialog list starts with "All", so shift the selection by one
                adapterView.setSelection(this.binding.filterSpinner.getSelectedItemPosition() + 1);
                if (this.dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
                this.dialogBinding.memberSpinner.setOnItemSelectedListener(new NoOpItemSelectedListener());
            } catch (Exception e) {
            }
        } else {
            fetchMemberList();
        }
        // The skip conditions match the report fetch. The e-mail URL goes into a Ref.ObjectRef
        // holder passed to ReportRequest. If building the URL throws, the holder keeps "" or the
        // URL without the refresh key, and the request is still queued.
        if (!AppUtils.checkReAuth(requireActivity(), getSession()) && !Intrinsics.areEqual(SessionUtils.getSelectedLevelNo(getSession()), "1")) {
            Ref.ObjectRef urlHolder = new Ref.ObjectRef();
            urlHolder.element = "";
            try {
                String emailUrl = "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.CAPITAL_GAIN_EMAIL + "levelNo=" + SessionUtils.getSelectedLevelNo(getSession()) + "&investorUid=" + SessionUtils.getSelectedUid(getSession()) + "&selectedUser=" + SessionUtils.getSelectedUser(getSession());
                urlHolder.element = emailUrl;
                urlHolder.element = AppUtils.appendRefreshKey(emailUrl, getSession());
            } catch (Exception e) {
            }
            ProgressHelper.show(requireActivity());
            EmailResponseListener emailListener = new EmailResponseListener(this);
            FragmentCallbackAdapter errorListener = new FragmentCallbackAdapter(this);
            Request request = new ReportRequest(urlHolder, this, emailListener, errorListener);
            // The queue is created once and reused on later dialog openings until onDestroy stops
            // it.
            request.setRetryPolicy(new FetchRetryPolicy(this));
            if (this.reportQueue == null) {
                this.reportQueue = Volley.newRequestQueue(getActivity());
            }
            this.reportQueue.add(request);
        }
        // false asks for the full year list, so in April to December the three older years are
        // listed too.
        setupFinancialYears(false);
        this.nextYear = Calendar.getInstance().get(1) + 1;
        ArrayList formats = new ArrayList();
        formats.add("PDF");
        formats.add("Excel");
        formats.add("E-Mail");
        ClientActivity clientActivity = this.clientActivity;
        Intrinsics.checkNotNull(clientActivity);
        ArrayAdapter formatAdapter = new ArrayAdapter(clientActivity, R.layout.spinner_text_align, formats);
        formatAdapter.setDropDownViewResource(R.layout.spinner_text_align);
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.formatSpinner.setAdapter(formatAdapter);
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.formatSpinner.setOnItemSelectedListener(new MultiSpinnerListener(this, 0));
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.reportTypeSpinner.setOnItemSelectedListener(new ReportTypeListener(this));
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.toggleButton.setOnClickListener(new ToggleOptionListener(this));
        if (this.dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
        this.dialogBinding.generateButton.setOnClickListener(new GenerateReportClickListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Rebuilds financialYears as "FY start-end" labels, newest first, binds them to the dialog's
     * year spinner and preselects the label matching financialYear. It needs dialogBinding, and
     * every exception is swallowed.
     */
    public final void setupFinancialYears(boolean currentYearsOnly) {
        try {
            this.financialYears = new ArrayList<>();
            // Calendar field 1 is YEAR and field 2 is the zero-based MONTH, hence the +1 in the
            // test below.
            int year = Calendar.getInstance().get(1);
            // Financial years run from April to March
            if (Calendar.getInstance().get(2) + 1 <= 3) {
                // January to March: five labels, the year that started last April and four before
                // it. In February 2025 this gives FY 2024-2025 down to FY 2020-2021.
                // currentYearsOnly is not consulted in this branch.
                this.financialYears.add("FY " + (year - 1) + "-" + year);
                int currentYear = Calendar.getInstance().get(1);
                int i = currentYear - 2;
                int last = currentYear - 5;
                if (last <= i) {
                    while (true) {
                        this.financialYears.add("FY " + i + "-" + (i + 1));
                        if (i == last) {
                            break;
                        }
                        i--;
                    }
                }
            } else {
                // April to December: in June 2025 this adds FY 2025-2026 and FY 2024-2025. With
                // currentYearsOnly false, FY 2023-2024 down to FY 2021-2022 follow, five labels in
                // all; with true, only these two.
                this.financialYears.add("FY " + year + "-" + (year + 1));
                this.financialYears.add("FY " + (year - 1) + "-" + year);
                if (!currentYearsOnly) {
                    int currentYear = Calendar.getInstance().get(1);
                    int i = currentYear - 2;
                    int last = currentYear - 4;
                    if (last <= i) {
                        while (true) {
                            this.financialYears.add("FY " + i + "-" + (i + 1));
                            if (i == last) {
                                break;
                            }
                            i--;
                        }
                    }
                }
            }
            ClientActivity clientActivity = this.clientActivity;
            Intrinsics.checkNotNull(clientActivity);
            ArrayAdapter arrayAdapter = new ArrayAdapter(clientActivity, R.layout.spinner_text_align, this.financialYears);
            arrayAdapter.setDropDownViewResource(R.layout.spinner_text_align);
            if (this.dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            this.dialogBinding.yearSpinner.setAdapter(arrayAdapter);
            // Matching strips "FY " and compares with financialYear, so "FY 2023-2024" matches
            // "2023-2024". If the viewed year is older than every label, the spinner keeps
            // position 0, the newest year.
            int size = this.financialYears.size();
            int i = 0;
            while (i < size) {
                Object obj = this.financialYears.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                if (!StringsKt.replace((String) obj, "FY ", "", false).equals(this.financialYear)) {
                    i++;
                    continue;
                }
                if (this.dialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
                this.dialogBinding.yearSpinner.setSelection(i);
                break;
            }
            if (this.dialogBinding != null) {
                // The listener is attached after the adapter and preselection are set.
                this.dialogBinding.yearSpinner.setOnItemSelectedListener(new YearSpinnerListener(this, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the second dash-separated piece, for example "2025" from "2024-2025". Kotlin's
     * Regex.split keeps trailing empty pieces, and the backwards loop trims them as Java's
     * String.split would. Because of that, "2024-", "2024" and "" all leave fewer than two pieces,
     * and the [1] access throws ArrayIndexOutOfBoundsException.
     */
    public static String getFyEndYear(String str) {
        Intrinsics.checkNotNull(str);
        List list = new Regex("-").split(str, 0);
        Collection collection;
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    collection = CollectionsKt.take(list, iterator.nextIndex() + 1);
                    return ((String[]) collection.toArray(new String[0]))[1];
                }
            }
        }
        collection = CollectionsKt.emptyList();
        return ((String[]) collection.toArray(new String[0]))[1];
    }

    public static void parseFyStart(String str) {
        Intrinsics.checkNotNull(str);
        List list = new Regex("-").split(str, 0);
        Collection collection;
        if (!list.isEmpty()) {
            ListIterator iterator = list.listIterator(list.size());
            while (iterator.hasPrevious()) {
                if (((String) iterator.previous()).length() != 0) {
                    collection = CollectionsKt.take(list, iterator.nextIndex() + 1);
                    String start = ((String[]) collection.toArray(new String[0]))[0];
                    return;
                }
            }
        }
        collection = CollectionsKt.emptyList();
        String start = ((String[]) collection.toArray(new String[0]))[0];
    }

    /**
     * Returns "start-end" for the financial year containing today, running April to March. Field 5
     * is DAY_OF_MONTH, and month is 1-based after the +1. Every March date has a day of 31 or
     * less, so January to March all give the previous start year. Example: 15 March 2025 gives
     * "2024-2025", and 1 April 2025 gives "2025-2026".
     */
    public static String getCurrentFinancialYear() {
        int year = Calendar.getInstance().get(1);
        int month = Calendar.getInstance().get(2) + 1;
        int day = Calendar.getInstance().get(5);
        if (month < 3) {
            return (year - 1) + "-" + year;
        }
        if (month == 3 && day <= 31) {
            return (year - 1) + "-" + year;
        }
        return year + "-" + (year + 1);
    }
}

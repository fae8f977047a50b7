/*
 * One handler object that serves three callback types, each casting the stored target to the class
 * it expects. As an activity-result callback it takes a permission map for a DateRangeFragment,
 * then either asks again for missing storage permissions or starts an insurance file download. As
 * a Volley success listener it reads a short URL for a ContentFragment. As a Volley error listener
 * it hides DocSubmitActivity's loading view and passes the error on. Each instance must be
 * registered only for the callback that matches its target, or the cast throws ClassCastException.
 */
package app.onboarding5;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.reports.ContentFragment;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.accounts.DateRangeFragment;
import app.databinding.ActivitySubmitDocBinding;
import timber.log.Timber;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbackHandler implements Response.ErrorListener, ActivityResultCallback, Response.Listener {
    public final Object target;

    public ResultCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        Map statusMap = (Map) result;

        DateRangeFragment fragment = (DateRangeFragment) target;

        // containsValue(TRUE) is true as soon as any one entry is granted. An empty map or an
        // all-false map goes to the toast branch.
        boolean allGranted = statusMap.containsValue(Boolean.TRUE);

        if (allGranted) {
            String url = "";

            // On Android 10 (Q) and below, without write-storage permission, no download starts
            // here. The missing storage permissions are requested, or if they all turn out
            // granted, only a log line is written.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(fragment.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                boolean isRetrieved = false;
                String[] reqArray = AppUtils.getStoragePermissions();

                // The first loop only decides whether any permission is missing. The second loop
                // collects each missing one, so the launcher asks for just those.
                for (String permission : reqArray) {
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        isRetrieved = true;
                        break;
                    }
                }

                if (isRetrieved) {
                    List<String> reqList = new ArrayList<>();
                    for (String permission : reqArray) {
                        if (ContextCompat.checkSelfPermission(fragment.requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                            reqList.add(permission);
                        }
                    }
                    if (!reqList.isEmpty()) {
                        String[] req = reqList.toArray(new String[0]);
                        fragment.pickerLauncher.launch(req);
                    }
                    return;
                }

                Timber.tag("DB").d("PERMISSION GRANTED");
                return;
            }

            // A user status of "1" skips the download and shows no message.
            if (!SessionUtils.getUserStatus(fragment.presenter).equals("1")) {
                try {
                    // The filter holds today's date as endDate in yyyy-MM-dd form, plus
                    // activeFoliosOnly "false". Both are serialised as one JSON array in the query
                    // string, e.g. filters=[{"endDate":"..."},{"activeFoliosOnly":"false"}].
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                    String endDate = dateFormat.format(new Date());
                    JSONArray filters = new JSONArray();
                    JSONObject filter = new JSONObject();
                    filter.put("endDate", endDate);
                    filters.put(filter);
                    filter = new JSONObject();
                    filter.put("activeFoliosOnly", "false");
                    filters.put(filter);
                    url = "https://" + fragment.presenter.getHost() + fragment.presenter.getBasePath() + ApiUrls.FILTERS_PATH + "filters=" + filters.toString() + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.presenter);

                    url = AppUtils.appendRefreshKey(url, fragment.presenter);
                    // The whole URL, with the refresh key already appended, is decoded from UTF-8
                    // percent escapes.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception e) {
                }
                JSONObject body = new JSONObject();
                // The download is a GET with an empty JSON body, and InsuranceFileCallback
                // receives the result for the fragment.
                NetworkHelper.launchFileDownload(fragment.requireActivity(), fragment.presenter, url, HttpMethod.GET, body, AuthStage.AFTER_LOGIN, "", "insurance", new InsuranceFileCallback(fragment));
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(2131954543), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponse(Object response) {
        // Expects a String body. A non-200 statusCode is ignored silently; an unparsable body
        // shows the failed-link message.
        String result = (String) response;
        ContentFragment fragment = (ContentFragment) target;
        // The progress indicator is hidden before parsing, so it closes on every reply.
        ProgressHelper.hide();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("statusCode") == 200) {
                fragment.showShortUrl(jsonObject.optString("shorturl"));
            }
        } catch (Exception e) {
            // The empty link is shown only while the fragment is still attached.
            if (fragment.isAdded()) {
                fragment.showShortUrl("");
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        DocSubmitActivity activity = (DocSubmitActivity) target;
        ActivitySubmitDocBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Hides the loading view (8 is View.GONE) before the error is handled. A null error or
            // a null session throws after that.
            binding.loadingView.setVisibility(8);
            Intrinsics.checkNotNull(error);
            UserSession session = activity.userSession;
            Intrinsics.checkNotNull(session);
            Context applicationContext = activity.getApplicationContext();
            AppUtils.handleVolleyError(error, session, applicationContext, "");
        }
    }
}

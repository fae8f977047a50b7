/*
 * Shows a client's mandates in a list and downloads a mandate form when asked. onCreate parses the
 * profile JSON passed in the "result" intent extra. It takes userType from that profile's
 * "exchange" key, or from the session when the key is empty. It copies the identifiers that
 * exchange needs into fields, then starts one list request whose URL, request class and handlers
 * differ per userType. openMandateForm stores the chosen mandate's identifiers in those same
 * fields, checks storage permission on older Android and builds a per-userType form URL;
 * onRequestPermissionsResult replays it from the stored fields. The "1" and "2" list requests go
 * through one lazily built Volley queue that onDestroy stops.
 */
package lorvabex.client.fragments.mandate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

import app.logging.Logger2;
import timber.log.Timber;

import androidx.core.content.ContextCompat;

import app.onboarding4.MandateResponseHandler;
import app.onboarding4.MandateListResultHandler;

import text.StringUtils;

import app.callbacks3.ErrorListener;
import app.callbacks3.MandateUiCallback;

import app.onboarding5.SectionToggleClickListener;
import app.onboarding5.MandateFormClickListener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import app.ui.callbacks.ActivityHolder;

import app.databinding.AppBarBinding5;

import lorvabex.activity.AppApplication;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.client.profile.ModeRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.mandate.MandateListResponseListener;
import app.mandate.BulkRetryPolicy;
import app.mandate.MandateListRequest;
import app.mandate.ExtendedRetryPolicy2;
import app.mandate.MandateListViewImpl;
import app.mandate.MandateListAdapterCallback;
import app.mandate.MandateListAdapter;

import app.util2.AuthStage;
import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.HttpMethod;

public final class MandateListActivity extends ActivityHolder {
    /**
     * Set only in onCreate; reading it through getSession before then throws an
     * uninitialized-property exception naming "mSession".
     */
    public UserSession session;
    /**
     * Created in onCreate with an empty list and attached to the RecyclerView before any list
     * request is started.
     */
    public MandateListAdapter adapter;
    /**
     * Filled only in the userType "1" branch of onCreate, where it becomes the single searchFor
     * filter of the list query.
     */
    public String clientId = "";
    /**
     * Holds the id used in form and list URLs: the profile's "bseid" for userType "2", its
     * "nseInvestid" for "4", or whatever openMandateForm is given; the "1" form URL sends it as
     * mandateId.
     */
    public String bseId = "";
    public String appId = "";
    public String arnId = "";
    /**
     * Kept in a field along with bseId and nseUccMandateCode so onRequestPermissionsResult can
     * replay openMandateForm with the same arguments after the permission prompt.
     */
    public String recordId = "";
    /**
     * Sent only in the userType "4" form URL.
     */
    public String nseUccMandateCode = "";
    public static final int INITIAL_CODE = 0;
    /**
     * The parsed profile; onCreate reads iinNo, customerid, arnid, appid, bseid, nseInvestid and
     * uid from it, depending on userType.
     */
    public JSONObject jsonObject;
    public AppBarBinding5 binding;
    /**
     * Compared against "1", "2" and "4" in both onCreate and openMandateForm; any other value
     * loads no list and leaves the form URL without its base part.
     */
    public String userType = "";
    /**
     * Null until sharedQueue first builds it, which is why onDestroy checks it before stopping.
     */
    private RequestQueue requestQueue;

    public final UserSession getSession() {
        UserSession session = this.session;
        if (session != null) return session;
        // The throw after this call is never reached; it only tells the compiler the method ends
        // here.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }

    /**
     * Does nothing when the session's user flag is "1". Otherwise it records the three ids first,
     * so a permission prompt can be answered and the call replayed from the fields, then builds a
     * form URL from the session host and context path and starts a GET download with empty params
     * at the after-login stage.
     */
    public final void openMandateForm(@NonNull String bseid, @NonNull String id, @NonNull String mNseUccMandateCode) {
        Intrinsics.checkNotNullParameter(bseid, "bseid");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(mNseUccMandateCode, "mNseUccMandateCode");
        if (Intrinsics.areEqual(SessionUtils.getUserFlag(this.getSession()), "1")) {
            return;
        } else {
            this.bseId = bseid;
            this.recordId = id;
            this.nseUccMandateCode = mNseUccMandateCode;
            // Storage permission is checked only on API 29 and lower; newer versions go straight
            // to building the URL. A result of 0 is PackageManager.PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT <= 29) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    String[] permissions = AppUtils.getStoragePermissions();

                    // The first permission in getStoragePermissions that is not granted triggers
                    // one request for the whole array under code 11, and the method stops;
                    // onRequestPermissionsResult continues from there.
                    for (int index = 0; index < permissions.length; ++index) {
                        String permission = permissions[index];
                        if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                            this.requestPermissions(permissions, 11);
                            return;
                        }
                    }

                    // Reached when WRITE_EXTERNAL_STORAGE is not granted yet every listed
                    // permission reports granted; the method then only logs and returns, with no
                    // prompt and no download.
                    Timber.Forest.d("MandateListActivity: storage permission not granted", new Object[0]);
                    return;
                }
            }

            // Stays "" for a userType other than "1", "2" or "4", so the URL is then just
            // "&selectedUser=..." passed through appendRefreshKey.
            String urlForm = "";

            // Each branch assigns urlForm before decoding, so if decode throws, the undecoded URL
            // is kept and still used below.
            try {
                String urlUrl;
                if (StringUtils.equalsValue(this.userType, "1", false)) {
                    urlForm = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath() + ApiUrls.MANDATE_FORM_URL + "mandateId=" + this.bseId + "&arnid=" + this.arnId;
                    // URLDecoder.decode runs over the whole URL, ids included: each '+' becomes a
                    // space and each %XX escape becomes its character.
                    urlUrl = URLDecoder.decode(urlForm, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(urlUrl, "decode(...)");
                    urlForm = urlUrl;
                } else if (StringUtils.equalsValue(this.userType, "2", false)) {
                    urlForm = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath() + ApiUrls.BSE_MANDATE_FORM_URL + "bseid=" + this.bseId + "&id=" + this.recordId;
                    urlUrl = URLDecoder.decode(urlForm, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(urlUrl, "decode(...)");
                    urlForm = urlUrl;
                } else if (StringUtils.equalsValue(this.userType, "4", false)) {
                    // This branch alone adds nseUccMandateCode, and sends bseId under the name
                    // nseInvestid.
                    urlForm = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath() + ApiUrls.NSE_MANDATE_FORM_URL + "nseInvestid=" + this.bseId + "&id=" + this.recordId + "&nseUccMandateCode=" + this.nseUccMandateCode;
                    urlUrl = URLDecoder.decode(urlForm, "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(urlUrl, "decode(...)");
                    urlForm = urlUrl;
                }
            } catch (Exception e) {
            }

            // getSelectedUser returns a JSONObject, so concatenation writes its JSON text, braces
            // and quotes included, into the query without encoding; {"id":"7"} yields
            // "&selectedUser={"id":"7"}".
            String url = AppUtils.appendRefreshKey(urlForm + "&selectedUser=" + SessionUtils.getSelectedUser(this.getSession()), this.getSession());
            JSONObject params = new JSONObject();
            MandateUiCallback callback = new MandateUiCallback(2, this);
            // Only the URL differs by userType; the GET method, empty params, after-login stage
            // and "mandate_form" tag are the same for every branch.
            NetworkHelper.launchFileDownload(this, this.getSession(), url, HttpMethod.GET, params, AuthStage.AFTER_LOGIN, "mandate_form", "", callback);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On phones the screen is locked to portrait (1 is SCREEN_ORIENTATION_PORTRAIT); tablets
        // keep their normal rotation.
        if (!SessionUtils.isTablet(MandateListActivity.this)) {
            setRequestedOrientation(1);
        }

        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, 2131558961);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (AppBarBinding5) contentBinding;


        UserSession userSession = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        // The session has to be set before the first getSession call below, which comes when
        // userType is read from it.
        this.session = userSession;
        Bundle bundle=new Bundle();
        // userType is the exchange ("1" NSE, "2" BSE, "3" MFU, "4" NSE Invest): the session's, until
        // the profile below names its own. Only "1", "2" and "4" load a list below.
        this.userType = SessionUtils.getUserType(this.getSession());

        AppBarBinding5 viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            viewBinding.toolbar.title.setText(this.getString(2131952928));
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.toolbar.backButton.setOnClickListener(new SectionToggleClickListener(2, this));
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    viewBinding.button.setOnClickListener(new MandateFormClickListener(1, this));
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        viewBinding.list.setLayoutManager(new LinearLayoutManager(this));
                        // The adapter starts with an empty list so the RecyclerView has something
                        // to bind before any response arrives.
                        MandateListAdapter listAdapter = new MandateListAdapter(this, new ArrayList<>(), new MandateListAdapterCallback());
                        this.adapter = listAdapter;
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            viewBinding.list.setAdapter(listAdapter);
                            // The profile arrives as JSON text in the "result" extra; malformed
                            // text raises JSONException, which rethrow passes on unchecked, so
                            // onCreate fails instead of showing an empty screen.
                            String result = this.getIntent().getStringExtra("result");


                            JSONObject localObject;
                            try {
                                localObject = new JSONObject(result);
                            } catch (JSONException e) {
                                throw rethrow(e);
                            }
                            this.jsonObject = localObject;
                            // the profile names its exchange: its own list, form and upload, whatever exchange the session shows
                            if (localObject.optString("exchange").length() > 0) this.userType = localObject.optString("exchange");
                            if (StringUtils.equalsValue(this.userType, "1", false)) {
                                // The broker and non-broker branches choose clientId the same way:
                                // iinNo when the profile has that key, customerid otherwise, and
                                // optString gives "" when customerid is absent, so clientId can be
                                // empty.
                                if (Intrinsics.areEqual(this.getSession().getLoginRole(), "broker")) {
                                    // has() is true even when iinNo holds an empty string;
                                    // clientId then becomes "" rather than falling back to
                                    // customerid.
                                    if (localObject.has("iinNo")) {
                                        JSONObject json = this.jsonObject;
                                        if (json == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                            throw null;
                                        }

                                        String value = json.optString("iinNo");
                                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                        this.clientId = value;
                                    } else {
                                        JSONObject json = this.jsonObject;
                                        if (json != null) {
                                            String value = json.optString("customerid");
                                            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                            this.clientId = value;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                            throw null;
                                        }
                                    }
                                } else if (localObject.has("iinNo")) {
                                    JSONObject json = this.jsonObject;
                                    if (json == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }

                                    String value = json.optString("iinNo");
                                    Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                    this.clientId = value;
                                } else {
                                    JSONObject json = this.jsonObject;
                                    if (json != null) {
                                        String value = json.optString("customerid");
                                        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
                                        this.clientId = value;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }
                                }



                                JSONObject arnJson = this.jsonObject;
                                if (arnJson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                } else {
                                    // arnId is filled only here, for userType "1", and is used
                                    // only in the "1" form URL.
                                    String arn = arnJson.optString("arnid");
                                    Intrinsics.checkNotNullExpressionValue(arn, "optString(...)");
                                    this.arnId = arn;
                                    JSONObject appJson = this.jsonObject;
                                    if (appJson == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    } else {
                                        String app = appJson.optString("appid");
                                        Intrinsics.checkNotNullExpressionValue(app, "optString(...)");
                                        this.appId = app;
                                        viewBinding = this.binding;
                                        if (viewBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            // Hides the content container and runs the shimmer
                                            // placeholder in its place; 8 and 0 are View.GONE and
                                            // View.VISIBLE.
                                            viewBinding.container.setVisibility(8);
                                            viewBinding = this.binding;
                                            if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                viewBinding.shimmer.setVisibility(0);
                                                viewBinding = this.binding;
                                                if (viewBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    viewBinding.shimmer.startShimmer();
                                                    // The URL is built into a Ref.ObjectRef, and the
                                                    // request is handed the holder rather than a plain
                                                    // string.
                                                    Ref.ObjectRef requestParams = new Ref.ObjectRef();
                                                    requestParams.element = "";

                                                    try {
                                                        new JSONObject().put("componentName", "NseMandateList");
                                                        JSONArray jsonArray = new JSONArray();
                                                        JSONObject jsonObject2 = new JSONObject();
                                                        // The filter array is placed into the URL as raw
                                                        // JSON. With clientId "C12", the query reads
                                                        // "status=all&pageSize=1000&currentPage=1&filters=[{"searchFor":"C12"}]".
                                                        // Only the first page of up to 1000 mandates is
                                                        // asked for.
                                                        jsonObject2.put("searchFor", clientId);
                                                        jsonArray.put(jsonObject2);
                                                        // Only a broker login whose role is also "broker"
                                                        // can reach CLIENT_MANDATE_LIST_URL; every other
                                                        // path below builds the same MANDATE_LIST_URL query
                                                        // with investorUid and selectedUser.
                                                        if (this.getSession().isBrokerLogin()) {

                                                            if (Intrinsics.areEqual(getSession().getLoginRole(), "broker")){
                                                                String listUrl;
                                                                String clientObject = this.getSession().getClientObject();
                                                                Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                                                                if (clientObject.length() == 0) {
                                                                    // With no stored client object, investorUid comes
                                                                    // from the profile's "uid", falling back to the
                                                                    // session's investor uid when that key is missing,
                                                                    // and no selectedUser is sent.
                                                                    listUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath() + ApiUrls.CLIENT_MANDATE_LIST_URL + "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray + "&investorUid=" + this.jsonObject.optString("uid", SessionUtils.getInvestorUid(this.getSession()));
                                                                }else {
                                                                    // This return, like the user-flag returns at the
                                                                    // other two paths, comes after the shimmer was
                                                                    // started, so the shimmer stays visible and no
                                                                    // request is queued.
                                                                    if (Intrinsics.areEqual(SessionUtils.getUserFlag(this.getSession()), "1")) {
                                                                        return;
                                                                    } else {
                                                                        String baseUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath();
                                                                        String endpoint = ApiUrls.MANDATE_LIST_URL;
                                                                        String investorUid = SessionUtils.getInvestorUid(this.getSession());
                                                                        String filterQuery = "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray;
                                                                        JSONObject selectedUser = SessionUtils.getSelectedUser(this.getSession());
                                                                        // With investorUid "U9" the query ends
                                                                        // "...filters=[{"searchFor":"C12"}]&investorUid=U9&selectedUser="
                                                                        // followed by the selected user's JSON text.
                                                                        String fullQuery = filterQuery + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser;
                                                                        listUrl = baseUrl + endpoint + fullQuery;
                                                                    }
                                                                }
                                                                requestParams.element=listUrl;
                                                            }else {
                                                                if (Intrinsics.areEqual(SessionUtils.getUserFlag(this.getSession()), "1")) {
                                                                    return;
                                                                } else {
                                                                    String baseUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath();
                                                                    String endpoint = ApiUrls.MANDATE_LIST_URL;
                                                                    String investorUid = SessionUtils.getInvestorUid(this.getSession());
                                                                    String filterQuery = "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray;
                                                                    JSONObject selectedUser = SessionUtils.getSelectedUser(this.getSession());
                                                                    String fullQuery = filterQuery + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser;
                                                                    requestParams.element = baseUrl + endpoint + fullQuery;
                                                                }
                                                            }
                                                        } else {
                                                            if (Intrinsics.areEqual(SessionUtils.getUserFlag(this.getSession()), "1")) {
                                                                return;
                                                            } else {
                                                                String baseUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath();
                                                                String endpoint = ApiUrls.MANDATE_LIST_URL;
                                                                String investorUid = SessionUtils.getInvestorUid(this.getSession());
                                                                String filterQuery = "status=all&pageSize=1000&currentPage=1&filters=" + jsonArray;
                                                                JSONObject selectedUser = SessionUtils.getSelectedUser(this.getSession());
                                                                String fullQuery = filterQuery + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser;
                                                                requestParams.element = baseUrl + endpoint + fullQuery;
                                                            }
                                                        }

                                                        // requestParams.element now holds one of the three
                                                        // URLs built above; appendRefreshKey is applied to
                                                        // it with the session.
                                                        String builtUrl = (String) requestParams.element;
                                                        // An exception anywhere in this block leaves element
                                                        // as it stood: "" if thrown before a URL was stored,
                                                        // or the URL without the refresh key if
                                                        // appendRefreshKey threw. The request is queued
                                                        // either way.
                                                        requestParams.element = AppUtils.appendRefreshKey(builtUrl, this.getSession());
                                                    } catch (Exception e) {
                                                    }

                                                    // Both handlers receive this activity; the request
                                                    // receives the URL holder along with them.
                                                    MandateListResponseListener responseListener = new MandateListResponseListener(this);
                                                    ErrorListener errorListener = new ErrorListener(2, this);
                                                    Request request = new ModeRequest(requestParams, this, responseListener, errorListener);
                                                    request.setRetryPolicy(new ExtendedRetryPolicy2());
                                                    // setShouldCache(false) keeps Volley from storing or
                                                    // serving a cached response, so each opening of the
                                                    // screen fetches the list again.
                                                    request.setShouldCache(false);
                                                    // Going through sharedQueue means onDestroy's stop
                                                    // also covers this request.
                                                    sharedQueue().add(request);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (StringUtils.equalsValue(this.userType, "2", false)) {
                                // userType "2" filters by the profile's bseid alone; clientId and
                                // arnId stay "".
                                JSONObject bseJson = this.jsonObject;
                                if (bseJson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                } else {
                                    String bse = bseJson.optString("bseid");
                                    Intrinsics.checkNotNullExpressionValue(bse, "optString(...)");
                                    this.bseId = bse;
                                    JSONObject appJson = this.jsonObject;
                                    if (appJson == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    } else {
                                        String app = appJson.optString("appid");
                                        Intrinsics.checkNotNullExpressionValue(app, "optString(...)");
                                        this.appId = app;
                                        // Unlike the "1" branch, the user-flag check comes before
                                        // the shimmer starts, so returning here leaves the
                                        // container visible and the list empty.
                                        if (Intrinsics.areEqual(SessionUtils.getUserFlag(this.getSession()), "1")) {
                                            return;
                                        } else {
                                            viewBinding = this.binding;
                                            if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                viewBinding.container.setVisibility(8);
                                                viewBinding = this.binding;
                                                if (viewBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                } else {
                                                    viewBinding.shimmer.setVisibility(0);
                                                    viewBinding = this.binding;
                                                    if (viewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    } else {
                                                        viewBinding.shimmer.startShimmer();
                                                        Ref.ObjectRef requestParams = new Ref.ObjectRef();
                                                        requestParams.element = "";

                                                        try {
                                                            new JSONObject().put("componentName", "BseMandateList");
                                                            String baseUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath();
                                                            String endpoint = ApiUrls.BSE_MANDATE_LIST_URL;
                                                            String investorUid = SessionUtils.getInvestorUid(this.getSession());
                                                            // With bseid "B1" and investor uid "U9" this gives
                                                            // "bseid=B1&investorUid=U9", then "&selectedUser="
                                                            // and the selected user's JSON text.
                                                            String query = "bseid=" + this.bseId + "&investorUid=" + investorUid;
                                                            JSONObject selectedUser = SessionUtils.getSelectedUser(this.getSession());
                                                            requestParams.element = baseUrl + endpoint + query + "&selectedUser=" + selectedUser;
                                                            String listUrl = (String) requestParams.element;
                                                            requestParams.element = AppUtils.appendRefreshKey(listUrl, this.getSession());
                                                        } catch (Exception e) {
                                                        }

                                                        MandateResponseHandler responseHandler = new MandateResponseHandler(this);
                                                        MandateListResultHandler resultHandler = new MandateListResultHandler(this);
                                                        // This branch uses MandateListRequest,
                                                        // MandateResponseHandler, MandateListResultHandler
                                                        // and BulkRetryPolicy in place of the "1" branch's
                                                        // ModeRequest, listeners and ExtendedRetryPolicy2.
                                                        Request request = new MandateListRequest(requestParams, this, responseHandler, resultHandler);
                                                        request.setRetryPolicy(new BulkRetryPolicy());
                                                        request.setShouldCache(false);
                                                        sharedQueue().add(request);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (StringUtils.equalsValue(this.userType, "4", false)) {
                                JSONObject investJson = this.jsonObject;
                                if (investJson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                } else {
                                    // The nseInvestid is stored in bseId, which openMandateForm
                                    // later sends as nseInvestid for this userType.
                                    String investId = investJson.optString("nseInvestid");
                                    Intrinsics.checkNotNullExpressionValue(investId, "optString(...)");
                                    this.bseId = investId;
                                    JSONObject appJson = this.jsonObject;
                                    if (appJson == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    } else {
                                        String app = appJson.optString("appid");
                                        Intrinsics.checkNotNullExpressionValue(app, "optString(...)");
                                        this.appId = app;
                                        // This branch checks no user flag, starts no shimmer and
                                        // adds no refresh key, and it sends the GET through
                                        // NetworkHelper.launchRequest instead of sharedQueue.
                                        String baseUrl = "https://" + this.getSession().getServerHost() + this.getSession().getContextPath();
                                        String endpoint = ApiUrls.NSE_INVEST_MANDATE_LIST_URL;
                                        String investorId = this.bseId;
                                        String investorUid = SessionUtils.getInvestorUid(this.getSession());
                                        JSONObject selectedUser = SessionUtils.getSelectedUser(this.getSession());
                                        String listUrl = baseUrl + endpoint + "nseInvestid=" + investorId + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser;
                                        MandateListViewImpl listView = new MandateListViewImpl(this);
                                        NetworkHelper.launchRequest(this, this.getSession(), listUrl, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, listView);
                                    }
                                }
                            }
                        }
                    }
                }

                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards to the four-argument form with Context.DEVICE_ID_DEFAULT so both platform entry
        // points share one handler.
        this.onRequestPermissionsResult(requestCode, permissions, grantResults, Context.DEVICE_ID_DEFAULT);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, int deviceId) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Calls the superclass's three-argument form, not this class's, so the two overrides do
        // not call each other.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 11, the one openMandateForm uses, is checked; for any other code the form is
        // opened again without looking at the results.
        if (requestCode == 11) {
            int count = permissions.length;

            for(int index = 0; index < count; ++index) {
                // A single denied permission shows a long toast and stops without retrying. A
                // cancelled prompt delivers empty arrays, so the loop is skipped and
                // openMandateForm runs again, re-checking permissions itself.
                if (grantResults[index] != 0) {
                    Toast.makeText(this, this.getString(2131954543), 1).show();
                    return;
                }
            }
        }

        // Replays the request with the ids saved before the prompt; openMandateForm still
        // re-checks the user flag and the permissions.
        this.openMandateForm(this.bseId, this.recordId, this.nseUccMandateCode);
    }

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue sharedQueue() {
        if (requestQueue == null) {
            // Casting null to BaseHttpStack selects the overload that lets Volley pick its default
            // stack; newRequestQueue also starts the queue before returning it.
            requestQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (this.requestQueue != null) {
            // stop halts the queue's dispatchers before super.onDestroy runs; the field is not
            // cleared afterwards.
            this.requestQueue.stop();
        }
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown
        // unchanged; the RuntimeException return type lets callers write "throw rethrow(e)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }

}

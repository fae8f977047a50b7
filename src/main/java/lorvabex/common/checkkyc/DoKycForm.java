/*
 * Collects PAN, name, email and phone on a KYC form, pre-filling and locking the fields passed in
 * the launching intent, and sends a video KYC request through a Volley queue. onCreate must run
 * first: it inflates the binding, loads the UserSession and copies the intent extras into fields
 * and into the alias fields the form's listeners read. startVideoKyc picks the broker or the
 * standard endpoint from the session, builds a JSON body from the form and that state, and queues
 * it, with KycOnboardingResultHandler and KycCallbackAdapter receiving the outcome. The other
 * public methods open the server's KYC page in KycActivity, show a contact dialog or fill the
 * client dropdown. onDestroy stops the queue.
 */
package lorvabex.common.checkkyc;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import app.R;

import app.databinding.FormRadioBinding;

import app.kyc.KycDismissListener;
import app.kyc.KycCallbackAdapter;
import app.kyc.KycPopupClickListener;
import app.kyc.KycOnboardingResultHandler;
import app.kyc.SessionExpiryHandler;
import app.kyc.KycTextWatcher;
import app.kyc.KycVolleyRequest;
import app.kyc.PanSuggestionClickListener;

import app.onboarding.KycClickListener;
import app.onboarding.NomineeClickListener;

import app.transaction.callbacks.RadioCheckListener;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.common.onboarding.KycActivity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.UUID;

import org.json.JSONObject;

public final class DoKycForm extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * The launching intent's extras, kept by onCreate; null when the activity was started without
     * any.
     */
    public Bundle extras;
    /**
     * Empty means no PAN was passed; a non-empty value is shown in etPan and locks that field.
     */
    public String panNumber = "";
    public String userName = "";
    public String appId = "";
    public String redirectUrl = "";
    public FormRadioBinding binding;
    /**
     * True switches the form to the client dropdown, and, when the session user type is also
     * "broker", sends startVideoKyc to the broker endpoint.
     */
    public Boolean isDoKyc = false;
    /**
     * Same list object as clientJsonList, so both names see the same contents.
     */
    public final ArrayList<String> userList = new ArrayList<>();
    public final ArrayList<String> accountList = new ArrayList<>();
    /**
     * Defaults to "1"; onCreate overwrites it only when extras are present.
     */
    public String exchange="1";
    public Job fatcaRequest;
    public UserSession userData;
    /**
     * Sent as applicationType only in the broker request body.
     */
    public String applicationType = "new";
    public final ProgressDialogHolder toaster = new ProgressDialogHolder();
    /**
     * Created on the first startVideoKyc call and reused after that; onDestroy stops it and sets
     * it back to null.
     */
    private RequestQueue kycQueue;

    /** Read by the form's listeners when they first touch the class; no other use. */
    public static final int requestCode = 0;
    public static final int defaultValue = 0;
    // The names the form's listeners use: session is userData, progressHolder is toaster,
    // useBrokerUrl is isDoKyc, exchangeType is exchange and kycUrl is redirectUrl (set in onCreate).
    public UserSession session;
    public final ProgressDialogHolder progressHolder = toaster;
    public Boolean useBrokerUrl = false;
    public String exchangeType = "1";
    public String kycUrl;
    /** The running client search (KycTextWatcher); a new edit cancels it. */
    public Job loader;
    /** The selected client's application status ("new" or another), from the PAN check. */
    public String appStatus = "";
    /** The clients the search found, and their "name/ pan" labels at the same index. */
    public final ArrayList clientJsonList = userList;
    public final ArrayList<String> clientNameList = new ArrayList<>();

    /** Starts the video KYC with url as the page to come back to. */
    public final void openUrl(String url) {
        startVideoKyc(url);
    }

    /** Opens the KYC page the server gave (kycUrl) in KycActivity. */
    public final void showWebView(String result, String redirectUrl, String kycUrl, String domainName) {
        // The four values go in as string extras under the keys shown, and KycActivity is started
        // without asking for a result.
        Intent intent = new Intent(this, KycActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("domain_name", domainName);
        intent.putExtra("kyc_url", kycUrl);
        intent.putExtra("redirect_url", redirectUrl);
        startActivity(intent);
    }

    /** Shows the found clients under the client field. */
    public final void showClientList(ArrayList<String> names) {
        // setupUserSpinner replaces the adapter and the click listener on every call, so the list
        // shows only the latest names; showDropDown opens it without further typing.
        setupUserSpinner(names);
        getBinding().spUser.showDropDown();
    }

    /**
     * The dialog is held in params.element so that the video KYC click listener, which receives params,
     * can reach the same dialog.
     */
    public final void showContactDialog(String logo, String reDirectUrl, String email, String mobile) {
        final Ref.ObjectRef params = new Ref.ObjectRef();
        params.element = new Dialog(this, R.style.CustomAlertDialog);

        // Inflate the dialog layout
        ((Dialog) params.element).setContentView(R.layout.contact_dialog);

        // Bind views
        TextView customName = ((Dialog) params.element).findViewById(R.id.name);
        TextView customEmail = ((Dialog) params.element).findViewById(R.id.email_ad);
        TextView contactText = ((Dialog) params.element).findViewById(R.id.Text);
        View buttonMuted = ((Dialog) params.element).findViewById(R.id.but);
        View btnVideoKyc = ((Dialog) params.element).findViewById(R.id.btnVideoKyc);
        btnVideoKyc.setOnClickListener(new KycPopupClickListener(params, this, logo, mobile, email, reDirectUrl));

        // 8 is View.GONE, so the button is hidden and takes no space.
        buttonMuted.setVisibility(8);

        contactText.setText("You can also contact " + getString(R.string.app_name) + " for KYC at:");
        // With no session both contact fields get null, which a TextView shows as empty text.
        customName.setText(userData != null ? userData.getContactName() : null);
        customEmail.setText(userData != null ? userData.getContactEmail() : null);

        // Show the dialog
        ((Dialog) params.element).setCancelable(true);
        ((Dialog) params.element).setOnDismissListener(new KycDismissListener());
        ((Dialog) params.element).show();
    }

    /**
     * Returns the binding set in onCreate; a call made before onCreate throws
     * UninitializedPropertyAccessException from Intrinsics, so the throw null after it is never
     * reached.
     */
    public final FormRadioBinding getBinding() {
        FormRadioBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Needs userData set by onCreate, because checkNotNull throws on null. The method returns with
     * no request when AppUtils.shouldBlockAction says so.
     */
    public final void startVideoKyc(String redirectUrl) {
        UserSession session = this.userData;
        Intrinsics.checkNotNull(session);
        if (AppUtils.shouldBlockAction(this, session)) {
            return;
        } else {
            this.toaster.showMessage(R.drawable.ic_checked, this, "Proceeding to Video KYC...");
            String url = "";
            // The broker path is taken only when isDoKyc is true and the session user type equals
            // "broker"; areEqual accepts null, so a missing session or user type falls to the
            // standard path, as does a broker user with isDoKyc false.
            if (Intrinsics.areEqual(this.isDoKyc, true) && Intrinsics.areEqual(userData!= null ? userData.getUserType() : null, "broker")) {

                UserSession userSession = this.userData;
                Intrinsics.checkNotNull(userSession);
                String subdomain = userSession.getSubdomain();
                UserSession userSession1 = this.userData;
                Intrinsics.checkNotNull(userSession1);
                url = "https://" + subdomain + userSession1.getApiPath() + ApiUrls.BROKER_VIDEO_KYC;
            } else {
                String kycStatus = SessionUtils.getKycStatus(userData);
                // In the standard path, a session KYC status of "1" ends the call here with no
                // request sent.
                if (Intrinsics.areEqual(kycStatus, "1")) {
                    return;
                }
                UserSession userSession = this.userData;
                Intrinsics.checkNotNull(userSession);
                String subdomain = userSession.getSubdomain();
                UserSession userSession1 = this.userData;
                Intrinsics.checkNotNull(userSession1);
                url = "https://" + subdomain + userSession1.getApiPath() + ApiUrls.VIDEO_KYC;
            }

            try {
                final JSONObject params = new JSONObject();
                params.put("email", String.valueOf(this.getBinding().etEmail.getText()));
                // Every "+91" in the phone text is removed, with case kept; "+919876543210"
                // becomes "9876543210".
                params.put("phone", StringsKt.replace(String.valueOf(this.getBinding().etPhone.getText()), "+91", "", false));
                params.put("appid", this.appId);
                SimpleDateFormat dateFormat = AppUtils2.utcDateFormat;
                // A random UUID without its dashes is 32 hex characters, so take(13) always gives
                // 13 of them, and each call gets a new value;
                // "123e4567-e89b-12d3-a456-426614174000" gives "123e4567e89b1".
                String uuid = UUID.randomUUID().toString();
                String compactUuid = StringsKt.replace(uuid, "-", "", false);
                byte usernameLength = 13;
                String username = StringsKt.take(compactUuid, usernameLength);
                params.put("username", username);
                params.put("redirectUrl", redirectUrl);
                // Repeats the endpoint test, so the body matches the URL chosen above: the broker
                // body carries applicationType, the standard one carries the session's selected
                // user, and both carry name.
                if (Intrinsics.areEqual(this.isDoKyc, true) && Intrinsics.areEqual(userData != null ? userData.getUserType() : null, "broker")) {
                    params.put("applicationType", this.applicationType);
                    params.put("name", this.userName);
                } else {
                    params.put("name", this.userName);
                    params.put("selectedUser", SessionUtils.getSelectedUser(userData));
                }

                KycOnboardingResultHandler responseListener = new KycOnboardingResultHandler(this, redirectUrl);
                KycCallbackAdapter errorListener = new KycCallbackAdapter(0, this);
                final Request kycRequest = new KycVolleyRequest(url, params, this, responseListener, errorListener);
                kycRequest.setRetryPolicy(new SessionExpiryHandler(0, this));
                // One Volley queue is created and started on first use and then reused. Passing a
                // null stack lets Volley pick its default HTTP stack.
                if (this.kycQueue == null) {
                    this.kycQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
                }
                final RequestQueue requestQueue = this.kycQueue;
                // With caching off, Volley neither stores this response nor answers the request
                // from its cache.
                kycRequest.setShouldCache(false);
                // The request runs on the queue's threads, so the method returns before any
                // response, and the result is handled by the two listeners built above.
                requestQueue.add(kycRequest);
            } catch (Exception e) {
            }
        }
    }

    public final void setupUserSpinner(ArrayList<String> userList) {
        try {
            // Adapter for the user dropdown
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.dropdown_item, userList);

            // Set the adapter on the user dropdown
            getBinding().spUser.setAdapter(adapter);

            // Set item click listener
            getBinding().spUser.setOnItemClickListener(new PanSuggestionClickListener(userList, this));

        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any getBinding call below.
        this.binding = FormRadioBinding.inflate(this.getLayoutInflater());
        View root = this.getBinding().getRoot();
        this.setContentView(root);
        this.userData = UserSession.getInstance(this);
        this.session = this.userData;
        Bundle intentExtras = this.getIntent().getExtras();
        this.extras = intentExtras;
        // Without extras, every field keeps its default: empty PAN, name and appId, isDoKyc false,
        // exchange "1", useBrokerUrl false, exchangeType "1" and kycUrl null.
        if (intentExtras != null) {
            try {
                String pan = intentExtras.getString("pan");
                // A missing "pan" extra becomes the empty string.
                this.panNumber = pan == null ? "" : pan;
                BaseBundle args = this.extras;
                String value;
                if (args == null || (value = args.getString("name")) == null) {
                    value = "";
                }
                this.userName = value;

                args = this.extras;
                if (args != null) {
                    args.getString("appStatus");
                }

                args = this.extras;
                if (args == null || (value = args.getString("appid")) == null) {
                    value = "";
                }
                this.appId = value;

                args = this.extras;
                String redirect = "";
                if (args != null) {
                    // The redirect URL is read from the extra under this exact key.
                    String url = args.getString("redirfectUrl");
                    if (url != null) {
                        redirect = url;
                    }
                }
                this.redirectUrl = redirect;

                args = this.extras;
                // getBoolean gives false when the key is absent.
                this.isDoKyc = args != null ? Boolean.valueOf(args.getBoolean("isdokyc")) : Boolean.FALSE;

                args = this.extras;
                // When the extra is absent, the exchange comes from the session instead.
                if (args == null || (value = args.getString("exchange")) == null) {
                    UserSession session = this.userData;
                    value = String.valueOf(session != null ? session.getExchange() : (String) null);
                }
                this.exchange = value;
                // The aliases are copied only after all the reads, so an exception thrown earlier
                // in this block leaves them at their defaults.
                this.useBrokerUrl = this.isDoKyc;
                this.exchangeType = value;
                this.kycUrl = this.redirectUrl;
            } catch (Exception e) {
            }
        }

        this.getBinding().btnSubmit.setOnClickListener(new KycClickListener(1, this));
        this.getBinding().btnBack.setOnClickListener(new NomineeClickListener(1, this));
        String pan = this.panNumber;
        // Turning off enabled, focusable and focusable-in-touch-mode together keeps the passed PAN
        // shown but not editable; the name field below follows the same rule.
        if (pan != null && pan.length() > 0) {
            this.getBinding().etPan.setText(this.panNumber);
            this.getBinding().etPan.setFocusable(false);
            this.getBinding().etPan.setEnabled(false);
            this.getBinding().etPan.setFocusableInTouchMode(false);
        }

        String name = this.userName;
        if (name != null && name.length() > 0) {
            this.getBinding().atName.setText(this.userName);
            this.getBinding().atName.setFocusable(false);
            this.getBinding().atName.setEnabled(false);
            this.getBinding().atName.setFocusableInTouchMode(false);
        }

        View radioGroup = this.getBinding().radioGroup;
        // 0 is View.VISIBLE, so the radio group is shown in both modes.
        radioGroup.setVisibility(0);
        // In DoKyc mode the free-text name field is hidden, the user label shown, and spUser's
        // current key listener stored in its tag.
        if (Intrinsics.areEqual(this.isDoKyc, true)) {
            View atName = this.getBinding().atName;
            atName.setVisibility(8);
            View userLabel = this.getBinding().userLabel;
            userLabel.setVisibility(0);
            FormRadioBinding formBinding = this.getBinding();
            KeyListener keyListener = this.getBinding().spUser.getKeyListener();
            formBinding.spUser.setTag(keyListener);
        } else {
            View atName = this.getBinding().atName;
            atName.setVisibility(0);
        }

        this.getBinding().radioGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
        TextView spUser = this.getBinding().spUser;
        // Each edit of spUser goes to KycTextWatcher, whose search runs as the loader job.
        spUser.addTextChangedListener(new KycTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads; clearing the field keeps the stopped queue from
        // being used again.
        if (this.kycQueue != null) {
            this.kycQueue.stop();
            this.kycQueue = null;
        }
        super.onDestroy();
    }


}

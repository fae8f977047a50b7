/*
 * Shows a two-button choice before signature capture and passes onboarding data on to
 * SignatureUploadActivity. onCreate reads domain_name, result and comeFrom from the launching
 * Intent, parses result as JSON, and copies result, domain_name, nseid, appid and comeFrom into
 * bundle. It then builds a single Intent for SignatureUploadActivity carrying that bundle and
 * hands it to both button listeners. When a later screen returns request code 3 with a non-empty
 * DOCS extra, onActivityResult passes the documents and the bundle back to its own caller with
 * result code 3 and finishes. Errors in either method are rethrown unchecked through rethrow.
 */
package lorvabex.common.onboarding.signature;

import kotlin.jvm.internal.Intrinsics;

import app.factsheet.ui.MultiActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import onboarding.signature.PreSignatureOnscreenTrueListener;
import onboarding.signature.PreSignatureOnscreenFalseListener;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.callbacks.ActivityHolder;

import app.databinding.DualButtonBinding;

import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import org.json.JSONObject;

import app.util2.SessionUtils;
import app.util2.UserSession;

public final class PreSignatureActivity extends ActivityHolder {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Comes from the domain_name extra or, if that is absent, from the session; it is passed on in
     * the bundle and in the upload Intent.
     */
    public String domainName = "";
    /**
     * Never reassigned; it is sent as the iinid extra to SignatureUploadActivity.
     */
    public final String iinId = "";

    // Properties extracted from the intent
    public String result = "";
    /**
     * Stays empty unless the comeFrom extra is present; it is copied into bundle under the key
     * comeFrom.
     */
    public String comeFrom = "";

    // JSON data parsed from the result string
    public JSONObject jsonObject;

    // Holds data passed to downstream activities
    public Bundle bundle;

    /**
     * Obtained in onCreate and used only as the fallback source for the domain name.
     */
    public UserSession session;
    /**
     * Layout binding that provides iconView and the positive and negative buttons wired in
     * onCreate.
     */
    public DualButtonBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // Check if it's the result from document upload (Request Code 3)
            if (requestCode == 3 && data != null && data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data.getStringExtra("DOCS"))) {

                String docStr = data.getStringExtra("DOCS");
                // Parsing and then re-serializing checks that DOCS is valid JSON; malformed text
                // throws JSONException, which the catch rethrows.
                JSONObject docJsonObject = new JSONObject(docStr);

                // Return the documents to the calling activity
                Intent myIntent = new Intent(this, BrokerBse_DocSubmitActivity.class);
                myIntent.putExtra("DOCS", docJsonObject.toString());
                Bundle resultBundle = this.bundle;
                if (resultBundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }
                // bundle was filled in onCreate, so the returned extras also carry result,
                // domain_name, nseid, appid and comeFrom next to DOCS.
                myIntent.putExtras(resultBundle);
                // setResult only hands this Intent to the caller as result data with code 3; it
                // does not start BrokerBse_DocSubmitActivity.
                setResult(3, myIntent);
                finish();
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as JSONException leave this override as they
            // are, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Force portrait orientation unless the device check allows rotation
            if (!SessionUtils.isTablet(this)) {
                // 1 is the portrait orientation constant.
                setRequestedOrientation(1);
            }

            // Initialize Data Binding and set content view
            ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pre_signature);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
            this.binding = (DualButtonBinding) viewDataBinding;

            session = UserSession.getInstance(this);
            // bundle is created here, before any put call, which is what keeps the null checks
            // further down from throwing.
            bundle = new Bundle();

            // Retrieve domain name from Intent or UserSession
            Intent intent = getIntent();
            String domainKey = "domain_name";
            if (intent != null && intent.hasExtra(domainKey)) {
                String stringExtra = intent.getStringExtra(domainKey);
                // If the extra is present but holds null, checkNotNull throws instead of falling
                // back to the session.
                Intrinsics.checkNotNull(stringExtra);
                domainName = stringExtra;
            } else {
                UserSession userSession = session;
                Intrinsics.checkNotNull(userSession);
                String stringExtra2 = userSession.getDomainName();
                Intrinsics.checkNotNull(stringExtra2);
                domainName = stringExtra2;
            }

            // Retrieve 'result' (JSON string containing registration data)
            String comeFromValue = "";
            String resultKey = "result";
            String resultValue;
            if (intent != null && intent.hasExtra(resultKey)) {
                String stringExtra3 = intent.getStringExtra(resultKey);
                Intrinsics.checkNotNull(stringExtra3);
                resultValue = stringExtra3;
            } else {
                resultValue = "";
            }
            result = resultValue;

            // Retrieve 'comeFrom' flag
            String comeFromKey = "comeFrom";
            if (intent != null && intent.hasExtra(comeFromKey)) {
                String stringExtra4 = intent.getStringExtra(comeFromKey);
                Intrinsics.checkNotNull(stringExtra4);
                comeFromValue = stringExtra4;
            }
            comeFrom = comeFromValue;

            // Parse the result string into a JSONObject
            jsonObject = new JSONObject(result);

            // Populate the downstream bundle
            Bundle bundle2 = this.bundle;
            if (bundle2 != null) {
                bundle2.putString(resultKey, result);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }

            Bundle bundle3 = this.bundle;
            if (bundle3 != null) {
                bundle3.putString("domain_name", domainName);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }

            Bundle bundle4 = this.bundle;
            if (bundle4 != null) {
                JSONObject jSONObject = this.jsonObject;
                if (jSONObject != null) {
                    // optString returns an empty string for a missing nseid or appid, so both keys
                    // are always written to the bundle.
                    bundle4.putString("nseid", jSONObject.optString("nseid"));

                    Bundle bundle5 = this.bundle;
                    if (bundle5 != null) {
                        JSONObject jSONObject2 = this.jsonObject;
                        if (jSONObject2 != null) {
                            bundle5.putString("appid", jSONObject2.optString("appid"));

                            Bundle bundle6 = this.bundle;
                            if (bundle6 != null) {
                                bundle6.putString(comeFromKey, comeFrom);

                                DualButtonBinding dualButtonBinding = this.binding;
                                if (dualButtonBinding != null) {
                                    dualButtonBinding.iconView.setOnClickListener(new MultiActionClickListener(2, this));

                                    // Both buttons share this one Intent object, so any extra a
                                    // listener adds to it stays there for later taps on either
                                    // button.
                                    Intent intent2 = new Intent(this, SignatureUploadActivity.class);
                                    intent2.putExtra(domainKey, domainName);
                                    intent2.putExtra("iinid", iinId);
                                    Bundle bundle7 = this.bundle;
                                    if (bundle7 != null) {
                                        // putExtras merges the bundle after the two extras above;
                                        // the bundle's domain_name holds the same value, so the
                                        // overlap changes nothing.
                                        intent2.putExtras(bundle7);

                                        DualButtonBinding dualButtonBinding2 = this.binding;
                                        if (dualButtonBinding2 != null) {
                                            // Both buttons receive the same target Intent;
                                            // whatever separates the two choices lies inside the
                                            // two listener classes.
                                            dualButtonBinding2.positiveButton.setOnClickListener(new PreSignatureOnscreenTrueListener(intent2, this));

                                            DualButtonBinding dualButtonBinding3 = this.binding;
                                            if (dualButtonBinding3 != null) {
                                                dualButtonBinding3.negativeButton.setOnClickListener(new PreSignatureOnscreenFalseListener(intent2, this));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed while
        // the original Throwable, checked or not, is thrown unchanged; the method never returns,
        // and the caller's throw only satisfies flow analysis.
        throw (T) thrown;
    }
}

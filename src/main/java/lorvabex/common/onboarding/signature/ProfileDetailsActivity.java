/*
 * Builds a read-only profile screen from one JSON object passed as text in the launching Intent's
 * "result" extra. onCreate does everything in one pass. It binds the layout and resolves a domain
 * name. It then reads mobile, email, account number, holding type, name, PAN and nominees,
 * choosing keys by the session's user type and by whether the JSON has "mfuid", and writes each
 * value into a bound view. Bank accounts come from a "banks" array or from numbered flat keys and
 * go to a ProfileInfoAdapter on a vertical RecyclerView. A side Bundle gathers the domain name,
 * the JSON text, an id and appid.
 */
package lorvabex.common.onboarding.signature;

import app.callbacks.JsonStringHelper;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding4.DialogClickListener2;

import text.StringUtils;
import kotlin.text.Regex;

import app.onboarding.adapters.ProfileInfoAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvabex.profile.model.ProfileBanks;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.ActivityHolder;

import app.databinding.ActivityProfileDetailsBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import app.onboarding.ListUtils;

import app.util2.UserSession;
import app.util2.SessionUtils;

/**
 * Parsed values live in public fields so each step of onCreate can write them and later steps can
 * read them back. binding, mBundle, resultJson and bankList are read through a null check that
 * calls Intrinsics.throwUninitializedPropertyAccessException, so reading one of them before
 * onCreate assigns it throws instead of yielding null.
 */
public final class ProfileDetailsActivity extends ActivityHolder {
    /**
     * Assigned from DataBindingUtil.setContentView in onCreate; every view write goes through it,
     * so it must be set before any of them.
     */
    public ActivityProfileDetailsBinding binding;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Session singleton from UserSession.getInstance. It supplies the fallback domain name and,
     * through SessionUtils.getUserType, the user type that picks which JSON keys are read.
     */
    public UserSession sessionManager;

    /**
     * Rebuilt as a new list on every onCreate and filled from either the "banks" array or the
     * numbered bank keys. It is then set as the adapter's list, so afterwards the adapter holds
     * this same list object.
     */
    public ArrayList<ProfileBanks> bankList;
    public ProfileInfoAdapter bankAdapter;

    /**
     * Resolved from the "domain_name" extra or from the session, then copied into mBundle; the
     * empty default only lasts until onCreate runs.
     */
    public String domainName = "";

    /**
     * Has no initializer. It stays null unless the matching user-type branch runs and
     * LoginUserType does not match "broker". Whatever it holds is written to tvAccountNumber.
     */
    public String accountNumber;
    /**
     * Assigned in every user-type branch of onCreate, either from SessionUtils.normalizeText of a
     * holding key or from the holdingCode table.
     */
    public String holdingType;

    /**
     * Filled from "mobileNo", then "mobile", with "NA" when neither gives usable text; email
     * likewise falls back to "NA" when empty.
     */
    public String mobileNumber = "";
    public String email = "";

    /**
     * An empty string means no nominee at that position. The display step calls length() on each
     * of these and drops the empty ones before joining, so the defaults must stay "" rather than
     * null.
     */
    public String nominee1Name = "";
    public String nominee2Name = "";
    public String nominee3Name = "";

    /**
     * Parsed once from the "result" extra and read by every later step; every profile value on
     * screen comes from it.
     */
    public JSONObject resultJson;
    /**
     * Collects domain_name, the re-serialized result, an id under "nseid" or "nseInvestid", and
     * appid; onCreate only writes to it.
     */
    public Bundle mBundle;

    /**
     * Runs the whole screen setup inside one try block. Any Throwable goes to sneakyThrow, which
     * rethrows it unchanged, so the original exception propagates out of onCreate. That covers a
     * JSONException from parsing the extra or from getJSONObject on an array element.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            String proposername;
            String panNumber;
            String ifsc;
            String emailNA;
            String mobileNA;
            String joinToString$default;
            // super.onCreate must run before setContentView so the activity is initialized when
            // the layout is attached.
            super.onCreate(savedInstanceState);
            // Inflates the layout, makes it the content view and returns its generated binding;
            // the cast below relies on this layout producing ActivityProfileDetailsBinding.
            ViewDataBinding inflate = DataBindingUtil.setContentView(this, R.layout.activity_profile_details);
            Intrinsics.checkNotNullExpressionValue(inflate, "setContentView(...)");
            this.binding = (ActivityProfileDetailsBinding) inflate;
            this.sessionManager = UserSession.getInstance(this);
            new ArrayList<>();
            this.mBundle = new Bundle();
            ActivityProfileDetailsBinding brokerFragment = this.binding;
            if (brokerFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment = null;
            }
            brokerFragment.toolbar.tvTitle.setText(getString(R.string.title_broker_details));
            ActivityProfileDetailsBinding brokerFragment2 = this.binding;
            if (brokerFragment2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment2 = null;
            }
            brokerFragment2.toolbar.ivBack.setOnClickListener(new DialogClickListener2(this, 2));
            Intent intent = getIntent();
            // Prefers the "domain_name" extra, and checkNotNull throws if that extra exists but
            // holds null. Without the extra, the session's domain is used and must also be
            // non-null.
            if (intent != null && intent.hasExtra("domain_name")) {
                String stringExtra = intent.getStringExtra("domain_name");
                Intrinsics.checkNotNull(stringExtra);
                proposername = stringExtra;
            } else {
                UserSession userSession = this.sessionManager;
                Intrinsics.checkNotNull(userSession);
                String domainName = userSession.getDomainName();
                Intrinsics.checkNotNull(domainName);
                proposername = domainName;
            }
            this.domainName = proposername;
            // String.valueOf turns a missing extra into the text "null", which the JSONObject
            // constructor rejects with a JSONException. The screen therefore needs the "result"
            // extra to hold JSON object text.
            this.resultJson = new JSONObject(String.valueOf(intent.getStringExtra("result")));
            Bundle bundle = this.mBundle;
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                bundle = null;
            }
            bundle.putString("domain_name", this.domainName);
            Bundle bundle2 = this.mBundle;
            if (bundle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                bundle2 = null;
            }
            JSONObject jSONObject = this.resultJson;
            if (jSONObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject = null;
            }
            // Stores resultJson.toString(), so the bundle holds the JSON as re-serialized by
            // org.json rather than the exact incoming text.
            bundle2.putString("result", jSONObject.toString());
            String optString;
            // The user type decides which id goes into mBundle. Type "1" stores "nseid" under
            // "nseid", type "4" stores "nseInvestid" under "nseInvestid", and any other type
            // stores the "bseid" value under the "nseid" key. The local optString is read in
            // parallel from "nseid", "nseUccCode" or "uccid".
            if (Intrinsics.areEqual(SessionUtils.getUserType(this.sessionManager), "1")) {
                Bundle bundle3 = this.mBundle;
                if (bundle3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    bundle3 = null;
                }
                JSONObject jSONObject2 = this.resultJson;
                if (jSONObject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject2 = null;
                }
                bundle3.putString("nseid", jSONObject2.optString("nseid"));
                JSONObject jSONObject3 = this.resultJson;
                if (jSONObject3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject3 = null;
                }
                optString = jSONObject3.optString("nseid");
            } else if (Intrinsics.areEqual(SessionUtils.getUserType(this.sessionManager), "4")) {
                Bundle bundle4 = this.mBundle;
                if (bundle4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    bundle4 = null;
                }
                JSONObject jSONObject3 = this.resultJson;
                if (jSONObject3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject3 = null;
                }
                bundle4.putString("nseInvestid", jSONObject3.optString("nseInvestid"));
                JSONObject jSONObject4 = this.resultJson;
                if (jSONObject4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject4 = null;
                }
                optString = jSONObject4.optString("nseUccCode");
            } else {
                Bundle bundle5 = this.mBundle;
                if (bundle5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    bundle5 = null;
                }
                JSONObject jSONObject4 = this.resultJson;
                if (jSONObject4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject4 = null;
                }
                bundle5.putString("nseid", jSONObject4.optString("bseid"));
                JSONObject jSONObject5 = this.resultJson;
                if (jSONObject5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject5 = null;
                }
                optString = jSONObject5.optString("uccid");
            }
            Intrinsics.checkNotNull(optString);
            JSONObject jSONObject6 = this.resultJson;
            if (jSONObject6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject6 = null;
            }
            // Mobile uses a two-key fallback: "mobileNo" if it is non-empty and not the text
            // "null", else "mobile" under the same test, else "NA". Example: {"mobileNo":"",
            // "mobile":"98"} gives "98"; {"mobileNo":"null"} with no "mobile" key gives "NA".
            String optString2 = jSONObject6.optString("mobileNo");
            if (optString2 == null || optString2.length() == 0 || this.resultJson.optString("mobileNo").equals("null")) {
                JSONObject jSONObject7 = this.resultJson;
                if (jSONObject7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject7 = null;
                }
                String optString3 = jSONObject7.optString("mobile");
                if (optString3 == null || optString3.length() == 0 || this.resultJson.optString("mobile").equals("null")) {
                    mobileNA = "NA";
                } else {
                    JSONObject jSONObject8 = this.resultJson;
                    if (jSONObject8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject8 = null;
                    }
                    mobileNA = jSONObject8.optString("mobile");
                    Intrinsics.checkNotNull(mobileNA);
                }
            } else {
                JSONObject jSONObject9 = this.resultJson;
                if (jSONObject9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject9 = null;
                }
                mobileNA = jSONObject9.optString("mobileNo");
                Intrinsics.checkNotNull(mobileNA);
            }
            this.mobileNumber = mobileNA;
            JSONObject jSONObject10 = this.resultJson;
            if (jSONObject10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject10 = null;
            }
            // A missing or empty "email" becomes "NA"; every other value is kept exactly as read.
            String optString4 = jSONObject10.optString("email");
            if (optString4.length() == 0) {
                emailNA = "NA";
            } else {
                emailNA = optString4;
            }
            this.email = emailNA;
            // Account number and holding type come from user-type specific keys. Type "1" reads
            // "customerid" and "holdingNatureDescription", "2" reads "uccNumber" and "holding",
            // and "4" reads "nseUccCode" and "holding". Any other type reads "canNumber" and maps
            // "holdingCode". In each branch the account number is taken only when LoginUserType
            // does not match "broker" through StringUtils.equalsIgnoreCase; otherwise
            // accountNumber keeps its previous value.
            if (Intrinsics.areEqual(SessionUtils.getUserType(this.sessionManager), "1")) {
                JSONObject jSONObject12 = this.resultJson;
                if (jSONObject12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject12 = null;
                }
                if (!StringUtils.equalsIgnoreCase(jSONObject12.optString("LoginUserType"), "broker", true)) {
                    JSONObject jSONObject13 = this.resultJson;
                    if (jSONObject13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject13 = null;
                    }
                    this.accountNumber = jSONObject13.optString("customerid");
                }
                JSONObject jSONObject14 = this.resultJson;
                if (jSONObject14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject14 = null;
                }
                this.holdingType = SessionUtils.normalizeText(jSONObject14.optString("holdingNatureDescription"));
            } else if (Intrinsics.areEqual(SessionUtils.getUserType(this.sessionManager), "2")) {
                JSONObject jSONObject15 = this.resultJson;
                if (jSONObject15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject15 = null;
                }
                if (!StringUtils.equalsIgnoreCase(jSONObject15.optString("LoginUserType"), "broker", true)) {
                    JSONObject jSONObject16 = this.resultJson;
                    if (jSONObject16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject16 = null;
                    }
                    this.accountNumber = jSONObject16.optString("uccNumber");
                }
                JSONObject jSONObject17 = this.resultJson;
                if (jSONObject17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject17 = null;
                }
                this.holdingType = SessionUtils.normalizeText(jSONObject17.optString("holding"));
            } else if (Intrinsics.areEqual(SessionUtils.getUserType(this.sessionManager), "4")) {
                JSONObject jSONObject18 = this.resultJson;
                if (jSONObject18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject18 = null;
                }
                if (!StringUtils.equalsIgnoreCase(jSONObject18.optString("LoginUserType"), "broker", true)) {
                    JSONObject jSONObject19 = this.resultJson;
                    if (jSONObject19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject19 = null;
                    }
                    this.accountNumber = jSONObject19.optString("nseUccCode");
                }
                JSONObject jSONObject20 = this.resultJson;
                if (jSONObject20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject20 = null;
                }
                this.holdingType = SessionUtils.normalizeText(jSONObject20.optString("holding"));
            } else {
                JSONObject jSONObject21 = this.resultJson;
                if (jSONObject21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject21 = null;
                }
                if (!StringUtils.equalsIgnoreCase(jSONObject21.optString("LoginUserType"), "broker", true)) {
                    JSONObject jSONObject22 = this.resultJson;
                    if (jSONObject22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject22 = null;
                    }
                    this.accountNumber = jSONObject22.optString("canNumber");
                }
                JSONObject jSONObject23 = this.resultJson;
                if (jSONObject23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject23 = null;
                }
                // Fixed code-to-label table for the remaining user types: "SI" to Single, "JO" to
                // Joint, "AS" to Anyone or Survivor and "ES" to Either or Survivor. Anything else,
                // including a missing key read as "", becomes Not Available. The comparisons are
                // exact and case-sensitive.
                if (jSONObject23.optString("holdingCode").equals("SI")) {
                    this.holdingType = "Single";
                } else {
                    JSONObject jSONObject24 = this.resultJson;
                    if (jSONObject24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject24 = null;
                    }
                    if (jSONObject24.optString("holdingCode").equals("JO")) {
                        this.holdingType = "Joint";
                    } else {
                        JSONObject jSONObject25 = this.resultJson;
                        if (jSONObject25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject25 = null;
                        }
                        if (jSONObject25.optString("holdingCode").equals("AS")) {
                            this.holdingType = "Anyone or Survivor";
                        } else {
                            JSONObject jSONObject26 = this.resultJson;
                            if (jSONObject26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                jSONObject26 = null;
                            }
                            if (jSONObject26.optString("holdingCode").equals("ES")) {
                                this.holdingType = "Either or Survivor";
                            } else {
                                JSONObject jSONObject27 = this.resultJson;
                                if (jSONObject27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    jSONObject27 = null;
                                }
                                if (jSONObject27.optString("holdingCode").equals("ES")) {
                                    this.holdingType = "Either or Survivor";
                                } else {
                                    this.holdingType = "Not Available";
                                }
                            }
                        }
                    }
                }
            }
            ActivityProfileDetailsBinding brokerFragment3 = this.binding;
            if (brokerFragment3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment3 = null;
            }
            // The four summary fields are written only after every branch above has assigned them,
            // so these setText calls must stay below the branching.
            brokerFragment3.tvHoldingType.setText(this.holdingType);
            ActivityProfileDetailsBinding brokerFragment4 = this.binding;
            if (brokerFragment4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment4 = null;
            }
            brokerFragment4.tvAccountNumber.setText(this.accountNumber);
            ActivityProfileDetailsBinding brokerFragment5 = this.binding;
            if (brokerFragment5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment5 = null;
            }
            brokerFragment5.tvMobile.setText(this.mobileNumber);
            ActivityProfileDetailsBinding brokerFragment6 = this.binding;
            if (brokerFragment6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment6 = null;
            }
            brokerFragment6.tvEmail.setText(this.email);
            Bundle bundle6 = this.mBundle;
            if (bundle6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                bundle6 = null;
            }
            JSONObject jSONObject28 = this.resultJson;
            if (jSONObject28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject28 = null;
            }
            // appid is copied with optString, so a missing key stores an empty string rather than
            // failing.
            bundle6.putString("appid", jSONObject28.optString("appid"));
            ActivityProfileDetailsBinding brokerFragment7 = this.binding;
            if (brokerFragment7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment7 = null;
            }
            JSONObject jSONObject29 = this.resultJson;
            if (jSONObject29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject29 = null;
            }
            // The name falls back to "investorName" only when "name" is empty, so a "name" of
            // "null" is kept. The chosen text passes through SessionUtils.normalizeText before
            // display.
            String optString5 = jSONObject29.optString("name");
            Intrinsics.checkNotNull(optString5);
            String str2 = optString5.length() > 0 ? optString5 : null;
            if (str2 == null) {
                JSONObject jSONObject30 = this.resultJson;
                if (jSONObject30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject30 = null;
                }
                str2 = jSONObject30.optString("investorName");
            }
            brokerFragment7.tvName.setText(SessionUtils.normalizeText(str2));
            ActivityProfileDetailsBinding brokerFragment8 = this.binding;
            if (brokerFragment8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment8 = null;
            }
            // Initials are built from the text the view now shows, after normalization, not from
            // the raw JSON.
            String obj = brokerFragment8.tvName.getText().toString();
            String str3 = "";
            if (!Intrinsics.areEqual(obj, "")) {
                StringBuilder sb = new StringBuilder();
                // Kotlin Regex.split with limit 2 yields at most two pieces: the first word and
                // everything after the first space. The first character of each non-empty piece is
                // appended, so "ab cd ef" gives "ac". A leading space yields an empty first piece
                // that is skipped, so " ab cd" gives "a".
                for (String str4 : (String[]) new Regex(" ").split(obj, 2).toArray(new String[0])) {
                    if (str4.length() > 0) {
                        sb.append(str4.charAt(0));
                    }
                }
                str3 = sb.toString();
            }
            JSONObject jSONObject31 = this.resultJson;
            if (jSONObject31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject31 = null;
            }
            // Each joint-holder key goes through the same test as the other optional fields before
            // SessionUtils.normalizeText is applied: non-zero length from
            // JsonStringHelper.optStringLength and text other than "null".
            if (jSONObject31.optString("JH1Name") != null) {
                JSONObject jSONObject32 = this.resultJson;
                if (jSONObject32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject32 = null;
                }
                // optStringLength gives the length of the optString value for the key
                if (JsonStringHelper.optStringLength("JH1Name", "optString(...)", jSONObject32) != 0 && !this.resultJson.optString("JH1Name").equals("null")) {
                    SessionUtils.normalizeText(this.resultJson.optString("JH1Name"));
                }
            }
            JSONObject jSONObject33 = this.resultJson;
            if (jSONObject33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject33 = null;
            }
            if (jSONObject33.optString("JH2Name") != null) {
                JSONObject jSONObject34 = this.resultJson;
                if (jSONObject34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject34 = null;
                }
                if (JsonStringHelper.optStringLength("JH2Name", "optString(...)", jSONObject34) != 0 && !this.resultJson.optString("JH2Name").equals("null")) {
                    SessionUtils.normalizeText(this.resultJson.optString("JH2Name"));
                }
            }
            JSONObject jSONObject35 = this.resultJson;
            if (jSONObject35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject35 = null;
            }
            if (jSONObject35.optString("JH3Name") != null) {
                JSONObject jSONObject36 = this.resultJson;
                if (jSONObject36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject36 = null;
                }
                if (JsonStringHelper.optStringLength("JH3Name", "optString(...)", jSONObject36) != 0 && !this.resultJson.optString("JH3Name").equals("null")) {
                    SessionUtils.normalizeText(this.resultJson.optString("JH3Name"));
                }
            }
            JSONObject jSONObject37 = this.resultJson;
            if (jSONObject37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject37 = null;
            }
            // The presence of "mfuid" selects the JSON shape for nominees here and for banks
            // below. With it, both are arrays of objects; without it, both are flat numbered keys
            // on the top-level object. The banks section repeats the same test, so both sections
            // follow the same shape.
            if (jSONObject37.has("mfuid")) {
                JSONObject jSONObject38 = this.resultJson;
                if (jSONObject38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject38 = null;
                }
                JSONArray optJSONArray = jSONObject38.optJSONArray("nominees");
                if (optJSONArray != null) {
                    int length = optJSONArray.length();
                    // Array position decides the slot: index 0 fills nominee1Name, 1 fills
                    // nominee2Name and 2 fills nominee3Name, while later entries are fetched but
                    // not stored. Names on this path are stored as read, without
                    // SessionUtils.normalizeText. getJSONObject throws if an element is not an
                    // object, which ends onCreate through the outer catch.
                    for (int i2 = 0; i2 < length; i2++) {
                        JSONObject jSONObject39 = optJSONArray.getJSONObject(i2);
                        if (i2 != 0) {
                            if (i2 != 1) {
                                if (i2 == 2) {
                                    String optString6 = jSONObject39.optString("nomineeName");
                                    Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                                    this.nominee3Name = optString6;
                                }
                            } else {
                                String optString7 = jSONObject39.optString("nomineeName");
                                Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
                                this.nominee2Name = optString7;
                            }
                        } else {
                            String optString8 = jSONObject39.optString("nomineeName");
                            Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
                            this.nominee1Name = optString8;
                        }
                    }
                }
            } else {
                JSONObject jSONObject40 = this.resultJson;
                if (jSONObject40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject40 = null;
                }
                // Flat nominee keys are normalized only when non-empty and not "null"; a key
                // failing the test leaves that nominee at "", so it is dropped from the joined
                // list.
                if (jSONObject40.optString("nominee1Name") != null) {
                    JSONObject jSONObject41 = this.resultJson;
                    if (jSONObject41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject41 = null;
                    }
                    if (JsonStringHelper.optStringLength("nominee1Name", "optString(...)", jSONObject41) != 0 && !this.resultJson.optString("nominee1Name").equals("null")) {
                        this.nominee1Name = SessionUtils.normalizeText(this.resultJson.optString("nominee1Name"));
                    }
                }
                JSONObject jSONObject42 = this.resultJson;
                if (jSONObject42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject42 = null;
                }
                if (jSONObject42.optString("nominee2Name") != null) {
                    JSONObject jSONObject43 = this.resultJson;
                    if (jSONObject43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject43 = null;
                    }
                    if (JsonStringHelper.optStringLength("nominee2Name", "optString(...)", jSONObject43) != 0 && !this.resultJson.optString("nominee2Name").equals("null")) {
                        this.nominee2Name = SessionUtils.normalizeText(this.resultJson.optString("nominee2Name"));
                    }
                }
                JSONObject jSONObject44 = this.resultJson;
                if (jSONObject44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject44 = null;
                }
                if (jSONObject44.optString("nominee3Name") != null) {
                    JSONObject jSONObject45 = this.resultJson;
                    if (jSONObject45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        jSONObject45 = null;
                    }
                    if (JsonStringHelper.optStringLength("nominee3Name", "optString(...)", jSONObject45) != 0 && !this.resultJson.optString("nominee3Name").equals("null")) {
                        this.nominee3Name = SessionUtils.normalizeText(this.resultJson.optString("nominee3Name"));
                    }
                }
            }
            JSONObject jSONObject46 = this.resultJson;
            if (jSONObject46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject46 = null;
            }
            // taxStatusCode and guardianPAN are read up front but only matter when neither holder
            // PAN key yields a value.
            String optString9 = jSONObject46.optString("taxStatusCode");
            JSONObject jSONObject47 = this.resultJson;
            if (jSONObject47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject47 = null;
            }
            // PAN fallback: "firstHolderPAN" if non-empty and not "null", else "pan" under the
            // same test, else null. A null panNumber sends display to the guardian or
            // not-available branch below.
            if (JsonStringHelper.optStringLength("firstHolderPAN", "optString(...)", jSONObject47) > 0 && !this.resultJson.optString("firstHolderPAN").equals("null")) {
                panNumber = this.resultJson.optString("firstHolderPAN");
            } else {
                JSONObject jSONObject48 = this.resultJson;
                if (jSONObject48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject48 = null;
                }
                if (JsonStringHelper.optStringLength("pan", "optString(...)", jSONObject48) > 0 && !this.resultJson.optString("pan").equals("null")) {
                    panNumber = this.resultJson.optString("pan");
                } else {
                    panNumber = null;
                }
            }
            JSONObject jSONObject49 = this.resultJson;
            if (jSONObject49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject49 = null;
            }
            String optString10 = jSONObject49.optString("guardianPAN");
            // A holder PAN is shown under the title_pan label. Failing that, the guardian PAN is
            // shown under gau_pan when taxStatusCode is exactly "RM" and guardianPAN is non-empty
            // and not "null" in any letter case. Otherwise title_pan is shown with the
            // text_not_available string. Example: no PAN keys, taxStatusCode "RM" and guardianPAN
            // "X1" shows "X1" under gau_pan.
            if (panNumber != null && panNumber.length() != 0 && !panNumber.equalsIgnoreCase("null")) {
                ActivityProfileDetailsBinding brokerFragment9 = this.binding;
                if (brokerFragment9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment9 = null;
                }
                brokerFragment9.tvPanLabel.setText(getResources().getString(R.string.title_pan));
                ActivityProfileDetailsBinding brokerFragment10 = this.binding;
                if (brokerFragment10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment10 = null;
                }
                brokerFragment10.tvPan.setText(panNumber);
            } else if (Intrinsics.areEqual(optString9, "RM") && optString10 != null && optString10.length() != 0 && !optString10.equalsIgnoreCase("null")) {
                ActivityProfileDetailsBinding brokerFragment11 = this.binding;
                if (brokerFragment11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment11 = null;
                }
                brokerFragment11.tvPanLabel.setText(getResources().getString(R.string.gau_pan));
                ActivityProfileDetailsBinding brokerFragment12 = this.binding;
                if (brokerFragment12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment12 = null;
                }
                brokerFragment12.tvPan.setText(optString10);
            } else {
                ActivityProfileDetailsBinding brokerFragment13 = this.binding;
                if (brokerFragment13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment13 = null;
                }
                brokerFragment13.tvPanLabel.setText(getResources().getString(R.string.title_pan));
                ActivityProfileDetailsBinding brokerFragment14 = this.binding;
                if (brokerFragment14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment14 = null;
                }
                brokerFragment14.tvPan.setText(getResources().getString(R.string.text_not_available));
            }
            // Empty nominee names become null so ArraysKt.filterNotNull removes them, and
            // TextUtils.join puts a comma with no space between the rest. Example: "A", "", "C"
            // gives "A,C"; three empty names give "", which shows as "NA".
            String[] strArr = new String[3];
            String str5 = this.nominee1Name;
            if (str5.length() <= 0) {
                str5 = null;
            }
            strArr[0] = str5;
            String str6 = this.nominee2Name;
            if (str6.length() <= 0) {
                str6 = null;
            }
            strArr[1] = str6;
            String str7 = this.nominee3Name;
            if (str7.length() <= 0) {
                str7 = null;
            }
            strArr[2] = str7;
            joinToString$default = android.text.TextUtils.join(",", ArraysKt.filterNotNull(strArr));
            // Visibility 0 is View.VISIBLE. The card text is the joined names when at least one
            // exists, else "NA".
            if (joinToString$default.length() > 0) {
                ActivityProfileDetailsBinding brokerFragment15 = this.binding;
                if (brokerFragment15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment15 = null;
                }
                View root = brokerFragment15.cvNominee;
                Intrinsics.checkNotNullExpressionValue(root, "cvNominee");
                root.setVisibility(0);
                ActivityProfileDetailsBinding brokerFragment16 = this.binding;
                if (brokerFragment16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment16 = null;
                }
                brokerFragment16.tvNominee.setText(joinToString$default);
            } else {
                ActivityProfileDetailsBinding brokerFragment17 = this.binding;
                if (brokerFragment17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment17 = null;
                }
                View root2 = brokerFragment17.cvNominee;
                Intrinsics.checkNotNullExpressionValue(root2, "cvNominee");
                root2.setVisibility(0);
                ActivityProfileDetailsBinding brokerFragment18 = this.binding;
                if (brokerFragment18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment18 = null;
                }
                brokerFragment18.tvNominee.setText("NA");
            }
            // A fresh bankList and adapter are created on each onCreate. Orientation 1 is
            // vertical, and false keeps normal, non-reversed item order.
            this.bankList = new ArrayList<>();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
            ActivityProfileDetailsBinding brokerFragment19 = this.binding;
            if (brokerFragment19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment19 = null;
            }
            brokerFragment19.rvBanks.setLayoutManager(linearLayoutManager);
            this.bankAdapter = new ProfileInfoAdapter();
            ActivityProfileDetailsBinding brokerFragment20 = this.binding;
            if (brokerFragment20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                brokerFragment20 = null;
            }
            brokerFragment20.rvBanks.setAdapter(this.bankAdapter);
            JSONObject jSONObject50 = this.resultJson;
            if (jSONObject50 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject50 = null;
            }
            if (jSONObject50.has("mfuid")) {
                JSONObject jSONObject51 = this.resultJson;
                if (jSONObject51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    jSONObject51 = null;
                }
                // Each object in "banks" becomes one ProfileBanks with no filtering, so empty
                // fields are kept. The constructor order is bank name, account type, account
                // number, then IFSC, which differs from the order the values are read.
                JSONArray optJSONArray2 = jSONObject51.optJSONArray("banks");
                if (optJSONArray2 != null) {
                    int length2 = optJSONArray2.length();
                    for (int i3 = 0; i3 < length2; i3++) {
                        JSONObject jSONObject52 = optJSONArray2.getJSONObject(i3);
                        String optString11 = jSONObject52.optString("bankName");
                        String optString12 = jSONObject52.optString("accNo");
                        String optString13 = jSONObject52.optString("accType");
                        String optString14 = jSONObject52.optString("ifscCode");
                        ProfileBanks profileBanks = new ProfileBanks(optString11, optString13, optString12, optString14);
                        ArrayList<ProfileBanks> arrayList = this.bankList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bankList");
                            arrayList = null;
                        }
                        arrayList.add(profileBanks);
                    }
                }
            } else {
                // Flat shape: slots 1 to 5 are probed through getStringOrEmpty with keys such as
                // "bankName3", "accountNo3", "accountType3" and "ifscCode3". A slot is added only
                // when all four values are non-empty, and a slot missing any part is skipped
                // without ending the loop. An exception inside a slot stops the loop but keeps the
                // banks already added.
                for (int i4 = 1; i4 < 6; i4++) {
                    try {
                        JSONObject jSONObject53 = this.resultJson;
                        if (jSONObject53 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject53 = null;
                        }
                        String stringOrEmpty = getStringOrEmpty("bankName" + i4, jSONObject53);
                        JSONObject jSONObject54 = this.resultJson;
                        if (jSONObject54 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject54 = null;
                        }
                        String stringOrEmpty2 = getStringOrEmpty("accountNo" + i4, jSONObject54);
                        JSONObject jSONObject55 = this.resultJson;
                        if (jSONObject55 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject55 = null;
                        }
                        String stringOrEmpty3 = getStringOrEmpty("accountType" + i4, jSONObject55);
                        JSONObject jSONObject56 = this.resultJson;
                        if (jSONObject56 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject56 = null;
                        }
                        String stringOrEmpty4 = getStringOrEmpty("ifscCode" + i4, jSONObject56);
                        // An empty "ifscCodeN" falls back to "neftOrIfscCodeN". Example: slot 2
                        // with ifscCode2 empty and neftOrIfscCode2 "X" uses "X".
                        if (stringOrEmpty4.length() == 0) {
                            JSONObject jSONObject57 = this.resultJson;
                            if (jSONObject57 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                jSONObject57 = null;
                            }
                            ifsc = getStringOrEmpty("neftOrIfscCode" + i4, jSONObject57);
                        } else {
                            ifsc = stringOrEmpty4;
                        }
                        if (stringOrEmpty.length() > 0 && stringOrEmpty2.length() > 0 && stringOrEmpty3.length() > 0 && ifsc.length() > 0) {
                            ProfileBanks profileBanks2 = new ProfileBanks(stringOrEmpty, stringOrEmpty3, stringOrEmpty2, ifsc);
                            ArrayList<ProfileBanks> arrayList2 = this.bankList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bankList");
                                arrayList2 = null;
                            }
                            arrayList2.add(profileBanks2);
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }
            ArrayList<ProfileBanks> arrayList3 = this.bankList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bankList");
                arrayList3 = null;
            }
            // The bank heading uses 0 (View.VISIBLE) when at least one bank was collected and 8
            // (View.GONE) when none, so an empty list leaves no heading on screen.
            if (arrayList3.size() != 0) {
                ActivityProfileDetailsBinding brokerFragment21 = this.binding;
                if (brokerFragment21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment21 = null;
                }
                View root3 = brokerFragment21.tvBankLabel;
                Intrinsics.checkNotNullExpressionValue(root3, "tvBankLabel");
                root3.setVisibility(0);
            } else {
                ActivityProfileDetailsBinding brokerFragment22 = this.binding;
                if (brokerFragment22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    brokerFragment22 = null;
                }
                View root4 = brokerFragment22.tvBankLabel;
                Intrinsics.checkNotNullExpressionValue(root4, "tvBankLabel");
                root4.setVisibility(8);
            }
            // The adapter's previous list is cleared before bankList replaces it, and
            // notifyDataSetChanged then redraws every row. After this the adapter and the activity
            // share one list object.
            ProfileInfoAdapter profileInfoAdapter = this.bankAdapter;
            if (profileInfoAdapter != null) {
                ArrayList<ProfileBanks> arrayList4 = this.bankList;
                if (arrayList4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bankList");
                    arrayList4 = null;
                }
                ArrayList<?> items = profileInfoAdapter.bankList;
                if (items != null) {
                    items.clear();
                }
                profileInfoAdapter.bankList = arrayList4;
                profileInfoAdapter.notifyDataSetChanged();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (e.g. a checked JSONException) without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so the original throwable is thrown
        // as is while the compiler treats the call as throwing only T. The RuntimeException return
        // type lets callers write "throw sneakyThrow(...)" to end a block.
        throw (T) thrown;
    }

    /**
     * Returns the value for key, or "" when the key is missing, its text is empty, or its text is
     * exactly "null"; for example {"bankName1":"null"} gives "". Intrinsics.checkNotNullParameter
     * rejects a null jsonObject or key before any read. Callers can test the result with length()
     * without a null check.
     */
    public static String getStringOrEmpty(String key, JSONObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(key, "key");
        String opt = jsonObject.optString(key);
        if (opt == null || opt.length() <= 0 || opt.equals("null")) {
            opt = null;
        }
        return opt == null ? "" : opt;
    }
}

/*
 * Sends a tap either to the login-or-domain flow or to the screen for one step of an incomplete
 * profile. One listener type plays two roles chosen by kind. In role 1 it passes a stored Context
 * and UserSession to LoginRedirectHolder.startLoginOrDomain. In role 0 it looks up the tapped
 * row's IncompleteProfileModel in the ProfileStepAdapter, then reads the owning
 * IncompleteProfileNse2BseMfuActivity's session, ids, mJSONObject and binding to choose one
 * activity or one message. The choice depends first on the session's exchange type ("1" to "4"),
 * then on the row's itemIndex, and for some types on fields of mJSONObject.
 */
package app.onboarding.adapters;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarBindingBase2;

import app.scheme.ui2.LoginRedirectHolder;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.activity.Nse2FatchaActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.profile.model.IncompleteProfileModel;

import app.onboarding.DateUtils;

import org.json.JSONObject;

/**
 * The only state is the three final fields set by the constructors, so one instance can stay
 * attached to a view for any number of clicks; every click recomputes its decision from the
 * adapter and activity as they are at that moment.
 */
public final class IncompleteProfileClickListener implements View.OnClickListener {
    // kind 0: source is the adapter, target the view holder; kind 1: source is the context, target the session
    public final Object target;
    /**
     * source is cast to ProfileStepAdapter in role 0 and to Context in role 1, and target to
     * ProfileEmptyViewHolder or UserSession; pairing them any other way would throw
     * ClassCastException on the first click.
     */
    public final Object source;
    /**
     * The constructors store only 0 or 1, but onClick tests only for 0, so any other value would
     * also take the role-1 path.
     */
    public final int kind;

/**
 * The clicked view argument is ignored; all inputs come from the fields. In role 0 each click
 * starts at most one activity or shows at most one message, and a missing Kotlin lateinit value in
 * the activity throws instead of being skipped.
 */
@Override
public final void onClick(View view) {
    switch(kind){
        default:
            // Role 1: the casts match the order in which the second constructor stored the context
            // and session.
            LoginRedirectHolder.startLoginOrDomain((Context)source, (UserSession)target);
            return;
        case 0:
            {
    // The owning activity is reached through the adapter's activity field, and every later
    // decision reads that activity's current fields, not values captured when the row was bound.
    ProfileStepAdapter profileListAdapter = (ProfileStepAdapter)source;
    IncompleteProfileNse2BseMfuActivity nse2BseMfuActivity = profileListAdapter.activity;
    ProfileEmptyViewHolder holder = (ProfileEmptyViewHolder)target;
    holder.getAdapterPosition();
    int adapterPosition = holder.getAdapterPosition();
    // getAdapterPosition gives a negative value (RecyclerView.NO_POSITION) when the holder is not
    // bound to an item, for example during a layout pass or after its row was removed; returning
    // here keeps -1 away from the list lookup.
    if (adapterPosition < 0) return;
    // The adapter position indexes incompleteProfileList directly, so each adapter row must
    // correspond to the list element at the same index; a position past the list's end throws.
    IncompleteProfileModel incompleteProfileModelObject = (IncompleteProfileModel) profileListAdapter.incompleteProfileList.get(adapterPosition);
    nse2BseMfuActivity.getClass();
    // A null element in the list stops the click here with Kotlin's null-argument exception naming
    // model.
    Intrinsics.checkNotNullParameter(incompleteProfileModelObject, "model");
    // The four exchange-type branches are tested in order "1", "2", "3", "4"; any other value
    // matches none of them and the click does nothing.
    if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "1")) {
        StringBuilder stringBuilderWebUrl = new StringBuilder();
        stringBuilderWebUrl.append("https://");
        String str = nse2BseMfuActivity.domainName;
        stringBuilderWebUrl.append(str);
        UserSession userSession = nse2BseMfuActivity.session;
        Intrinsics.checkNotNull(userSession);
        stringBuilderWebUrl.append(userSession.getApiPath());
        String systemUniversallink = StringUtils.replace(stringBuilderWebUrl.toString(), "webapi", "app") + ApiUrls.nseProfilePath;
        String nseInvest = nse2BseMfuActivity.mNseId;
        if (nseInvest == null) {
            // mNseId is required before any itemIndex test, so in type "1" even rows that never
            // open the URL throw when it is unset; the call always throws, so the throw null after
            // it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mNseId");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(systemUniversallink);
        sb.append("nseId=");
        sb.append(nseInvest);
        // Example: with mNseId "123" the address ends
        // "...nseId=123&redirectionUrl=true&hideSideBar=true".
        String finalUrl = sb.toString() + "&redirectionUrl=true&hideSideBar=true";
        // itemIndex is an Integer unboxed at each comparison, so a null itemIndex throws at the
        // first intValue call; stepName is dereferenced only when the index test before it
        // succeeds.
        Integer itemIndex = incompleteProfileModelObject.itemIndex;
        String stepName = incompleteProfileModelObject.stepName;
        // Index 0 opens the web portal only when its stepName also equals string resource
        // 2131954290. No return follows, so the FATCA chain below still runs, but none of its
        // cases and not the index-11 test act on index 0, so only one activity starts.
        if (itemIndex.intValue() == 0 && stepName.equals(nse2BseMfuActivity.getString(2131954290))) {
            Intent intent = new Intent(nse2BseMfuActivity, AppIntoMintWebPortalActivity.class);
            intent.putExtra("title", stepName);
            intent.putExtra("url", finalUrl);
            nse2BseMfuActivity.startActivity(intent);
        }
        // mJSONObject is read again and null-checked before each use instead of being kept in a
        // local; every check throws if the activity never assigned it.
        JSONObject jSONObject = nse2BseMfuActivity.mJSONObject;
        if (jSONObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
        }
        // The labelled block holds four tests in a row on fatcaReg and activationStatus. A test
        // whose two fields both match dispatches on itemIndex and then leaves with break checks,
        // even if no index case matched. A test that fails falls through to the next. Example:
        // fatcaReg "Y", activationStatus "YES", itemIndex 7: the first test fails on status, the
        // second on fatcaReg, and the third matches and shows the completed message.
        checks:
        {
            // First test: fatcaReg "Y" with activationStatus "NO"; index 1 opens DocSubmitActivity
            // and index 2 opens MandateListActivity.
            if (StringUtils.equals(jSONObject.optString("fatcaReg"), "Y", true)) {
                JSONObject jSONObject2 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                if (StringUtils.equals(jSONObject2.optString("activationStatus"), "NO", true)) {
                    if (itemIndex.intValue() == 1) {
                        UserSession userSession2 = nse2BseMfuActivity.session;
                        // hasSignatureScreen is read from the session's preferences with a default
                        // of false, and a null session counts as false. Either result starts
                        // DocSubmitActivity with domain_name, appid, nseid, the whole record as
                        // result text, signFile, stepNo 5 and fromNavigationPoint "profile".
                        if (userSession2 != null && userSession2.preferences.getBoolean("hasSignatureScreen", false)) {
                            Intent intent2 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);
                            intent2.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jsonObject = nse2BseMfuActivity.mJSONObject;
                            if (jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent2.putExtra("appid", jsonObject.optString("appid"));
                            JSONObject jSONObject5 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent2.putExtra("nseid", jSONObject5.optString("nseid"));
                            JSONObject jSONObject6 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent2.putExtra("result", jSONObject6.toString());
                            UserSession userSession3 = nse2BseMfuActivity.session;
                            // getSignFile is called only on a non-null session; otherwise the
                            // signFile extra is null.
                            intent2.putExtra("signFile", userSession3 != null ? userSession3.getSignFile() : null);
                            intent2.putExtra("stepNo", 5);
                            intent2.putExtra("fromNavigationPoint", "profile");
                            nse2BseMfuActivity.startActivity(intent2);
                        }
                        else {
                            Intent intent3 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);
                            intent3.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jSONObject7 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent3.putExtra("appid", jSONObject7.optString("appid"));
                            JSONObject jSONObject8 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent3.putExtra("nseid", jSONObject8.optString("nseid"));
                            JSONObject jSONObject9 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent3.putExtra("result", jSONObject9.toString());
                            UserSession userSession4 = nse2BseMfuActivity.session;
                            intent3.putExtra("signFile", userSession4 != null ? userSession4.getSignFile() : null);
                            intent3.putExtra("stepNo", 5);
                            intent3.putExtra("fromNavigationPoint", "profile");
                            nse2BseMfuActivity.startActivity(intent3);
                        }
                    }
                    else if (itemIndex.intValue() == 2) {
                        // The mandate list receives only the record as result text and
                        // fromNavigationPoint "profile"; no id is sent separately.
                        Intent intentStartMandateActivity = new Intent(nse2BseMfuActivity, MandateListActivity.class);
                        JSONObject jSONObject3 = nse2BseMfuActivity.mJSONObject;
                        if (jSONObject3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intentStartMandateActivity.putExtra("result", jSONObject3.toString());
                        intentStartMandateActivity.putExtra("fromNavigationPoint", "profile");
                        nse2BseMfuActivity.startActivity(intentStartMandateActivity);
                    }
                    // Ends the chain for any itemIndex once fatcaReg and status have matched; the
                    // index-11 test after the block still runs.
                    break checks;
                }
            }
            JSONObject jSONObject10 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // FATCA not registered ("N" or "null")
            notRegistered:
            {
                // Second test: fatcaReg "N" or the literal text "null", which org.json's optString
                // returns for a JSON null value, together with activationStatus "NO". A missing
                // key gives "" from optString, and "" matches none of the tested values in any of
                // the four tests.
                if (!StringUtils.equals(jSONObject10.optString("fatcaReg"), "N", true)) {
                    JSONObject jSONObject11 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (!StringUtils.equals(jSONObject11.optString("fatcaReg"), "null", true)) {
                        // Leaves only this test; control continues with the third test.
                        break notRegistered;
                    }
                }
                JSONObject jSONObject12 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                if (StringUtils.equals(jSONObject12.optString("activationStatus"), "NO", true)) {
                    // Index 3 starts an onboarding screen at stepNo 4, index 4 starts
                    // DocSubmitActivity at stepNo 5, and index 5 opens the mandate list.
                    if (itemIndex.intValue() == 3) {
                        UserSession userSession8 = nse2BseMfuActivity.session;
                        Intrinsics.checkNotNull(userSession8);
                        // The exchange type is fetched again here. "1" opens
                        // BrokerNseOnBoardingActivity with fromNavigationPoint
                        // "profileIncomplete"; any other value opens OnBoardingActivity with
                        // "profile". A null session throws at checkNotNull.
                        if (Intrinsics.areEqual(SessionUtils.getExchangeType(userSession8), "1")) {
                            Intent intent7 = new Intent(nse2BseMfuActivity, BrokerNseOnBoardingActivity.class);
                            intent7.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jSONObject19 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent7.putExtra("result", jSONObject19.toString());
                            intent7.putExtra("stepNo", 4);
                            String nseInvest2 = nse2BseMfuActivity.mNseId;
                            if (nseInvest2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                                throw null;
                            }
                            // The NSE id goes out under the key iinid, not the nseId key used in
                            // the URL and in the bank-list bundle.
                            intent7.putExtra("iinid", nseInvest2);
                            intent7.putExtra("fromNavigationPoint", "profileIncomplete");
                            nse2BseMfuActivity.startActivity(intent7);
                        }
                        else {
                            Intent intent8 = new Intent(nse2BseMfuActivity, OnBoardingActivity.class);
                            intent8.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jSONObject20 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent8.putExtra("result", jSONObject20.toString());
                            intent8.putExtra("stepNo", 4);
                            String nseInvest3 = nse2BseMfuActivity.mNseId;
                            if (nseInvest3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                                throw null;
                            }
                            intent8.putExtra("iinid", nseInvest3);
                            intent8.putExtra("fromNavigationPoint", "profile");
                            nse2BseMfuActivity.startActivity(intent8);
                        }
                    }
                    else if (itemIndex.intValue() == 4) {
                        UserSession userSession5 = nse2BseMfuActivity.session;
                        // The extras match index 1 of the first test but are put in another order
                        // (signFile before result); extras are stored by key, so the order has no
                        // effect.
                        if (userSession5 != null && userSession5.preferences.getBoolean("hasSignatureScreen", false)) {
                            Intent intent5 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);
                            intent5.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jsonObject = nse2BseMfuActivity.mJSONObject;
                            if (jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent5.putExtra("appid", jsonObject.optString("appid"));
                            JSONObject jSONObject14 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent5.putExtra("nseid", jSONObject14.optString("nseid"));
                            UserSession userSession6 = nse2BseMfuActivity.session;
                            intent5.putExtra("signFile", userSession6 != null ? userSession6.getSignFile() : null);
                            JSONObject jSONObject15 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent5.putExtra("result", jSONObject15.toString());
                            intent5.putExtra("stepNo", 5);
                            intent5.putExtra("fromNavigationPoint", "profile");
                            nse2BseMfuActivity.startActivity(intent5);
                        }
                        else {
                            Intent intent6 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);
                            intent6.putExtra("domain_name", nse2BseMfuActivity.domainName);
                            JSONObject jSONObject16 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent6.putExtra("appid", jSONObject16.optString("appid"));
                            JSONObject jSONObject17 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent6.putExtra("nseid", jSONObject17.optString("nseid"));
                            UserSession userSession7 = nse2BseMfuActivity.session;
                            intent6.putExtra("signFile", userSession7 != null ? userSession7.getSignFile() : null);
                            JSONObject jSONObject18 = nse2BseMfuActivity.mJSONObject;
                            if (jSONObject18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent6.putExtra("result", jSONObject18.toString());
                            intent6.putExtra("stepNo", 5);
                            intent6.putExtra("fromNavigationPoint", "profile");
                            nse2BseMfuActivity.startActivity(intent6);
                        }
                    }
                    else if (itemIndex.intValue() == 5) {
                        // Same two extras as the index-2 mandate intent of the first test.
                        Intent intent4 = new Intent(nse2BseMfuActivity, MandateListActivity.class);
                        JSONObject jSONObject13 = nse2BseMfuActivity.mJSONObject;
                        if (jSONObject13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent4.putExtra("result", jSONObject13.toString());
                        intent4.putExtra("fromNavigationPoint", "profile");
                        nse2BseMfuActivity.startActivity(intent4);
                    }
                    // As in the first test, the chain ends here for any itemIndex once both fields
                    // have matched.
                    break checks;
                }
            }
            JSONObject jSONObject21 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            // FATCA registered ("Y" or "null")
            registered:
            {
                // Third test: fatcaReg "Y" or "null" with activationStatus "YES"; indexes 6 and 7
                // only show "You already completed this step", and index 8 opens the mandate list.
                if (!StringUtils.equals(jSONObject21.optString("fatcaReg"), "Y", true)) {
                    JSONObject jSONObject48 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    if (!StringUtils.equals(jSONObject48.optString("fatcaReg"), "null", true)) {
                        break registered;
                    }
                }
                JSONObject jSONObject22 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                if (StringUtils.equals(jSONObject22.optString("activationStatus"), "YES", true)) {
                    if (itemIndex.intValue() != 6) {
                        if (itemIndex.intValue() != 7) {
                            if (itemIndex.intValue() == 8) {
                                Intent intent9 = new Intent(nse2BseMfuActivity, MandateListActivity.class);
                                JSONObject jSONObject23 = nse2BseMfuActivity.mJSONObject;
                                if (jSONObject23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                intent9.putExtra("result", jSONObject23.toString());
                                intent9.putExtra("fromNavigationPoint", "profile");
                                nse2BseMfuActivity.startActivity(intent9);
                            }
                        }
                        else {
                            // binding is a lateinit view binding in the activity; its
                            // rvIncompleteProfile list is the view handed to AppUtils.showMessage,
                            // and an unset binding throws like mJSONObject.
                            ToolbarBindingBase2 toolbarBindingBase2 = nse2BseMfuActivity.binding;
                            if (toolbarBindingBase2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView rvIncompleteProfile = toolbarBindingBase2.rvIncompleteProfile;
                            // Throws if the binding holds a null list.
                            Intrinsics.checkNotNullExpressionValue(rvIncompleteProfile, "rvIncompleteProfile");
                            AppUtils.showMessage(rvIncompleteProfile, "You already completed this step", nse2BseMfuActivity);
                        }
                    }
                    else {
                        ToolbarBindingBase2 toolbarBindingBase22 = nse2BseMfuActivity.binding;
                        if (toolbarBindingBase22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvIncompleteProfile2 = toolbarBindingBase22.rvIncompleteProfile;
                        Intrinsics.checkNotNullExpressionValue(rvIncompleteProfile2, "rvIncompleteProfile");
                        AppUtils.showMessage(rvIncompleteProfile2, "You already completed this step", nse2BseMfuActivity);
                    }
                    // Leaves the chain after a match even for indexes other than 6, 7 and 8.
                    break checks;
                }
            }
            // Fourth test: fatcaReg "Y" with activationStatus "YES"; index 9 shows the completed
            // message and index 10 opens the mandate list. It needs no break because it is last in
            // the block.
            JSONObject jSONObject49 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            if (StringUtils.equals(jSONObject49.optString("fatcaReg"), "Y", true)) {
                JSONObject jSONObject50 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                if (StringUtils.equals(jSONObject50.optString("activationStatus"), "YES", true)) {
                    if (itemIndex.intValue() == 9) {
                        ToolbarBindingBase2 toolbarBindingBase26 = nse2BseMfuActivity.binding;
                        if (toolbarBindingBase26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvIncompleteProfile4 = toolbarBindingBase26.rvIncompleteProfile;
                        Intrinsics.checkNotNullExpressionValue(rvIncompleteProfile4, "rvIncompleteProfile");
                        AppUtils.showMessage(rvIncompleteProfile4, "You already completed this step", nse2BseMfuActivity);
                    } else if (itemIndex.intValue() == 10) {
                        Intent intent22 = new Intent(nse2BseMfuActivity, MandateListActivity.class);
                        JSONObject jSONObject51 = nse2BseMfuActivity.mJSONObject;
                        if (jSONObject51 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent22.putExtra("result", jSONObject51.toString());
                        intent22.putExtra("fromNavigationPoint", "profile");
                        nse2BseMfuActivity.startActivity(intent22);
                    }
                }
            }
        }
        // After the chain, index 11 is handled whatever the FATCA state, but only when stepName
        // equals string resource 2131952930. activationStatus "YES" opens BankListNseActivity; any
        // other status, including a missing key, shows "Your profile is Inactive".
        if (itemIndex.intValue() == 11 && stepName.equals(nse2BseMfuActivity.getString(2131952930))) {
            JSONObject jSONObject24 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            if (StringUtils.equals(jSONObject24.optString("activationStatus"), "YES", true)) {
                Bundle bundle = new Bundle();
                String nseId = nse2BseMfuActivity.mNseId;
                if (nseId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                    throw null;
                }
                // The id goes into a Bundle under nseId, and putExtras copies every entry of the
                // bundle into the intent.
                bundle.putString("nseId", nseId);
                Intent intent10 = new Intent(nse2BseMfuActivity, BankListNseActivity.class);
                intent10.putExtras(bundle);
                nse2BseMfuActivity.startActivity(intent10);
            }
            else {
                ToolbarBindingBase2 toolbarBindingBase23 = nse2BseMfuActivity.binding;
                if (toolbarBindingBase23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView rvIncompleteProfile3 = toolbarBindingBase23.rvIncompleteProfile;
                Intrinsics.checkNotNullExpressionValue(rvIncompleteProfile3, "rvIncompleteProfile");
                AppUtils.showMessage(rvIncompleteProfile3, "Your profile is Inactive", nse2BseMfuActivity);
            }
        }
    }
    else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "2")) {

        // Type "2" builds its address from ApiUrls.bseProfilePath and mBseId and dispatches on
        // indexes 0 to 5 without the FATCA chain; only index 2 reads fatcaReg. mBseId is required
        // before any index test.
        StringBuilder stringBuilderWebUrl = new StringBuilder();

        stringBuilderWebUrl.append("https://");
        String str4 = nse2BseMfuActivity.domainName;
        stringBuilderWebUrl.append(str4);
        UserSession userSession10 = nse2BseMfuActivity.session;
        Intrinsics.checkNotNull(userSession10);
        stringBuilderWebUrl.append(userSession10.getApiPath());
        String systemUniversallink2 = StringUtils.replace(stringBuilderWebUrl.toString(), "webapi", "app") + ApiUrls.bseProfilePath;

        String bseInvestid = nse2BseMfuActivity.mBseId;

        if (bseInvestid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBseId");

            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(systemUniversallink2);

        sb.append("redirectionUrl=true&bseId=");

        sb.append(bseInvestid);
        // Example: with mBseId "B7" the address ends
        // "...redirectionUrl=true&bseId=B7&hideSideBar=true", and index 0 then appends
        // "&actionName=editUcc". Here the redirection flag comes before the id, the reverse of
        // type "1".
        String finalUrl2 = sb.toString() + "&hideSideBar=true";

        Integer itemIndex2 = incompleteProfileModelObject.itemIndex;
        String stepName2 = incompleteProfileModelObject.stepName;

        // Indexes 0 and 1 open the same web portal titled with the row's stepName; they differ
        // only in the actionName parameter appended to finalUrl2.
        if (itemIndex2.intValue() == 0) {
            String finalUrl3 = finalUrl2 + "&actionName=editUcc";

            Intent intent11 = new Intent(nse2BseMfuActivity, AppIntoMintWebPortalActivity.class);

            intent11.putExtra("title", stepName2);

            intent11.putExtra("url", finalUrl3);

            nse2BseMfuActivity.startActivity(intent11);

        } else if (itemIndex2.intValue() == 1) {

            String finalUrl4 = finalUrl2 + "&actionName=editNominee";

            Intent intent12 = new Intent(nse2BseMfuActivity, AppIntoMintWebPortalActivity.class);

            intent12.putExtra("title", stepName2);

            intent12.putExtra("url", finalUrl4);

            nse2BseMfuActivity.startActivity(intent12);

        } else if (itemIndex2.intValue() == 2) {
            JSONObject jSONObject25 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                throw null;
            }

            // fatcaReg "Y" shows the completed message; any other value, including "" for a
            // missing key, opens OnBoardingActivity at stepNo 4.
            if (StringUtils.equals(jSONObject25.optString("fatcaReg"), "Y", true)) {

                ToolbarBindingBase2 toolbarBindingBase24 = nse2BseMfuActivity.binding;
                if (toolbarBindingBase24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;
                }
                RecyclerView recyclerView2 = toolbarBindingBase24.rvIncompleteProfile;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvIncompleteProfile");

                AppUtils.showMessage(recyclerView2, "You already completed this step", nse2BseMfuActivity);
            } else {
                Intent intent13 = new Intent(nse2BseMfuActivity, OnBoardingActivity.class);

                intent13.putExtra("domain_name", nse2BseMfuActivity.domainName);

                JSONObject jSONObject26 = nse2BseMfuActivity.mJSONObject;

                if (jSONObject26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent13.putExtra("result", jSONObject26.toString());

                intent13.putExtra("stepNo", 4);

                // This path needs both mBseId (sent as bseid) and mNseId (sent as iinid); if
                // either is unset it throws before the activity starts.
                String bseInvest = nse2BseMfuActivity.mBseId;

                if (bseInvest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBseId");

                    throw null;
                }
                intent13.putExtra("bseid", bseInvest);

                String nseInvest4 = nse2BseMfuActivity.mNseId;
                if (nseInvest4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNseId");

                    throw null;
                }
                intent13.putExtra("iinid", nseInvest4);

                intent13.putExtra("fromNavigationPoint", "profile");

                nse2BseMfuActivity.startActivity(intent13);
            }
        } else if (itemIndex2.intValue() == 3) {

            // This intent uses the keys resultBse and comefrom, not the result key used by the
            // other intents.
            Intent intent14 = new Intent(nse2BseMfuActivity, NomineeAuthBseActivity.class);

            JSONObject jSONObject27 = nse2BseMfuActivity.mJSONObject;

            if (jSONObject27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                throw null;
            }
            intent14.putExtra("resultBse", jSONObject27.toString());

            intent14.putExtra("fromNavigationPoint", "profile");
            intent14.putExtra("comefrom", "incomplete");

            nse2BseMfuActivity.startActivity(intent14);

        } else if (itemIndex2.intValue() == 4) {
            UserSession userSession11 = nse2BseMfuActivity.session;
            // The test is the negation of the one in type "1": a null session or a false
            // preference takes this first branch. Both branches put the same extras.
            if (userSession11 == null || !userSession11.preferences.getBoolean("hasSignatureScreen", false)) {
                Intent intent15 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);

                intent15.putExtra("domain_name", nse2BseMfuActivity.domainName);

                JSONObject jSONObject28 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent15.putExtra("appid", jSONObject28.optString("appid"));

                // This code runs only after the outer test found type "2", so the "2" branch here
                // matches and the extra named nseid is filled from the record's bseid field.
                if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "1")) {
                    JSONObject jSONObject29 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    intent15.putExtra("nseid", jSONObject29.optString("nseid"));
                } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "2")) {
                    JSONObject jSONObject30 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    intent15.putExtra("nseid", jSONObject30.optString("bseid"));
                }

                UserSession userSession12 = nse2BseMfuActivity.session;
                intent15.putExtra("signFile", userSession12 != null ? userSession12.getSignFile() : null);

                JSONObject jSONObject31 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent15.putExtra("result", jSONObject31.toString());

                intent15.putExtra("stepNo", 5);

                intent15.putExtra("fromNavigationPoint", "profile");

                nse2BseMfuActivity.startActivity(intent15);
            } else {
                Intent intent16 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);

                intent16.putExtra("domain_name", nse2BseMfuActivity.domainName);

                JSONObject jSONObject32 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent16.putExtra("appid", jSONObject32.optString("appid"));

                if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "1")) {
                    JSONObject jSONObject33 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                        throw null;
                    }
                    intent16.putExtra("nseid", jSONObject33.optString("nseid"));
                } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "2")) {
                    JSONObject jSONObject34 = nse2BseMfuActivity.mJSONObject;
                    if (jSONObject34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                        throw null;
                    }
                    intent16.putExtra("nseid", jSONObject34.optString("bseid"));
                }
                UserSession userSession13 = nse2BseMfuActivity.session;

                intent16.putExtra("signFile", userSession13 != null ? userSession13.getSignFile() : null);

                JSONObject jSONObject35 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                intent16.putExtra("result", jSONObject35.toString());
                intent16.putExtra("stepNo", 5);
                intent16.putExtra("fromNavigationPoint", "profile");
                nse2BseMfuActivity.startActivity(intent16);
            }
        } else if (itemIndex2.intValue() == 5) {
            Intent intent17 = new Intent(nse2BseMfuActivity, MandateListActivity.class);

            JSONObject jSONObject36 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent17.putExtra("result", jSONObject36.toString());

            intent17.putExtra("fromNavigationPoint", "profile");

            nse2BseMfuActivity.startActivity(intent17);
        }

    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "3")) {
        // Type "3" acts only on index 0, opening DocSubmitActivity; every other index does
        // nothing.
        Integer itemIndex3 = incompleteProfileModelObject.itemIndex;
        if (itemIndex3.intValue() == 0) {
            Intent intent18 = new Intent(nse2BseMfuActivity, DocSubmitActivity.class);

            intent18.putExtra("domain_name", nse2BseMfuActivity.domainName);

            JSONObject jSONObject37 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject37 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent18.putExtra("appid", jSONObject37.optString("appid"));

            // Under type "3" the last of these re-read tests matches, so the nseid extra carries
            // the record's canNumber.
            if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "1")) {

                JSONObject jSONObject38 = nse2BseMfuActivity.mJSONObject;

                if (jSONObject38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                intent18.putExtra("nseid", jSONObject38.optString("nseid"));

            } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "2")) {

                JSONObject jSONObject39 = nse2BseMfuActivity.mJSONObject;

                if (jSONObject39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent18.putExtra("nseid", jSONObject39.optString("bseid"));

            } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "3")) {

                JSONObject jSONObject40 = nse2BseMfuActivity.mJSONObject;

                if (jSONObject40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                    throw null;
                }
                intent18.putExtra("nseid", jSONObject40.optString("canNumber"));
            }

            UserSession userSession14 = nse2BseMfuActivity.session;

            intent18.putExtra("signFile", userSession14 != null ? userSession14.getSignFile() : null);

            JSONObject jSONObject41 = nse2BseMfuActivity.mJSONObject;
            if (jSONObject41 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                throw null;
            }
            intent18.putExtra("result", jSONObject41.toString());

            intent18.putExtra("stepNo", 5);

            intent18.putExtra("fromNavigationPoint", "profile");

            // Only this path adds comeFrom "incompleteProfileActivity". Extra keys are
            // case-sensitive, so this key is distinct from the comefrom sent to
            // NomineeAuthBseActivity.
            intent18.putExtra("comeFrom", "incompleteProfileActivity");

            nse2BseMfuActivity.startActivity(intent18);
        }
    } else if (Intrinsics.areEqual(SessionUtils.getExchangeType(nse2BseMfuActivity.session), "4")) {
        // Type "4" handles index 0 (web portal), index 1 (FATCA screen or completed message) and
        // index 2 (mandate list with nse2 true); other indexes do nothing.
        Integer itemIndex4 = incompleteProfileModelObject.itemIndex;
        if (itemIndex4.intValue() != 0) {
            if (itemIndex4.intValue() != 1) {
                if (itemIndex4.intValue() == 2) {
                    Intent intent19 = new Intent(nse2BseMfuActivity, MandateListActivity.class);

                    JSONObject jSONObject45 = nse2BseMfuActivity.mJSONObject;

                    if (jSONObject45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                        throw null;
                    }
                    intent19.putExtra("result", jSONObject45.toString());

                    // nse2 true is the only extra that sets this intent apart from the other
                    // mandate-list intents.
                    intent19.putExtra("nse2", true);
                    intent19.putExtra("fromNavigationPoint", "profile");

                    nse2BseMfuActivity.startActivity(intent19);
                }
            } else {
                JSONObject jSONObject46 = nse2BseMfuActivity.mJSONObject;
                if (jSONObject46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }

                // This branch reads isFatcaReg rather than fatcaReg; any value other than "Y",
                // including "" for a missing key, opens Nse2FatchaActivity.
                if (!StringUtils.equals(jSONObject46.optString("isFatcaReg"), "Y", true)) {
                    Intent intent20 = new Intent(nse2BseMfuActivity, Nse2FatchaActivity.class);

                    intent20.putExtra("domain_name", nse2BseMfuActivity.domainName);

                    JSONObject jSONObject47 = nse2BseMfuActivity.mJSONObject;

                    if (jSONObject47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");

                        throw null;
                    }
                    intent20.putExtra("result", jSONObject47.toString());

                    String nseInvestId = nse2BseMfuActivity.mNseId;

                    if (nseInvestId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mNseId");
                        throw null;
                    }
                    // The NSE id is sent as nseInvestid and the activity's clientCode as
                    // nseUccCode.
                    intent20.putExtra("nseInvestid", nseInvestId);

                    intent20.putExtra("nseUccCode", nse2BseMfuActivity.clientCode);

                    intent20.putExtra("fromNavigationPoint", "profile");

                    nse2BseMfuActivity.startActivity(intent20);

                } else {
                    ToolbarBindingBase2 toolbarBindingBase25 = nse2BseMfuActivity.binding;

                    if (toolbarBindingBase25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView3 = toolbarBindingBase25.rvIncompleteProfile;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvIncompleteProfile");

                    AppUtils.showMessage(recyclerView3, "You already completed this step", nse2BseMfuActivity);
                }
            }

        } else {

            // The host comes from session.getDomainName(), not from the activity's domainName used
            // by types "1" and "2". With no session, StringBuilder.append writes the text "null"
            // for both host and path.
            UserSession userSession15 = nse2BseMfuActivity.session;
            String webUrl = userSession15 != null ? userSession15.getDomainName() : null;

            StringBuilder stringBuilderWebUrl = new StringBuilder();

            stringBuilderWebUrl.append("https://");

            stringBuilderWebUrl.append(webUrl);
            UserSession userSession16 = nse2BseMfuActivity.session;
            stringBuilderWebUrl.append(userSession16 != null ? userSession16.getApiPath() : null);
            String systemUniversalLinksLogin = StringUtils.replace(stringBuilderWebUrl.toString(), "webapi", "app");

            // The same base joined with ApiUrls.sensitivePath through DateUtils.join is sent
            // separately as mSensitiveUrl.
            String systemUniversallink3 = DateUtils.join(systemUniversalLinksLogin, ApiUrls.sensitivePath);

            String nseInvestId2 = ApiUrls.nse2ProfilePath;

            String nseInvestId3 = nse2BseMfuActivity.mNseId;

            if (nseInvestId3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNseId");

                throw null;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(systemUniversalLinksLogin);
            sb2.append(nseInvestId2);

            sb2.append("nseInvestid=");

            sb2.append(nseInvestId3);
            // Example: with mNseId "123" the address is the base + nse2ProfilePath +
            // "nseInvestid=123&redirectionUrl=true&hideSideBar=true".
            String finalUrl5 = sb2.toString() + "&redirectionUrl=true&hideSideBar=true";

            Intent intent21 = new Intent(nse2BseMfuActivity, AppIntoMintWebPortalActivity.class);

            // The title is string resource 2131954290, the resource type "1" compares stepName
            // with at index 0, and not the row's own stepName.
            intent21.putExtra("title", nse2BseMfuActivity.getString(2131954290));

            intent21.putExtra("mSensitiveUrl", systemUniversallink3);

            intent21.putExtra("url", finalUrl5);

            nse2BseMfuActivity.startActivity(intent21);

        }
    }
    return;
            }
    }
}

 /**
  * Role 0 stores the view holder rather than a position, so onClick asks for the position at click
  * time; a position fixed at bind time could point to the wrong row after items move.
  */
 public IncompleteProfileClickListener(ProfileStepAdapter profileListAdapter, ProfileEmptyViewHolder lifecycleCallback) {
    kind = 0;
    this.source = profileListAdapter;
    this.target = lifecycleCallback;
 }

 /**
  * Role 1 keeps the context as source and the session as target, the order in which the default
  * branch of onClick casts them.
  */
 public IncompleteProfileClickListener(LoginRedirectHolder loginRedirectHolderPlaceholder, Context context, UserSession userSession) {
    kind = 1;
    this.target = userSession;
    this.source = context;
 }
}

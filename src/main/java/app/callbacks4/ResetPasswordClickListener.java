/*
 * Decides what the reset-password action button does when clicked. If the label contains Generate
 * Again and the constructor allowed regeneration, it asks the activity to generate again with its
 * stored email and the confirm field text. Otherwise an action other than expired opens
 * LoginActivity. Expired routes to a start screen: the app-lock check, the domain screen for a
 * signed-out user, or a broker, admin or client home, where layout 2 in the stored app settings
 * chooses SingleIntroActivity for every type except admin. Every navigating path finishes this
 * activity.
 */
package app.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.broker.amount.FragmentTextUtils;
import app.databinding.LoginFieldsBindingBase;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * OnClickListener for the reset password action button.
 * Handles a "Generate Again" click by calling generateAgain,
 * otherwise navigates to LoginActivity or, when expired, the appropriate home screen.
 */
public final class ResetPasswordClickListener implements View.OnClickListener {

    /**
     * Its label is read at click time to select the Generate Again path.
     */
    public final android.widget.TextView textView;
    /**
     * Must also be true for the label to trigger regeneration.
     */
    public final boolean canGenerateAgain;
    public final ResetPasswordActivity activity;
    /**
     * Compared case-sensitively with expired; null or any other value leads to LoginActivity.
     */
    public final String action;

    public ResetPasswordClickListener(android.widget.TextView textView, boolean canGenerateAgain,
                                       ResetPasswordActivity activity, String action) {
        this.textView = textView;
        this.canGenerateAgain = canGenerateAgain;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        int DEFAULT_FLAG = ResetPasswordActivity.DEFAULT_FLAG;
        ResetPasswordActivity activity = this.activity;

        // Case-sensitive match anywhere in the label, so Generate Again (30s) matches but generate
        // again does not.
        boolean isGenerateAgain = StringsKt.contains(textView.getText().toString(), "Generate Again", false);
        if (isGenerateAgain && canGenerateAgain) {
            String email = activity.email;
            // Without an email the click is ignored rather than falling through to navigation.
            if (email == null || email.length() == 0) {
                return;
            }
            String email2 = activity.email;
            LoginFieldsBindingBase loginFieldsBindingBase = activity.binding;
            if (loginFieldsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String.valueOf(loginFieldsBindingBase.etPasswordLayout1.getText());
            LoginFieldsBindingBase loginFieldsBindingBase2 = activity.binding;
            if (loginFieldsBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The second argument is the confirm field's text.
            activity.generateAgain(email2, String.valueOf(loginFieldsBindingBase2.etPasswordLayout2.getText()));
            return;
        }

        String action = this.action;
        // StringsKt.equals returns false for a null action, so a null action is handled as not
        // expired.
        boolean isExpired = StringsKt.equals(action, "expired", false);
        if (!isExpired) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }

        // Handle expired token -> redirect to home screen based on user type
        activity.getClass();
        // Empty settings or the literal "null" become an empty object. A parse failure leaves
        // appSettings null, and the layout checks below then treat it as having no layout.
        JSONObject appSettings = null;
        // The settings string is read from the session for each check; a value such as
        // {"layout":"2"} yields an object whose layout selects SingleIntroActivity below.
        try {
            UserSession userSession = activity.session;
            Intrinsics.checkNotNull(userSession);
            if (!TextUtils.isEmpty(userSession.getAppSettings())) {
                UserSession userSession2 = activity.session;
                Intrinsics.checkNotNull(userSession2);
                if (!StringsKt.equals(userSession2.getAppSettings(), "null", true)) {
                    UserSession userSession3 = activity.session;
                    Intrinsics.checkNotNull(userSession3);
                    String settings = userSession3.getAppSettings();
                    appSettings = new JSONObject(settings);
                } else {
                    appSettings = new JSONObject();
                }
            } else {
                appSettings = new JSONObject();
            }
        } catch (JSONException e) {
        }
        UserSession userSession4 = activity.session;
        Intrinsics.checkNotNull(userSession4);
        boolean isLockOn = userSession4.isLockOn();
        // App lock is checked before login state, so a locked app goes to the lock screen with
        // type verify_lock and callFrom splash, whatever the user type.
        if (isLockOn) {
            Context applicationContext = activity.getApplicationContext();
            Intent intent = new Intent(applicationContext, AppLockOptionActivity.class);
            intent.setFlags(335642624);
            intent.putExtra("type", "verify_lock");
            intent.putExtra("callFrom", "splash");
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        UserSession userSession5 = activity.session;
        Intrinsics.checkNotNull(userSession5);
        boolean isLoggedIn = userSession5.isLoggedIn();
        // A signed-out session goes to DomainActivity; after this, only the user type and the
        // layout choose the screen.
        if (!isLoggedIn) {
            Context applicationContext2 = activity.getApplicationContext();
            Intent intent2 = new Intent(applicationContext2, DomainActivity.class);
            intent2.setFlags(335642624);
            activity.startActivity(intent2);
            activity.finish();
            return;
        }
        UserSession userSession6 = activity.session;
        Intrinsics.checkNotNull(userSession6);
        boolean isLoggedIn2 = userSession6.isLoggedIn();
        boolean isBroker = false;
        if (isLoggedIn2) {
            // FragmentTextUtils.matchesUserField is tested with broker first, then admin, then
            // client, and the first match decides.
            isBroker = FragmentTextUtils.matchesUserField("broker", activity.session);
        }
        if (isBroker) {
            // optString gives an empty string when layout is absent, so only a non-empty value can
            // lead to the intro screen.
            String layout = appSettings != null ? appSettings.optString("layout") : null;
            if (!TextUtils.isEmpty(layout)) {
                String layout2 = appSettings != null ? appSettings.optString("layout") : null;
                String layoutType = "2";
                // The comparison ignores case. Layout 2 opens SingleIntroActivity without the
                // flags set on the other home intents; layout 1 or any other value falls through
                // to BrokerActivity.
                boolean isType2 = StringsKt.equals(layout2, layoutType, true);
                if (isType2) {
                    Context applicationContext3 = activity.getApplicationContext();
                    Intent intent3 = new Intent(applicationContext3, SingleIntroActivity.class);
                    activity.startActivity(intent3);
                    activity.finish();
                    return;
                }
            }
            Context applicationContext4 = activity.getApplicationContext();
            Intent intent4 = new Intent(applicationContext4, BrokerActivity.class);
            boolean flag = AppApplication.DEFAULT_FLAG;
            intent4.setFlags(335642624);
            activity.startActivity(intent4);
            activity.finish();
            return;
        }
        UserSession userSession8 = activity.session;
        Intrinsics.checkNotNull(userSession8);
        boolean isLoggedIn3 = userSession8.isLoggedIn();
        boolean isAdmin = false;
        if (isLoggedIn3) {
            isAdmin = FragmentTextUtils.matchesUserField("admin", activity.session);
        }
        // Admins go straight to AdminActivity without consulting the layout setting.
        if (isAdmin) {
            Context applicationContext5 = activity.getApplicationContext();
            Intent intent5 = new Intent(applicationContext5, AdminActivity.class);
            boolean flag2 = AppApplication.DEFAULT_FLAG;
            intent5.setFlags(335642624);
            activity.startActivity(intent5);
            activity.finish();
            return;
        }
        UserSession userSession10 = activity.session;
        Intrinsics.checkNotNull(userSession10);
        boolean isLoggedIn4 = userSession10.isLoggedIn();
        boolean isClient = false;
        if (isLoggedIn4) {
            isClient = FragmentTextUtils.matchesUserField("client", activity.session);
        }
        // Clients follow the broker rule: layout 2 opens SingleIntroActivity, and anything else
        // opens ClientActivity.
        if (isClient) {
            String layout3 = appSettings != null ? appSettings.optString("layout") : null;
            if (!TextUtils.isEmpty(layout3)) {
                String layout4 = appSettings != null ? appSettings.optString("layout") : null;
                String layoutType2 = "2";
                boolean isType2b = StringsKt.equals(layout4, layoutType2, true);
                if (isType2b) {
                    Context applicationContext6 = activity.getApplicationContext();
                    Intent intent6 = new Intent(applicationContext6, SingleIntroActivity.class);
                    activity.startActivity(intent6);
                    activity.finish();
                    return;
                }
            }
            Context applicationContext7 = activity.getApplicationContext();
            Intent intent7 = new Intent(applicationContext7, ClientActivity.class);
            boolean flag3 = AppApplication.DEFAULT_FLAG;
            intent7.setFlags(335642624);
            activity.startActivity(intent7);
            activity.finish();
            return;
        }
        // A logged-in user matching none of the three types still lands on BrokerActivity unless
        // the layout is 2, for example when the layout is empty or missing.
        String layout5 = appSettings != null ? appSettings.optString("layout") : null;
        if (TextUtils.isEmpty(layout5)) {
            Context applicationContext9 = activity.getApplicationContext();
            Intent intent9 = new Intent(applicationContext9, BrokerActivity.class);
            boolean flag4 = AppApplication.DEFAULT_FLAG;
            intent9.setFlags(335642624);
            activity.startActivity(intent9);
            activity.finish();
        } else {
            String layout6 = appSettings != null ? appSettings.optString("layout") : null;
            String layoutType3 = "2";
            boolean isType2c = StringsKt.equals(layout6, layoutType3, true);
            if (isType2c) {
                Context applicationContext8 = activity.getApplicationContext();
                Intent intent8 = new Intent(applicationContext8, SingleIntroActivity.class);
                activity.startActivity(intent8);
                activity.finish();
            } else {
                Context applicationContext10 = activity.getApplicationContext();
                Intent intent10 = new Intent(applicationContext10, BrokerActivity.class);
                boolean flag5 = AppApplication.DEFAULT_FLAG;
                intent10.setFlags(335642624);
                activity.startActivity(intent10);
                activity.finish();
            }
        }
    }
}

/*
 * Shows the intro screen, or sends an already-seen user straight on to the right screen. onCreate
 * loads the session and parses its stored config JSON, then either calls routeUser or sets up a
 * pair of scale animations, a ticker thread and the button listeners. routeUser picks the
 * destination from the login state, the user type, the config's layout and the session's feature
 * list, then finishes this activity.
 */
package lorvabex.common.intro;

import text.StringUtils;

import app.intro.SignUpClickListener;
import app.intro.LoginClickListener;
import app.intro.ActionClickListener;
import app.intro.ViewScaleAnimationListener;
import app.intro.BindingScaleAnimationListener;
import app.intro.IntroTickerThread;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.ActivityHolder;

import app.databinding.ButtonCardBinding;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.SessionUtils;

public final class SingleIntroActivity extends ActivityHolder {
    /** The intro's layout version (read by its click listeners; one version). */
    public static int version = 0;
    public ButtonCardBinding binding;
    public UserSession session;
    public JSONObject config;
    public int counter;

    /**
     * config starts as an empty object, so routeUser's optString calls still have an object when
     * the stored JSON fails to parse.
     */
    public SingleIntroActivity() {
        this.config = new JSONObject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_single_intro);
        this.binding = (ButtonCardBinding) dataBinding;
        this.session = UserSession.getInstance(this);
        try {
            UserSession session = this.session;

                JSONObject config;
                // An empty stored string or the text "null" gives an empty config; any other text
                // is parsed as a JSON object.
                if (!TextUtils.isEmpty(session.getConfigJson())) {
                    UserSession session2 = this.session;
                    if (!StringUtils.equals(session2.getConfigJson(), "null", true)) {
                        UserSession session3 = this.session;
                        String raw = session3.getConfigJson();
                        config = new JSONObject(raw);
                    } else {
                        config = new JSONObject();
                    }
                } else {
                    config = new JSONObject();
                }

            this.config = config;
        } catch (JSONException e) {
            // keep the current config when the stored JSON is malformed
        }

        UserSession session = this.session;
        Boolean loggedIn;
        if (session != null) {
            loggedIn = session.isIntroSeen();
        } else {
            loggedIn = null;
        }
        // Execution continues after finish(), so the animation and listener setup below still runs
        // on this call.
        if (loggedIn) {
            routeUser();
            finish();
        }
        // The grow animation scales width from 0 to full and height from 1 to 1.15. The shrink
        // animation reverses that, and each lasts 1200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.15f);
        ScaleAnimation shrinkAnimation = new ScaleAnimation(1.0f, 0.0f, 1.15f, 1.0f);
        scaleAnimation.setDuration(1200L);
        shrinkAnimation.setDuration(1200L);
        ButtonCardBinding buttonCardBinding = this.binding;
        buttonCardBinding.cardContainer.setAnimation(scaleAnimation);
        scaleAnimation.start();
        // Each animation's listener is given the other animation.
        scaleAnimation.setAnimationListener(new BindingScaleAnimationListener(this, shrinkAnimation));
        shrinkAnimation.setAnimationListener(new ViewScaleAnimationListener(this, scaleAnimation));
        new IntroTickerThread(this).start();
        ButtonCardBinding bindingForPrimary = this.binding;
        SignUpClickListener signUpClickListener = new SignUpClickListener(this);
        bindingForPrimary.buttonPrimary.setOnClickListener(signUpClickListener);
        ButtonCardBinding bindingForSecondary = this.binding;
        LoginClickListener loginClickListener = new LoginClickListener(this);
        bindingForSecondary.buttonSecondary.setOnClickListener(loginClickListener);
        ButtonCardBinding bindingForSubtitle = this.binding;
        ActionClickListener actionClickListener = new ActionClickListener(0, this);
        bindingForSubtitle.textSubtitle.setOnClickListener(actionClickListener);
    }

    /**
     * The first branch that matches decides the screen, and every branch ends with finish().
     */
    public final void routeUser() {
        Intent intent;
        UserSession session = this.session;
        // For a logged-in user, "broker" opens BrokerActivity and "admin" opens AdminActivity. Any
        // other type, including null, opens ClientActivity. Objects.equals handles a null type,
        // and every one of these branches marks the intro as seen.
        if (session != null && session.isLoggedIn()) {
            String userType = this.session.getUserType();
            if (Objects.equals(userType, "broker")) {
                intent = new Intent(getApplicationContext(), BrokerActivity.class);
                intent.setFlags(335642624);
                if (this.session != null) {
                    this.session.setIntroSeen(true);
                }
                startActivity(intent);
                finish();
            } else if (Objects.equals(userType, "admin")) {
                intent = new Intent(getApplicationContext(), AdminActivity.class);
                intent.setFlags(335642624);
                if (this.session != null) {
                    this.session.setIntroSeen(true);
                }
                startActivity(intent);
                finish();
            } else {
                intent = new Intent(getApplicationContext(), ClientActivity.class);
                intent.setFlags(335642624);
                if (this.session != null) {
                    this.session.setIntroSeen(true);
                }
                startActivity(intent);
                finish();
            }
        } else if (!TextUtils.isEmpty(config.optString("layout")) && StringUtils.equals(config.optString("layout"), "5", true)) {
            // The loop runs only when FeatureList is present and non-empty. The first entry named
            // LoginMandatory with status "1" decides the screen and returns.
            if (SessionUtils.getFeatureConfig(this.session).has("FeatureList")
                    && SessionUtils.getFeatureConfig(this.session).optJSONArray("FeatureList").length() > 0) {
                JSONArray featureList = SessionUtils.getFeatureConfig(this.session).optJSONArray("FeatureList");
                int length = featureList.length();
                for (int i = 0; i < length; i++) {
                    JSONObject feature = featureList.optJSONObject(i);
                    // Example: with FeatureList
                    // [{"FeatureName":"LoginMandatory","FeatureStatus":"1"}] and an empty broker
                    // domain, this opens DomainActivity. With a non-empty domain, it opens
                    // LoginActivity.
                    if (StringUtils.equals(feature.optString("FeatureName"), "LoginMandatory", true) && StringUtils.equals(feature.optString("FeatureStatus"), "1", true)) {
                        UserSession session3 = this.session;
                        if (session3.getUserBrokerDomain().length() > 0) {
                            intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.setFlags(335642624);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        intent = new Intent(getApplicationContext(), DomainActivity.class);
                        intent.setFlags(335642624);
                        startActivity(intent);
                        finish();
                        return;
                    }
                }
            }
            // no mandatory login feature: open the client screen
            intent = new Intent(getApplicationContext(), ClientActivity.class);
            intent.setFlags(335642624);
            startActivity(intent);
            finish();
        } else {
            // Reached when the user is not logged in and the layout is not "5", including a config
            // left empty.
            intent = new Intent(getApplicationContext(), BrokerActivity.class);
            intent.setFlags(335642624);
            if (this.session != null) {
                this.session.setIntroSeen(true);
            }
            startActivity(intent);
            finish();
        }
    }
}

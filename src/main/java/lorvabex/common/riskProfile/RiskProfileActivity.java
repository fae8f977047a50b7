/*
 * Shows a user's risk profile on the header layout. It reads the profile name and validity text
 * from the launching intent, puts a name from the session in the subtitle, and styles the title,
 * divider colour and left icon by profile. onCreate does all the work in order: the binding, then
 * the session, then the intent extras, then the views, then the click listeners built from this
 * activity.
 */
package lorvabex.common.riskProfile;

import app.layout.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;

import app.databinding.HeaderBindingBase;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import riskprofile.ui.BackClickListener;

import riskprofile.ui.StartQuestionnaireListener;

import app.util2.AppUtils;

import app.util2.UserSession;

public final class RiskProfileActivity extends AppCompatActivity {

    public static final int DEFAULT_RESOURCE = 0;
    /** The same companion constant, as the questionnaire buttons read it (0). */
    public static final int DEFAULT_STATE = DEFAULT_RESOURCE;

    /**
     * Set in onCreate. The fields below start empty and are replaced there before any view reads
     * them.
     */
    public HeaderBindingBase binding;
    public String riskProfile = "";
    public String validUpto = "";
    public UserSession session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (HeaderBindingBase) DataBindingUtil.setContentView(this, R.layout.header);
        // Throws NullPointerException if the layout binding came back null, so the later binding
        // reads never see null.
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");

        UserSession userSession = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        session = userSession;

        Intent receivedIntent = getIntent();
        // A null intent or a missing extra gives an empty string. An extra that is present but
        // null becomes the text "null" through String.valueOf, and that matches no case in the
        // switch below.
        riskProfile = (receivedIntent != null && receivedIntent.hasExtra("riskProfile")) ? String.valueOf(receivedIntent.getStringExtra("riskProfile")) : "";
        validUpto = (receivedIntent != null && receivedIntent.hasExtra("validUpto")) ? String.valueOf(receivedIntent.getStringExtra("validUpto")) : "";

        // Only a logged-in session whose user type is exactly "broker" takes the name field of the
        // client object. Any other session shows its own display name.
        String displayName = (!session.isLoggedIn() || !Intrinsics.areEqual(session.getUserType(), "broker")) ?
                session.getDisplayName()
                : AppUtils.getClientObject2(session).optString("name");

        binding.subtitleView.setText(displayName);

        HeaderBindingBase headerBindingBase = binding;
        String string2 = "Risk Profile Valid upto ";
        headerBindingBase.badgeView.setText(LabelFormatter.format(string2, validUpto));

        // Names must match these lowercase strings exactly. Any other value, including the empty
        // default, leaves the title, divider and icon as the layout set them.
        switch (riskProfile) {
            case "conservative":
                binding.titleView.setText(getString(R.string.conservative));
                binding.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.conCol));
                binding.iconLeft.setImageResource(R.drawable.ic_conservative_new);
                break;
            case "aggressive":
                binding.titleView.setText(getString(R.string.aggressive));
                binding.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.aggCol));
                binding.iconLeft.setImageResource(R.drawable.ic_aggressive_new);
                break;
            case "moderate":
                binding.titleView.setText(getString(R.string.moderate));
                binding.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.modCol));
                binding.iconLeft.setImageResource(R.drawable.ic_moderate_new);
                break;
            case "moderately aggressive":
                binding.titleView.setText(getString(R.string.moderately_aggressive));
                binding.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.modAggCol));
                binding.iconLeft.setImageResource(R.drawable.ic_moderately_aggressive_new);
                break;
            case "moderately conservative":
                binding.titleView.setText(getString(R.string.moderately_conservative));
                binding.dividerView.setBackgroundColor(ContextCompat.getColor(this, R.color.modConCol));
                binding.iconLeft.setImageResource(R.drawable.ic_moderately_conservative_new);
                break;

        }

        binding.iconRight.setOnClickListener(new BackClickListener(this));
        binding.actionButton.setOnClickListener(new StartQuestionnaireListener(this));
    }
}

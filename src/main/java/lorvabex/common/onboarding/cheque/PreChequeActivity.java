/*
 * Reads the domain and "iinid" from the launching intent, with the session's domain and an empty
 * string as fallbacks, and hands this activity to the listeners on the thumbnail and action
 * button.
 */
package lorvabex.common.onboarding.cheque;

import app.onboarding.DocNavClickListener;
import app.onboarding.SubmitOrNextClickListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ButtonImageBinding;

import app.util2.UserSession;
import app.util2.SessionUtils;

public final class PreChequeActivity extends AppCompatActivity {
    public UserSession sessionManager;
    public String domainName = "";
    public String iinId = "";
    public Bundle extras;
    public static final int DEFAULT_VALUE = 0;
    public ButtonImageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_cheque);
        sessionManager = UserSession.getInstance(this);
        Intent intent = getIntent();
        // The extra wins over the session's stored domain, and iinId becomes the empty string when
        // the "iinid" extra is absent.
        domainName = intent != null && intent.hasExtra("domain_name")
                ? intent.getStringExtra("domain_name") : sessionManager.getDomainName();
        iinId = intent != null && intent.hasExtra("iinid")
                ? intent.getStringExtra("iinid") : "";
        // extras starts as a fresh empty Bundle rather than a copy of the intent's extras.
        extras = new Bundle();
        binding.thumbnailView.setOnClickListener(new DocNavClickListener(1, this));
        binding.actionButton.setOnClickListener(new SubmitOrNextClickListener(1, this));
    }
}

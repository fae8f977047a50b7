/*
 * Shows a link passed in the "url" extra, with a subtitle built from the session's app name. A
 * ShareClickListener on valueView handles sharing, and a BackClickListener on iconView handles
 * leaving the screen.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks4.BaseActivity;
import app.callbacks4.ShareClickListener;

import app.databinding.ItemTextBaseBinding;

import app.help.BackClickListener;

import app.util2.SessionUtils;
import app.util2.UserSession;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class ShareDeepLinkActivity extends BaseActivity {
    public ItemTextBaseBinding binding;
    public String url = "";
    public UserSession session;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(1);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_share_deep_link);
        this.binding = (ItemTextBaseBinding) contentView;
        UserSession instance = UserSession.getInstance(this);
        this.session = instance;
        Intent intent = getIntent();
        String str = "";
        // A missing extra leaves the url and the shown title as "".
        String stringExtra = intent != null && intent.hasExtra("url") ? intent.getStringExtra("url") : str;
        this.url = stringExtra;
        this.binding.titleView.setText(stringExtra);
        this.binding.valueView.setOnClickListener(new ShareClickListener(this));
        ItemTextBaseBinding itemTextBaseBinding = this.binding;
        UserSession userSession = this.session;
        // The app name is read from the session that was loaded just above.
        itemTextBaseBinding.subtitleView.setText("Share this link so that\nyour peers can access the services\nof " + userSession.getAppName());
        this.binding.iconView.setOnClickListener(new BackClickListener(1, this));
    }

    /**
     * Does nothing beyond the superclass call.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }
}

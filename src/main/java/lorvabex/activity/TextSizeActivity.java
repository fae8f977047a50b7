/*
 * Lets the user preview and save a text scale. onCreate restores the saved seek bar step, turns it
 * into fontScale and resizes four sample texts. Apply saves the current scale and step, Reset goes
 * back to step 0 and a scale of 1.0 and saves that. Both then rebuild the configuration from the
 * stored scale, refresh the previews and ask for an app restart.
 */
package lorvabex.activity;

import android.content.SharedPreferences;

import app.callbacks4.TextSizeSeekListener;

import app.databinding.AbstractMediaBinding;

import app.onboarding5.SessionErrorHandler;

import app.order.AppRestartClickListener;

import app.ui.callbacks.ActivityHolder;

import app.util2.UserSession;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class TextSizeActivity extends ActivityHolder implements View.OnClickListener {
    public AbstractMediaBinding binding;
    /**
     * The multiplier for the sample sizes; 1.0 is the base size, and onCreate sets it to 1 + 0.05
     * × progress.
     */
    public float fontScale = 1.0f;
    /**
     * The step saved through setFontProgress by both Apply and Reset.
     */
    public int fontProgress;
    public UserSession session;
    /** Read by the restart listener (no marker set). */
    public static int loadMarker = 0;

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP. The base sizes of 11, 16, 20 and 25 sp are multiplied
     * by fontScale; at 1.2 they become 13.2, 19.2, 24 and 30 sp.
     */
    public final void applyFontScale() {
        AbstractMediaBinding abstractMediaBinding = this.binding;
        abstractMediaBinding.smallText.setTextSize(2, ((float) 11) * this.fontScale);
        AbstractMediaBinding abstractMediaBinding2 = this.binding;
        abstractMediaBinding2.bodyText.setTextSize(2, ((float) 16) * this.fontScale);
        AbstractMediaBinding abstractMediaBinding3 = this.binding;
        abstractMediaBinding3.largeText.setTextSize(2, ((float) 20) * this.fontScale);
        AbstractMediaBinding abstractMediaBinding4 = this.binding;
        abstractMediaBinding4.extraLargeText.setTextSize(2, ((float) 25) * this.fontScale);
    }

    /**
     * Copies the current configuration and sets its fontScale from the value stored in the
     * session. It must run after the preference write in onClick, or it would pick up the old
     * scale.
     */
    public final void updateConfiguration(TextSizeActivity textSizeActivity) {
        Configuration configuration = new Configuration(textSizeActivity.getResources().getConfiguration());
        configuration.fontScale = getSession().getFontScale().floatValue();
        textSizeActivity.createConfigurationContext(configuration);
    }

    public final UserSession getSession() {
        UserSession mSession = this.session;
        return mSession;
    }

    public final void showRestartDialog() {
        // AppRestartClickListener is given this activity and handles the dialog's yes button.
        SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(2, new AppRestartClickListener(this));
        sessionErrorHandler.showDialog(this, getString(R.string.restart_required), getString(R.string.message_app_restart), getString(R.string.yes), "", true, false);
    }

    @Override
    public void onClick(View view) {
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null) {
            if (valueOf.intValue() == R.id.backButton) {
                finish();
            } else if (valueOf.intValue() == R.id.applyButton) {
                UserSession mSession = getSession();
                float f = this.fontScale;
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so updateConfiguration already sees the new value.
                SharedPreferences.Editor edit = (SharedPreferences.Editor) mSession.prefs.edit();
                edit.putFloat("fontScale", f);
                edit.apply();
                getSession().setFontProgress(this.fontProgress);
                updateConfiguration(this);
                applyFontScale();
                showRestartDialog();
            } else if (valueOf.intValue() == R.id.resetButton) {
                AbstractMediaBinding abstractMediaBinding = this.binding;
                // Moving the bar to 0 also notifies the seek listener attached in onCreate.
                abstractMediaBinding.seekBar.setProgress(0);
                this.fontScale = 1.0f;
                SharedPreferences.Editor edit = (SharedPreferences.Editor) getSession().prefs.edit();
                edit.putFloat("fontScale", this.fontScale);
                edit.apply();
                getSession().setFontProgress(this.fontProgress);
                updateConfiguration(this);
                applyFontScale();
                showRestartDialog();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_text_size);
        this.binding = (AbstractMediaBinding) contentView;
        UserSession instance = UserSession.getInstance(this);
        this.session = instance;
        this.binding.backButton.setOnClickListener(this);
        this.binding.applyButton.setOnClickListener(this);
        this.binding.resetButton.setOnClickListener(this);
        UserSession mSession = getSession();
        // Step 0 is the default when nothing has been saved, which gives a scale of 1.0.
        int progress = mSession.prefs.getInt("fontProgress", 0);
        this.binding.seekBar.setProgress(progress);
        // Each seek bar step adds 5% to the base text scale
        this.fontScale = ((float) progress) * 0.05f + 1.0f;
        applyFontScale();
        // Reset is hidden (8, GONE) at the default step and shown (0, VISIBLE) otherwise.
        if (progress == 0) {
            this.binding.resetButton.setVisibility(8);
        } else {
            this.binding.resetButton.setVisibility(0);
        }
        // The listener is attached after the restoring setProgress call, so restoring the step
        // does not trigger it.
        TextSizeSeekListener listener = new TextSizeSeekListener(this);
        this.binding.seekBar.setOnSeekBarChangeListener(listener);
    }
}

/*
 * Lets the user choose an app lock (device screen lock, app PIN or none) and verifies the choice
 * before storing it. The click listeners, which hold this activity, pick an option;
 * applyLockOption then starts the matching check. onActivityResult receives the check's answer,
 * and saveLock stores the choice in UserSession and replaces this screen with the user's home.
 */
package lorvabex.common.lock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import app.callbacks4.BaseActivity;
import app.lock.BackButtonListener;
import app.lock.NothingOptionClickListener;
import app.lock.OptionClickListener;
import app.lock.PinOptionClickListener;
import app.util2.UserSession;
import lorvabex.activity.SplashActivity;

/**
 * The app lock chosen after the first login ("type" set_screen_lock, "callFrom" login): the
 * device's own screen lock, a PIN of the app (PinLockActivity), or none. The choice is kept once
 * its check has passed, and the user's home opens.
 */
public class AppLockOptionActivity extends BaseActivity {
    /**
     * onActivityResult uses this code and REQUEST_PIN to tell which check has answered.
     */
    public static final int REQUEST_DEVICE_LOCK = 99;
    public static final int REQUEST_PIN = 108;

    public UserSession session;
    /**
     * Nothing happens in applyLockOption while this is empty or holds any other value, because no
     * branch matches it.
     */
    public String lockType = "";
    public ImageView defaultIcon;
    public ImageView pinIcon;
    public ImageView nothingIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_option);
        session = UserSession.getInstance(this);
        defaultIcon = findViewById(R.id.pin_icon_default);
        pinIcon = findViewById(R.id.pin_icon);
        nothingIcon = findViewById(R.id.pin_icon_nothing);
        findViewById(R.id.default_container).setOnClickListener(new OptionClickListener(0, this));
        findViewById(R.id.pin_container).setOnClickListener(new PinOptionClickListener(0, this));
        findViewById(R.id.nothing_container).setOnClickListener(new NothingOptionClickListener(this, 0));
        findViewById(R.id.lock_back).setOnClickListener(new BackButtonListener(this));
    }

    /** Starts the check of the chosen lock; "nothing" needs none. */
    public final void applyLockOption() {
        if (lockType.equalsIgnoreCase("default")) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // Without a secure device lock only a toast is shown; nothing is stored and the user
            // stays here to choose again.
            if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.verifyAppAccess), ""), REQUEST_DEVICE_LOCK);
            } else {
                Toast.makeText(this, R.string.set_up_lock_message, Toast.LENGTH_LONG).show();
            }
        } else if (lockType.equalsIgnoreCase("pin")) {
            Intent intent = new Intent(this, PinLockActivity.class);
            // "change_pin" makes PinLockActivity ask for a new PIN twice, store it and answer
            // RESULT_OK.
            intent.putExtra("type", "change_pin");
            startActivityForResult(intent, REQUEST_PIN);
        } else if (lockType.equalsIgnoreCase("nothing")) {
            // Choosing no lock needs no check, so it is stored at once with the lock turned off.
            saveLock(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The device check must answer RESULT_OK exactly, while the PIN check passes on any result
        // except cancelled, so leaving either check with Back stores nothing.
        if ((requestCode == REQUEST_DEVICE_LOCK && resultCode == RESULT_OK)
                || (requestCode == REQUEST_PIN && resultCode != RESULT_CANCELED)) {
            saveLock(true);
        }
    }

    private void saveLock(boolean enabled) {
        session.setAppLockType(lockType);
        session.setAppLockEnabled(enabled);
        // The lock counts as set even when the choice is "nothing".
        session.setAppLockSet(true);
        startActivity(SplashActivity.homeIntent(this, session.getUserType()));
        // Finishing keeps Back on the home screen from returning to the lock choice.
        finish();
    }
}

package lorvabex.common.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks4.BaseActivity;
import app.lock.ShowPinDialogListener;
import app.util2.UserSession;
import lorvabex.activity.SplashActivity;
import lorvabex.common.lock.pinlock.PFCodeView;
import pincode.PinCodeHost;

/**
 * The app's PIN. "type" says what for: "change_pin" sets a new PIN (typed twice) and answers
 * RESULT_OK; "verifyFromSetting" checks the PIN before a setting changes and answers RESULT_OK;
 * "verify" (the start of the app) checks it and opens the user's home. Logout is offered too
 * (ShowPinDialogListener).
 */
public class PinLockActivity extends BaseActivity implements View.OnClickListener {
    public static final int PIN_LENGTH = 4;
    private static final int[] KEYS = {R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4,
            R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9};

    public UserSession session;
    public String type = "verify";
    public PFCodeView codeView;
    public TextView titleView;
    /** The first entry of a new PIN, until it is typed again. */
    public String firstEntry = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_lock);
        session = UserSession.getInstance(this);
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        titleView = findViewById(R.id.pin_title);
        codeView = findViewById(R.id.pin_code_view);
        codeView.setListener(new PinCodeHost(new PinCodeHost.Config(true, PIN_LENGTH)) {
            @Override
            public void onCodeCompleted(String code) {
                onPinEntered(code);
            }

            @Override
            public void onCodeNotCompleted(String code) {
            }
        });
        codeView.setCodeLength(PIN_LENGTH);
        for (int i = 0; i < KEYS.length; i++) {
            final String digit = String.valueOf(i);
            findViewById(KEYS[i]).setOnClickListener(v -> codeView.input(digit));
        }
        findViewById(R.id.pin_key_delete).setOnClickListener(this);
        View logout = findViewById(R.id.ivLogout);
        logout.setOnClickListener(new ShowPinDialogListener(this));
        // logging out is offered where the PIN guards the app, not while a new PIN is set
        logout.setVisibility(type.equals("change_pin") ? View.GONE : View.VISIBLE);
        titleView.setText(type.equals("change_pin") ? R.string.pin_enter_new : R.string.enter_lock_pin);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pin_key_delete) {
            codeView.delete();
        }
    }

    public final void onPinEntered(String code) {
        if (type.equals("change_pin")) {
            if (firstEntry.isEmpty()) {
                firstEntry = code;
                codeView.reset();
                titleView.setText(R.string.reEnterPin);
            } else if (firstEntry.equals(code)) {
                session.setPasscode(code);
                setResult(RESULT_OK);
                finish();
            } else {
                firstEntry = "";
                codeView.reset();
                titleView.setText(R.string.pin_enter_new);
                Toast.makeText(this, R.string.pin_mismatch, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!code.equals(session.getPin())) {
            codeView.reset();
            Toast.makeText(this, R.string.pin_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        if (type.equals("verify")) {
            startActivity(SplashActivity.homeIntent(this, session.getUserType()));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}

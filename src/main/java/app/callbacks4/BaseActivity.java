/*
 * Base for the app's activities that applies the user's saved font scale, tracks live activities
 * in a shared list and groups typed amounts. The font scale from UserSession is written into the
 * configuration before the base context is attached, so every resource lookup already sees it.
 * Activities join RequestQueue.requests in onCreate and leave it in onDestroy. Each resume also
 * starts a background ScheduleRootServiceJob.
 */
package app.callbacks4;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;

import app.ui.callbacks.ActivityHolder;
import app.util2.RequestQueue;
import app.util2.UserSession;

import lorvabex.activity.SplashActivity;
import lorvabex.broker.activity.BrokerActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class BaseActivity extends ActivityHolder {
    public final int styleLevel = 1;
    @Override
    public final void attachBaseContext(Context newBase) {
        // Read from the new base context because the activity's own resources do not exist until
        // super.attachBaseContext runs.
        Float size = UserSession.getInstance(newBase).getFontScale();
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = size;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // BrokerActivity instances are never added to the list; removing an absent one in
            // onDestroy simply finds nothing.
            if (!(this instanceof BrokerActivity)) {
                Timber.Forest.d(toString(), new Object[0]);
                RequestQueue.requests.add(this);
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate so finished activities do not stay in the shared list.
        RequestQueue.requests.remove(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only the splash screen starts the job with true; every other activity passes false. Both
        // run on the IO dispatcher, off the main thread.
        if (this instanceof SplashActivity) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRootServiceJob(this, true, null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRootServiceJob(this, false, null));
        }
        Configuration configuration = getResources().getConfiguration();
        Configuration c = new Configuration(configuration);
        Float size = UserSession.getInstance(this).getFontScale();
        c.fontScale = size;
        createConfigurationContext(c);
    }

    /** Re-groups a typed amount the Indian way ("1234567" as "12,34,567"), keeping the cursor at the end. */
    public void formatAmountInput(EditText field, String text) {
        // Any non-digit is stripped first, so commas already in the field are dropped: "1,2345"
        // becomes "12345" and then "12,345".
        String digits = text.replaceAll("[^0-9]", "");
        // With no digits left, for example an emptied field, the text stays as typed.
        if (digits.isEmpty()) {
            return;
        }
        // A run of more than 19 digits no longer fits in a long, and parseLong then throws
        // NumberFormatException.
        String grouped = NumberFormat.getNumberInstance(new Locale("en", "IN")).format(Long.parseLong(digits));
        // the field rewritten only when it doesn't show the grouped digits yet: its rewrite restarts the calculators'
        // recalculation, which (handed the digits without commas) would rewrite it again every second
        if (!grouped.contentEquals(field.getText())) {
            field.setText(grouped);
            Editable editable = field.getText();
            // Null text is treated as length 0, so the cursor goes to position 0.
            field.setSelection(editable == null ? 0 : editable.length());
        }
    }

    /**
     * Same grouping as formatAmountInput; both entry points behave identically.
     */
    public void formatAmountText(EditText field, String text) {
        formatAmountInput(field, text);
    }
}

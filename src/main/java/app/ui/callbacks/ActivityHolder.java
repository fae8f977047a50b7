package app.ui.callbacks;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.UserSession;

/**
 * The base of the app's screens: an AppCompatActivity whose text follows the size the user set
 * in the text size settings (the session's font scale).
 */
public abstract class ActivityHolder extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = UserSession.getInstance(newBase).getFontScale();
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}

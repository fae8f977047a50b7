/*
 * Offers a screen that points the user to a custom Play Store app, with options to open the store,
 * go to login, or close. onCreate fills the domain name and logo path from intent extras, falling
 * back to the session, shows the app name and company text, and loads the session logo for the
 * "mint" build. onClick dispatches the three tappable views; the login path forwards the chosen
 * domain and logo to LoginActivity.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.callbacks4.BaseActivity;

import app.util2.SessionUtils;
import app.util2.UserSession;

public class PlaystoreAppActivity extends BaseActivity implements View.OnClickListener {
    public UserSession session;
    /**
     * Resolved once in onCreate and reused by the login click so LoginActivity gets the same
     * values this screen was opened with.
     */
    public String domainName = "", logoPath = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        session = UserSession.getInstance(this);
        setContentView(R.layout.activity_playstore_app);

        TextView textLOgin = (TextView) findViewById(R.id.textLOgin);
        TextView textopenInPlaystore = (TextView) findViewById(R.id.textopenInPlaystore);
        TextView appDescription = (TextView) findViewById(R.id.appDescription);
        ImageView img_cross_action = (ImageView) findViewById(R.id.img_cross_action);
        ImageView img_cross_display_box = (ImageView) findViewById(R.id.img_cross_display_box);
        TextView appName = findViewById(R.id.appName);


        String logoPathSession = session.getLogoPath();

        Intent intent = getIntent();
        // An extra that is present wins even when its value is null; only a missing extra falls
        // back to the session.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name");
        } else {
            domainName = session.getDomainName();
        }

        if (intent != null && intent.hasExtra("logoPath")) {
            logoPath = intent.getStringExtra("logoPath");
        } else {
            logoPath = session.getLogoPath();
        }
        appName.setText(session.getAppName());

        // The logo shown always comes from the session, not from the logoPath extra, and only when
        // the isMint resource equals "mint" and the path is non-empty; the placeholder shows while
        // it loads.
        if (getString(R.string.isMint).equals("mint") && !logoPathSession.equals("")) {
            RequestCreator builder = Picasso.get().load(logoPathSession);
            builder.placeholder(R.drawable.invslogo);
            builder.into(img_cross_display_box, null);
        }


        textLOgin.setOnClickListener(this);
        textopenInPlaystore.setOnClickListener(this);
        img_cross_action.setOnClickListener(this);

        appDescription.setText("Custom App available for " + session.getCompanyName() + ". Please download the app from the Playstore.");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img_cross_action:
                finish();
                break;
            case R.id.textopenInPlaystore:
                try {
                    // The link comes from stored preferences with "" as the default; any failure
                    // to open it, such as no app able to handle the URI, shows the toast instead.
                    String url = session.preferences.getString("playStoreLink", "");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                }

                break;

            case R.id.textLOgin:
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("domain_name", domainName);
                intent.putExtra("logoPath", logoPath);
                startActivity(intent);
                // Slides the login screen up while this one stays still underneath.
                overridePendingTransition(R.anim.push_up_in, R.anim.nothing);
                break;


        }
    }
}

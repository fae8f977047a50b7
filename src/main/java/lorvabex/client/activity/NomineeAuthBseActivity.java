/*
 * Shows a screen for authenticating the nominees of one investor record and submits the nominee
 * choice to the server. onCreate parses the resultBse intent extra as JSON into bseResult and
 * writes the investor name, UCC and birth year into the header. It then calls fetchNomineeDetails,
 * which queues a GET carrying the record's bseid. populateNominees fills up to three nominee rows
 * and the second- and third-holder columns from a profile JSON and sets hasNominee. saveNominee
 * then posts the bseResult identifiers, the nominee PANs from nomineeJson and the joint-holder
 * contact fields, while onBackPressed routes by the comefrom extra.
 */
package lorvabex.client.activity;

import kotlin.jvm.internal.Ref;

import androidx.core.content.ContextCompat;

import app.onboarding4.NomineeAuthHandler;

import text.StringUtils;
import text.StringUtils2;

import app.callbacks3.BackClickListener;
import app.callbacks3.ErrorListener;
import app.callbacks3.MandateUiCallback;
import app.callbacks3.NoopClickListener;
import app.callbacks3.NomineeAuthErrorListener;
import app.callbacks3.NomineeAuthJsonRequest;
import app.callbacks3.NomineeAuthRequest;
import app.callbacks3.NomineeSubmitClickListener;
import app.callbacks3.ResponseListener;
import app.callbacks3.SessionExpiryHandler;
import app.callbacks3.SpinnerItemListener1;
import app.callbacks3.SpinnerItemListener2;
import app.callbacks3.SpinnerItemListener3;
import app.callbacks3.SpinnerItemListener4;
import app.callbacks3.SpinnerItemListener5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.android.volley.toolbox.Volley;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseSearchFormBinding;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callbacks4.BaseActivity;

import lorvabex.ui.callbacks.ProgressDialogHolder;

public final class NomineeAuthBseActivity extends BaseActivity {

    /**
     * Layout binding created in onCreate; every other method writes through it, so none of them
     * may run before setContentView.
     */
    public BaseSearchFormBinding binding;

    /**
     * Intent extras of the launching intent; onCreate requires them and throws
     * NullPointerException when the activity starts without any.
     */
    public Bundle mBundle;
    public ApiDataBase database;
    public UserSession user;

    /**
     * Starts as an empty object and is replaced by the nominee-authentication data once loaded
     * (GET_NOMINEE_AUTH_DATA result), which the submit checks and saveNominee sends from.
     */
    public JSONObject nomineeJson = new JSONObject();
    /**
     * Parsed resultBse extra. It stays null when that extra is absent, "null" or empty, and every
     * read below guards against that, so each missing field becomes the text "null" in the header,
     * the URL and the request body.
     */
    public JSONObject bseResult;
    /**
     * Raised to true by populateNominees when at least one nominee slot is complete and never
     * lowered in this class; saveNominee maps it to nominationOpt Y or N.
     */
    public boolean hasNominee = false;
    /**
     * Sent as the status extra, as the text "true" or "false", when back navigation reopens the
     * profile screen.
     */
    public boolean statusFlag;
    /**
     * Code passed to the fetch's response, error and retry objects and to the save's retry object.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Shown by saveNominee just before its request is queued.
     */
    public final ProgressDialogHolder progress = new ProgressDialogHolder();
    /**
     * Value of the comefrom extra; onBackPressed treats the default "" and any text containing
     * "null" as a request to open the profile screen.
     */
    public String comeFrom = "";

    /**
     * Queue of the nominee fetch, kept so onDestroy can stop it; the save request uses its own
     * queue, which is not kept here.
     */
    private RequestQueue nomineeQueue;

    public NomineeAuthBseActivity() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every later step of onCreate writes through binding.
        binding = (BaseSearchFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_nominee_auth_bse);

        database = ApiDataBase.getDatabase(getApplicationContext());
        user = UserSession.getInstance(this);


        mBundle = Objects.requireNonNull(getIntent().getExtras());
        // Parsing is skipped when the extra is missing or reads "null" or ""; in that case
        // bseResult stays null and comeFrom stays "".
        if (mBundle.getString("resultBse") != null && !StringUtils.matchesText(mBundle.getString("resultBse"), "null", false) && !StringUtils.matchesText(mBundle.getString("resultBse"), "", false)) {
            String resultBse = mBundle.getString("resultBse");
            try {
                // Malformed JSON is rethrown unchecked, so the activity fails to start rather than
                // showing empty data.
                bseResult = new JSONObject(String.valueOf(resultBse));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            // String.valueOf turns a missing comefrom into the text "null", which onBackPressed
            // later resets to "".
            comeFrom = String.valueOf(mBundle.getString("comefrom"));
        }


        binding.includeToolbar.titleText.setVisibility(View.VISIBLE);
        binding.includeToolbar.titleText.setText("Authenticate Nominee");
        binding.includeToolbar.backButton.setOnClickListener(new BackClickListener(this));

        // With no resultBse, bseResult is null and dob is taken as empty. So a missing result or
        // an empty dob from the JSON takes the name-and-UCC-only branch; any other value goes to
        // the date parser.
        String dob = bseResult != null ? bseResult.optString("dob") : "";
        if (dob.length() == 0){
            String investorName = bseResult != null ? bseResult.optString("investorName") : null;
            binding.statusText.setText(investorName + "(UCC:" + (bseResult != null ? bseResult.optString("uccNumber") : null) + ")");

        }else {
            // The quoted 'Z' is matched as a literal letter and not read as a zone, and parse and
            // format both use the default zone, so the year stays as written. Example: dob
            // "1990-05-14T00:00:00.000Z" gives "1990" and a header of NAME(UCC:AB123 1990).
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("en", "in"));

            Date date = null;
            SimpleDateFormat fmtOut = new SimpleDateFormat("yyyy");
            try {
                // A dob in any other shape, such as "1990-05-14", throws here and stops onCreate.
                date = inputFormat.parse(dob);

                String formatted = fmtOut.format(date);
                String investorName = bseResult != null ? bseResult.optString("investorName") : null;
                binding.statusText.setText(investorName + "(UCC:" + (bseResult != null ? bseResult.optString("uccNumber") : null) + " " + formatted + ")");

            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        // Called only after bseResult is set, because the request URL reads its bseid.
        fetchNomineeDetails();

        binding.submitButton.setOnClickListener(new NomineeSubmitClickListener(this, 0));


    }



    /**
     * Builds the nominee-data GET address and queues the request on a fresh Volley queue kept in
     * nomineeQueue, then fills the mode spinner. It returns at once, and the reply goes to the
     * ResponseListener object.
     */
    private void fetchNomineeDetails() {

        // url.element starts as "" and is replaced only if building the address succeeds. The
        // exception is swallowed, so the request is still queued.
        Ref.ObjectRef url = new Ref.ObjectRef();
        url.element = "";


        try {
            // Example: bseid 42 and selected user 7 give a query of ?bseid=42&selectedUser=7 after
            // the host, base path and nomineeAuthPath. The values are appended as they are,
            // without URL encoding.
            String url_string = "https://" + (user != null ? user.getHost() : null) +
                    Objects.requireNonNull(user).getBasePath() + ApiUrls.nomineeAuthPath +
                    "?bseid=" + (bseResult != null ? bseResult.optString("bseid") : null) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(user);
            // The plain address is stored first, so the holder is still filled if appendRefreshKey
            // throws.
            url.element = url_string;
            url.element = AppUtils.appendRefreshKey(url_string, Objects.requireNonNull(user));

        } catch (Exception e) {
        }

        // The same url holder object is handed to the listener and to the request, so both see the
        // final address.
        ResponseListener responseListener = new ResponseListener(this, url,
                DEFAULT_CODE);

        ErrorListener errorListener = new ErrorListener(DEFAULT_CODE, this);

        Request request = new NomineeAuthRequest(url, this, responseListener, errorListener);
        request.setRetryPolicy(new SessionExpiryHandler(DEFAULT_CODE, this));

        // A null stack lets Volley pick its default network stack, and the queue starts
        // dispatching as soon as it is created.
        RequestQueue queue = Volley.newRequestQueue(this, null);
        nomineeQueue = queue;
        // Caching is off, so each opening of the screen fetches nominee data from the network
        // rather than a cached copy.
        request.setShouldCache(false);
        queue.add(request);

        try {

            // The mode spinner is set up after the request is queued, so a failure here is
            // swallowed and does not cancel the fetch.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                    (this, R.layout.spinner_item_new, SessionUtils.modeOptions);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_new);
            binding.modeSpinner.setAdapter(dataAdapter);

            binding.modeSpinner.setOnItemSelectedListener(new SpinnerItemListener4());

        } catch (Exception e) {
        }


    }


    /**
     * Fills the three nominee rows and the joint-holder columns from profileJson, hides whatever
     * is absent and sets hasNominee. Any exception silently skips the remaining steps and leaves
     * the later views as they were.
     */
    public final void populateNominees(JSONObject profileJson) {
        try {

            String nominee1 = profileJson.optString("nominee1Name");
            // A slot counts only when name, relation and percent are all present. A missing key
            // reads as "" and a JSON null as "null", and either one in any of the three fields
            // hides all three labels. Example: name "A", relation "Son" and percent "" hides row 1
            // and leaves hasNominee unchanged.
            if (nominee1.equals("null") || nominee1.equals("") || profileJson.optString("nominee1Relation").equals("null") || profileJson.optString("nominee1Relation").equals("") || profileJson.optString("nominee1Percent").equals("null") || profileJson.optString("nominee1Percent").equals("")) {
                binding.fieldLabel1.setVisibility(View.GONE);
                binding.fieldLabel4.setVisibility(View.GONE);
                binding.fieldLabel7.setVisibility(View.GONE);
            } else {
                binding.fieldLabel1.setText(String.valueOf(profileJson.optString("nominee1Name")));
                binding.fieldLabel4.setText(String.valueOf(profileJson.optString("nominee1Relation")));
                binding.fieldLabel7.setText(String.valueOf(profileJson.optString("nominee1Percent")));
                hasNominee = true;
            }


            // Row 2 uses labels 2, 5 and 8 under the same all-three rule, and row 3 uses 3, 6 and
            // 9. One complete slot is enough to raise hasNominee.
            String nominee2 = profileJson.optString("nominee2Name");
            if (nominee2.equals("null") || nominee2.equals("") || profileJson.optString("nominee2Relation").equals("null") || profileJson.optString("nominee2Relation").equals("") || profileJson.optString("nominee2Percent").equals("null") || profileJson.optString("nominee2Percent").equals("")) {
                binding.fieldLabel2.setVisibility(View.GONE);
                binding.fieldLabel5.setVisibility(View.GONE);
                binding.fieldLabel8.setVisibility(View.GONE);
            } else {
                binding.fieldLabel2.setText(String.valueOf(profileJson.optString("nominee2Name")));
                binding.fieldLabel5.setText(String.valueOf(profileJson.optString("nominee2Relation")));
                binding.fieldLabel8.setText(String.valueOf(profileJson.optString("nominee2Percent")));
                hasNominee = true;
            }


            String nominee3 = profileJson.optString("nominee3Name");
            if (nominee3.equals("null") || nominee3.equals("") || profileJson.optString("nominee3Relation").equals("null") || profileJson.optString("nominee3Relation").equals("") || profileJson.optString("nominee3Percent").equals("null") || profileJson.optString("nominee3Percent").equals("")) {

                binding.fieldLabel3.setVisibility(View.GONE);
                binding.fieldLabel6.setVisibility(View.GONE);
                binding.fieldLabel9.setVisibility(View.GONE);
            } else {
                binding.fieldLabel3.setText(String.valueOf(profileJson.optString("nominee3Name")));
                binding.fieldLabel6.setText(String.valueOf(profileJson.optString("nominee3Relation")));
                binding.fieldLabel9.setText(String.valueOf(profileJson.optString("nominee3Percent")));
                hasNominee = true;
            }

            View card = binding.cardMain;
            // The main card is hidden whatever the nominee data contains.
            card.setVisibility(View.GONE);

            if(hasNominee){
            binding.noRadio.setChecked(true);
}else{
            binding.yesRadio.setChecked(true);
}


            // JH1Name drives the second-holder column: when present, both of its spinners get
            // their options before the column shows the name, and when absent or "null" the column
            // is hidden.
            if (profileJson.optString("JH1Name").equals("null") || profileJson.optString("JH1Name").equals("")) {
                binding.leftColumn.setVisibility(View.GONE);
            } else {
                binding.leftColumn.setVisibility(View.VISIBLE);
                setupSecondHolderSpinner();
                setupSecondHolderMobileSpinner();
                binding.titleLabel.setText("Second holder name: " + String.valueOf(profileJson.optString("JH1Name")));
            }
            // JH2Name drives the third-holder column in the same way.
            if (profileJson.optString("JH2Name").equals("null") || profileJson.optString("JH2Name").equals("")) {
                binding.rightColumn.setVisibility(View.GONE);
            } else {
                binding.rightColumn.setVisibility(View.VISIBLE);
                setupThirdHolderSpinner();
                setupThirdHolderMobileSpinner();
                binding.subtitleLabel.setText("Third holder name: " + String.valueOf(profileJson.optString("JH2Name")));
            }

        } catch (Exception e) {
        }

    }

    /**
     * Posts the nominee choice. It returns early when re-authentication is needed; otherwise it
     * shows progress and queues a JSON request whose body mixes bseResult identifiers, fixed
     * registration values, PANs from nomineeJson and joint-holder inputs read from the screen.
     */
    public final void saveNominee() {

        // On this early return no progress is shown and nothing is sent.
        if (AppUtils.checkReAuth(this, Objects.requireNonNull(user))) {
            return;
        }

        progress.show(R.drawable.progress_animation, this, "Saving nominee Details...");

        Ref.ObjectRef url = new Ref.ObjectRef();
        url.element = "";

        // Held in a Ref so that the same body object is shared by the request and by its error
        // listener.
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        requestParams.element = new JSONObject();

        try {

            ((JSONObject) requestParams.element).put("selectedUser", SessionUtils.getSelectedUser(user));
            ((JSONObject) requestParams.element).put("bid", String.valueOf(bseResult != null ? bseResult.optString("bid") : null));
            ((JSONObject) requestParams.element).put("arnNo", String.valueOf(bseResult != null ? bseResult.optString("arnNo") : null));
            ((JSONObject) requestParams.element).put("ucc", String.valueOf(bseResult != null ? bseResult.optString("uccNumber") : null));
            ((JSONObject) requestParams.element).put("isDematAccount", String.valueOf(bseResult != null ? bseResult.optString("isDematAccount") : null));
            ((JSONObject) requestParams.element).put("regnType", "NEW");


            // nominationOpt follows hasNominee, so a call made before populateNominees has
            // completed a slot sends N. regnType NEW and nominationAuthMode O are the same for
            // every submission.
            if (hasNominee) {
                ((JSONObject) requestParams.element).put("nominationOpt", "Y");
            } else {
                ((JSONObject) requestParams.element).put("nominationOpt", "N");
            }

            ((JSONObject) requestParams.element).put("nominationAuthMode", "O");


            // Each PAN is normalised: "" or the text "null" is sent as "", and any other value is
            // sent unchanged. A key missing from nomineeJson reads as "" and is therefore sent as
            // "".
            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee1PAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee1PAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee1PAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee1PAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee1PAN") : null));
            }

            // The same rule applies to each guardian PAN and to the PANs of nominees 2 and 3.
            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee1GardianPAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee1GardianPAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee1GardianPAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee1GardianPAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee1GardianPAN") : null));
            }

            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee2PAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee2PAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee2PAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee2PAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee2PAN") : null));
            }

            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee2GardianPAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee2GardianPAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee2GardianPAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee2GardianPAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee2GardianPAN") : null));
            }

            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee3PAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee3PAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee3PAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee3PAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee3PAN") : null));
            }

            // After this check, holder presence is read from JH1Name and JH2Name in nomineeJson,
            // not from the profileJson that populateNominees used to show the columns. Fields map
            // as follows: second email nameEdit with citySpinner, second mobile emailEdit with
            // stateSpinner, third email phoneEdit with typeSpinner, third mobile addressEdit with
            // bankSpinner. A spinner that never got an adapter gives a null item, which is sent as
            // "null".
            if (StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee3GardianPAN") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("nominee3GardianPAN") : null, "")) {
                ((JSONObject) requestParams.element).put("nominee3GardianPAN", "");
            } else {
                ((JSONObject) requestParams.element).put("nominee3GardianPAN", String.valueOf(nomineeJson != null ? nomineeJson.optString("nominee3GardianPAN") : null));
            }

            // Contact details are sent only for the joint holders that exist
            if (!(StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH1Name") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH1Name") : null, "")) && !(StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH2Name") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH2Name") : null, ""))) {
                ((JSONObject) requestParams.element).put("secondHolderEmail", String.valueOf(binding.nameEdit.getText()));
                ((JSONObject) requestParams.element).put("secondHolderEmailDeclaration", String.valueOf(binding.citySpinner.getSelectedItem()));
                ((JSONObject) requestParams.element).put("secondHolderMobile", String.valueOf(binding.emailEdit.getText()));
                ((JSONObject) requestParams.element).put("secondHolderMobileDeclaration", String.valueOf(binding.stateSpinner.getSelectedItem()));
                ((JSONObject) requestParams.element).put("thirdHolderEmail", String.valueOf(binding.phoneEdit.getText()));
                ((JSONObject) requestParams.element).put("thirdHolderEmailDeclaration", String.valueOf(binding.typeSpinner.getSelectedItem()));
                ((JSONObject) requestParams.element).put("thirdHolderMobile", String.valueOf(binding.addressEdit.getText()));
                ((JSONObject) requestParams.element).put("thirdHolderMobileDeclaration", String.valueOf(binding.bankSpinner.getSelectedItem()));
            } else if (!(StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH1Name") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH1Name") : null, ""))) {

                ((JSONObject) requestParams.element).put("secondHolderEmail", String.valueOf(binding.nameEdit.getText()));
                ((JSONObject) requestParams.element).put("secondHolderEmailDeclaration", String.valueOf(binding.citySpinner.getSelectedItem()));
                ((JSONObject) requestParams.element).put("secondHolderMobile", String.valueOf(binding.emailEdit.getText()));
                ((JSONObject) requestParams.element).put("secondHolderMobileDeclaration", String.valueOf(binding.stateSpinner.getSelectedItem()));
            } else if (!(StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH2Name") : null, "null") || StringUtils.sameText(nomineeJson != null ? nomineeJson.optString("JH2Name") : null, ""))) {

                ((JSONObject) requestParams.element).put("thirdHolderEmail", String.valueOf(binding.phoneEdit.getText()));
                ((JSONObject) requestParams.element).put("thirdHolderEmailDeclaration", String.valueOf(binding.typeSpinner.getSelectedItem()));
                ((JSONObject) requestParams.element).put("thirdHolderMobile", String.valueOf(binding.addressEdit.getText()));
                ((JSONObject) requestParams.element).put("thirdHolderMobileDeclaration", String.valueOf(binding.bankSpinner.getSelectedItem()));
            }

            // The submit address carries no query string, because the selected user travels in the
            // body instead.
            String url_string = "https://" + (user != null ? user.getHost() : null) +
                    Objects.requireNonNull(user).getBasePath() + ApiUrls.nomineeSubmitPath;


            url.element = url_string;


        } catch (Exception e) {
        }

        NomineeAuthHandler responseListener = new NomineeAuthHandler(1, NomineeAuthBseActivity.this);
        NomineeAuthErrorListener nomineeErrorListener = new NomineeAuthErrorListener(NomineeAuthBseActivity.this, requestParams);

        // The request is queued even when building the body threw. In that case it carries only
        // the fields put before the failure, and url.element may still be "".
        Request request = new NomineeAuthJsonRequest(url, requestParams, this, responseListener, nomineeErrorListener);
        request.setRetryPolicy(new MandateUiCallback(DEFAULT_CODE, NomineeAuthBseActivity.this));

        // A fresh queue is created for each save and not stored in nomineeQueue, so onDestroy does
        // not stop it.
        RequestQueue queue = Volley.newRequestQueue(this, null);
        queue.add(request);


    }

    /**
     * Binds the shared holderOptions list to citySpinner, whose selection saveNominee sends as the
     * second holder's email declaration. Setup errors are swallowed and leave the spinner without
     * an adapter.
     */
    public final void setupSecondHolderSpinner() {

        try {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                    (this, R.layout.spinner_item_new, SessionUtils.holderOptions);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_new);
            binding.citySpinner.setAdapter(dataAdapter);

            binding.citySpinner.setOnItemSelectedListener(new SpinnerItemListener1());

        } catch (Exception e) {
        }


    }


    /**
     * Binds holderOptions to stateSpinner, which supplies the second holder's mobile declaration,
     * under the same error rule.
     */
    public final void setupSecondHolderMobileSpinner() {

        try {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                    (this, R.layout.spinner_item_new, SessionUtils.holderOptions);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_new);
            binding.stateSpinner.setAdapter(dataAdapter);

            binding.stateSpinner.setOnItemSelectedListener(new SpinnerItemListener3());

        } catch (Exception e) {
        }


    }


    /**
     * Binds holderOptions to typeSpinner, which supplies the third holder's email declaration.
     */
    public final void setupThirdHolderSpinner() {

        try {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                    (this, R.layout.spinner_item_new, SessionUtils.holderOptions);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_new);
            binding.typeSpinner.setAdapter(dataAdapter);

            binding.typeSpinner.setOnItemSelectedListener(new SpinnerItemListener2());

        } catch (Exception e) {
        }


    }


    /**
     * Binds holderOptions to bankSpinner, which supplies the third holder's mobile declaration.
     */
    public final void setupThirdHolderMobileSpinner() {

        try {

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>
                    (this, R.layout.spinner_item_new, SessionUtils.holderOptions);
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_new);
            binding.bankSpinner.setAdapter(dataAdapter);

            binding.bankSpinner.setOnItemSelectedListener(new SpinnerItemListener5());

        } catch (Exception e) {
        }


    }


    /**
     * Shows the message in an action snackbar on the window's content view, using the colorInfo
     * and cbAccent colours and an action that does nothing. A null message throws
     * NullPointerException.
     */
    public final void showMessage(String message) {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        int infoColor = ContextCompat.getColor(this, R.color.colorInfo);
        String messageString = Objects.requireNonNull(message);
        AppUtils.showActionSnackbar(rootView, infoColor, messageString, ContextCompat.getColor(this, R.color.cbAccent), new NoopClickListener());
    }

    @Override
    public void onDestroy() {
        // Stopping the queue ends dispatch of any pending fetch, and the null check covers a
        // destroy that happens before fetchNomineeDetails ran.
        if (nomineeQueue != null) {
            nomineeQueue.stop();
            nomineeQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Routes back navigation by comeFrom: an empty value opens the profile screen and finishes
     * this one, while every other value, including "incomplete", takes the default back action.
     */
    @Override
    public final void onBackPressed() {


        // Matches any comeFrom that contains "null", including the text that String.valueOf
        // produced for a missing extra.
        if (StringUtils2.contains(comeFrom, "null", false)){
            comeFrom = "";
        }

        if (Objects.equals(this.comeFrom, "")) {

            Intent intent = new Intent(this, BseProfileActivity.class);
            intent.putExtra("status", String.valueOf(statusFlag));
            intent.putExtra("type", "showProfile");

            // Started with request code 0, after which finish removes this screen, so backing out
            // of the profile screen does not return here.
            startActivityForResult(intent, 0);
            finish();


        } else if (Objects.equals(this.comeFrom, "incomplete")) {
            super.onBackPressed();
        } else {
            super.onBackPressed();

        }


    }


}

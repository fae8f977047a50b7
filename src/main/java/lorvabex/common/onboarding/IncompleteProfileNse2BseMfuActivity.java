/*
 * Builds a profile screen from an onboarding record passed in as a JSON string in the "result"
 * intent extra. onCreate parses that JSON into mJSONObject, picks the ID and client-code fields
 * for the session's user type ("1", "2", "4" or any other), fills the name, initials and
 * client-code views, then fills profileList with IncompleteProfileModel rows. The rows depend on
 * user type, role, FATCA flag and activation status, and the adapter is told once at the end.
 * mBundle collects the domain name, raw result and IDs. onBackPressed reads mJSONObject, so it
 * relies on onCreate having parsed it, and may clear the session's onboarding data.
 */
package lorvabex.common.onboarding;

import app.onboarding.UserFieldUtils;

import timber.log.Timber;

import app.broker.amount.FragmentTextUtils;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

import app.onboarding5.OpenProfileDetailsClickListener;
import app.onboarding5.ButtonClickListener;

import app.onboarding.adapters.ProfileStepAdapter;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lorvabex.profile.model.IncompleteProfileModel;

import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.ActivityHolder;

import app.databinding.ToolbarBindingBase2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.SessionUtils;

public final class IncompleteProfileNse2BseMfuActivity extends ActivityHolder {

    /**
     * Passed as the mode of the broker row for user type "1"; the other rows use literal mode
     * numbers.
     */
    public static final int DEFAULT_MODE = 0;

    public UserSession session;
    /**
     * The same list is handed to mAdapter before any rows are added, so rows appended later reach
     * the adapter only through the notifyChanged call at the end of onCreate.
     */
    public ArrayList profileList;
    /**
     * Set only for user type "2"; stays null otherwise.
     */
    public String mBseId;
    public String mNseId;
    /**
     * Stays null when LoginUserType is "broker" (any case), and that null is what the client-code
     * view shows.
     */
    public String clientCode;
    public ProfileStepAdapter mAdapter;
    public JSONObject mJSONObject;
    public Bundle mBundle;
    public String domainName = "";
    /**
     * False unless the intent carries isIncomplete=true; for user type "1" it suppresses the
     * broker row.
     */
    public boolean isIncomplete ;

    public ToolbarBindingBase2 binding;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Both checks are exact-case. The session is cleared only after super.onBackPressed has
        // already started finishing the screen.
        if (session.getUserRole().equals("broker") && mJSONObject.has("comingFrom") &&
                mJSONObject.optString("comingFrom").equals("directBrokerOnboarding")) {
            session.setOnboardingData("");
            Timber.d("onboarding data cleared");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets keep the default orientation.
        if (!SessionUtils.isTablet(IncompleteProfileNse2BseMfuActivity.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = (ToolbarBindingBase2) DataBindingUtil.setContentView(IncompleteProfileNse2BseMfuActivity.this, 2131558459);

        session = UserSession.getInstance(this);
        profileList = new ArrayList();
        mBundle = new Bundle();
        boolean isBrokerLogin = FragmentTextUtils.matchesUserField("broker", session);

        // Ends true only when the session matches the broker field and getFieldLength reports 0;
        // every other combination resets it to false.
        if (isBrokerLogin && UserFieldUtils.getFieldLength("getClientObject(...)", session) == 0) {
            isBrokerLogin = true;
        } else {
            isBrokerLogin = false;
        }

        String userType = SessionUtils.getUserType(session);

        binding.toolbar.titleText.setText("Profile");
        binding.toolbar.backButton.setOnClickListener(new ButtonClickListener(0, this));

        // Only that broker case with user type "3" hides the details section; otherwise the button
        // gets its click listener instead.
        if (isBrokerLogin && userType.equals("3")) {
            binding.profileDetailsLayout.setVisibility(View.GONE);
        } else {
            binding.profileDetailsButton.setOnClickListener(new OpenProfileDetailsClickListener(this));
        }

        Intent intent = getIntent();
        // An explicit domain_name extra wins over the session's stored domain.
        domainName = (intent != null && intent.hasExtra("domain_name")) ?
                intent.getStringExtra("domain_name") : session.getDomainName();
        boolean isNSE2 = (intent != null && intent.hasExtra("nse2")) && intent.getBooleanExtra("nse2", false);
        isIncomplete = intent != null && intent.getBooleanExtra("isIncomplete", false);

        // String.valueOf turns a missing extra into the text "null", which is not a JSON object,
        // so the constructor throws and onCreate fails.
        String string = String.valueOf(intent.getStringExtra("result"));
        try {
            mJSONObject = new JSONObject(string);
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ending here.
            throw sneakyThrow(e);
        }

        mBundle.putString("domain_name", domainName);
        mBundle.putString("result", mJSONObject.toString());

        String nseId;
        // Key choice per user type: "1" reads nseid, "4" reads nseInvestid. Any other type stores
        // the bseid value under the "nseid" bundle key, while mNseId takes uccid. optString
        // returns "" for a missing key.
        if (SessionUtils.getUserType(session).equals("1")) {
            mBundle.putString("nseid", mJSONObject.optString("nseid"));
            nseId = mJSONObject.optString("nseid");
        } else if (SessionUtils.getUserType(session).equals("4")) {
            mBundle.putString("nseInvestid", mJSONObject.optString("nseInvestid"));
            nseId = mJSONObject.optString("nseInvestid");
        } else {
            mBundle.putString("nseid", mJSONObject.optString("bseid"));
            nseId = mJSONObject.optString("uccid");
        }

        mNseId = nseId;
        // Hidden by default; only user type "1" with activationStatus "no" (any case) and a usable
        // reason shows it.
        binding.deactivationReasonText.setVisibility(View.GONE);
        if (SessionUtils.getUserType(session).equals("1")) {

            // The client-code field differs by type: customerid for "1", uccNumber for "2",
            // nseUccCode for "4", canNumber otherwise.
            if (!StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                clientCode = mJSONObject.optString("customerid");
            }

            SessionUtils.formatName(mJSONObject.optString("holdingNatureDescription"));

            if (StringsKt.equals(mJSONObject.optString("activationStatus"), "no", true)) {
                String reason = mJSONObject.optString("iinDeactivationReason");
                // A JSON null comes back from optString as the text "null", so both it and ""
                // count as no reason.
                if (!reason.equals("null") && !reason.equals("")) {
                    binding.deactivationReasonText.setVisibility(View.VISIBLE);
                    binding.deactivationReasonText.setText(reason);
                }
            }

        } else if (SessionUtils.getUserType(session).equals("2")) {

            if (!StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                clientCode = mJSONObject.optString("uccNumber");
            }

            SessionUtils.formatName(mJSONObject.optString("holding"));
            mBseId = mJSONObject.optString("bseid");

        } else if (SessionUtils.getUserType(session).equals("4")) {

            if (!StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                clientCode = mJSONObject.optString("nseUccCode");
            }

            SessionUtils.formatName(mJSONObject.optString("holding"));
        } else {

            if (!StringsKt.equals(mJSONObject.optString("LoginUserType"), "broker", true)) {
                clientCode = mJSONObject.optString("canNumber");
            }

            String holdingCode = mJSONObject.optString("holdingCode");
            if (holdingCode.equals("SI") ||
                    holdingCode.equals("JO") ||
                    holdingCode.equals("AS") ||
                    holdingCode.equals("ES") ||
                    holdingCode.equals("ES")) {

            }
        }

        mBundle.putString("appid", mJSONObject.optString("appid"));

        // Falls back to investorName when name is empty or missing.
        binding.investorNameText.setText(SessionUtils.formatName(mJSONObject.optString("name").length() > 0 ? mJSONObject.optString("name") : mJSONObject.optString("investorName")));
        StringBuilder abbs = new StringBuilder("");
        String full_name = binding.investorNameText.getText().toString();
        if (!full_name.equals("")) {
            // Splitting on a single space leaves empty pieces for repeated spaces. For example,
            // "Ab  Cd" splits into "Ab", "", "Cd"; the length check skips the empty piece, giving
            // "AC".
            String[] split = new Regex(" ")
                    .split(full_name, 0).toArray(new String[0]);
            for (String value : split) {
                if (value.length() > 0) {
                    abbs.append(value.charAt(0));
                }
            }
        }
        binding.initialsText.setText(abbs);

        binding.clientIdText.setText(clientCode);

        binding.profileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created over the still-empty profileList.
        mAdapter = new ProfileStepAdapter(this, profileList, this);
        binding.profileRecyclerView.setAdapter(mAdapter);

        String nameText;
        // Rows are chosen per user type; any type other than "1" to "4" leaves the list empty.
        if (SessionUtils.getUserType(session).equals("1")) {

            // The session null check sits here, although session was already used above.
            if (session != null && "broker".equals(session.getUserRole()) && !isIncomplete) {
                nameText = getString(2131954290);
                IncompleteProfileModel item = new IncompleteProfileModel(DEFAULT_MODE, 2131231116, 2131231109, nameText);
                profileList.add(item);
            }

            // The branches are tried in order and only the first match adds rows. For example,
            // fatcaReg "Y" with activationStatus "YES" fails the first two tests and hits the
            // third, adding modes 6, 7 and 8. An activationStatus that is neither "NO" nor "YES"
            // (in any case) adds no rows here.
            if (StringsKt.equals(mJSONObject.optString("fatcaReg"), "Y", true) &&
                    (StringsKt.equals(mJSONObject.optString("activationStatus"), "NO", true))) {
                // The icon and image at the same index pair up for each row.
                int[] images = {2131231392, 2131230864};
                int[] icons = {2131231116, 2131231116};

                IncompleteProfileModel model = new IncompleteProfileModel(1, icons[0], images[0], getString(2131952691));
                profileList.add(model);

                model = new IncompleteProfileModel(2, icons[1], images[1], getString(2131952689));
                profileList.add(model);

            } else if ((StringsKt.equals(mJSONObject.optString("fatcaReg"), "N", true) ||
                    StringsKt.equals(mJSONObject.optString("fatcaReg"), "null", true)) &&
                    (StringsKt.equals(mJSONObject.optString("activationStatus"), "NO", true))) {
                // Only indices 2 to 4 of these five-entry arrays are read.
                int[] images = {2131231311, 2131231321, 2131231042, 2131231392, 2131230864};
                int[] icons = {2131231116, 2131231116, 2131231116, 2131231116, 2131231116};

                IncompleteProfileModel model = new IncompleteProfileModel(3, icons[2], images[2], getString(2131952692));
                profileList.add(model);

                model = new IncompleteProfileModel(4, icons[3], images[3], getString(2131952691));
                profileList.add(model);

                model = new IncompleteProfileModel(5, icons[4], images[4], getString(2131952689));
                profileList.add(model);

            } else if ((StringsKt.equals(mJSONObject.optString("fatcaReg"), "Y", true) ||
                    StringsKt.equals(mJSONObject.optString("fatcaReg"), "null", true)) &&
                    (StringsKt.equals(mJSONObject.optString("activationStatus"), "YES", true))) {
                int[] images = {2131231311, 2131231321, 2131231042, 2131231392, 2131230864};
                int[] icons = {2131231116, 2131231116, 2131231116, 2131231116, 2131231116};

                IncompleteProfileModel model = new IncompleteProfileModel(6, icons[2], images[2], getString(2131952692));
                profileList.add(model);

                model = new IncompleteProfileModel(7, icons[3], images[3], getString(2131952691));
                profileList.add(model);

                model = new IncompleteProfileModel(8, icons[4], images[4], getString(2131952689));
                profileList.add(model);

            } else if (StringsKt.equals(mJSONObject.optString("fatcaReg"), "Y", true) &&
                    StringsKt.equals(mJSONObject.optString("activationStatus"), "YES", true)) {

                int[] images = {2131231311, 2131231321, 2131231392, 2131230864};
                int[] icons = {2131231116, 2131231116, 2131231116, 2131231116};

                IncompleteProfileModel model = new IncompleteProfileModel(9, icons[2], images[2], getString(2131952691));
                profileList.add(model);

                model = new IncompleteProfileModel(10, icons[3], images[3], getString(2131952689));
                profileList.add(model);
            }

            // Appended after whichever branch ran, so every type-1 list ends with this row, mode
            // 11.
            final IncompleteProfileModel esign = new IncompleteProfileModel(11, 2131231116, 2131231068, getString(2131952930));
            profileList.add(esign);

        } else if (SessionUtils.getUserType(session).equals("2")) {

            // Index 5 is the extra entry used by this type's mode-3 row.
            int[] images = {2131231311, 2131231321, 2131231042, 2131231392, 2131230864, 2131231138};
            int[] icons = {2131231116, 2131231116, 2131231116, 2131231116, 2131231116, 2131231116};

            // A broker sees two extra rows, modes 0 and 1, ahead of the four rows every type-2
            // profile gets.
            if (session != null && "broker".equals(session.getUserRole())) {
                IncompleteProfileModel model = new IncompleteProfileModel(0,
                        2131231116,
                        2131231109, getString(2131954577));
                profileList.add(model);

                model = new IncompleteProfileModel(1,
                        2131231116,
                        2131231177, getString(2131954423));
                profileList.add(model);
            }

            IncompleteProfileModel model = new IncompleteProfileModel(2,
                    icons[2],
                    images[2], getString(2131952692));
            profileList.add(model);

            model = new IncompleteProfileModel(3,
                    icons[5],
                    images[5], getString(2131953243));
            profileList.add(model);

            model = new IncompleteProfileModel(4,
                    icons[3],
                    images[3], getString(2131952691));
            profileList.add(model);

            model = new IncompleteProfileModel(5,
                    icons[4],
                    images[4], getString(2131952689));
            profileList.add(model);

        } else if (SessionUtils.getUserType(session).equals("3")) {

            // Type "3" gets a single row.
            int[] images = {2131231392};
            int[] icons = {2131231116};

            IncompleteProfileModel model = new IncompleteProfileModel(0,
                    icons[0],
                    images[0], getString(2131952691));
            profileList.add(model);

        } else if (SessionUtils.getUserType(session).equals("4")) {

            // Type "4" adds a broker-only row with mode 0, then two rows for every profile.
            if (session != null && "broker".equals(session.getUserRole())) {
                IncompleteProfileModel model = new IncompleteProfileModel(0,
                        2131231116,
                        2131231109, getString(2131954290));
                profileList.add(model);
            }

            IncompleteProfileModel model = new IncompleteProfileModel(1,
                    2131231116,
                    2131231042, getString(2131952692));
            profileList.add(model);

            model = new IncompleteProfileModel(2,
                    2131231116,
                    2131230864, getString(2131952689));
            profileList.add(model);
        }

        // One notification after all rows are added, so the adapter shows the full list at once.
        mAdapter.notifyChanged();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is rethrown as-is while the
        // call site sees a RuntimeException.
        throw (T) thrown;
    }

}

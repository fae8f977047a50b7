/*
 * Gathers static helpers that the screens call with a UserSession or with plain text. Most
 * identity accessors go through selectedClient: for a broker with a client selected they answer
 * for that client, and otherwise they fall back to the session's own fields. Many public methods
 * and arrays are aliases that return the same value or the same array instance. The code lists are
 * parallel name and code arrays matched by index. The date helpers share one parser, parseDate,
 * and one formatter, format, which renders its output in the Asia/Calcutta zone.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorvabex.common.R;

/**
 * Session helpers shared by the screens: who the requests are for (the logged-in user, or the
 * client a broker has selected), the query parts every request carries, the broker's public
 * config, the code lists of the onboarding forms, and small text and date formatters.
 */
public final class SessionUtils {

    private SessionUtils() {
    }

    // ---- who the request is for ----

    /** The client a broker has selected, or an empty object. */
    private static JSONObject selectedClient(UserSession session) {
        // Only a broker with a client selected gets the client object. Any other session, a null
        // session, or client text that is not JSON yields an empty object, so every has(...) check
        // below fails and the caller falls back to the session's own field.
        if (session != null && session.isBroker() && session.isClientSelected()) {
            try {
                return new JSONObject(session.getClientObject());
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        return new JSONObject();
    }

    /** The uid the request is for: the selected client's for a broker, else the user's own. */
    public static String getInvestorUid(UserSession session) {
        JSONObject client = selectedClient(session);
        // A uid on the selected client wins; without one, a null session gives "" and any other
        // session gives its own uid. Example: a broker with client {"uid":"c7"} selected gets
        // "c7", while an investor gets session.getUid().
        return client.has("uid") ? client.optString("uid") : session == null ? "" : session.getUid();
    }

    /**
     * Each method from here to getDefaultName returns getInvestorUid unchanged, so each one
     * answers for the selected client where there is one.
     */
    public static String getSelectedUid(UserSession session) {
        return getInvestorUid(session);
    }

    public static String getUid(UserSession session) {
        return getInvestorUid(session);
    }

    public static String getUserId(UserSession session) {
        return getInvestorUid(session);
    }

    public static String getInvestorObject(UserSession session) {
        return getInvestorUid(session);
    }

    public static String mobileObject(UserSession session) {
        return getInvestorUid(session);
    }

    public static String getCanId(UserSession session) {
        return getInvestorUid(session);
    }

    public static String getDefaultName(UserSession session) {
        return getInvestorUid(session);
    }

    /** The level of the user the request is for ("100" for an investor). */
    public static String getLevelNo(UserSession session) {
        JSONObject client = selectedClient(session);
        // Uses the same fallback as getInvestorUid, reading the client's "levelNo" key instead.
        return client.has("levelNo") ? client.optString("levelNo") : session == null ? "" : session.getLevelNo();
    }

    /**
     * getSelectedLevelNo and getRole return getLevelNo unchanged.
     */
    public static String getSelectedLevelNo(UserSession session) {
        return getLevelNo(session);
    }

    public static String getRole(UserSession session) {
        return getLevelNo(session);
    }

    /** The logged-in user's own level. */
    public static String getUserRole(UserSession session) {
        // Reads the session directly and skips selectedClient, so a broker gets the broker's own
        // level even with a client selected. This method and the three aliases below need a
        // non-null session.
        return session.getLevelNo();
    }

    public static String getUserTypeCode(UserSession session) {
        return getUserRole(session);
    }

    public static String getCountryCode(UserSession session) {
        return getUserRole(session);
    }

    public static String getAccessLevel(UserSession session) {
        return getUserRole(session);
    }

    /** {"uid", "levelNo"} of the user the request is for, as the backend takes selectedUser. */
    public static JSONObject getSelectedUser(UserSession session) {
        // Both values go through the selected-client fallback, so a broker working for client c7
        // at level 100 gets {"uid":"c7","levelNo":"100"}. put only throws for a null key or a
        // non-finite number, and neither can occur with these string values.
        JSONObject json = new JSONObject();
        try {
            json.put("uid", getInvestorUid(session));
            json.put("levelNo", getLevelNo(session));
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Every method from here to getSessionParams returns a new getSelectedUser object, so a caller
     * may add keys to it without touching another caller's copy.
     */
    public static JSONObject getSelectedUserJson(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject selectedUser(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject selectedUserJson(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getSelectedUserId(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getClientJson(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getClientObject(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject clientCodeObject(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getSessionObject(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getUserJson(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject toJson(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getUserPayload(UserSession session) {
        return getSelectedUser(session);
    }

    public static JSONObject getSessionParams(UserSession session) {
        return getSelectedUser(session);
    }

    /** "?selectedUser=..." for the token and onboarding-status calls. */
    public static String getAuthQuery(UserSession session) {
        // The object is appended as its JSON text, e.g.
        // ?selectedUser={"uid":"c7","levelNo":"100"}.
        return "?selectedUser=" + getSelectedUser(session);
    }

    /**
     * Returns getAuthQuery's text unchanged.
     */
    public static String getPlatformParam(UserSession session) {
        return getAuthQuery(session);
    }

    /**
     * "1" when the user the request is for is still a lead (registered, not yet an investor): the
     * screens then skip the requests a lead may not make.
     */
    public static String getLeadFlag(UserSession session) {
        // Checked before selectedClient so that a null session gives "" rather than reaching
        // session.getIsLead().
        if (session == null) {
            return "";
        }
        JSONObject client = selectedClient(session);
        // A selected client's "isLead" overrides the session's own flag; a client object without
        // that key falls back to the session's flag.
        return client.has("isLead") ? client.optString("isLead") : session.getIsLead();
    }

    /**
     * Every method from here to getKycStatus returns getLeadFlag's value unchanged.
     */
    public static String getRestrictionFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getRestrictedFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSessionStatus(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSessionState(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSessionFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSessionType(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getDemoMode(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getDemoFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getAccessFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getAccessMode(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getAccountMode(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getUserFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSelectedUserFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getSelectionFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getStatusFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getRoleFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getRoleCode(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getTrxnFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getVerificationStatus(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getDisabledFlag(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getLoginMode(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getUserStatus(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getUserSubType(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getProfileStatus(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getOnboardingStatus(UserSession session) {
        return getLeadFlag(session);
    }

    public static String clientDataObject(UserSession session) {
        return getLeadFlag(session);
    }

    public static String getKycStatus(UserSession session) {
        return getLeadFlag(session);
    }

    /**
     * The exchange ("1" NSE, "2" BSE, "3" MFU, "4" NSE Invest) the screens work with: the one the
     * user picked where several are opted, else the session's default.
     */
    public static String getExchangeType(UserSession session) {
        // The user's pick is a static field shared across the app. It counts only when the session
        // opts into several platforms and the pick is non-empty text, so a single-platform user
        // always gets the session default.
        String picked = lorvabex.activity.AppApplication.exchange;
        if (session.isMultiplePlatformsOpted() && picked != null && !picked.isEmpty()) {
            return picked;
        }
        return session.getExchangeType();
    }

    /**
     * Every method from here to getInvestorMode returns getExchangeType unchanged, so each one
     * needs a non-null session.
     */
    public static String getUserType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getSelectedExchange(UserSession session) {
        return getExchangeType(session);
    }

    public static String getExchange(UserSession session) {
        return getExchangeType(session);
    }

    public static String getExchangeCode(UserSession session) {
        return getExchangeType(session);
    }

    public static String getPlatformType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getAccountType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getClientType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getKycType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getLoginType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getBankType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getSelectedType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getOnboardingMode(UserSession session) {
        return getExchangeType(session);
    }

    public static String getOnboardingType(UserSession session) {
        return getExchangeType(session);
    }

    public static String getInvestorMode(UserSession session) {
        return getExchangeType(session);
    }

    public static String getPan(UserSession session) {
        // Reads the session itself, not the selected client.
        return session.getPan();
    }

    public static String getClientCode(UserSession session) {
        // Returns the level number through getLevelNo, with the same selected-client fallback.
        return getLevelNo(session);
    }

    /** The query part every list request ends with: the refresh key that keeps answers fresh. */
    public static String getUrlSuffix(UserSession session) {
        // The text begins with "&", so it must follow a URL that already has a query. A missing
        // preference gives "&refreshKey=" with an empty value.
        return "&refreshKey=" + session.prefs.getString("refreshKey", "");
    }

    /**
     * The next four methods return getUrlSuffix's text unchanged; format(UserSession) is a
     * separate overload from the private format(String, String) further down.
     */
    public static String getUrlParams(UserSession session) {
        return getUrlSuffix(session);
    }

    public static String sessionQuery(UserSession session) {
        return getUrlSuffix(session);
    }

    public static String getExtraParams(UserSession session) {
        return getUrlSuffix(session);
    }

    public static String format(UserSession session) {
        return getUrlSuffix(session);
    }

    // ---- code lists of the onboarding forms (names and codes in the same order) ----

    /** Nominee relations. */
    public static final String[] RELATION_NAMES = {"Spouse", "Son", "Daughter", "Father", "Mother", "Brother",
            "Sister", "Grand Father", "Grand Mother", "Grand Son", "Grand Daughter", "Father in Law", "Mother in Law",
            "Son in Law", "Daughter in Law", "Brother in Law", "Sister in Law", "Uncle", "Aunt", "Nephew", "Niece",
            "Others"};
    /**
     * Parallel to RELATION_NAMES, so a name's index is its code's index: index 3, "Father", is
     * "04", and the last entry, "Others", is "22". Both arrays hold 22 entries and must keep the
     * same length and order.
     */
    public static final String[] RELATION_CODES = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"};
    /**
     * These aliases are the same array instances, not copies, so writing an element through any
     * one name changes it for all of them.
     */
    public static final String[] NOMINEE_RELATIONS = RELATION_NAMES;
    public static final String[] NOMINEE_RELATION_CODES = RELATION_CODES;
    public static final String[] relationLabels = RELATION_NAMES;
    public static final String[] relationNames = RELATION_NAMES;
    public static final String[] nomineeRelations = RELATION_NAMES;
    public static final String[] relationOptions = RELATION_NAMES;
    public static final String[] relationCodes = RELATION_CODES;
    public static final String[] relationValues = RELATION_CODES;
    public static final String[] relationTypes = RELATION_CODES;
    public static final String[] nomineeRelationCodes = RELATION_CODES;

    /**
     * The modes of holding the MFU wizard's holders step offers (JointHoldersFragment, the holding spinner): its callers
     * compare the code with "SI" (single) and offer "Single" alone where the list doesn't apply.
     */
    public static String[] getRelationNames() {
        // Returns a new array on each call, unlike the shared constants, so a caller may change it
        // freely; getRelationCodes gives the codes at the same positions.
        return new String[] {"Single", "Joint", "Anyone or Survivor"};
    }

    public static String[] getRelationCodes() {
        return new String[] {"SI", "JO", "AS"};
    }

    /** The guardian of a minor. */
    public static final String[] GUARDIAN_RELATIONS = {"Father", "Mother", "Court Appointed Legal Guardian"};
    /**
     * Matched by position: Father is "F", Mother is "M", and the court appointed guardian is "C".
     */
    public static final String[] GUARDIAN_RELATION_CODES = {"F", "M", "C"};
    public static final String[] guardianRelations = GUARDIAN_RELATIONS;
    public static final String[] guardianRelationCodes = GUARDIAN_RELATION_CODES;
    public static final String[] guardianRelationshipCodes = GUARDIAN_RELATION_CODES;

    /** The document that proves a guardian's relation to a minor. */
    public static final String[] relationshipProofCodes = {"01", "02", "03", "04", "05"};

    /** Whose e-mail or mobile number it is: self, spouse, dependent child, sibling or parent, guardian. */
    public static final String[] declarationFlags = {"SE", "SP", "DC", "DS", "DP", "GD"};
    /**
     * These aliases share the same six-code array, and getJointRelationCodes below returns that
     * same instance.
     */
    public static final String[] holderOptions = declarationFlags;
    public static final String[] minorRelationCodes = declarationFlags;
    public static final String[] taxStatusCodes = declarationFlags;

    public static String[] getJointRelationCodes() {
        return declarationFlags;
    }

    /** How nominees confirm their nomination. */
    public static final String[] modeOptions = {"Email", "Mobile"};

    /** Occupations, with the codes NSE and BSE take and the codes MFU takes. */
    public static final String[] occupationNames = {"Business", "Services", "Professional", "Agriculture", "Retired",
            "Housewife", "Student", "Others"};
    /**
     * The codes 01 to 08 follow occupationNames by index. occupationCodesAlt holds the other code
     * for the same index, so "Student" is "07" in one list and "ST" in the other.
     */
    public static final String[] occupationCodes = {"01", "02", "03", "04", "05", "06", "07", "08"};
    public static final String[] occupationCodesAlt = {"B", "S", "P", "A", "R", "H", "ST", "O"};
    public static final String[] mData = occupationNames;
    public static final String[] occupationList = occupationNames;

    /** Gross annual income slabs. */
    public static final String[] incomeSlabList = {"Below 1 Lakh", "1 to 5 Lakhs", "5 to 10 Lakhs", "10 to 25 Lakhs",
            "25 Lakhs to 1 Crore", "Above 1 Crore"};
    public static final String[] processModes = {"31", "32", "33", "34", "35", "36"};

    /** Mode of holding. */
    public static final String[] holdingNames = {"Single", "Joint", "Anyone or Survivor"};
    /**
     * Matched by index with holdingNames: Single is "SI", Joint is "JO" and Anyone or Survivor is
     * "AS".
     */
    public static final String[] holdingCodes = {"SI", "JO", "AS"};
    /** The holding spinner of the KYC details step: the names its listener (PersonalSpinnerListener) matches, in code order. */
    public static final String[] holdingTypes = {"Single", "Joint", "Survivor"};
    /** The holding spinner of the broker's NSE KYC details step: the names its listener (HoldingTypeSelectionListener) matches. */
    public static final String[] holdingNatureCodes = holdingNames;

    /** Tax status of the investor. */
    public static final String[] investorTypes = {"Individual", "On Behalf of Minor", "NRI"};

    /** Countries (place of birth, country of tax residence) and their ISO codes. */
    public static final String[] countryNames = {"India", "United States of America", "United Kingdom",
            "United Arab Emirates", "Singapore", "Canada", "Australia", "Germany", "France", "Japan", "Saudi Arabia",
            "Qatar", "Kuwait", "Oman", "Bahrain", "Hong Kong", "Malaysia", "New Zealand", "Nepal", "Sri Lanka",
            "Bangladesh", "South Africa", "Netherlands", "Switzerland", "Italy", "Spain", "Ireland", "Sweden",
            "Norway", "Denmark", "Belgium", "China", "Thailand", "Indonesia", "Kenya", "Mauritius", "Russia",
            "Others"};
    /**
     * Parallel to countryNames, with 38 entries each; the last name, "Others", maps to "XX".
     */
    public static final String[] countryCodes = {"IN", "US", "GB", "AE", "SG", "CA", "AU", "DE", "FR", "JP", "SA",
            "QA", "KW", "OM", "BH", "HK", "MY", "NZ", "NP", "LK", "BD", "ZA", "NL", "CH", "IT", "ES", "IE", "SE",
            "NO", "DK", "BE", "CN", "TH", "ID", "KE", "MU", "RU", "XX"};
    /**
     * countryList and placeOfBirthCodes share those arrays rather than copying them.
     */
    public static final String[] countryList = countryNames;
    public static final String[] placeOfBirthCodes = countryCodes;

    /** Yes and No, as the FATCA questions ask. */
    public static final String[] commonOptions = {"Yes", "No"};

    /** Bank account types, their codes, and the proof of the account. */
    public static final String[] accountTypeOptions = {"Savings", "Current", "NRE", "NRO"};
    /**
     * Account codes by index: Savings is "SB", Current "CB", NRE "NE" and NRO "NO".
     */
    public static final String[] spinnerValues = {"SB", "CB", "NE", "NO"};
    /**
     * The three aliases share accountTypeOptions itself, so a change through one shows in all of
     * them.
     */
    public static final String[] bankOptions = accountTypeOptions;
    public static final String[] dropdownItems = accountTypeOptions;
    public static final String[] spinnerOptions = accountTypeOptions;
    public static final String[] proofTypes = {"Cancelled Cheque", "Bank Statement", "Passbook"};
    /** The proof's code, by the proof spinner's position: the bank step sends it as a number (Integer.parseInt). */
    public static final String[] proofCodes = {"1", "2", "3"};
    /** The bank step's proof spinner (bankSpinner): the proofs, whose codes are proofCodes by position. */
    public static final String[] bankSpinnerOptions = proofTypes;

    /**
     * getAccountTypes and getBankTypes return the shared arrays themselves, not copies;
     * getBankTypes gives the proof names.
     */
    public static String[] getAccountTypes() {
        return accountTypeOptions;
    }

    public static String[] getBankTypes() {
        return proofTypes;
    }

    // ---- the broker's public config ----

    /** The broker's public config as JSON, or an empty object. */
    public static JSONObject getAppConfig(UserSession session) {
        try {
            String json = session.getConfigJson();
            // The literal text "null" is treated like no config instead of reaching the catch. Any
            // other unparsable text also yields an empty object. A new object is parsed on every
            // call, so changes made to it are not kept.
            return TextUtils.isEmpty(json) || json.equals("null") ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The next four methods return getAppConfig's object unchanged.
     */
    public static JSONObject getSettings(UserSession session) {
        return getAppConfig(session);
    }

    public static JSONObject getAppConfigObject(UserSession session) {
        return getAppConfig(session);
    }

    public static JSONObject getAppConfigJson(UserSession session) {
        return getAppConfig(session);
    }

    public static JSONObject getFeatureConfig(UserSession session) {
        return getAppConfig(session);
    }

    /** The broker's banners (the config's "banners" array), each as an object. */
    public static ArrayList<JSONObject> getBanners(UserSession session) {
        ArrayList<JSONObject> list = new ArrayList<>();
        // A missing or non-array "banners" gives null and so an empty list. Entries that are not
        // objects are skipped, so [{}, 5, "x"] gives a single item.
        JSONArray array = getAppConfig(session).optJSONArray("banners");
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.optJSONObject(i) != null) {
                list.add(array.optJSONObject(i));
            }
        }
        return list;
    }

    /**
     * getSliderItems and getSliderImages return getBanners' list unchanged.
     */
    public static ArrayList<JSONObject> getSliderItems(UserSession session) {
        return getBanners(session);
    }

    public static ArrayList<JSONObject> getSliderImages(UserSession session) {
        return getBanners(session);
    }

    // ---- the device and the keyboard ----

    public static boolean isTablet(Context context) {
        // Masks out the size bucket and compares it with LARGE, so large and xlarge screens count
        // as tablets while small and normal ones do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Hides the soft keyboard of the activity's focused view, if it shows. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view stands in, so there is still a window token of the
        // activity to hand to hideSoftInputFromWindow.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Every method from here to setUseCanId only calls hideKeyboard and does nothing else.
     */
    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void refreshSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void saveSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void checkSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clearSessionCache(Activity activity) {
        hideKeyboard(activity);
    }

    public static void resetSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clearSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void resetPaging(Activity activity) {
        hideKeyboard(activity);
    }

    public static void ensureReady(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showLoader(Activity activity) {
        hideKeyboard(activity);
    }

    public static void prepareToFinish(Activity activity) {
        hideKeyboard(activity);
    }

    public static void beforeFinish(Activity activity) {
        hideKeyboard(activity);
    }

    public static void finishSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void saveFolio(Activity activity) {
        hideKeyboard(activity);
    }

    public static void updateSession(Activity activity) {
        hideKeyboard(activity);
    }

    public static void setUseCanId(Activity activity) {
        hideKeyboard(activity);
    }

    /** A mode code as text. */
    public static String getMode(Object mode) {
        // String.valueOf gives "null" for a null mode and the number's text for a number, so 2
        // gives "2".
        return String.valueOf(mode);
    }

    /** The scheme's details as the SIP/STP/SWP forms read them (a copy of the scheme object). */
    public static JSONObject parseSchemeInfo(JSONObject scheme) {
        try {
            // Copies the object by round-tripping it through JSON text, so the forms may edit the
            // result without changing the caller's object. Null input or a failed copy gives an
            // empty object.
            return scheme == null ? new JSONObject() : new JSONObject(scheme.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Sends every nominee of the screen, flattened into numbered keys, for the user the screen is for. */
    public static void submitNominees(lorvabex.common.allprofiles.UpdateNomineeBseActivity activity) {
        JSONObject out = new JSONObject();
        // fillNomineeJson writes nominee i into the one shared object, once for each nominee in
        // the adapter's list, before the user keys are added.
        for (int i = 0; i < activity.nomineeAdapter.nominees.size(); i++) {
            activity.fillNomineeJson(i, out);
        }
        try {
            // These keys are put after the nominee keys, so they win if a nominee fill wrote the
            // same names. A JSONException skips the rest of these keys but the object is still
            // submitted.
            out.put("investorUid", getInvestorUid(activity.mSession));
            out.put("selectedUser", getSelectedUser(activity.mSession));
        } catch (JSONException ignored) {
        }
        activity.submitNominee(out);
    }

    // ---- schemes ----

    /** A scheme's id: "schid", else "schemeId", else "id". */
    public static String getSchemeId(JSONObject scheme) {
        if (scheme == null) {
            return "";
        }
        // optString returns "" for a missing key and the text "null" for a JSON null, so both are
        // skipped and the next key is tried: {"schid":null,"schemeId":"S9"} gives "S9".
        for (String key : new String[] {"schid", "schemeId", "id"}) {
            String v = scheme.optString(key);
            if (!v.isEmpty() && !v.equals("null")) {
                return v;
            }
        }
        return "";
    }

    public static String getSchemeIdFromAll(JSONObject scheme) {
        return getSchemeId(scheme);
    }

    public static String getSchemeIdFromJson(JSONObject scheme) {
        return getSchemeId(scheme);
    }

    // ---- text ----

    public static boolean isBlank(String s) {
        // The text "null" in any case also counts as blank, so " null " and "NULL" are both blank.
        return s == null || s.trim().isEmpty() || s.trim().equalsIgnoreCase("null");
    }

    /** "JOHN DOE" and "john doe" both give "John Doe". */
    public static String toTitleCase(String s) {
        // Blank input, including the text "null", gives "".
        if (isBlank(s)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Lower-cases the whole text first, then splits on runs of whitespace, so "  jOHN   doe "
        // becomes "John Doe" with single spaces. Every word is non-empty after the trim, so
        // charAt(0) is always in range.
        for (String word : s.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return sb.toString();
    }

    /**
     * The next five methods return toTitleCase unchanged.
     */
    public static String formatName(String s) {
        return toTitleCase(s);
    }

    public static String normalizeText(String s) {
        return toTitleCase(s);
    }

    public static String formatText(String s) {
        return toTitleCase(s);
    }

    public static String formatLabel(String s) {
        return toTitleCase(s);
    }

    public static String formatBranch(String s) {
        return toTitleCase(s);
    }

    public static String formatUserType(String s) {
        return toTitleCase(s);
    }

    /** The backend's error text without the brackets and quotes of a JSON array or string. */
    public static String formatErrorText(String error) {
        // Blank input, including the text "null", gives "" before any parsing.
        if (isBlank(error)) {
            return "";
        }
        try {
            // The items of a JSON array are joined with newlines. Objects give their "message", or
            // their whole JSON text when it is missing, and other items give their own text, so
            // ["Bad PAN",{"message":"Bad date"}] gives two lines.
            JSONArray array = new JSONArray(error);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                Object item = array.get(i);
                sb.append(item instanceof JSONObject ? ((JSONObject) item).optString("message", item.toString()) : item);
            }
            return sb.toString();
        } catch (JSONException e) {
            // Any text that is not a JSON array lands here and only loses its double quotes, so a
            // quoted message comes back bare.
            return error.replace("\"", "");
        }
    }

    /**
     * formatError and formatErrorMessage return formatErrorText unchanged.
     */
    public static String formatError(String error) {
        return formatErrorText(error);
    }

    public static String formatErrorMessage(String error) {
        return formatErrorText(error);
    }

    /** Transaction type codes as the order screens show them; other codes come back as given. */
    public static String formatTxnType(String code) {
        // A null code gives "" instead of failing at trim.
        if (code == null) {
            return "";
        }
        // Matching trims and upper-cases the code, so " nrp " gives "Purchase", but the default
        // case returns the code exactly as given, untrimmed.
        switch (code.trim().toUpperCase(Locale.ROOT)) {
            case "P":
            case "NRP":
            case "PURCHASE":
                return "Purchase";
            case "R":
            case "NRS":
            case "REDEMPTION":
                return "Redeem";
            case "SI":
            case "SWI":
                return "Switch In";
            case "SO":
            case "SWO":
                return "Switch Out";
            case "S":
            case "SWITCH":
                return "Switch";
            case "SIP":
            case "ISIP":
                return "SIP";
            case "STP":
                return "STP";
            case "SWP":
                return "SWP";
            default:
                return code;
        }
    }

    /**
     * The next five methods return formatTxnType unchanged.
     */
    public static String formatType(String code) {
        return formatTxnType(code);
    }

    public static String normalizeTxnType(String code) {
        return formatTxnType(code);
    }

    public static String getTxnTypeName(String code) {
        return formatTxnType(code);
    }

    public static String getTransactionType(String code) {
        return formatTxnType(code);
    }

    public static String getDisplayType(String code) {
        return formatTxnType(code);
    }

    /** All but the last four characters hidden: "1234567890" gives "XXXXXX7890". */
    public static String maskValue(String value) {
        // Values of four characters or fewer come back unchanged, so "7890" stays "7890", and null
        // gives "".
        if (value == null || value.length() <= 4) {
            return value == null ? "" : value;
        }
        StringBuilder sb = new StringBuilder();
        // Adds one X per hidden character, so the result keeps the input's length.
        for (int i = 0; i < value.length() - 4; i++) {
            sb.append('X');
        }
        return sb.append(value.substring(value.length() - 4)).toString();
    }

    /** The value part of a "Label - value" item. */
    public static String extractValue(String item) {
        if (item == null) {
            return "";
        }
        // Uses the last " - ", so "A - B - C" gives "C"; without one, the whole item comes back
        // trimmed.
        int dash = item.lastIndexOf(" - ");
        return dash >= 0 ? item.substring(dash + 3).trim() : item.trim();
    }

    // ---- dates ----

    private static final String[] DATE_INPUTS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "dd MMM yyyy"};

    /** Parses the date shapes the backend sends; ISO times are UTC. Null when none fits. */
    private static Date parseDate(String s) {
        // Blank text, including "null", returns null without trying any pattern.
        if (isBlank(s)) {
            return null;
        }
        // Patterns are tried in order, and SimpleDateFormat.parse accepts a matching prefix, so
        // the longer shapes come first; otherwise "2024-05-01 10:00:00" would match "yyyy-MM-dd"
        // and lose its time.
        for (String pattern : DATE_INPUTS) {
            // A new formatter is made for each pattern on each call, because SimpleDateFormat is
            // not thread-safe and the time zone differs by pattern.
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Strict parsing makes a wrong pattern fail instead of rolling over. "01-05-2024" read
            // as "yyyy-MM-dd" has day 2024 and is rejected, so "dd-MM-yyyy" then reads it as 1 May
            // 2024.
            f.setLenient(false);
            // Patterns that end in a literal Z are read as UTC; all others are read as
            // Asia/Calcutta wall-clock time.
            f.setTimeZone(TimeZone.getTimeZone(pattern.endsWith("'Z'") ? "UTC" : "Asia/Calcutta"));
            try {
                return f.parse(s.trim());
            } catch (ParseException ignored) {
            }
        }
        // Reached only when every pattern has failed.
        return null;
    }

    private static String format(String s, String pattern) {
        Date d = parseDate(s);
        if (d == null) {
            // Unparsable or blank input gives "" rather than the original text.
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Output is always in Asia/Calcutta, so a UTC instant can move to the next day:
        // "2024-05-01T20:00:00Z" formats as "02-05-2024".
        out.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        return out.format(d);
    }

    /** "2024-05-01T10:00:00.000Z" gives "01-05-2024"; "" when the text is no date. */
    public static String formatDate(String s) {
        return format(s, "dd-MM-yyyy");
    }

    /** "01 May 2024". */
    public static String formatDisplayDate(String s) {
        return format(s, "dd MMM yyyy");
    }

    public static String formatNavDate(String s) {
        return formatDisplayDate(s);
    }

    public static String formatTransactionDate(String s) {
        return formatDisplayDate(s);
    }

    /** "01 May 2024, 03:30 PM". */
    public static String formatDateTime(String s) {
        return format(s, "dd MMM yyyy, hh:mm a");
    }

    public static String getTodayDate() {
        // Unlike format, this uses the device's default time zone, not Asia/Calcutta.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    // ---- amounts ----

    private static String rupees(double amount) {
        // Formats the absolute value with two decimals after a fixed prefix, so the caller must
        // add the minus of a negative amount, as setColoredAmount does.
        return "\u20B9" + new DecimalFormat("#,##,##0.00").format(Math.abs(amount));
    }

    /** An amount in green when not negative, red when negative. */
    public static void setColoredAmount(TextView view, double amount, Context context) {
        // Zero counts as non-negative and gets no minus and the positive colour. -1500.5 gives
        // "-", the prefix and 1,500.50, in the negative colour.
        view.setText((amount < 0 ? "-" : "") + rupees(amount));
        view.setTextColor(ContextCompat.getColor(context, amount < 0 ? R.color.gain_negative : R.color.gain_positive));
    }

    /**
     * Returns nothing extra; it only calls setColoredAmount with the same arguments.
     */
    public static void setGainText(TextView view, double amount, Context context) {
        setColoredAmount(view, amount, context);
    }

    /** A percentage with two decimals, coloured as setColoredAmount colours amounts. */
    public static void setPercent(TextView view, double percent, Context context) {
        // Locale.ENGLISH keeps a decimal point whatever the device locale. Here the minus comes
        // from %f itself, so -3.456 gives "-3.46%".
        view.setText(String.format(Locale.ENGLISH, "%.2f%%", percent));
        view.setTextColor(ContextCompat.getColor(context, percent < 0 ? R.color.gain_negative : R.color.gain_positive));
    }

    /**
     * Only calls setPercent with the same arguments.
     */
    public static void setGainPercentageText(TextView view, double percent, Context context) {
        setPercent(view, percent, context);
    }

    /** The amount in the neutral text colour. */
    public static void setDefaultAmount(TextView view, double amount, Context context) {
        // Writes the same text as setColoredAmount, but the colour ignores the sign.
        view.setText((amount < 0 ? "-" : "") + rupees(amount));
        view.setTextColor(ContextCompat.getColor(context, R.color.gain_neutral));
    }
}

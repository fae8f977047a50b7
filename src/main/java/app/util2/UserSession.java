/*
 * Keeps the signed-in session, the broker's settings and onboarding progress in one private
 * SharedPreferences file, and hands them out through getters and setters. Each instance is a thin
 * wrapper: every factory builds a new object over the same named file, so state is shared through
 * the file rather than through any single object. Setters write with apply, and readers get "",
 * false or a given default for absent keys. Most public methods are alternate names that delegate
 * to one getter or setter per key. clearSession drops a fixed list of keys on logout, and
 * getApiPath builds the URL tail from two string resources.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import lorvabex.common.R;

/**
 * The logged-in session, kept in SharedPreferences: the broker's domain and the backend's host
 * settings, the cookies the backend hands out, the profile of the logged-in user, the client a
 * broker has selected, the broker's public config and the onboarding progress.
 *
 * <p>Backend URLs are built as {@code "https://" + <domain label> + <host suffix and API path> +
 * ApiUrls.X}. The label is the broker's domain ({@link #getDomain()} and its kin); the second part
 * ({@link #getApiPath()} and its kin) is the {@code host_suffix} setting followed by the
 * {@code api_path} setting, so "demo" gives https://demo.mfd.test:8443/webapi/X here. The shared
 * fund data lives under the label "demo".
 */
public class UserSession {
    /**
     * Name of the preferences file every instance opens; renaming it would leave the values
     * already stored on a device behind, unread.
     */
    public static final String PREFS_NAME = "UserSession";

    /**
     * Both public fields hold the same SharedPreferences object (the constructor assigns one to
     * the other), so callers may read or edit through either.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    /**
     * Holds the application context when there is one, so a long-lived UserSession does not keep
     * an Activity alive; getApiPath and getDeviceUniqueId read resources and settings through it.
     */
    private final Context context;

    public UserSession(Context context) {
        // Falls back to the passed context only when getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.preferences = this.prefs;
    }

    /**
     * This and the five factories below each construct a new instance with no caching; they still
     * share data, because Android returns the same SharedPreferences object for the same file name
     * within a process.
     */
    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public static UserSession from(Context context) {
        return new UserSession(context);
    }

    public static UserSession fromActivity(Context context) {
        return new UserSession(context);
    }

    public static UserSession fromContext(Context context) {
        return new UserSession(context);
    }

    public static UserSession attach(Context context) {
        return new UserSession(context);
    }

    public static UserSession toUserSession(Context context) {
        return new UserSession(context);
    }

    // ---- storage ----

    private String getString(String key) {
        // A missing key yields "" rather than null. Android treats putString with null as a
        // removal, so these getters do not hand back null. A key stored with another type makes
        // getString throw ClassCastException.
        return prefs.getString(key, "");
    }

    private void put(String key, String value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after, on any instance, already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The caller picks the default; for example, getStepNo passes -1 and the calculator getters
     * pass 0.
     */
    private int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** "1" (and "true") count as set, as the backend sends its flags. */
    private boolean flag(String key) {
        String v = getString(key);
        // Traced: "1" gives true, "TRUE" gives true through the case-insensitive check, and "yes",
        // "0" or "" give false.
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    public void removeValue(String key) {
        // After removal, every getter for that key returns its default ("", false or the int
        // default it passes).
        prefs.edit().remove(key).apply();
    }

    // ---- host: the broker's domain label ----

    public String getDomain() {
        // The broker's domain label, "" until setDomain runs; clearSession does not list "domain",
        // so the label survives a logout.
        return getString("domain");
    }

    public void setDomain(String domain) {
        put("domain", domain);
    }

    /**
     * This getter and the ones after it through getUserCode return getDomain unchanged; they are
     * extra names for the same key.
     */
    public String getDomainName() {
        return getDomain();
    }

    public String getHost() {
        return getDomain();
    }

    public String getHostName() {
        return getDomain();
    }

    public String getSubDomain() {
        return getDomain();
    }

    public String getSubdomain() {
        return getDomain();
    }

    public String getServerHost() {
        return getDomain();
    }

    public String getServerName() {
        return getDomain();
    }

    public String getBaseHost() {
        return getDomain();
    }

    public String getBaseDomain() {
        return getDomain();
    }

    public String getPrimaryDomain() {
        return getDomain();
    }

    public String getPrimaryDomainName() {
        return getDomain();
    }

    public String getUserCode() {
        return getDomain();
    }

    /**
     * The user's own name (as the login and the e-mail verification store it, setName): what the homes' headers show
     * and a new investor's onboarding fills its Name with. The name he logs in with is getUsername.
     */
    public String getUserName() {
        // Reads the "name" key, not "username"; only the letter case tells it apart from
        // getUsername.
        return getName();
    }

    public String domain() {
        return getDomain();
    }

    /** The domain the logged-in user belongs to; the chosen domain until a login names one. */
    public String getBrokerDomain() {
        // Traced: with brokerDomain "" and domain "demo" the result is "demo"; once a login stores
        // "abc", the result is "abc". clearSession removes brokerDomain, so after logout the
        // chosen domain applies again.
        String d = getString("brokerDomain");
        return d.isEmpty() ? getDomain() : d;
    }

    public void setBrokerDomain(String brokerDomain) {
        put("brokerDomain", brokerDomain);
    }

    public String getUserBrokerDomain() {
        return getBrokerDomain();
    }

    // ---- host: the host suffix and API path, joined after the label ----

    /** The host suffix setting and the API path setting: ".mfd.test:8443/webapi/" here. */
    public String getApiPath() {
        String path = context.getString(R.string.api_path);
        // The two resources are read on every call and nothing is cached. A slash goes in between
        // only when api_path lacks a leading one: "webapi/" becomes host_suffix + "/webapi/", and
        // "/webapi/" is appended as it is.
        return context.getString(R.string.host_suffix) + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * This and the getters through getSessionToken return getApiPath unchanged, except
     * getHostPrefix, which returns the domain label.
     */
    public String apiPath() {
        return getApiPath();
    }

    public String getBasePath() {
        return getApiPath();
    }

    public String getContextPath() {
        return getApiPath();
    }

    public String getDomainSuffix() {
        return getApiPath();
    }

    public String getHostSuffix() {
        return getApiPath();
    }

    public String getPath() {
        return getApiPath();
    }

    public String getPort() {
        return getApiPath();
    }

    public String getPortSuffix() {
        return getApiPath();
    }

    public String getApiPrefix() {
        return getApiPath();
    }

    public String getApiBasePath() {
        return getApiPath();
    }

    public String getApiDomain() {
        return getApiPath();
    }

    public String getAppPath() {
        return getApiPath();
    }

    public String getPathPrefix() {
        return getApiPath();
    }

    public String getHostingPath() {
        return getApiPath();
    }

    public String getPortalPath() {
        return getApiPath();
    }

    public String getWsDomain() {
        return getApiPath();
    }

    public String getUrlSuffix() {
        return getApiPath();
    }

    public String getUrlPrefix() {
        return getApiPath();
    }

    public String getUrlPath() {
        return getApiPath();
    }

    public String getUrlSegment() {
        return getApiPath();
    }

    public String getUserPath() {
        return getApiPath();
    }

    public String getHostPrefix() {
        // Unlike its neighbours, this returns the domain label (getDomain), not the suffix and
        // path.
        return getDomain();
    }

    public String getRestURL() {
        return getApiPath();
    }

    public String getDomainPath() {
        return getApiPath();
    }

    public String getServerPath() {
        return getApiPath();
    }

    public String getSuffix() {
        return getApiPath();
    }

    public String getTenant() {
        return getApiPath();
    }

    public String getBaseUrl() {
        return getApiPath();
    }

    public String getClientCode() {
        return getApiPath();
    }

    public String getClientId() {
        return getApiPath();
    }

    public String getCompanyCode() {
        return getApiPath();
    }

    public String getSessionToken() {
        return getApiPath();
    }

    /** The logged-in user's uid. */
    public String getUserId() {
        // Reads the same "uid" key as getUid and getInvestorUid.
        return getUid();
    }

    // ---- cookies the backend sets, sent back with each request ----

    public String getConnectSid() {
        // Stored under the cookie's own name "connect.sid"; clearSession removes it, together with
        // c_ux and reAuth.
        return getString("connect.sid");
    }

    public void setConnectSid(String value) {
        put("connect.sid", value);
    }

    /** Writes the session to storage now (the setters write in the background). */
    public void saveConnectSid() {
        // commit blocks the calling thread until the store finishes writing, and its boolean
        // result is dropped here; the values themselves were already placed by the apply-based
        // setters.
        prefs.edit().commit();
    }

    public String getCux() {
        // Stored under "c_ux"; the getCUx and setCUx names below read and write the same key.
        return getString("c_ux");
    }

    public String getCUx() {
        return getCux();
    }

    public void setCux(String value) {
        put("c_ux", value);
    }

    public void setCUx(String value) {
        setCux(value);
    }

    public void saveCUx() {
        // Same synchronous commit on a fresh editor as saveConnectSid; save and updateLastReAuth
        // below do the same.
        prefs.edit().commit();
    }

    public String getReAuth() {
        return getString("reAuth");
    }

    public void setReAuth(String value) {
        put("reAuth", value);
    }

    public void save() {
        prefs.edit().commit();
    }

    /** Epoch millis (as text) of the last reAuth cookie's expiry, as AppUtils stores it. */
    public String getLastReAuthTime() {
        // The text is "" when nothing is stored, so a caller parsing it as a number must handle
        // the empty case.
        return getString("lastReAuthTime");
    }

    public void updateLastReAuth() {
        prefs.edit().commit();
    }

    public void setLastAppInBgTime(long time) {
        // Stored with putLong; reading this key through getString would throw ClassCastException.
        prefs.edit().putLong("lastAppInBgTime", time).apply();
    }

    public String getDeviceToken() {
        return getString("device_token");
    }

    /** A stable id of this install, sent in the request headers. */
    public String getDeviceUniqueId() {
        // Traced: the first call finds "", reads ANDROID_ID and stores it; if that is null or "",
        // a random UUID is stored instead. Later calls return the stored text. The key is not in
        // clearSession's list, so the id survives logouts.
        String id = getString("deviceUniqueId");
        if (id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                id = java.util.UUID.randomUUID().toString();
            }
            put("deviceUniqueId", id);
        }
        return id;
    }

    public String getDeviceUniqueID() {
        return getDeviceUniqueId();
    }

    // ---- login state ----

    public boolean isLoggedIn() {
        // A plain stored boolean, false when absent; nothing here checks that the cookies are
        // present or unexpired.
        return getBoolean("isLoggedIn");
    }

    public void setLoggedIn(boolean loggedIn) {
        put("isLoggedIn", loggedIn);
    }

    /**
     * This and the four checks below return isLoggedIn; the three setters after them store through
     * setLoggedIn.
     */
    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public boolean isAuthenticated() {
        return isLoggedIn();
    }

    public boolean isSessionActive() {
        return isLoggedIn();
    }

    public boolean hasActiveSession() {
        return isLoggedIn();
    }

    public boolean isValid() {
        return isLoggedIn();
    }

    public void setSessionActive(boolean active) {
        setLoggedIn(active);
    }

    public void setLoginFlag(boolean loggedIn) {
        setLoggedIn(loggedIn);
    }

    public void setSessionFlag(boolean loggedIn) {
        setLoggedIn(loggedIn);
    }

    /** Clears what the last user left before a new login is stored. */
    public void prepareForLogin() {
        // Removes only the selected client, the pending onboarding data and the fresh-login mark;
        // the login flag, cookies and profile stay until the new login overwrites them or
        // clearSession runs.
        prefs.edit().remove("clientObject").remove("pendingData").remove("freshLogin").apply();
    }

    /** Logs out: everything but the chosen domain, the broker's public config and the device's own settings. */
    public void clearSession() {
        // A single editor gathers every removal and one apply writes them, so other readers never
        // see a half-cleared session.
        SharedPreferences.Editor e = prefs.edit();
        // Keys outside this list survive logout, among them savedUsername, userpw, deviceUniqueId,
        // configJson, the four exchange-opted flags, appLockSet, lowerReportingLevels and
        // loginType; a new key that must go on logout has to be added here.
        for (String key : new String[] {"isLoggedIn", "connect.sid", "c_ux", "reAuth", "lastReAuthTime", "clientObject",
                "pendingData", "uid", "username", "name", "userType", "levelNo", "levelid", "appid", "loginResponse",
                "passcode", "appLockType", "appLockEnabled", "stepNo", "freshLogin", "brokerDomain", "pan", "email",
                "phone", "mob", "profileImage", "token", "resultJson"}) {
            e.remove(key);
        }
        e.apply();
    }

    /**
     * This and the next four methods all run clearSession; the String overload ignores its
     * response argument.
     */
    public void resetSession() {
        clearSession();
    }

    public void reset() {
        clearSession();
    }

    public void clearState() {
        clearSession();
    }

    public void onRequestFailed() {
        clearSession();
    }

    public void handleSessionExpiredResponse(String response) {
        clearSession();
    }

    /** A request of this screen met an expired session: the app's session-expired alert, whose OK logs out. */
    public void handleSessionExpiredResponse(Context context) {
        // The context parameter shadows the field and is what the dialog receives; this method
        // changes no stored key itself, and only passes the two resource strings and the
        // "sessionExpired" tag to the application's dialog.
        lorvabex.activity.AppApplication.getApp().showSessionExpiredDialog(context,
                context.getString(R.string.session_expired), context.getString(R.string.session_expired_message), "sessionExpired");
    }

    public void setFreshLogin(boolean fresh) {
        // freshLogin is removed by both prepareForLogin and clearSession, so it reads false until
        // the next login sets it.
        put("freshLogin", fresh);
    }

    public boolean isFreshLogin() {
        return getBoolean("freshLogin");
    }

    public String getLoginType() {
        // loginType is not in clearSession's list, so it keeps its value after logout.
        return getString("loginType");
    }

    public void setLoginType(String type) {
        put("loginType", type);
    }

    public void setLoginResponse(String response) {
        // getProfileJson reads back this same "loginResponse" key.
        put("loginResponse", response);
    }

    public String getProfileJson() {
        return getString("loginResponse");
    }

    public void setLoginUsername(String username) {
        // Kept under "savedUsername", separate from the session's "username", and not removed by
        // clearSession, so the login form can still offer it after logout.
        put("savedUsername", username);
    }

    public String getSavedUsername() {
        return getString("savedUsername");
    }

    public String getSavedUser() {
        return getSavedUsername();
    }

    /** The remembered password; LoginResponseCallback blanks it. */
    public String getSavedPassword() {
        // Reads "userpw", which clearSession does not remove; setPassword below writes the same
        // key.
        return getString("userpw");
    }

    public String getPassword() {
        return getSavedPassword();
    }

    public void setPassword(String password) {
        put("userpw", password);
    }

    // ---- the logged-in user's profile ----

    public String getUsername() {
        // The login name, removed on logout; the remembered one is getSavedUsername.
        return getString("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setLoginName(String username) {
        setUsername(username);
    }

    public String getName() {
        // Every setter from setDisplayName through setInvestorName, plus setClientName and
        // setProfileName further down, writes this one "name" key, so the last call wins.
        return getString("name");
    }

    public void setName(String name) {
        put("name", name);
    }

    public void setDisplayName(String name) {
        setName(name);
    }

    public void setAccountName(String name) {
        setName(name);
    }

    public void setFullName(String name) {
        setName(name);
    }

    public void setNameAlias(String name) {
        setName(name);
    }

    public void setInvestorName(String name) {
        setName(name);
    }

    public String getDisplayName() {
        return getName();
    }

    public String getClientName() {
        return getName();
    }

    public String getUserTitle() {
        return getName();
    }

    public String getTitleText() {
        return getName();
    }

    public String getUid() {
        return getString("uid");
    }

    public void setUid(String uid) {
        put("uid", uid);
    }

    public String getInvestorUid() {
        return getUid();
    }

    public String getLinkedUids() {
        // Reads "lowerReportingLevels", the key setLowerReportingLevels writes; it is not among
        // the keys clearSession removes.
        return getString("lowerReportingLevels");
    }

    public void setLowerReportingLevels(String levels) {
        put("lowerReportingLevels", levels);
    }

    public String getPan() {
        // getPAN and getPanNumber return this same value; savePan stores through setPan.
        return getString("pan");
    }

    public String getPAN() {
        return getPan();
    }

    public String getPanNumber() {
        return getPan();
    }

    public void setPan(String pan) {
        put("pan", pan);
    }

    public void savePan(String pan) {
        setPan(pan);
    }

    public String getEmail() {
        return getString("email");
    }

    public void setEmail(String email) {
        put("email", email);
    }

    public void saveEmail(String email) {
        setEmail(email);
    }

    public String getPhone() {
        // "phone" and "mob" are separate keys: setPhone leaves getMobile unchanged, and saveMobile
        // leaves getPhone unchanged.
        return getString("phone");
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }

    public String getMobile() {
        return getString("mob");
    }

    public void saveMobile(String mobile) {
        put("mob", mobile);
    }

    public String getProfileImage() {
        // getAvatarUrl, getClientPhotoName and getFileName all return this "profileImage" value.
        return getString("profileImage");
    }

    public void setProfileImage(String image) {
        put("profileImage", image);
    }

    public String getAvatarUrl() {
        return getProfileImage();
    }

    public String getClientPhotoName() {
        return getProfileImage();
    }

    public String getIsLead() {
        // Text, not a boolean; getUserStatus and getAccountStatus return the same text.
        return getString("isLead");
    }

    public void setIsLead(String isLead) {
        put("isLead", isLead);
    }

    public void setLead(String isLead) {
        setIsLead(isLead);
    }

    public void setLeadStatus(String isLead) {
        setIsLead(isLead);
    }

    public String getUserStatus() {
        return getIsLead();
    }

    public String getAccountStatus() {
        return getIsLead();
    }

    public int getIsLargeIfa() {
        // An int with default 0; getPermissionLevel returns the same number.
        return getInt("isLargeIfa", 0);
    }

    public void setIsLargeIfa(int value) {
        put("isLargeIfa", value);
    }

    public void setLargeIfa(int value) {
        setIsLargeIfa(value);
    }

    public int getPermissionLevel() {
        return getIsLargeIfa();
    }

    // ---- user type and levels ----

    /** "broker", "admin" or "client" (an investor). */
    public String getUserType() {
        // getRole, getLoginRole, getUserRole, getUserField, getFieldValue and getAppType all
        // return this text.
        return getString("userType");
    }

    public void setUserType(String type) {
        put("userType", type);
    }

    public void saveUserType(String type) {
        setUserType(type);
    }

    public String getRole() {
        return getUserType();
    }

    public String getLoginRole() {
        return getUserType();
    }

    public String getUserRole() {
        return getUserType();
    }

    public String getUserField() {
        return getUserType();
    }

    public String getFieldValue() {
        return getUserType();
    }

    public String getAppType() {
        return getUserType();
    }

    /** The user's level ("100" an investor), as the CAS import form compares it. */
    public String getSessionType() {
        // Returns the level number ("levelNo"), not the user type.
        return getLevelNo();
    }

    public boolean matchesUserField(String value) {
        // A case-sensitive exact match: with "broker" stored, "Broker" gives false; with nothing
        // stored, only "" matches, and a null argument gives false.
        return getUserType().equals(value);
    }

    public boolean hasUserType() {
        // True for any non-empty stored text, whatever the type; hasRole and hasBrokerAccess
        // return the same.
        return !getUserType().isEmpty();
    }

    public boolean hasRole() {
        return hasUserType();
    }

    public boolean hasBrokerAccess() {
        return hasUserType();
    }

    public boolean isBroker() {
        // An exact, case-sensitive match on "broker"; the seven checks below all return this
        // result.
        return getUserType().equals("broker");
    }

    public boolean isBrokerUser() {
        return isBroker();
    }

    public boolean isBrokerSession() {
        return isBroker();
    }

    public boolean isDistributor() {
        return isBroker();
    }

    public boolean isAdvisor() {
        return isBroker();
    }

    public boolean isAdvisorUser() {
        return isBroker();
    }

    public boolean isPartnerUser() {
        return isBroker();
    }

    public boolean isPartnerSession() {
        return isBroker();
    }

    public boolean isClient() {
        // An exact match on "client"; a user type of "admin" makes both isBroker and isClient
        // false.
        return getUserType().equals("client");
    }

    public boolean isInvestorUser() {
        return isClient();
    }

    public boolean isIndividualUser() {
        return isClient();
    }

    /** An investor's own order: the app's user type applies rather than a broker's selected client. */
    public boolean useAppUserType() {
        // Traced: a client gives true; a broker with no clientObject gives true; a broker with a
        // selected client gives false.
        return !isBroker() || !isClientSelected();
    }

    public String getLevelNo() {
        return getString("levelNo");
    }

    public void setLevelNo(String levelNo) {
        put("levelNo", levelNo);
    }

    public String getUserLevel() {
        return getLevelNo();
    }

    public String getLevel() {
        return getLevelNo();
    }

    public int getAccessLevel() {
        try {
            // Traced: "100" gives 100; "" or a non-number such as "abc" throws, and the catch
            // returns 0. parseInt does not trim, so " 100" also gives 0.
            return Integer.parseInt(getLevelNo());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getMode() {
        return getAccessLevel();
    }

    public String getLevelId() {
        // Stored under "levelid" (lower-case i), which clearSession removes.
        return getString("levelid");
    }

    public void setLevelId(String levelId) {
        put("levelid", levelId);
    }

    public String getReportingLevelName() {
        return getString("reportingLevelName");
    }

    public void setReportingLevelName(String name) {
        put("reportingLevelName", name);
    }

    public String getLevelsJson() {
        return getString("levelsJson");
    }

    public String getBid() {
        return getString("bid");
    }

    public void setBid(String bid) {
        put("bid", bid);
    }

    public String getBrokerUid() {
        // The key is the literal "setBrokerUID"; getBrokerId and setBrokerId reach the same key.
        return getString("setBrokerUID");
    }

    public void setBrokerUid(String uid) {
        put("setBrokerUID", uid);
    }

    public String getBrokerId() {
        return getBrokerUid();
    }

    public void setBrokerId(String uid) {
        setBrokerUid(uid);
    }

    public String getAppId() {
        return getString("appid");
    }

    public void setAppId(String appId) {
        put("appid", appId);
    }

    /**
     * appid is removed by clearSession, so this is false after logout until the next login stores
     * one.
     */
    public boolean hasAppId() {
        return !getAppId().isEmpty();
    }

    public String getIinId() {
        return getString("iinid");
    }

    public void setIinId(String iinId) {
        put("iinid", iinId);
    }

    public String getNseId() {
        return getIinId();
    }

    // ---- what the broker allows ----

    public void setHideXirr(String hide) {
        put("hideXirr", hide);
    }

    /** "0" when XIRR is shown. */
    public String getXirrFlag() {
        // Stored as text; getXirrSetting and getAccountType return the same text.
        return getString("hideXirr");
    }

    public String getXirrSetting() {
        return getXirrFlag();
    }

    public String getAccountType() {
        return getXirrFlag();
    }

    public boolean isAllowSoaDownload() {
        return getBoolean("allowSOADownload");
    }

    public void setAllowSoaDownload(boolean allow) {
        put("allowSOADownload", allow);
    }

    public boolean isTxnEnabled() {
        // The five checks below return this same "txnEnable" flag.
        return getBoolean("txnEnable");
    }

    public void setTxnEnabled(boolean enabled) {
        put("txnEnable", enabled);
    }

    public boolean hasInvestmentAccess() {
        return isTxnEnabled();
    }

    public boolean isPaymentEnabled() {
        return isTxnEnabled();
    }

    public boolean isPaymentOptionsEnabled() {
        return isTxnEnabled();
    }

    public boolean isOrderOptionEnabled() {
        return isTxnEnabled();
    }

    public boolean isFeatureEnabled() {
        return isTxnEnabled();
    }

    public boolean isUseEdge360() {
        return getBoolean("useEdge360");
    }

    public void setUseEdge360(boolean use) {
        put("useEdge360", use);
    }

    public boolean isAlternateFlow() {
        return isUseEdge360();
    }

    public boolean isHideMetrics() {
        return getBoolean("hideMetrics");
    }

    public void setHideMetrics(boolean hide) {
        put("hideMetrics", hide);
    }

    /**
     * The inverse of hideMetrics: setOptionsEnabled(true) stores hideMetrics false, so this
     * returns true; the three setters below all store the negation of their argument.
     */
    public boolean isValueToggleOn() {
        return !isHideMetrics();
    }

    public void setOptionsEnabled(boolean enabled) {
        setHideMetrics(!enabled);
    }

    public void setSectionBodyVisible(boolean visible) {
        setHideMetrics(!visible);
    }

    public void setSwitchEnabled(boolean enabled) {
        setHideMetrics(!enabled);
    }

    public String getAllowedFeatures() {
        return getString("features");
    }

    public void setAllowedFeatures(String features) {
        put("features", features);
    }

    public String getFeatureConfig() {
        return getAllowedFeatures();
    }

    public String getFeaturesJson() {
        return getAllowedFeatures();
    }

    public String getFeatureJson() {
        return getAllowedFeatures();
    }

    public boolean isSubscribed() {
        // True for any non-empty text, including "{}" or "[]"; the JSON is not parsed here.
        return !getAllowedFeatures().isEmpty();
    }

    // ---- exchanges ("1" NSE, "2" BSE, "3" MFU, "4" NSE Invest) ----

    public boolean isNseOpted() {
        // Each exchange has its own boolean key, false when absent; the aliases below map
        // one-to-one onto these four getters.
        return getBoolean("nseOpted");
    }

    public void setNseOpted(boolean opted) {
        put("nseOpted", opted);
    }

    public boolean isBseOpted() {
        return getBoolean("bseOpted");
    }

    public void setBseOpted(boolean opted) {
        put("bseOpted", opted);
    }

    public boolean isMfuOpted() {
        return getBoolean("mfuOpted");
    }

    public void setMfuOpted(boolean opted) {
        put("mfuOpted", opted);
    }

    public boolean isNseInvestOpted() {
        return getBoolean("nseInvestOpted");
    }

    public void setNseInvestOpted(boolean opted) {
        put("nseInvestOpted", opted);
    }

    public boolean isFirstPlatformOpted() {
        return isNseOpted();
    }

    public boolean isSecondPlatformOpted() {
        return isBseOpted();
    }

    public boolean isThirdPlatformOpted() {
        return isMfuOpted();
    }

    public boolean isFourthPlatformOpted() {
        return isNseInvestOpted();
    }

    public boolean isFlagA() {
        return isNseOpted();
    }

    public boolean isFlagB() {
        return isBseOpted();
    }

    public boolean isFlagC() {
        return isMfuOpted();
    }

    public boolean isFlagD() {
        return isNseInvestOpted();
    }

    public boolean isNse() {
        return isNseOpted();
    }

    public boolean isNseUser() {
        return isNseOpted();
    }

    public boolean isNseEnabled() {
        return isNseOpted();
    }

    public boolean isNseExchange() {
        return isNseOpted();
    }

    public boolean isNseProfile() {
        return isNseOpted();
    }

    public boolean isExchangeOne() {
        return isNseOpted();
    }

    public boolean usesExchange1() {
        return isNseOpted();
    }

    public boolean isLumpsum() {
        return isNseOpted();
    }

    public boolean canCreateNse() {
        return isNseOpted();
    }

    public boolean isBse() {
        return isBseOpted();
    }

    public boolean isBseUser() {
        return isBseOpted();
    }

    public boolean isBseEnabled() {
        return isBseOpted();
    }

    public boolean isBseExchange() {
        return isBseOpted();
    }

    public boolean isBseProfile() {
        return isBseOpted();
    }

    public boolean isExchangeTwo() {
        return isBseOpted();
    }

    public boolean usesExchange2() {
        return isBseOpted();
    }

    public boolean isSip() {
        return isBseOpted();
    }

    public boolean canCreateBse() {
        return isBseOpted();
    }

    /** "1" when the broker trades on BSE. */
    public String getBseAccess() {
        // Traced: bseOpted true gives "1"; false or absent gives "0".
        return isBseOpted() ? "1" : "0";
    }

    /** "1" when the investor is restricted: the investor's own flag (SessionUtils.getRestrictedFlag), not the broker's BSE access. */
    public String getBseRestrictionFlag() {
        // Passes this instance to the static SessionUtils helper and returns its text unchanged.
        return SessionUtils.getRestrictedFlag(this);
    }

    public boolean isMfu() {
        return isMfuOpted();
    }

    public boolean isMfuUser() {
        return isMfuOpted();
    }

    public boolean isMfuEnabled() {
        return isMfuOpted();
    }

    public boolean isMfuExchange() {
        return isMfuOpted();
    }

    public boolean isMfuProfile() {
        return isMfuOpted();
    }

    public boolean isExchangeThree() {
        return isMfuOpted();
    }

    public boolean usesExchange3() {
        return isMfuOpted();
    }

    public boolean isSwitch() {
        return isMfuOpted();
    }

    public boolean canCreateMfu() {
        return isMfuOpted();
    }

    public boolean isNseInvestEnabled() {
        return isNseInvestOpted();
    }

    public boolean isNseAltExchange() {
        return isNseInvestOpted();
    }

    public boolean isNse2Profile() {
        return isNseInvestOpted();
    }

    public boolean isExchangeFour() {
        return isNseInvestOpted();
    }

    public boolean usesExchange4() {
        return isNseInvestOpted();
    }

    public boolean isRedeem() {
        return isNseInvestOpted();
    }

    public boolean canCreateNseMulti() {
        return isNseInvestOpted();
    }

    public boolean isOtherExchangeEnabled() {
        // True when either MFU or NSE Invest is opted; NSE and BSE do not count here.
        return isMfuOpted() || isNseInvestOpted();
    }

    public boolean isOtherPlatformUser() {
        return isOtherExchangeEnabled();
    }

    public boolean isExchangeEnabled() {
        // True when any one of the four opted flags is set.
        return isNseOpted() || isBseOpted() || isMfuOpted() || isNseInvestOpted();
    }

    /** Two or more exchanges opted: the user picks one in the app (AppApplication.exchange). */
    public boolean isMultiplePlatformsOpted() {
        // Stored on its own key and not derived from the four opted flags; setting two of them
        // leaves this false until setMultiplePlatformsOpted, setInvestFlag or setPrimaryFlag
        // stores true.
        return getBoolean("multiplePlatformsOpted");
    }

    public void setMultiplePlatformsOpted(boolean opted) {
        put("multiplePlatformsOpted", opted);
    }

    public void setInvestFlag(boolean opted) {
        setMultiplePlatformsOpted(opted);
    }

    public boolean isMultiExchange() {
        return isMultiplePlatformsOpted();
    }

    public boolean isMultiExchangeEnabled() {
        return isMultiplePlatformsOpted();
    }

    public boolean isMultiExchangeUser() {
        return isMultiplePlatformsOpted();
    }

    public boolean hasMultipleExchanges() {
        return isMultiplePlatformsOpted();
    }

    public boolean isCombinedExchange() {
        return isMultiplePlatformsOpted();
    }

    public boolean useAppExchange() {
        return isMultiplePlatformsOpted();
    }

    public boolean usesAppExchange() {
        return isMultiplePlatformsOpted();
    }

    public boolean hasCustomProfileType() {
        return isMultiplePlatformsOpted();
    }

    public boolean isAdditionalPurchase() {
        return isMultiplePlatformsOpted();
    }

    /** The exchange used when no other is picked: the lowest-numbered opted one. */
    public String getDefaultPlatform() {
        // Returns whatever setDefaultPlatform last stored; nothing in this class derives it from
        // the opted flags.
        return getString("defaultPlatform");
    }

    public void setDefaultPlatform(String platform) {
        put("defaultPlatform", platform);
    }

    public boolean hasDefaultPlatform() {
        return !getDefaultPlatform().isEmpty();
    }

    public String getDefaultExchange() {
        return getDefaultPlatform();
    }

    public String getExchangeType() {
        return getDefaultPlatform();
    }

    public String getExchangeNseBseMfu() {
        return getDefaultPlatform();
    }

    public String getExchangeCode() {
        return getDefaultPlatform();
    }

    public String getProfileType() {
        return getDefaultPlatform();
    }

    public String getDefaultProfileType() {
        return getDefaultPlatform();
    }

    public String getBrokerCode() {
        // Returns getApiPath, not the default platform like the getters around it.
        return getApiPath();
    }

    public String getBrokerType() {
        return getDefaultPlatform();
    }

    public String getCategory() {
        return getDefaultPlatform();
    }

    public String getFlowType() {
        return getDefaultPlatform();
    }

    public String getOnBoardingType() {
        return getDefaultPlatform();
    }

    public String getOnboardingType() {
        return getDefaultPlatform();
    }

    public String getOnboardingMode() {
        return getDefaultPlatform();
    }

    public String getUploadMode() {
        return getDefaultPlatform();
    }

    /** The broker's exchange from the public config. */
    public String getExchange() {
        // Kept under "exchange", separate from "defaultPlatform"; setting one leaves the other
        // unchanged.
        return getString("exchange");
    }

    public void setExchange(String exchange) {
        put("exchange", exchange);
    }

    // ---- the client a broker has selected (JSON text, "" when none) ----

    public String getClientObject() {
        // All the client setters below write this one key; prepareForLogin and clearSession remove
        // it.
        return getString("clientObject");
    }

    public void setClientObject(String client) {
        put("clientObject", client);
    }

    public String getClientData() {
        return getClientObject();
    }

    public String getSelectedClient() {
        return getClientObject();
    }

    public void setClientData(String client) {
        setClientObject(client);
    }

    public void setSelectedClient(String client) {
        setClientObject(client);
    }

    public void setActiveClientId(String client) {
        setClientObject(client);
    }

    public void saveClientJson(String client) {
        setClientObject(client);
    }

    public boolean isClientSelected() {
        // A non-empty check only: "{}" counts as a selected client.
        return !getClientObject().isEmpty();
    }

    public boolean hasSelectedClient() {
        return isClientSelected();
    }

    public boolean hasSelectedUser() {
        return isClientSelected();
    }

    public boolean isUserSelected() {
        return isClientSelected();
    }

    public int getAccountCount() {
        // Traced: no client selected gives 0; any stored client gives 1.
        return isClientSelected() ? 1 : 0;
    }

    // ---- the broker's public config ----

    public void setPublicInfo(String json) {
        // setPublicInfo and setConfigJson write the same "configJson" key; setConfigData writes
        // "configData", which getConfigJson does not read.
        put("configJson", json);
    }

    public void setConfigJson(String json) {
        put("configJson", json);
    }

    public void setConfigData(String json) {
        put("configData", json);
    }

    public String getConfigJson() {
        return getString("configJson");
    }

    public String getAppConfig() {
        return getConfigJson();
    }

    public String getAppSettings() {
        return getConfigJson();
    }

    public String getAppJSONData() {
        return getConfigJson();
    }

    public String getSettingsJson() {
        return getConfigJson();
    }

    public String getAppInfo() {
        return getConfigJson();
    }

    public String getDetailsJson() {
        return getConfigJson();
    }

    public String getBrokerDetails() {
        return getConfigJson();
    }

    public String getUserDataJson() {
        return getConfigJson();
    }

    public String getMenu() {
        return getConfigJson();
    }

    public boolean hasBrokerDetails() {
        // Any non-empty config text counts, even when it is not valid JSON.
        return !getConfigJson().isEmpty();
    }

    public boolean hasBrokerProfile() {
        return hasBrokerDetails();
    }

    private String config(String key) {
        try {
            // Parses the whole config on every call. Traced: an empty config throws JSONException
            // and gives ""; a missing key gives "" through optString; a number 5 under the key
            // comes back as "5".
            return new org.json.JSONObject(getConfigJson()).optString(key);
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    public String getSocialLinksJson() {
        // Returns the stored text as it is, "" when absent.
        String links = getString("customLinks");
        return links.isEmpty() ? "" : links;
    }

    public String getLogoUrl() {
        return getString("logoUrl");
    }

    public void setLogoUrl(String url) {
        put("logoUrl", url);
    }

    public String getLogoPath() {
        return getString("logoPath");
    }

    public void setLogoPath(String path) {
        put("logoPath", path);
    }

    public void setLogo(String logo) {
        put("logo", logo);
    }

    public String getCompanyName() {
        // getAppName and getContactName also return this "compName" value.
        return getString("compName");
    }

    public void setCompanyName(String name) {
        put("compName", name);
    }

    public String getAppName() {
        return getCompanyName();
    }

    public String getSlogan() {
        return getString("slogan");
    }

    public void setSlogan(String slogan) {
        put("slogan", slogan);
    }

    public String getSloganOnLogo() {
        return getSlogan();
    }

    public String getTagline() {
        return getSlogan();
    }

    public String getContactEmail() {
        return getString("contactEmail");
    }

    public void setContactEmail(String email) {
        put("contactEmail", email);
    }

    public String getSupportEmail() {
        return getContactEmail();
    }

    public String getMobileNumber() {
        // The broker's "mobileNo1", separate from the user's "mob" and "phone".
        return getString("mobileNo1");
    }

    public void setMobileNumber(String mobile) {
        put("mobileNo1", mobile);
    }

    public void setMobileNo(String mobile) {
        setMobileNumber(mobile);
    }

    public String getContactPhone() {
        return getMobileNumber();
    }

    public String getSupportPhone() {
        return getMobileNumber();
    }

    public String getTelephoneNumber() {
        return getString("telNo1");
    }

    public void setTelephoneNumber(String tel) {
        put("telNo1", tel);
    }

    public void setTelNo(String tel) {
        setTelephoneNumber(tel);
    }

    public String getContactName() {
        return getCompanyName();
    }

    public String getWebsite() {
        return getString("website");
    }

    public void setWebsite(String website) {
        put("website", website);
    }

    public String getAddress() {
        return getString("address");
    }

    public void setAddress(String address) {
        put("address", address);
    }

    public String getCity() {
        // city, branch, details and arn are read from inside the config JSON, whereas website and
        // address have their own keys.
        return config("city");
    }

    public String getBranch() {
        return config("branch");
    }

    public String getDetails() {
        return config("details");
    }

    public String getDesignation() {
        // Returns the reporting level name, not a config value.
        return getReportingLevelName();
    }

    public String getAdvisorCode() {
        return config("arn");
    }

    public String getCode() {
        return getAdvisorCode();
    }

    public String getCustomURL() {
        return getString("customURL");
    }

    public void setCustomUrl(String url) {
        put("customURL", url);
    }

    public void setAndroidAppLink(String link) {
        put("playStoreLink", link);
    }

    public void setIosAppLink(String link) {
        put("appStoreLink", link);
    }

    public void setVoltPartnerCode(String code) {
        put("voltPartnerCode", code);
    }

    public void setShowBseAuthPopup(boolean show) {
        put("showBseAuthPopup", show);
    }

    public boolean isShowBseAuthPopup() {
        return getBoolean("showBseAuthPopup");
    }

    /** BSE orders are confirmed with an OTP (the order screens' auth popup): the broker config's showBseAuthPopup. */
    public boolean isOtpEnabled() {
        return isShowBseAuthPopup();
    }

    /** {@link #isOtpEnabled()}, under the name the STP order screen reads. */
    public boolean isOtpValidated() {
        return isShowBseAuthPopup();
    }

    /** {@link #isOtpEnabled()}, under the name the transfer-holding order screen reads. */
    public boolean isValidationEnabled() {
        return isShowBseAuthPopup();
    }

    public void setShowXirr(boolean show) {
        put("showXIRR", show);
    }

    public boolean isShowXirr() {
        return getBoolean("showXIRR");
    }

    public void setMajorUpdate(boolean major) {
        // Stored under the key "isforce".
        put("isforce", major);
    }

    public void setAllowOnboarding(int allow) {
        put("allowOnboarding", allow);
    }

    public int getOnboardingStatus() {
        // getReferralStatus reads this same key. Traced: 1 gives isRegistered true, while 0 (the
        // default) or any other number gives false.
        return getInt("allowOnboarding", 0);
    }

    public void setAllowMobileOtpLogin(int allow) {
        put("allowMobileOtpLogin", allow);
    }

    public int getAllowMobileOtpLogin() {
        return getInt("allowMobileOtpLogin", 0);
    }

    public void setSipCalculator(int value) {
        put("SIPCalculator", value);
    }

    public void setFutureProjectionCalculator(int value) {
        put("futureProjectionCalculator", value);
    }

    /**
     * Reads "futureProjectionCalculator", while getCalculatorFlag reads "SIPCalculator"; both
     * default to 0.
     */
    public int getCalculatorAccess() {
        return getInt("futureProjectionCalculator", 0);
    }

    public int getCalculatorFlag() {
        return getInt("SIPCalculator", 0);
    }

    public int getReferralStatus() {
        return getInt("allowOnboarding", 0);
    }

    public boolean isRegistered() {
        return getOnboardingStatus() == 1;
    }

    public boolean isApiLogEnabled() {
        return isDebugModeEnabled();
    }

    public boolean isDebugModeEnabled() {
        // The "debugMode" flag, which setDebugModeEnabled writes; isApiLogEnabled, isDeveloper,
        // isUnlocked, isDebugMode and isDebugEnabled all return it.
        return getBoolean("debugMode");
    }

    public boolean isDeveloper() {
        return isDebugModeEnabled();
    }

    public boolean isEmbedded() {
        // Always false; nothing is read from storage.
        return false;
    }

    // ---- app lock ----

    public String getPasscode() {
        // Removed by clearSession; isTpinSet and getPin read the same key.
        return getString("passcode");
    }

    public void setPasscode(String passcode) {
        put("passcode", passcode);
    }

    public String getPin() {
        return getPasscode();
    }

    public String getAppLockType() {
        return getString("appLockType");
    }

    public void setAppLockType(String type) {
        put("appLockType", type);
    }

    public String getLockType() {
        return getAppLockType();
    }

    public boolean isAppLockEnabled() {
        return getBoolean("appLockEnabled");
    }

    public void setAppLockEnabled(boolean enabled) {
        put("appLockEnabled", enabled);
    }

    public boolean isLockOn() {
        return isAppLockEnabled();
    }

    public boolean isLockOptionEnabled() {
        return isAppLockEnabled();
    }

    /** The user has chosen how the app is locked (or chosen none). */
    public boolean isAppLockSet() {
        // appLockSet is not in clearSession's list, while appLockType and appLockEnabled are, so
        // after logout this can stay true with the lock itself cleared.
        return getBoolean("appLockSet");
    }

    public void setAppLockSet(boolean set) {
        put("appLockSet", set);
    }

    public boolean isScreenLockSet() {
        return isAppLockSet();
    }

    public boolean isTpinSet() {
        return !getPasscode().isEmpty();
    }

    public boolean isIntroSeen() {
        return getBoolean("introSeen");
    }

    public void setIntroSeen(boolean seen) {
        put("introSeen", seen);
    }

    public Float getFontScale() {
        // Reads a float under "fontScale" with a default of 1.0, boxed as Float; setFontProgress
        // stores an int under a different key, "fontProgress".
        return prefs.getFloat("fontScale", 1.0f);
    }

    public void setFontProgress(int progress) {
        put("fontProgress", progress);
    }

    // ---- onboarding progress ----

    public int getStepNo() {
        // -1 when no step is stored; clearSession removes stepNo, so a logout returns it to -1.
        // All six setters below write this one key.
        return getInt("stepNo", -1);
    }

    public void setStepNo(int step) {
        put("stepNo", step);
    }

    public int getStep() {
        return getStepNo();
    }

    public int getNextStep() {
        return getStepNo();
    }

    public int getStepRoute() {
        return getStepNo();
    }

    public int getOnboardingStep() {
        return getStepNo();
    }

    public void setStep(int step) {
        setStepNo(step);
    }

    public void setCurrentStep(int step) {
        setStepNo(step);
    }

    public void setOnboardingStep(int step) {
        setStepNo(step);
    }

    public void setEditState(int step) {
        setStepNo(step);
    }

    public void setNomineeStatus(int step) {
        setStepNo(step);
    }

    public void setPanInputState(int step) {
        setStepNo(step);
    }

    /** The onboarding answer being worked on (JSON text, "" when none). */
    public String getSessionData() {
        // Removed by prepareForLogin and clearSession; every setter down to setTransactionRoute
        // writes this key.
        return getString("pendingData");
    }

    public void setPendingData(String data) {
        put("pendingData", data);
    }

    public void setPendingJson(String data) {
        setPendingData(data);
    }

    public void setSavedJson(String data) {
        setPendingData(data);
    }

    public void saveOnboardingData(String data) {
        setPendingData(data);
    }

    public void setOnboardingData(String data) {
        setPendingData(data);
    }

    public void setOnboardingState(String data) {
        setPendingData(data);
    }

    public void setSessionKey(String data) {
        setPendingData(data);
    }

    public void setSessionValue(String data) {
        setPendingData(data);
    }

    public void setTransactionRoute(String data) {
        setPendingData(data);
    }

    public String getSavedJson() {
        return getSessionData();
    }

    public void clearPending() {
        // Stores "" instead of removing the key; getters see "" either way.
        setPendingData("");
    }

    public String getProfileStatus() {
        // setFatcaFlag writes this same "profileStatus" key.
        return getString("profileStatus");
    }

    public String getProfileCheckFlag() {
        return getProfileStatus();
    }

    public String getOnboardingFlag() {
        return getProfileStatus();
    }

    public void setFatcaFlag(String flag) {
        put("profileStatus", flag);
    }

    public String getSignFile() {
        return getString("signFile");
    }

    public void setSignatureUploaded(boolean uploaded) {
        // Stores the negation: uploaded true writes hasSignatureScreen false.
        prefs.edit().putBoolean("hasSignatureScreen", !uploaded).apply();
    }

    public String getUploadFlag() {
        // Traced: the flag true gives "1"; false or absent gives "0".
        return getBoolean("uploadFlag") ? "1" : "0";
    }

    public void setUploadFlag(boolean flag) {
        put("uploadFlag", flag);
    }

    public void setUploadPending(boolean pending) {
        setUploadFlag(pending);
    }

    public String getToken() {
        // Removed by clearSession.
        return getString("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public void setRedirectUrl(String url) {
        put("redirectUrl", url);
    }

    public boolean isBrokerLogin() {
        // "brokerLogin" is not removed on logout; setBrokerMode and markBrokerLogin store through
        // setBrokerLogin.
        return getBoolean("brokerLogin");
    }

    public void setBrokerLogin(boolean brokerLogin) {
        put("brokerLogin", brokerLogin);
    }

    public void setBrokerMode(boolean brokerLogin) {
        setBrokerLogin(brokerLogin);
    }

    public void markBrokerLogin() {
        setBrokerLogin(true);
    }

    /** The registration's "two or more exchanges opted" flag: the login stores it as multiplePlatformsOpted. */
    public void setPrimaryFlag(boolean opted) {
        setMultiplePlatformsOpted(opted);
    }

    /** The investor's photo's file name, as the photo's upload keeps it (AppUtils.loadImage asks for it by this name). */
    public String getFileName() {
        return getProfileImage();
    }

    public String getCurrentdate() {
        // Reads the "iscurrentdate" key as text, "" when absent.
        return getString("iscurrentdate");
    }

    // ---- the broker's popup on the home screens ----

    public String getLastPopupImage() {
        // Every setter below writes this one "popupImagePath" key, so the last call wins.
        return getString("popupImagePath");
    }

    public void setPopupImagePath(String path) {
        put("popupImagePath", path);
    }

    public void savePopupImagePath(String path) {
        setPopupImagePath(path);
    }

    public void savePopupPreference(String path) {
        setPopupImagePath(path);
    }

    public void saveSelectedOption(String path) {
        setPopupImagePath(path);
    }

    public void setSelectedOption(String path) {
        setPopupImagePath(path);
    }

    public void saveSelection(String path) {
        setPopupImagePath(path);
    }

    // ---- checks and set-ups some callers make through the class ----

    /** Throws NullPointerException for a null host, as a check before its session is used. */
    public static void checkNotNull(Object host) {
        // requireNonNull returns the host, which is discarded here; only the throw matters.
        java.util.Objects.requireNonNull(host);
    }

    public static void checkLogin(Object host) {
        checkNotNull(host);
    }

    /** Opens the session store early (the first getInstance reads the preferences file). */
    public static UserSession initialize(Context context) {
        // Builds a new instance like getInstance; getSharedPreferences in the constructor begins
        // loading the file.
        return getInstance(context);
    }

    /** A response came back: a new refresh key, so the next URLs are not served from a cache. */
    public static void refresh(Context context) {
        // Hands a new instance to AppUtils.saveRefreshKey, which does the storing.
        AppUtils.saveRefreshKey(getInstance(context));
    }

    // ---- more names for flags above ----

    /** The additional-purchase route is on (see isAdditionalPurchase). */
    public boolean isEnabled() {
        // Traced: isEnabled calls isAdditionalPurchase, which returns the stored
        // multiplePlatformsOpted flag.
        return isAdditionalPurchase();
    }

    /** Portfolio values shown with XIRR (the broker's showXIRR). */
    public boolean isXirrMode() {
        // Reads "showXIRR", not the "hideXirr" text that getXirrFlag returns.
        return isShowXirr();
    }

    public void saveSettingsJson(String json) {
        setConfigJson(json);
    }

    public boolean isUnlocked() {
        return isDebugModeEnabled();
    }

    public boolean isDebugMode() {
        return isDebugModeEnabled();
    }

    public boolean isDebugEnabled() {
        return isDebugModeEnabled();
    }

    public void setDebugModeEnabled(boolean enabled) {
        put("debugMode", enabled);
    }

    /** The user's allowed-features JSON (see getAllowedFeatures). */
    public String getFeatures() {
        return getAllowedFeatures();
    }

    /** The portfolio summary request carries the member sheet's active-folios-only choice. */
    public boolean usesActiveFolioFilter() {
        // Always true; nothing is read from storage.
        return true;
    }

    // ---- the start chain's login answer (SplashActivity / LoginActivity callbacks) ----

    /** The login answer's result object (JSON text) kept for a later re-login. */
    public String getResultJson() {
        // clearSession removes resultJson, so a re-login after logout finds "".
        return getString("resultJson");
    }

    public void setResultJson(String json) {
        put("resultJson", json);
    }

    /** A login answer has arrived since the app started. */
    public void markLoginResponseReceived() {
        // Stored with apply and not in clearSession's list, so the mark stays set across logouts
        // and restarts.
        put("loginResponseReceived", true);
    }

    public boolean isLoginResponseReceived() {
        return getBoolean("loginResponseReceived");
    }

    public void setClientName(String name) {
        setName(name);
    }

    public void setProfileName(String name) {
        setName(name);
    }

    public void setSoaDownloadAllowed(boolean allowed) {
        setAllowSoaDownload(allowed);
    }

    public void setTransactionEnabled(boolean enabled) {
        setTxnEnabled(enabled);
    }

    /** More than one exchange (order type) is opted, so the user picks one before ordering. */
    public void setMultipleOrderTypes(boolean multiple) {
        // A key separate from multiplePlatformsOpted; each must be set on its own.
        put("multipleOrderTypes", multiple);
    }

    public boolean hasMultipleOrderTypes() {
        return getBoolean("multipleOrderTypes");
    }

    /** The order screen to open after login ("" when none). */
    public void setOpenFromOrder(String value) {
        put("openFromOrder", value);
    }

    public String getOpenFromOrder() {
        return getString("openFromOrder");
    }

    // ---- the store-review prompt (ReviewListResponseListener) ----

    public void setShownDate(String date) {
        // The date is kept as text, while the open count below is an int that defaults to 0.
        put("shownDateOfReview", date);
    }

    public String getShownDate() {
        return getString("shownDateOfReview");
    }

    public void setOpenCount(int count) {
        put("countOfAppOpen", count);
    }

    public int getOpenCount() {
        return getInt("countOfAppOpen", 0);
    }

    /** The broker's extra config (JSON text): saved on its own, else the config's extraConfig. */
    public String getExtraConfig() {
        String saved = getString("extraConfig");
        // Traced: with "extraConfig" saved, that text is returned; with it absent, the config
        // JSON's extraConfig field is used, which gives "" when the config is missing or not valid
        // JSON.
        return saved.isEmpty() ? config("extraConfig") : saved;
    }

    public void setExtraConfig(String json) {
        put("extraConfig", json);
    }
}

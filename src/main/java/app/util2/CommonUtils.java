/*
 * Static helpers that normalise strings, pull an uppercase trailing path segment, find a feature's
 * AdditionalSetting in a JSON array, map short codes to display labels, build web-portal redirect
 * URLs and show snackbars or toasts. buildRedirectUrl does most of the work. It derives a base URL
 * from the session, rewrites it according to the broker flag, picks a path and query from the
 * order type and module, and then adds a redirection flag. Several thin wrappers delegate to
 * AppUtils or to buildRedirectUrl. Checked exceptions from JSON access and runBlocking are
 * rethrown unchecked through sneakyThrow.
 */
package app.util2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import appenders.BuilderAppends;
import appenders.BuilderTails;
import builders.UrlParts;
import app.text.DateUtils2;
import app.callbacks4.PanTextWatcher;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.invalidation.UrlBuilder;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CommonUtils {
    /**
     * Returns str unchanged unless it is null, empty or the literal text "null", in which case it
     * returns "". For example, "null" gives "" and "abc" gives "abc". The owner argument is never
     * read.
     */
    public static final String nonEmptyOrEmpty(Object owner, String str) {
        String str2 = "";
        if (str != null) {
            try {
                if (str.length() <= 0 || str.equals("null")) {
                    str = null;
                }
                if (str != null) {
                    str2 = str;
                }
            } catch (Exception unused) {
            }
        }
        return str2;
    }

    /**
     * A null input fails the Kotlin parameter check. An empty input gives "", while a non-empty
     * input with no matching tail gives null, so callers must handle both results.
     */
    public static final String extractTrailingCodeUpper(PanTextWatcher panTextWatcher, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        if (!(input.length() > 0)) {
            return "";
        }
        // The lazy prefix keeps growing until the final slash is followed by uppercase letters or
        // digits up to the end. For example, "x/AB/CD" yields "CD", and "x/ab" does not match.
        Pattern compile = Pattern.compile(".*?/([A-Z0-9]+)$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        if (!matcher.find()) {
            return null;
        }
        String str = matcher.group(1);
        if (str == null) {
            return null;
        }
        // The group can hold only A–Z and 0–9, so it is already uppercase. Locale.ROOT keeps the
        // mapping independent of the device locale.
        String strUpperCase = str.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
        return strUpperCase;
    }

    /**
     * Scans every element without stopping early and compares FeatureName ignoring case, so the
     * last matching entry's AdditionalSetting wins. If nothing matches, the result is "". If an
     * element is not a JSONObject, getJSONObject throws JSONException, which escapes unchecked
     * through sneakyThrow.
     */
    public static final String getAdditionalSetting(JSONArray jSONArray, String str) {
        try {
            String strOptString = "";
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (StringsKt.equals(jSONObject.optString("FeatureName"), str, true)) {
                    strOptString = jSONObject.optString("AdditionalSetting");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                }
            }
            return strOptString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The AdditionalSetting of a feature in the broker's FeatureList (see getAdditionalSetting). */
    public static String getFeatureValue(JSONArray features, String featureName) {
        return getAdditionalSetting(features, featureName);
    }

    /** The URL with the session's refresh key (see AppUtils.appendRefreshKey). */
    public static String encodeUrl(String url, UserSession session) {
        return AppUtils.appendRefreshKey(url, session);
    }

    /** The client a broker has selected, or an empty object (see AppUtils.getClientObject2). */
    public static JSONObject getSelectedClient(UserSession session) {
        return AppUtils.getClientObject2(session);
    }

    /** True, after sending the user to the splash screen, when the reauth time is up (see AppUtils.checkReAuth). */
    public static boolean isRequestBlocked(Context context, UserSession session) {
        return AppUtils.checkReAuth(context, session);
    }

    /**
     * Codes are compared ignoring case, and the first match in the chain decides. For example,
     * "dri" gives "Dividend Reinvestment" and "EBS" gives "Sell". The same table also labels
     * holding modes (SI, JO, AS, ES), and any unlisted code gives "Not Available".
     */
    public static final String getTransactionTypeName(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return s.equalsIgnoreCase("SWI") ? "Switch In" : s.equalsIgnoreCase("DVP") ? "Dividend Payout" : s.equalsIgnoreCase("SWO") ? "Switch Out" : (s.equalsIgnoreCase("NRP") || s.equalsIgnoreCase("ESP") || s.equalsIgnoreCase("EBP")) ? "Purchase" : (s.equalsIgnoreCase("DRI") || s.equalsIgnoreCase("DIR")) ? "Dividend Reinvestment" : (s.equalsIgnoreCase("NRS") || s.equalsIgnoreCase("ESS") || s.equalsIgnoreCase("EBS")) ? "Sell" : (s.equalsIgnoreCase("BON") || s.equalsIgnoreCase("BOB") || s.equalsIgnoreCase("BOS")) ? "Bonus" : s.equalsIgnoreCase("STI") ? "Systematic Transfer In" : s.equalsIgnoreCase("STO") ? "Systematic Transfer Out" : s.equalsIgnoreCase("POS") ? "Dividend Paid" : s.equalsIgnoreCase("POB") ? "Interest" : s.equalsIgnoreCase("SI") ? "Single" : s.equalsIgnoreCase("JO") ? "Joint" : s.equalsIgnoreCase("AS") ? "Anyone or Survivor" : s.equalsIgnoreCase("ES") ? "Either or Survivor" : s.equalsIgnoreCase("SIP") ? "SIP" : "Not Available";
    }

    /**
     * orderType and isBroker have equals called on them directly, so both must be non-null.
     * mSession, mExchange, id and appId are null-checked through Intrinsics.
     */
    public static final String buildRedirectUrl(UserSession mSession, String orderType, String mExchange, String isBroker, String id, String appId, String moduleUrl, String defSessUserId, String defSessLevelNo) {
        Intrinsics.checkNotNullParameter(mSession, "mSession");
        Intrinsics.checkNotNullParameter(mExchange, "mExchange");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(appId, "appId");
        String base = UrlBuilder.build("https://", mSession.getDomain(), mSession.getSuffix());
        // Brokers get "webapi" swapped for "app". Other users have "/webapi", any remaining
        // "webapi", "/#" and "#" removed, in that order. For example, a base "h/webapi/#/" becomes
        // "h/#/" and then "h/". Removing "/webapi" first stops a stray slash from being left
        // behind.
        String replace = isBroker.equals("broker") ? StringsKt.replace(base, "webapi", "app", false) : StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(base, "/webapi", "", false), "webapi", "", false), "/#", "", false), "#", "", false);
        // Both coroutines run on every call and block the calling thread until they finish. Only
        // the kycOnboarding branch uses their results.
        String str = (String) runBlocking(new NameResolveCoroutine(defSessUserId, mSession, null));
        Object str2 = runBlocking(new DefaultValueCoroutine(defSessLevelNo, null));
        String strA;
        // Order type "8" leads to an order page. The client form takes uid and levelNo from the
        // session, and the broker form takes appid instead.
        if (orderType.equals("8")) {
            if (!isBroker.equals("broker")) {
                String userId = SessionUtils.getUserId(mSession);
                String levelNo = SessionUtils.getLevelNo(mSession);
                StringBuilder sb = UrlParts.builderOf(replace, ApiUrls.CLIENT_ORDER_URL, "?uid=", userId, "&levelNo=");
                BuilderAppends.appendAll(sb, levelNo, "&id=", id, "&exchangeType=");
                strA = sb.append(mExchange).toString();
            } else {
                strA = UrlParts.builderOf(replace, ApiUrls.BROKER_ORDER_URL, "exchangeType=", mExchange, "&id=").append(id).append("&appid=").append(appId).toString();
            }
        } else if (Intrinsics.areEqual(moduleUrl, "kycOnboarding")) {
            StringBuilder sb = UrlParts.builderOf(replace, ApiUrls.ONBOARDING_URL, orderType, "?exchangeType=", mExchange);
            BuilderAppends.appendAll(sb, "&id=", id, "&appid=", appId);
            strA = sb.append("&uid=").append(str).append("&levelNo=").append(str2).toString();
        } else if (isBroker.equals("broker")) {
            strA = UrlParts.builderOf(replace, ApiUrls.BROKER_ONBOARDING_URL, orderType, "?exchangeType=", mExchange).append("&id=").append(id).append("&appid=").append(appId).toString();
        } else {
            String level = ApiUrls.CLIENT_ONBOARDING_URL;
            String userId = SessionUtils.getUserId(mSession);
            String strOptString = SessionUtils.getLevelNo(mSession);
            // The default order types ("" and "1") omit the id parameter
            if (orderType.equals("") || orderType.equals("1")) {
                strA = UrlParts.builderOf(replace, level, orderType, "?uid=", userId).append("&levelNo=").append(strOptString).append("&exchangeType=").append(mExchange).toString();
            } else {
                // For other order types the id comes first, followed by the session's uid, levelNo
                // and exchangeType.
                StringBuilder sb = UrlParts.builderOf(replace, level, orderType, "?id=", id);
                BuilderAppends.appendAll(sb, "&uid=", userId, "&levelNo=", strOptString);
                strA = BuilderTails.appendAndBuild(sb, "&exchangeType=", mExchange);
            }
        }
        // The module decides between the "&redirectionOnMobile" and "&redirectionUrl" flag names,
        // and both are passed with the same "=true&hideSideBar=true" tail.
        return DateUtils2.appendParam(strA, Intrinsics.areEqual(moduleUrl, "kycOnboarding") ? "&redirectionOnMobile" : "&redirectionUrl", "=true&hideSideBar=true");
    }

    /** The web portal's onboarding page for a pending profile (see buildRedirectUrl). */
    public static String buildOnboardingUrl(UserSession mSession, String orderType, String mExchange, String isBroker, String id, String appId, String moduleUrl, String defSessUserId, String defSessLevelNo) {
        return buildRedirectUrl(mSession, orderType, mExchange, isBroker, id, appId, moduleUrl, defSessUserId, defSessLevelNo);
    }

    /**
     * str is the exchange, str2 the broker flag and str3 the appId. Order type "1" with a null
     * module means a client gets the onboarding URL without an id, while a broker gets one with an
     * empty "&id=".
     */
    public static String buildDefaultRedirectUrl(UserSession userSession, String str, String str2, String str3) {
        return buildRedirectUrl(userSession, "1", str, str2, "", str3, null, null, null);
    }

    /**
     * Switches on the hash of the lowercased code and then checks equality to guard against
     * collisions. For example, "01" hashes to 48*31+49 = 1537 and gives "Individual". Any unlisted
     * code, including a colliding one, gives "".
     */
    public static final String getHolderCategoryName(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = s.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase.hashCode()) {
            case 1537:
                return !lowerCase.equals("01") ? "" : "Individual";
            case 1538:
                return !lowerCase.equals("02") ? "" : "On behalf of minor";
            case 1539:
                return !lowerCase.equals("03") ? "" : "HUF";
            case 1568:
                return !lowerCase.equals("11") ? "" : "NRI-Others";
            case 1599:
                return !lowerCase.equals("21") ? "" : "NRE";
            case 1602:
                return !lowerCase.equals("24") ? "" : "NRO";
            case 1604:
                return !lowerCase.equals("26") ? "" : "NRI Child";
            case 1605:
                return !lowerCase.equals("27") ? "" : "NRI-HUF (NRO)";
            case 1606:
                return !lowerCase.equals("28") ? "" : "NRI-Minor (NRO)";
            case 1607:
                return !lowerCase.equals("29") ? "" : "NRI-HUF (NRE)";
        }
        return "";
    }

    /**
     * Returns true for null, empty, all-whitespace or "null" in any case. The "null" test uses the
     * untrimmed string, so " null " counts as not blank. obj must be non-null.
     */
    public static final boolean isBlank(Object obj, String str) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        if (str != null) {
            // Trims characters up to and including space from both ends
            int length = str.length() - 1;
            int i = 0;
            boolean z = false;
            // Works in two phases: i first skips leading characters at or below U+0020, and once a
            // visible character is found, z flips and length shrinks from the end. For example, "
            // ab " keeps "ab" (i=2, length=3). For "   ", i passes length and leaves an empty
            // range.
            while (i <= length) {
                boolean zIsWhitespace = Intrinsics.compare(str.charAt(!z ? i : length), 32) <= 0;
                if (z) {
                    if (!zIsWhitespace) {
                        break;
                    }
                    length--;
                } else if (zIsWhitespace) {
                    i++;
                } else {
                    z = true;
                }
            }
            if (str.subSequence(i, length + 1).toString().length() != 0 && !str.equalsIgnoreCase("null")) {
                return false;
            }
        }
        return true;
    }

    public static final void showSnackbar(BaseFragment baseFragment, View view, String message) {
        Intrinsics.checkNotNullParameter(baseFragment, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        // The fragment is only null-checked, and the snackbar shows for 2000 ms over the given
        // view.
        AppUtils.showTimedSnackbar(view, message, 2000L);
    }

    /** The fragment's message over the given view, as a snackbar for 2000 ms (as showSnackbar). */
    public static final void showMessage(androidx.fragment.app.Fragment fragment, View view, String message) {
        AppUtils.showTimedSnackbar(view, message, 2000L);
    }

    public static final void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // String.valueOf turns a null message into the text "null". The duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(context, String.valueOf(str), 0).show();
    }

    /** BuildersKt.runBlocking on an empty context; an InterruptedException goes on unchecked, as from Kotlin. */
    private static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}

/*
 * Holds the app's shared helpers in one singleton: fixed lookup arrays for form spinners, date and
 * currency formatting, request-header maps built from session cookies, cookie capture from Volley
 * responses, routing of Volley failures to toasts, dialogs or the network-error screen, and
 * snackbar and dialog builders. Data moves through UserSession. handleResponseCookies stores
 * connect.sid, c_ux, reAuth and a lastReAuthTime preference. The header builders put those cookies
 * back on outgoing requests, and checkReAuth compares a stored reauth time with the clock.
 * saveRefreshKey writes the refreshKey preference that appendRefreshKey adds to URLs, so a URL
 * changes only after a new save; the block at the end holds alias names that call the methods
 * above.
 */
package app.util2

import app.R
import com.android.volley.toolbox.StringRequest


import timber.log.Timber

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.NetworkError
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import lorvabex.activity.NewKycOnboardingWebView
import lorvabex.activity.SplashActivity
import app.callbacks2.PermissionMap
import app.onboarding.ClickHandler
import app.onboarding5.IsoDateFormatter
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION", "UNUSED_VARIABLE", "DeferredResultUnused", "KotlinConstantConditions")
object AppUtils {
    /**
     * Each label pairs by index with incomeSlabCodes: index 0 "Below 1 Lakh" goes with "31" and
     * index 5 "Above 1 Crore" with "36". Adding or reordering a label needs the same change in the
     * code array.
     */
    val incomeSlabLabels = arrayOf(
        "Below 1 Lakh", "> 1 <=5 Lacs", ">5 <=10 Lacs", ">10 <= 25 Lacs", "> 25 Lacs < = 1 Crore",
        "Above 1 Crore"
    )
    /**
     * Six codes matching incomeSlabLabels by position; selectionCodes and grossIncomeSlabCodes at
     * the end return this very array instance.
     */
    val incomeSlabCodes = arrayOf("31", "32", "33", "34", "35", "36")
    /**
     * Same six labels as incomeSlabLabels but a separate array, so editing an element of one
     * leaves the other unchanged.
     */
    val incomeSlabLabelsAlt = arrayOf(
        "Below 1 Lakh",
        "> 1 <=5 Lacs",
        ">5 <=10 Lacs",
        ">10 <= 25 Lacs",
        "> 25 Lacs < = 1 Crore",
        "Above 1 Crore"
    )
    /**
     * Wealth-slab labels, paired by index with wealthSlabCodes: "1-5 Lac" is "02" and "Greater
     * than 1 Cr" is "06".
     */
    val wealthSlabLabels = arrayOf(
        "Below 1 Lac",
        "1-5 Lac",
        "5-10 Lac",
        "10-25 Lac",
        "25 Lacs to 1 Cr",
        "Greater than 1 Cr"
    )
    val wealthSlabCodes = arrayOf("01", "02", "03", "04", "05", "06")
    /**
     * Holds the same six codes as incomeSlabCodes in its own array instance.
     */
    val incomeSlabCodesAlt = arrayOf("31", "32", "33", "34", "35", "36")
    /**
     * The last snackbar shown by showRetrySnackbar, showOkSnackbar, showInfoSnackbar,
     * showErrorSnackbar or the four-argument showMessage; each of them overwrites it. Reading it
     * before any of these has run throws UninitializedPropertyAccessException. showActionSnackbar
     * and showTimedSnackbar keep their snackbars in locals and leave it untouched.
     */
    lateinit var snackbar: Snackbar
    /**
     * Thirteen labels that line up by index with the thirteen taxStatusCodes, e.g. "Others" is
     * "O", "Not categorized" is "X", "TIN [Tax Payer Identification Number]" is "T" and "Company
     * Identification Number" is "C1".
     */
    val idProofTypes = arrayOf(
        "Passport",
        "Election ID Card",
        "PAN Card",
        "ID Card",
        "Driving License",
        "UIDIA / Aadhar letter",
        "NREGA Job Card",
        "Others",
        "Not categorized",
        "TIN [Tax Payer Identification Number]",
        "Company Identification Number",
        "US GIIN",
        "Global Entity Identification Number"
    )
    val taxStatusCodes = arrayOf("A", "B", "C", "D", "E", "G", "H", "O", "X", "T", "C1", "G1", "E1")
    /**
     * Ten entries in a different order from idProofTypes, paired by index with idProofCodes. The
     * tail "Not categorized", "TIN ...", "Others" maps to "X", "T", "O", the same codes those
     * labels get in the thirteen-entry pair.
     */
    val idProofTypeNames = arrayOf(
        "Passport",
        "Election ID Card",
        "PAN Card",
        "ID Card",
        "Driving License",
        "UIDIA / Aadhar letter",
        "NREGA Job Card",
        "Not categorized",
        "TIN [Tax Payer Identification Number]",
        "Others"
    )
    val idProofCodes = arrayOf("A", "B", "C", "D", "E", "G", "H", "X", "T", "O")
    /**
     * One RoundedBitmapHelper, created when the object initialises and shared by every caller that
     * reads it.
     */
    val sharedHelper = RoundedBitmapHelper()

    /**
     * Returns today's date moved back by add months, formatted yyyy-MM-dd; a negative add moves
     * forward instead.
     */
    @JvmStatic
    fun getDateMonthsAgo(add: Int): String {
        // The fixed en-IN locale keeps the digits ASCII whatever the device language is.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val calendar = Calendar.getInstance()
        // Calendar clamps the day to the target month's length. From the 31st, with add = 1 into a
        // 30-day month, the result is the 30th rather than an overflow into the following month.
        calendar.add(Calendar.MONTH, -add)
        val date = calendar.time
        return dateFormat.format(date)
    }

    /**
     * Scans the broker feature array for the entry whose FeatureName equals "LogoAlignment"
     * ignoring case and returns its AdditionalSetting. With no such entry the result is "". Every
     * element must be a JSON object.
     */
    @JvmStatic
    fun getLogoAlignment(brokerFeature: JSONArray): String {
        var logoAlign = ""
        for (i in 0 until brokerFeature.length()) {
            val obj = brokerFeature.optJSONObject(i)
            if (obj.optString("FeatureName").equals(
                    "LogoAlignment",
                    ignoreCase = true
                )
            ) {
                // The loop does not stop at a match, so with two LogoAlignment entries the later
                // one wins.
                logoAlign = obj.optString("AdditionalSetting")

            }
        }
        return logoAlign
    }

    /**
     * Picks runtime storage permissions by API level: none from Android 13, where an empty array
     * means nothing to request. Android 10 to 12 gets only WRITE_EXTERNAL_STORAGE, and below
     * Android 10 both read and write are requested.
     */
    @JvmStatic
    fun getStoragePermissions(): Array<String> = when
    {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf()
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else -> arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * Turns a frequency label into its short code ignoring case: "monthly" becomes "OM" and "Twice
     * a Week" becomes "TW". Any other text, such as "Weekly", is returned unchanged.
     * codeToFrequency maps back but compares codes case-sensitively.
     */
    @JvmStatic
    fun toFrequencyCode(name: String): String {
        var name = name
        try {
            when {
                name.equals("Daily", ignoreCase = true) -> {
                    name = "D"
                }
                name.equals("Business Day", ignoreCase = true) -> {
                    name = "BZ"
                }
                name.equals("Once a Week", ignoreCase = true) -> {
                    name = "OW"
                }
                name.equals("Specific Dates", ignoreCase = true) -> {
                    name = "WD"
                }
                name.equals("Monthly", ignoreCase = true) -> {
                    name = "OM"
                }
                name.equals("Quarterly", ignoreCase = true) -> {
                    name = "Q"
                }
                name.equals("Half-yearly", ignoreCase = true) -> {
                    name = "H"
                }
                name.equals("Yearly", ignoreCase = true) -> {
                    name = "Y"
                }
                name.equals("Twice a Week", ignoreCase = true) -> {
                    name = "TW"
                }
            }
        } catch (e: Exception) {
            name = ""
        }
        return name
    }

    /**
     * Builds a fund's logo URL as FUND_LOGO_URL + name + ".png", then removes every '&' and every
     * whitespace character from the whole string, base included. "A & B Fund" ends as
     * FUND_LOGO_URL + "ABFund.png", and an empty name or the text "null" in any case gives "".
     */
    @JvmStatic
    fun getFundLogoPath(mFundName: String): String {
        var mLogoPath = ""
        if (!TextUtils.isEmpty(mFundName) && !mFundName.equals("null", ignoreCase = true)) {
            mLogoPath = ApiUrls.FUND_LOGO_URL + mFundName + ".png"
            if (mLogoPath.contains("&")) {
                mLogoPath = mLogoPath.replace("&", "")
            }
            // \s matches spaces, tabs and line breaks, so a name containing any of them collapses
            // into one token.
            val p: Pattern = Pattern.compile("\\s")
            val m: Matcher = p.matcher(mLogoPath)
            mLogoPath = m.replaceAll("")
        }
        return mLogoPath
    }

    /**
     * For status 404, 500, 502, 503 or 504 only refreshSession(context, session) runs and no
     * header is read. For any other status every header value is checked for reAuth, connect.sid
     * and c_ux, and a single value can match more than one check. Headers are visited in response
     * order, so a later header for the same cookie overwrites what an earlier one stored.
     */
    @JvmStatic
    fun handleResponseCookies(session: UserSession, response: NetworkResponse, context: Context)
    {
        try {
            when(val statusCode: Int = response.statusCode) {
                404 -> {
                    refreshSession(context, session)
                }
                500 -> {
                    refreshSession(context, session)
                }
                502 -> {
                    refreshSession(context, session)
                }
                503 -> {
                    refreshSession(context, session)
                }
                504 -> {
                    refreshSession(context, session)
                }
                else -> {
                    // When the response carries no header list the cast throws, and the outer
                    // catch ends the method with nothing stored.
                    val headers: List<Header> = response.allHeaders as List<Header>
                    for(i in headers)
                    {
                        val headerValue = i.value!!
                        if(headerValue.contains("reAuth"))
                        {
                            // Takes the first ';' segment and the piece after its '='. "reAuth=r1;
                            // Path=/" stores "r1". "reAuth=" splits to one piece once
                            // dropLastWhile removes the empty tail, so getOrElse stores "".
                            val reAuth: Array<String> = headerValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val reAuthSplit = reAuth[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            session.setReAuth(reAuthSplit.getOrElse(1) { "" })
                        }
                        if(headerValue.contains("connect.sid="))
                        {

                            // The text after "connect.sid=" is cut at the first ';', so
                            // "connect.sid=s1; Path=/; HttpOnly" stores "s1". The split argument
                            // is a regex in which '.' matches any character.
                            val connectSid: Array<String> = headerValue.split("connect.sid=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val formattedConnectSid: Array<String> = connectSid[1].split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            session.setConnectSid(formattedConnectSid[0])
                            session.getConnectSid()
                        }
                        if(headerValue.contains("c_ux"))
                        {
                            // The first segment's value becomes the stored c_ux; the remaining
                            // segments are the cookie attributes examined below.
                            val c_ux: Array<String> = headerValue.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val c_uxSplit: Array<String> = c_ux[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            session.setCux(c_uxSplit.getOrElse(1) { "" })
                            // The expiry attribute is read from the fourth cookie part
                            if(c_ux.size > 3){
                                // Only the fourth segment is examined, so an Expires attribute in
                                // any other position leaves lastReAuthTime unchanged.
                                if(c_ux[3].contains("Expires")){
                                    val start = "Expires="
                                    val mStart: Pattern = Pattern.compile(start)
                                    val mStart1: Matcher = mStart.matcher(c_ux[3])
                                    val mStrStart = mStart1.replaceAll("")
                                    // Parses the cookie date with English day and month names and
                                    // the zone written in it, such as a trailing GMT.
                                    val mCalendar = SimpleDateFormat( "EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                                    var startDate: Date? = mCalendar.parse(
                                        mStrStart.trim()
                                    )
                                    val formatter =
                                        SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale("en", "in"))
                                    @SuppressLint("SimpleDateFormat") val tz = TimeZone.getTimeZone("Asia/Calcutta")
                                    formatter.timeZone = tz
                                    // Formatting in IST and parsing back with the same formatter
                                    // keeps the same instant at whole-second precision, so
                                    // startDate still holds the cookie expiry.
                                    val str = formatter.format(startDate)
                                    startDate = formatter.parse(str)
                                    // The expiry is written as decimal epoch milliseconds. apply()
                                    // updates the in-memory preferences at once and writes to disk
                                    // later.
                                    val reAuthString: String = "" + startDate?.time
                                    val reAuthPref: SharedPreferences = session.preferences
                                    val editor = reAuthPref.edit()
                                    editor.putString("lastReAuthTime", reAuthString)
                                    editor.apply()
                                }
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
           // Any exception, such as an unparsable Expires date or nothing after "connect.sid=",
           // ends the walk over the remaining headers. Values stored before it stay stored.
           e.localizedMessage
        }
    }

    /**
     * Current moment minus one day, keeping the time of day; on the 1st the day rolls back to the
     * previous month's last day.
     */
    @JvmStatic
    fun getYesterday(): Date {
        val cal: Calendar = Calendar.getInstance()
        val date = Date()
        cal.time = date
        cal.add(Calendar.DAY_OF_MONTH, -1)
        return cal.time
    }

    /**
     * Returns the weekday of a date as a digit string, "1" for Sunday through "7" for Saturday.
     * month is zero-based, as Calendar and date pickers supply it.
     */
    @JvmStatic
    fun getDayOfWeek(day: Int, month: Int, year: Int): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val decimalFormat = DecimalFormat("00")
        // 1.toLong() binds before the +, so the sum is a Long. "00" pads it, giving month 0 → "01"
        // and month 11 → "12".
        val mMonth = decimalFormat.format(month + 1.toLong())
        // The parser is lenient by default, so an out-of-range day rolls over instead of failing:
        // day 31 with month 1 (February) lands in March.
        val mDate = dateFormat.parse(
            decimalFormat.format(day.toLong()) + "-" + mMonth + "-" + year
        )
        val cal: Calendar = Calendar.getInstance()
        cal.time = mDate
        return cal[Calendar.DAY_OF_WEEK].toString()
    }

    /**
     * Maps a VolleyError to a short label. A NoConnectionError gets its cause's class, a
     * ServerError gets text like "Server Error : 503" (or -1 without a response), and timeouts,
     * auth and parse failures get their class name.
     */
    @JvmStatic
    fun getErrorType(volleyError: VolleyError): String {
        var mErrorMessage = ""
        try {
            // NoConnectionError extends NetworkError in Volley. It has to be tested before the
            // NetworkError branch, or it would be labelled "NetworkError: ..." instead of by its
            // cause.
            mErrorMessage = if (volleyError is NoConnectionError) {
                val cause = volleyError.cause
                if (cause is UnknownHostException) {
                    "UnknownHostException"
                } else if (cause is ConnectException) {
                    "ConnectException"
                } else if (cause is SSLHandshakeException) {
                    "SSLHandshakeException"
                } else if (cause is SSLPeerUnverifiedException) {
                    "SSLPeerUnverifiedException"
                } else if (cause is SocketTimeoutException) {
                    "SocketTimeoutException"
                } else {
                    "Unknown Exception"
                }
            } else if (volleyError is TimeoutError) {
                "TimeoutError"
            } else if (volleyError is AuthFailureError) {
                "AuthFailureError"
            } else if (volleyError is ServerError) {
                "Server Error : " + (volleyError.networkResponse?.statusCode ?: -1)
            } else if (volleyError is NetworkError) {
                "NetworkError: " + volleyError.message
            } else if (volleyError is ParseError) {
                "ParseError"
            } else {
                "Unknown Exception : " + volleyError.message
            }
        } catch (
            ignored: Exception
        ) {
        }
        // "" comes back only when building the label threw.
        return mErrorMessage
    }

    /**
     * Returns true, after starting redirectToSplash, when a logged-in session's stored reauth time
     * is at most two whole minutes away or already past. An empty stored value, a logged-out
     * session, or a value of zero or less returns false with no redirect. The stored value must be
     * plain digits, since toLong throws on anything else.
     */
    @JvmStatic
    fun checkReAuth(context: Context, mSession: UserSession): Boolean {
        var reAuthTimeRemain: Long
        var isRedirect = false
        val reAuthTime = mSession.getLastReAuthTime()
        if (mSession.isLoggedIn() && reAuthTime != "") {
            val nowInMilli = mSession.getLastReAuthTime()
            val mExpireTime = nowInMilli.toLong()
            if (mExpireTime > 0) {
                // Values over fourteen digits are scaled down by 1,000,000. A nineteen-digit
                // nanosecond count thus becomes the thirteen-digit millisecond count the rest of
                // this method works in.
                if (java.lang.Long.toString(mExpireTime).length > 14) {
                    reAuthTimeRemain = mExpireTime / 1000000 // get Mill
                } else {
                    reAuthTimeRemain = mExpireTime
                }
                // timeInMillis is epoch time, which is the same in every zone, so this IST
                // calendar yields the same number as the system clock.
                val c: Calendar = GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"))
                val nowIST = c.timeInMillis
                // Integer division truncates toward zero. 179,999 ms left becomes 179 s, then 2
                // min, which redirects; 180,000 ms becomes 3 min, which does not. A past expiry
                // gives zero or a negative count, which also redirects.
                reAuthTimeRemain -= nowIST
                reAuthTimeRemain /= 1000 // get Second
                reAuthTimeRemain /= 60 //get Min
                Timber.d("reAuth expires in %d min", reAuthTimeRemain)
                if (reAuthTimeRemain <= 2) {
                    redirectToSplash(context, mSession)
                    isRedirect = true
                }
            }
        }
        return isRedirect
    }

    /**
     * Hides the soft keyboard through the window token of the focused view's root, then clears
     * focus. With no focused view, a fresh unattached View stands in.
     */
    @JvmStatic
    fun hideKeyboard(act: Activity) {
        val view = act.currentFocus ?: View(act)
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.rootView.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Looks up a feature in the broker config's FeatureList and reports whether it is on.
     * FeatureStatus "1" means on, except for "ChartViewDefaultOpen", where "0" gives true. A
     * missing or empty FeatureList, or no entry with that name ignoring case, returns false. Every
     * entry scanned must hold FeatureName, and the matching one FeatureStatus, since getString
     * throws on a missing key.
     */
    @JvmStatic
    fun isFeatureEnabled(feature: String, mSession: UserSession): Boolean {
        var isChecked = false
        if (SessionUtils.getAppConfigObject(mSession).has("FeatureList")) {
            if (SessionUtils.getAppConfigObject(mSession).optJSONArray("FeatureList")!!.length() > 0) {
                val mBrokerFeature = SessionUtils.getAppConfigObject(mSession).optJSONArray("FeatureList")!!
                if (mBrokerFeature.length() > 0) {
                    for (i in 0 until mBrokerFeature.length()) {
                        val obj = mBrokerFeature.optJSONObject(i)
                        if (obj.getString("FeatureName")
                                .equals(feature, ignoreCase = true)
                        ) {
                            isChecked = if (feature == "ChartViewDefaultOpen") {
                                obj.getString("FeatureStatus") == "0"
                            } else {
                                obj.getString("FeatureStatus") == "1"
                            }
                            // The first matching entry decides, unlike getLogoAlignment, where the
                            // last match wins.
                            break
                        }
                    }
                }
            }
        }
        return isChecked
    }
    /**
     * Copies the elements into a list in the same order. An element that is not a JSON object
     * makes getJSONObject throw JSONException.
     */
    @JvmStatic
    fun toJsonObjectList(jsonArray: JSONArray): ArrayList<JSONObject> {
        val list = ArrayList<JSONObject>()
        for (i in 0 until jsonArray.length()){
            list.add(jsonArray.getJSONObject(i))
        }
        return list
    }
    /**
     * Shows a one-field input dialog. Cancel closes it through DismissDialogListener, and OK hands
     * the field, session, context, dialog and the number 1 to ClickHandler.
     */
    @JvmStatic
    fun showInputDialog(context: Context){
        val mSession = UserSession.getInstance(context)
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_input_dialog_box, null)
        builder.setView(view)
        val dialog = builder.create()

        val mCancel = view.findViewById<TextView>(R.id.tvCancel)
        val mOk = view.findViewById<TextView>(R.id.tvOk)
        val mInputVal = view.findViewById<EditText>(R.id.edtInputVal)
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mCancel!!.setOnClickListener(DismissDialogListener(dialog))
        mOk!!.setOnClickListener(ClickHandler(mInputVal, mSession, context, dialog,1))
        // Only touches outside the dialog are ignored; the back key can still cancel it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    /**
     * Loads the user's photo into imageView through a Picasso built on HttpClientProvider for the
     * broker domain. progressBar is shown first and handed to ProgressCallback. The URL carries
     * uid, fileName and selectedUser and passes through appendRefreshKey.
     */
    @JvmStatic
    fun loadImage(mContext: Context, mSession: UserSession, imageView: ImageView, progressBar: ProgressBar, isReload: Boolean){
        val mDomain = mSession.getUserBrokerDomain() + mSession.getHostingPath()
        // The image host is the API address with every "webapi/" removed, so "host/webapi/"
        // becomes "host/".
        val domain = "https://$mDomain".replace("webapi/", "")
        val mUserImg = lazy(
            HttpClientProvider(
                domain,
                mSession
            )
        )
        // Both values are lazy, but mPicasso.value is read later in this same call, so each call
        // builds its own client and Picasso instance.
        val mPicasso: Lazy<Picasso> = lazy(
            PicassoDownloaderProvider(
                mContext,
                mUserImg
            )
        )
        val url = "https://" + mSession.getUserBrokerDomain() + mSession.getHostingPath() + ApiUrls.USER_IMAGE_URL + "uid=" + SessionUtils.getUid(
            mSession
        ) + "&fileName=" + mSession.getFileName() + "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
        val url1 = appendRefreshKey(url, mSession)
        // On reload, Picasso's cached entry for this exact URL is dropped before loading.
        if(isReload){ mPicasso.value.invalidate(url1) }
        progressBar.visibility = View.VISIBLE
        // NO_CACHE skips reading the memory cache and NO_STORE skips writing it, so each load goes
        // past it. The same mipmap serves as placeholder and error image.
        mPicasso.value.load(url1).memoryPolicy(
            MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.mipmap.userimg).error(
            R.mipmap.userimg).into(imageView, ProgressCallback(progressBar))
    }
    /**
     * Shows an indefinite snackbar with a RETRY action handled by SnackbarDismissListener and
     * stores it in the shared snackbar field. The message is white 10sp text, up to five lines, on
     * colorPrimary with zero padding; the action is white, bold and 15sp.
     */
    @JvmStatic
    fun showRetrySnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar = Snackbar.make(view, mResMsg, -2) // SnackBar.LENGTH_INDEFINITE
        snackbar.setAction("RETRY", SnackbarDismissListener())
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
        snackbar.view.setPadding(0, 0, 0, 0)
        val mView: View = snackbar.view
        val colorPrimary: Int = ContextCompat.getColor(mContext, R.color.colorPrimary)
        mView.setBackgroundColor(colorPrimary)

        // The action view is reached twice: through the content layout for its colour above, and
        // here by id for its size and weight.
        val snackBarText = mView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        val mTextView1 = mView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView
        mTextView1.textSize = 15f
        mTextView1.setTypeface(snackBarText.typeface, Typeface.BOLD)
        snackBarText.setTextColor(Color.WHITE)
        snackBarText.textSize = 10f
        snackBarText.maxLines = 5
        snackbar.show()
    }
    /**
     * Same build as showRetrySnackbar with "Ok" as the action label.
     */
    @JvmStatic
    fun showOkSnackbar(view: View, s: String, mContext: Context){
        snackbar = Snackbar.make(view, s, -2) // SnackBar.LENGTH_INDEFINITE
        snackbar.setAction("Ok", SnackbarDismissListener())
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
        snackbar.view.setPadding(0, 0, 0, 0)
        val mView: View = snackbar.view
        val colorPrimary: Int = ContextCompat.getColor(mContext, R.color.colorPrimary)
        mView.setBackgroundColor(colorPrimary)
        val snackBarText = mView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        val mTextView1 = mView.findViewById<View>(com.google.android.material.R.id.snackbar_action) as TextView
        mTextView1.textSize = 15f
        mTextView1.setTypeface(snackBarText.typeface, Typeface.BOLD)
        snackBarText.setTextColor(Color.WHITE)
        snackBarText.textSize = 10f
        snackBarText.maxLines = 5
        snackbar.show()
    }
    /**
     * Shows a message-only snackbar; duration 0 is Snackbar.LENGTH_LONG. The text is white 12sp on
     * colorPrimary with the default line limit, and the snackbar replaces the shared field.
     */
    @JvmStatic
    fun showInfoSnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar = Snackbar.make(view, mResMsg, 0)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
        val mView: View = snackbar.view
        val colorPrimary: Int = ContextCompat.getColor(mContext, R.color.colorPrimary)
        mView.setBackgroundColor(colorPrimary)
        val snackBarText = mView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        snackBarText.setTextColor(Color.WHITE)
        snackBarText.textSize = 12f
        snackbar.show()
    }
    /**
     * Same as showInfoSnackbar except that the background uses the bond_stock_details_red colour
     * resource.
     */
    @JvmStatic
    fun showErrorSnackbar(view: View, mResMsg: String, mContext: Context) {
        snackbar = Snackbar.make(view, mResMsg, 0)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.WHITE)
        val mView: View = snackbar.view
        val colorPrimary: Int = ContextCompat.getColor(mContext, R.color.bond_stock_details_red)
        mView.setBackgroundColor(colorPrimary)
        val snackBarText = mView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        snackBarText.setTextColor(Color.WHITE)
        snackBarText.textSize = 12f
        snackbar.show()
    }
    /**
     * Opens the KYC update form in NewKycOnboardingWebView. exchange "1" picks manageProfiles, "2"
     * picks bseManageProfiles, and any other value picks mfuManageProfiles. The query carries uid,
     * levelNo and id with the mobile-redirection and hidden-sidebar flags.
     */
    @JvmStatic
    fun openKycUpdateForm(context: Context, mSession: UserSession, exchange: String, id: String){
        val domain = if(exchange == "1"){
            "client/manageProfiles/kycUpdateForm?"
        } else if(exchange == "2"){
            "client/bseManageProfiles/kycUpdateForm?"
        } else {
            "client/mfuManageProfiles/kycUpdateForm?"
        }
        val mDomain = mSession.getUserBrokerDomain() + mSession.getHostingPath()
        val s1: String = "https://" + mDomain + domain + "uid=" + SessionUtils.getUid(mSession) +
                "&levelNo=" + SessionUtils.getLevelNo(mSession) + "&id=" + id + "&redirectionOnMobile=true" +
                "&hideSideBar=true" + "&actionName=completeKycForm"
        // replace swaps every "webapi/", so "host/webapi/client/..." becomes "host/client/...".
        val url1 = s1.replace("webapi/", "")
        val mIntent = Intent(context, NewKycOnboardingWebView::class.java)
        mIntent.putExtra("url", url1)
        mIntent.putExtra("comeFrom","completeProfileForm")
        context.startActivity(mIntent, null)
    }
    /**
     * Opens the KYC onboarding page for a mobile number in NewKycOnboardingWebView, passing
     * comeFrom through as an extra.
     */
    @JvmStatic
    fun openKycOnboarding(context: Context, mSession: UserSession, mobileNumber: String, comeFrom: String, id: String){
        val mDomain = mSession.getUserBrokerDomain() + mSession.getHostingPath()
        var updateURL = "https://" + mDomain + ApiUrls.KYC_ONBOARDING_URL + mobileNumber + "?redirectionOnMobile=true"
        // Any comeFrom other than "signUp" adds id, uid and levelNo to the query.
        if (comeFrom != "signUp") {
            updateURL = updateURL + "&id=" + id + "&uid=" + SessionUtils.getUid(mSession) + "&levelNo=" + SessionUtils.getLevelNo(mSession)
        }
        // "webapi" without its slash becomes "app/#", so ".../webapi/kyc..." turns into
        // ".../app/#/kyc...". Everything after '#' is then a fragment read by the web page rather
        // than a server path.
        val url1 = updateURL.replace("webapi", "app/#")
        val mIntent = Intent(context, NewKycOnboardingWebView::class.java)
        mIntent.putExtra("url", url1)
        mIntent.putExtra("comeFrom",comeFrom)
        context.startActivity(mIntent, null)
    }

    /**
     * Reports a failed Volley request. With a message and a response body, the body's "error"
     * field is toasted unless it reads "invalid request" in any case; a body that is not JSON
     * shows nothing. Without a body, the error class picks the reaction: a toast or alert for
     * certain connection causes, or the network-error screen for other connection failures,
     * timeouts and server errors. Other classes open that screen only when comeFrom is "splash". A
     * 404, 500, 502, 503 or 504 status then calls refreshSession(context, mSession).
     */
    @JvmStatic
    fun handleVolleyError(volleyError: VolleyError, mSession: UserSession, context: Context, comeFrom: String) {
        try {
            val errType = getErrorType(volleyError)
            val mErrorMsg = volleyError.message
            val response = volleyError.networkResponse
            if (mErrorMsg != null) {
                if (response != null && response.data != null){
                    val responseBody = String(response.data, Charsets.UTF_8)
                    // A VolleyError built from the body returns that body as its message, so
                    // JSONObject parses the raw response text.
                    val obj = VolleyError(responseBody)
                    try {
                        val json = JSONObject(obj.message)
                        val message = json.optString("error")
                        if(!message.equals("invalid request", true)) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                    }
                }else{
                    // A NoConnectionError built from a cause takes cause.toString() as its
                    // message, class name included. The contains checks therefore match on the
                    // wrapped exception's class or text.
                    if (volleyError is NoConnectionError) {
                        val cause = volleyError.message ?: ""
                        if (cause.contains("SSLPeerUnverifiedException")) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.app_not_compatible_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (cause.contains("Invalid host")){
                            (context.applicationContext as AppApplication).showAlertDialog(
                                context, context.getString(
                                    R.string.account_inactive_error_title
                                ), context.getString(R.string.account_inactive_error), "login_error"
                            )
                        } else {
                            // The screen gets "NetworkError" when the device reports no network,
                            // otherwise the getErrorType label.
                            val mMsg: String = if (!NetworkUtils.isNetworkAvailable(context)) {
                                "NetworkError"
                            }else{
                                errType
                            }
                            val intent = Intent(context, NetworkErrorActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the task, so the error
                            // screen is the only activity left. NEW_TASK also lets a non-Activity
                            // context start it.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            intent.putExtra("type", "noInternet")
                            intent.putExtra("errorCauseMessage", mMsg)
                            context.startActivity(intent)
                        }
                    }else if (volleyError is TimeoutError || volleyError is ServerError){
                        val intent = Intent(context, NetworkErrorActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        intent.putExtra("type", "noResponseApi")
                        intent.putExtra("errorCauseMessage", errType)
                        context.startActivity(intent)
                    }else{
                        // For other error classes the screen opens only in the splash flow, and
                        // only when no response arrived.
                        if (response == null && comeFrom == "splash") {
                            val intent = Intent(context, NetworkErrorActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            intent.putExtra("type", "noResponseApi")
                            intent.putExtra("errorCauseMessage", errType)
                            context.startActivity(intent)
                        }
                    }

                }
            }
            // With no networkResponse the !! throws and the catch ends the method, so the
            // status-based refresh only follows an actual HTTP response. It also runs when the
            // error had no message.
            when (response!!.statusCode) {
                404 -> refreshSession(context, mSession)
                500 -> refreshSession(context, mSession)
                502 -> refreshSession(context, mSession)
                503 -> refreshSession(context, mSession)
                504 -> refreshSession(context, mSession)
            }
        }catch (ex: Exception){
            ex.message
        }
    }
    /**
     * Same flow as handleVolleyError with three differences. The connection-failure screen gets
     * the getErrorType label without checking network availability. Only a TimeoutError opens the
     * "noResponseApi" screen. There is no splash-only branch, so a ServerError reaching the
     * no-body branch gets no screen or toast.
     */
    @JvmStatic
    fun handleApiError(volleyError: VolleyError, mSession: UserSession, context: Context, domain: String, comeFrom: String) {
        try {
            val errType = getErrorType(volleyError)
            val mErrorMsg = volleyError.message
            val response = volleyError.networkResponse
            if (mErrorMsg != null) {
                if (response != null && response.data != null){
                    val responseBody = String(response.data, Charsets.UTF_8)
                    val obj = VolleyError(responseBody)
                    try {
                        val json = JSONObject(obj.message)
                        val message = json.optString("error")
                        if(!message.equals("invalid request", true)) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                    }
                }else{
                    if (volleyError is NoConnectionError) {
                        val cause = volleyError.message!!
                        if (cause.contains("SSLPeerUnverifiedException")) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.app_not_compatible_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (cause.contains("Invalid host")){
                            (context.applicationContext as AppApplication).showAlertDialog(
                                context, context.getString(
                                    R.string.account_inactive_error_title
                                ), context.getString(R.string.account_inactive_error), "login_error"
                            )
                        } else {
                            val intent = Intent(context, NetworkErrorActivity::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            intent.putExtra("type", "noInternet")
                            intent.putExtra("errorCauseMessage", errType)
                            context.startActivity(intent)
                        }
                    }else if (volleyError is TimeoutError){
                        val intent = Intent(context, NetworkErrorActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        intent.putExtra("type", "noResponseApi")
                        intent.putExtra("errorCauseMessage", errType)
                        context.startActivity(intent)
                    }

                }
            }
            // As in handleVolleyError, a missing response ends the method in the catch before any
            // refresh.
            when (response!!.statusCode) {
                404 -> refreshSession(context, mSession)
                500 -> refreshSession(context, mSession)
                502 -> refreshSession(context, mSession)
                503 -> refreshSession(context, mSession)
                504 -> refreshSession(context, mSession)
            }
        }catch (ex: Exception){
            ex.message
        }
    }
// ...... [REDIRECT TO SPLASH]....... //
    @JvmStatic
    fun redirectToSplash(context: Context, session: UserSession) {
        // Starts the splash screen with type "generateReAuth" in a cleared task, then finishes the
        // caller when it is an Activity; any other context is left as it is. checkReAuth calls
        // this when reauth is near its end.
        val mIntent = Intent(context, SplashActivity::class.java)
        mIntent.putExtra("type","generateReAuth")
        mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        context.startActivity(mIntent)
        (context as? Activity)?.finish()
    }
// ...... [ADD HEADERS]....... //

    @JvmStatic
    fun getHeaders(session: UserSession): HashMap<String, String> {
        // Builds the standard request headers: fixed client identifiers, the device ids, and a
        // lowercase "cookie" joining the session's connect.sid, c_ux and reAuth, e.g.
        // "connect.sid=s1; c_ux=u1; reAuth=r1". The Referer is the broker domain plus hosting path
        // with every "webapi/" removed. Each call returns a new map, so a caller can add entries
        // without affecting others.
        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] = ApiUrls.DEVICE_TYPE
        val sid = session.getConnectSid()
        val cUx = session.getCux()
        val reAuth = session.getReAuth()
        params["cookie"] = "connect.sid=" + sid + "; c_ux=" + cUx + "; reAuth=" + reAuth
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }

    /**
     * Joins address1, address2, address3, city, state and pin with ", " in that order, skipping
     * parts that are empty or read "null" in any case. {address1:"A", address2:"null", city:"C",
     * pin:"9"} gives "A, C, 9", and a missing key reads as "" through optString. No usable part
     * gives "".
     */
    @JvmStatic
    fun formatAddress(appConfigObject: JSONObject): String {

        var address = ""
        var address1 = appConfigObject.optString("address1")
        var address2 = appConfigObject.optString("address2")
        var address3 = appConfigObject.optString("address3")
        var city = appConfigObject.optString("city")
        var state = appConfigObject.optString("state")
        var pin = appConfigObject.optString("pin")

        if (!address1.equals("null", ignoreCase = true) && !address1.equals(
            "",
            ignoreCase = true
        )
        ) {
            address = address1
        }
        if (!address2.equals("null", ignoreCase = true) && !address2.equals(
            "",
            ignoreCase = true
        )
        ) {
            if (!address.equals("", ignoreCase = true)) {
                address = address + ", " + address2
            } else {
                address = address2
            }
        }
        if (!address3.equals("null", ignoreCase = true) && !address3.equals(
            "",
            ignoreCase = true
        )
        ) {
            if (!address.equals("", ignoreCase = true)) {
                address = address + ", " + address3
            } else {
                address = address3
            }
        }

        if (!city.equals("null", ignoreCase = true) && !city.equals(
            "",
            ignoreCase = true
        )
        ) {
            if (!address.equals("", ignoreCase = true)) {
                address = address + ", " + city
            } else {
                address = city
            }
        }

        if (!state.equals("null", ignoreCase = true) && !state.equals(
            "",
            ignoreCase = true
        )
        ) {
            if (!address.equals("", ignoreCase = true)) {
                address = address + ", " + state
            } else {
                address = state
            }
        }

        if (!pin.equals("null", ignoreCase = true) && !pin.equals("", ignoreCase = true)) {
            if (!address.equals("", ignoreCase = true)) {
                address = address + ", " + pin
            } else {
                address = pin
            }
        }
        if (address.isEmpty() || address == "null") {
            address = ""
        }else{
            // Only one final character is dropped, when the trimmed text ends with a comma carried
            // inside a part: a pin of "9," turns "A, 9," into "A, 9".
            if (address.trim().endsWith(",")) {
                address = address.dropLast(1)
            }
        }


        return address
    }

    /**
     * Like getHeaders, but the "cookie" entry is empty, so no session cookie is sent.
     */
    @JvmStatic
    fun getBasicHeaders(session: UserSession): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] =  ApiUrls.DEVICE_TYPE
        params["cookie"] = ""
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }

    /**
     * Returns the config's googleCoordinates text. It is "" when every address field and
     * googleCoordinates itself are empty, and optString gives "" for a missing key.
     */
    @JvmStatic
    fun getGoogleCoordinates(appConfigObject: JSONObject): String {
        var googleCoordinates: String
        if (TextUtils.isEmpty(appConfigObject.optString("address1"))
            && TextUtils.isEmpty(appConfigObject.optString("address2"))
            && TextUtils.isEmpty(appConfigObject.optString("address3"))
            && TextUtils.isEmpty(appConfigObject.optString("city"))
            && TextUtils.isEmpty(appConfigObject.optString("state"))
            && TextUtils.isEmpty(appConfigObject.optString("pin"))
            && TextUtils.isEmpty(appConfigObject.optString("googleCoordinates"))
        ) {
            googleCoordinates = ""
        } else {
            googleCoordinates = appConfigObject.optString("googleCoordinates")
        }
        return googleCoordinates
    }

    /**
     * Like getHeaders, but the capitalised "Cookie" carries connect.sid and c_ux without reAuth,
     * then the AWSALBTG and AWSALB values passed in. The last pair is joined by ";" with no space,
     * e.g. "...; AWSALBTG=t1;AWSALB=a1".
     */
    @JvmStatic
    fun getHeadersWithAwsAlb(session: UserSession, AWSALBTG: String, AWSALB: String): HashMap<String, String> {

        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] =  ApiUrls.DEVICE_TYPE
        params["Cookie"] = "connect.sid=" + session.getConnectSid() + "; c_ux=" + session.getCux() + "; AWSALBTG=" +
                AWSALBTG + ";AWSALB=" + AWSALB
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }

    /**
     * Looks up a mipmap by name in the app package. getIdentifier returns 0 when no such mipmap
     * exists, and that 0 is passed back, so callers must check for it before using the id.
     */
    @JvmStatic
    fun getMipmapId(context: Context, imageName: String): Int {
        var drawableResourceId: Int = context.resources.getIdentifier(
            imageName, "mipmap", context.packageName
        )
        if(drawableResourceId == 0){
            drawableResourceId = 0
        }
        return drawableResourceId
    }

    /**
     * Extends getHeadersWithAwsAlb's cookie with the CORS pair: ss3 becomes AWSALBTGCORS and ss4
     * AWSALBCORS, each pair separated by "; ".
     */
    @JvmStatic
    fun getHeadersWithCorsAlb(session: UserSession, AWSALBTG: String, AWSALB: String, ss3: String, ss4: String): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] =  ApiUrls.DEVICE_TYPE
        params["Cookie"] = "connect.sid=" + session.getConnectSid() + "; c_ux=" + session.getCux() + "; AWSALBTG=" +
                AWSALBTG + "; AWSALB=" + AWSALB + "; AWSALBTGCORS=" + ss3 + "; AWSALBCORS=" + ss4
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }

    /**
     * Checks whether the user may perform type on the feature named key. The permissions text
     * comes from getAllowedFeatures2 with the application-wide allowedFeatures value, and ""
     * returns false. The first "data" element holding key supplies its "permissions" object to a
     * PermissionMap, whose hasPermission gives the answer. When that element has no permissions
     * object, the map is left empty.
     */
    @JvmStatic
    fun hasPermission(session: UserSession, key: String, type: Operation): Boolean {
        var jsonString: String = getAllowedFeatures2(AppApplication.allowedFeatures, session)
        if (jsonString == "") {
            return false
        }
        val permissionsJson = JSONObject(jsonString)

        // Text that is not JSON makes the JSONObject constructor throw JSONException to the
        // caller.
        val jsonArray: JSONArray = permissionsJson.optJSONArray("data")
        val utilHandler: PermissionMap = PermissionMap()

        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.optJSONObject(i)
            if (obj.has(key)) {
                val folder: JSONObject? = obj.optJSONObject(key)?.optJSONObject("permissions")
                if (folder != null) {
                    utilHandler.loadPermissions(folder)
                }
                // The loop stops at the first element holding key even when it lacks permissions,
                // so a later element with the same key is never read.
                break
            }
        }

        return utilHandler.hasPermission(type)
    }
    /**
     * Headers with the stored DeviceToken and the device ids but no cookie entry.
     */
    @JvmStatic
    fun getDeviceTokenHeaders(session: UserSession): HashMap<String, String> {

        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["DeviceToken"] = session.getDeviceToken()
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] =  ApiUrls.DEVICE_TYPE
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }
    /**
     * Same lookup as hasPermission on a single object instead of the "data" array. A missing key
     * or permissions object leaves the PermissionMap empty before it answers.
     */
    @JvmStatic
    fun hasJsonPermission(jsonObject: JSONObject, key: String, type: Operation): Boolean {
        val utilHandler: PermissionMap = PermissionMap()
        if (jsonObject.has(key)) {
            val folder: JSONObject? = jsonObject.optJSONObject(key)?.optJSONObject("permissions")
            if (folder != null) {
                utilHandler.loadPermissions(folder)
            }
        }
        return utilHandler.hasPermission(type)
    }

    /* Headers with the device token and the session cookies for api calls */
    @JvmStatic
    fun getDeviceTokenCookieHeaders(session: UserSession): HashMap<String, String> {

        // Every entry of getDeviceTokenHeaders plus getHeaders' three-cookie "cookie" value.
        val params: HashMap<String, String> = HashMap()
        params["User-Agent"] = "MintApp"
        val mAndroidVersion = ApiUrls.ANDROID_RELEASE
        params["mintAndroidRelease"] = "17"
        params["appAndroidVersion"] = "1.6.2"
        params["isCustomApp"] = "0"
        params["DeviceToken"] = session.getDeviceToken()
        params["deviceUniqueId"] = session.getDeviceUniqueId()
        params["deviceVendorCode"] = Build.ID
        params["deviceType"] =  ApiUrls.DEVICE_TYPE
        val sid = session.getConnectSid()
        val cUx = session.getCux()
        val reAuth = session.getReAuth()
        params["cookie"] = "connect.sid=" + sid + "; c_ux=" + cUx + "; reAuth=" + reAuth
        params["Referer"] = ("https://" + session.getUserBrokerDomain() + session.getHostingPath()).replace("webapi/", "")
        return params
    }

    /**
     * Builds the KYC page URL from broker domain, hosting path and KYC_URL with uid, levelNo and
     * hideSideBar=true. Every "webapi/" is then removed from it.
     */
    @JvmStatic
    fun getKycUrl(mSession: UserSession): String {
        var kycUrl = "https://" + mSession.getUserBrokerDomain() + mSession.getHostingPath() + ApiUrls.KYC_URL + "uid=" +
                SessionUtils.getUid(mSession) + "&levelNo=" + SessionUtils.getLevelNo(mSession) + "&hideSideBar=true"
        kycUrl = kycUrl.replace("webapi/", "")
        return kycUrl
    }
    /**
     * Index 3 gives "#d7d4f9" on every call. An index such as 10 or -1 draws one of the ten afresh
     * each time, so the same row can change colour between calls.
     */
    @JvmStatic
    fun getPaletteColor(index: Int): String {

        // Define the range of palette colors
        val colors =
            listOf("#fff2f8",
                "#e1ebf2",
                "#ede9d7",
                "#d7d4f9",
                "#eef7cb",
                "#e2e1e0",
                "#f9d0c2",
                "#efe5b9",
                "#d1f2e6",
                "#dcf3f9")

        // Return the color at the given index, otherwise a random one
        return if (index in 0..9) {
            colors[index]
        } else {
            colors[Random.nextInt(0, colors.size)]
        }
    }
    /**
     * Turns "02" to "06" into "2" to "6", one output per input: ["02","99","05","01"] gives
     * ["2","2","5","5"]. An unknown code before any known one gives "", "01" is not in the table,
     * and a null array gives an empty list.
     */
    @JvmStatic
    fun normalizeCodes(jsonArray: JSONArray?): ArrayList<String> {
        val list = arrayListOf<String>()
        if (jsonArray != null) {
            // An unknown code repeats the previous value
            var normalized = ""
            for (i in 0 until jsonArray.length()) {
                val code = jsonArray.getString(i)
                when (code) {
                    "02" -> normalized = "2"
                    "03" -> normalized = "3"
                    "04" -> normalized = "4"
                    "05" -> normalized = "5"
                    "06" -> normalized = "6"
                }
                list.add(normalized)
            }
        }
        return list
    }
    /**
     * Reverses toFrequencyCode with exact, case-sensitive codes. "OM" becomes "Monthly", but "om"
     * comes back as "om", as does any unknown code.
     */
    @JvmStatic
    fun codeToFrequency(freq: String): String {
        var frequency: String = freq
        try {
            when (freq) {
                "D" -> frequency = "Daily"
                "BZ" -> frequency = "Business Day"
                "OW" -> frequency = "Once a Week"
                "WD" -> frequency = "Specific Dates"
                "OM" -> frequency = "Monthly"
                "Q" -> frequency = "Quarterly"
                "H" -> frequency = "Half-yearly"
                "Y" -> frequency = "Yearly"
                "TW" -> frequency = "Twice a Week"
            }
        } catch (e: Exception) {
            frequency = ""
        }
        return frequency
    }
    /**
     * Describes a PDF for a MediaStore insert, placed in a subfolder of the Documents directory;
     * RELATIVE_PATH is read by MediaStore from Android 10.
     */
    @JvmStatic
    fun createPdfContentValues(fileName: String):ContentValues{
        val relativeLocation = "${Environment.DIRECTORY_DOCUMENTS}${File.separator}Mint_Lorvabex"
        val contentValues = ContentValues().apply {
            put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName)
            put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf" )
            put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativeLocation)
            put(MediaStore.MediaColumns.TITLE, "Mint")
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the division by 1000
            // for one and not the other.
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis()/1000 )
            put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
        }
        return contentValues
    }
    /**
     * Turns weekly-plan days into Calendar day constants. With seApi, ["1","Wed"] gives [2, 4],
     * while ["1","xyz"] gives [2, 3, 4, 5, 6] because one bad entry replaces the whole list.
     * Without seApi the values are taken as Calendar numbers directly.
     */
    @JvmStatic
    fun parseWeekDays(jsonArray: JSONArray, seApi: Boolean): ArrayList<Int>  {
        // Mapping dayMap: string name (or code) to Android Calendar.DAY_OF_WEEK value where SUNDAY=1 .. SATURDAY=7
        val weekDays = ArrayList<Int>()
        if (seApi) {
            try {
                // Primary: full day names, Secondary: numeric codes (1..7)
                val dayMap = mapOf(
                    "SUN" to Calendar.SUNDAY,
                    "MON" to Calendar.MONDAY,
                    "TUE" to Calendar.TUESDAY,
                    "WED" to Calendar.WEDNESDAY,
                    "THU" to Calendar.THURSDAY,
                    "FRI" to Calendar.FRIDAY,
                    "SAT" to Calendar.SATURDAY
                )
                // Numeric codes 1=Monday .. 7=Sunday mapped to Calendar constants.
                val numMap = mapOf(
                    "1" to Calendar.MONDAY,
                    "2" to Calendar.TUESDAY,
                    "3" to Calendar.WEDNESDAY,
                    "4" to Calendar.THURSDAY,
                    "5" to Calendar.FRIDAY,
                    "6" to Calendar.SATURDAY,
                    "7" to Calendar.SUNDAY
                )

                var foundInvalid = false
                for (i in 0 until jsonArray.length()) {
                    val entry = jsonArray.getString(i)
                    // strip whitespace
                    val key = entry.trim()

                    // try numeric code first
                    val numeric = numMap[key]
                    if (numeric != null && numeric in 1..7) {
                        weekDays.add(numeric)
                        continue
                    }

                    // try full/short day names
                    val normalized = key.take(3).uppercase() // "MON", "TUE", ...
                    val mapped = dayMap[normalized]
                    if (mapped != null) {
                        weekDays.add(mapped)
                        continue
                    }
                    foundInvalid = true
                }
                // If any entry is unknown or none matched, default to weekdays Mon..Fri
                if (foundInvalid || weekDays.isEmpty()) {
                    weekDays.clear()
                    weekDays.addAll(listOf(
                        Calendar.MONDAY,
                        Calendar.TUESDAY,
                        Calendar.WEDNESDAY,
                        Calendar.THURSDAY,
                        Calendar.FRIDAY
                    ))
                }

            } catch (e: Exception) {
                // In case of parsing error, fallback to weekdays
                weekDays.clear()
                weekDays.addAll(listOf(
                    Calendar.MONDAY,
                    Calendar.TUESDAY,
                    Calendar.WEDNESDAY,
                    Calendar.THURSDAY,
                    Calendar.FRIDAY
                ))
            }

        } else {
            try {
                for (i in 0 until jsonArray.length()) {
                    // getInt also accepts numeric strings such as "3"; order and duplicates are
                    // kept as given.
                    weekDays.add(jsonArray.getInt(i))
                }
            } catch (e: Exception) {
                // A value that is not a number empties the whole list; unlike the seApi branch
                // there is no weekday fallback.
                weekDays.clear()
            }
        }
        return weekDays
    }
    /**
     * Builds, without showing, a cancelable dialog holding only an indeterminate spinner on a
     * transparent window sized to its content. The caller is responsible for show() and dismiss().
     */
    @JvmStatic
    fun createProgressDialog(context: Context): androidx.appcompat.app.AlertDialog {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(30, 30, 30, 30)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        // Create ProgressBar, sharing the layout's params
        val progressBar = ProgressBar(context).apply {
            isIndeterminate = true
            setPadding(0, 0, 30, 0)
            layoutParams = layout.layoutParams
        }
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        layout.addView(progressBar)

        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        val mAlert: androidx.appcompat.app.AlertDialog
        with(builder) {
            setCancelable(true)
            setView(layout)
            mAlert = create()
        }
        mAlert.window?.let { window ->
            // Customize dialog window properties
            val layoutParams = WindowManager.LayoutParams().apply {
                // Copying the current attributes first means only width and height change; the
                // dialog's other window settings are kept.
                copyFrom(mAlert.window?.attributes)
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mAlert.window?.setAttributes(layoutParams)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return mAlert
    }
    /*
* Date conversion yyyy-MMM-dd to yyyy-MM-dd
*/
    @JvmStatic
    fun convertDateFormat(mDate: String): String {
        // Turns "<year>-Mar-07" into "<year>-03-07". The input parser has no fixed locale, so
        // month abbreviations are read in the device's default language. Empty text is returned as
        // is, and unparsable text throws ParseException to the caller.
        var mDate = mDate
        if (mDate.isNotEmpty()) {
            val mFormat = SimpleDateFormat("yyyy-MMM-dd")
            val newFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val date = mFormat.parse(mDate)
            mDate = newFormat.format(date)
        }
        return mDate
    }

    /**
     * Save the current UTC time as the refresh key
     */
    @JvmStatic
    fun saveRefreshKey(mSession: UserSession) {
        // Produces the current instant in UTC with milliseconds and a literal 'Z', e.g.
        // "...T04:30:00.000Z". format accepts the Long because DateFormat.format takes any Number.
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val refreshKey = mFormat.format(Calendar.getInstance().timeInMillis)
            val editor = mSession.preferences.edit()
            editor.putString("refreshKey", refreshKey)
            // apply() makes the new key visible to later getString calls at once and writes it to
            // disk in the background.
            editor.apply()
        } catch (e: Exception) {
        }
    }
    /**
     * Converts an ISO UTC time with milliseconds to "dd MMM yyyy" in IST (+5:30), so any time from
     * 18:30:00.000Z on shows as the next calendar day. Month names follow the device locale, and
     * unparsable input gives "".
     */
    @JvmStatic
    fun formatDateDisplay(mDate: String): String {
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(mDate)
            val mFormat2 = SimpleDateFormat("dd MMM yyyy")
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            return mFormat2.format(date)
        } catch (e: Exception) {
        }
        return ""
    }
    /**
     * Append refresh key only when url having ? operator
     */
    @JvmStatic
    fun appendRefreshKey(url: String, session: UserSession): String {
        // Adds the saved refreshKey to a URL that already has a query: directly after a trailing
        // '?', otherwise after '&'. "a?x=1" becomes "a?x=1&refreshKey=K" and "a?" becomes
        // "a?refreshKey=K". A URL without '?', or an empty one, comes back unchanged, and with no
        // saved key the parameter is added with an empty value.
        var mUrl = url
        if (mUrl != "") {
            val lastCharacter = mUrl.subSequence(mUrl.length - 1, mUrl.length)
            if (mUrl.contains("?")) {
                mUrl = if (lastCharacter == "?") {
                    mUrl + "refreshKey=" + session.preferences.getString("refreshKey", "")
                } else {
                    mUrl + "&refreshKey=" + session.preferences.getString("refreshKey", "")
                }
            }
            val refreshKey = mUrl
            return refreshKey
        }
        return mUrl
    }
    /**
     * Returns the fixed side-menu list of eighteen entries in priority order. Each is a JSON
     * object with ChildTitle, ChildCode, PriorityNo (the strings "1" to "18") and MenuIcon.
     * MenuIcon holds numeric literals for the first seventeen and an R.mipmap constant for the
     * last. Each call builds new objects, so a caller may change them freely.
     */
    @Throws(JSONException::class)
    @JvmStatic
    fun getMenuItems(): ArrayList<JSONObject>{
        val menuList = JSONArray()
        val allowedNavs = ArrayList<JSONObject>()
        val newInvestment = JSONObject()
        newInvestment.put("ChildTitle", "New Investment")
        newInvestment.put("ChildCode", "newInvestment")
        newInvestment.put("PriorityNo", "1")
        newInvestment.put("MenuIcon", 2131755229)
        menuList.put(newInvestment)
        allowedNavs.add(newInvestment)
        val managedProfile = JSONObject()
        managedProfile.put("ChildTitle", "Investment Profiles")
        managedProfile.put("ChildCode", "managedProfile")
        managedProfile.put("PriorityNo", "2")
        managedProfile.put("MenuIcon", 2131755207)
        menuList.put(managedProfile)
        allowedNavs.add(managedProfile)
        val myJourney = JSONObject()
        myJourney.put("ChildTitle", "My Journey")
        myJourney.put("ChildCode", "MyJourney")
        myJourney.put("PriorityNo", "3")
        myJourney.put("MenuIcon", 2131755108)
        menuList.put(myJourney)
        allowedNavs.add(myJourney)
        val myOrders = JSONObject()
        myOrders.put("ChildTitle", "My Orders")
        myOrders.put("ChildCode", "myorder")
        myOrders.put("PriorityNo", "4")
        myOrders.put("MenuIcon", 2131755225)
        menuList.put(myOrders)
        allowedNavs.add(myOrders)
        val mySip = JSONObject()
        mySip.put("ChildTitle", "My SIP")
        mySip.put("ChildCode", "feature1005")
        mySip.put("PriorityNo", "5")
        mySip.put("MenuIcon", 2131755226)
        menuList.put(mySip)
        allowedNavs.add(mySip)
        val myGoals = JSONObject()
        myGoals.put("ChildTitle", "My Goals")
        myGoals.put("ChildCode", "feature1007")
        myGoals.put("PriorityNo", "6")
        myGoals.put("MenuIcon", 2131755056)
        menuList.put(myGoals)
        allowedNavs.add(myGoals)
        val capitalGainRealized = JSONObject()
        capitalGainRealized.put("ChildTitle", "Capital Gain Realized")
        capitalGainRealized.put("ChildCode", "feature1014")
        capitalGainRealized.put("PriorityNo", "7")
        capitalGainRealized.put("MenuIcon", 2131755018)
        menuList.put(capitalGainRealized)
        allowedNavs.add(capitalGainRealized)
        val capitalGainUnrealized = JSONObject()
        capitalGainUnrealized.put("ChildTitle", "Capital Gain Unrealized")
        capitalGainUnrealized.put("ChildCode", "feature1015")
        capitalGainUnrealized.put("PriorityNo", "8")
        capitalGainUnrealized.put("MenuIcon", 2131755074)
        menuList.put(capitalGainUnrealized)
        allowedNavs.add(capitalGainUnrealized)
        val watchlist = JSONObject()
        watchlist.put("ChildTitle", "Watchlist")
        watchlist.put("ChildCode", "feature1045")
        watchlist.put("PriorityNo", "9")
        watchlist.put("MenuIcon", 2131755223)
        menuList.put(watchlist)
        allowedNavs.add(watchlist)
        val elss = JSONObject()
        elss.put("ChildTitle", "ELSS Investments")
        elss.put("ChildCode", "ELSS")
        elss.put("PriorityNo", "10")
        elss.put("MenuIcon", 2131755165)
        menuList.put(elss)
        allowedNavs.add(elss)
        val folioLookup = JSONObject()
        folioLookup.put("ChildTitle", "Folio Lookup")
        folioLookup.put("ChildCode", "feature3")
        folioLookup.put("PriorityNo", "11")
        folioLookup.put("MenuIcon", 2131755053)
        menuList.put(folioLookup)
        allowedNavs.add(folioLookup)
        val riskProfile = JSONObject()
        riskProfile.put("ChildTitle", "Risk Profile")
        riskProfile.put("ChildCode", "feature1010")
        riskProfile.put("PriorityNo", "12")
        riskProfile.put("MenuIcon", 2131755247)
        menuList.put(riskProfile)
        allowedNavs.add(riskProfile)
        val insurance = JSONObject()
        insurance.put("ChildTitle", "Insurance")
        insurance.put("ChildCode", "feature1004")
        insurance.put("PriorityNo", "13")
        insurance.put("MenuIcon", 2131755205)
        menuList.put(insurance)
        allowedNavs.add(insurance)
        val dividend = JSONObject()
        dividend.put("ChildTitle", "Dividend")
        dividend.put("ChildCode", "feature1027")
        dividend.put("PriorityNo", "14")
        dividend.put("MenuIcon", 2131755035)
        menuList.put(dividend)
        allowedNavs.add(dividend)
        val myDocuments = JSONObject()
        myDocuments.put("ChildTitle", "My Documents")
        myDocuments.put("ChildCode", "MyDocument")
        myDocuments.put("PriorityNo", "15")
        myDocuments.put("MenuIcon", 2131755171)
        menuList.put(myDocuments)
        allowedNavs.add(myDocuments)
        val importInvestments = JSONObject()
        importInvestments.put("ChildTitle", "Import Investments")
        importInvestments.put("ChildCode", "feature1047")
        importInvestments.put("PriorityNo", "16")
        importInvestments.put("MenuIcon", 2131230951)
        menuList.put(importInvestments)
        allowedNavs.add(importInvestments)
        val cart = JSONObject()
        cart.put("ChildTitle", "Cart")
        cart.put("ChildCode", "cart")
        cart.put("PriorityNo", "17")
        cart.put("MenuIcon", 2131755147)
        menuList.put(cart)
        allowedNavs.add(cart)
        val transferHolding = JSONObject()
        transferHolding.put("ChildTitle", "Transfer holding")
        transferHolding.put("ChildCode", "transferHolding")
        transferHolding.put("PriorityNo", "18")
        transferHolding.put("MenuIcon", R.mipmap.p1a_menu_managed_profile)
        menuList.put(transferHolding)
        allowedNavs.add(transferHolding)
        return allowedNavs
    }

    /**
     * Shows a loader dialog and starts a background thread running ProgressRunnable with a shared
     * IntRef counter, a Handler, the dialog, its progress bar and its label. The dialog is not
     * returned, so after this call only ProgressRunnable holds it.
     */
    @JvmStatic
    fun showLoadingDialog(context: Context) {
        val progres = Ref.IntRef()
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; otherwise it throws.
        val handler = Handler()
        val view = View.inflate(context, R.layout.custom_progress_loader, null)
        val mDialog = Dialog(context, R.style.TransparentProgressDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(view)
        val txtProgress = view.findViewById<TextView>(R.id.txtLoading)
        val pb = view.findViewById<ProgressBar>(R.id.circularProgressbar)
        mDialog.show()
        Thread(ProgressRunnable(progres, handler, mDialog, pb, txtProgress)).start()
    }


    /**
     * Builds a token from five random characters followed by orderId, Base64-encoded as UTF-8.
     * Seven characters are drawn with SecureRandom from the 36 lowercase letters and digits, and
     * substring(2, 7) keeps the last five. Draws "ab3k9zq" with orderId "O1" encode "3k9zqO1":
     * seven bytes give 12 characters.
     */
    @JvmStatic
    fun generateRandomToken(orderId: String): String {
        val characters = "0123456789abcdefghijklmnopqrstuvwxyz"
        val token = StringBuilder()
        val secureRandom = SecureRandom()
        repeat(7) {
            token.append(characters[secureRandom.nextInt(characters.length)])
        }

        val token5 = token.toString().substring(2, 7)
        val combined = token5 + orderId

        val targetByteArray: ByteArray = combined.toByteArray(Charsets.UTF_8)
        // Base64.DEFAULT breaks lines every 76 output characters and ends with a newline, which
        // the replace below removes; '+', '/' and '=' padding stay.
        val base64String = Base64.encodeToString(
            targetByteArray, Base64.DEFAULT
        )

        // Remove newline characters
        return base64String.replace("\n", "").trim()
    }
    /**
     * Shows a long snackbar with an "OK" action running click. colorId and colorId1 are applied as
     * colour values, not resource ids, so callers pass resolved colours such as
     * ContextCompat.getColor(...). The snackbar is a local and does not replace the shared
     * snackbar field.
     */
    @JvmStatic
    fun showActionSnackbar(view: View, colorId: Int, snackBarMsg: String, colorId1: Int, click : View.OnClickListener){
        val snackbar = Snackbar.make(view, snackBarMsg, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(colorId)
        val tvAction = ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
        tvAction.setTextColor(colorId1)
        snackbar.setAction("OK", click)
        snackbar.show()
    }
    /**
     * Lower-cases the whole text, then upper-cases only its first character under the root locale:
     * "hELLO wORLD" becomes "Hello world". "" is returned unchanged.
     */
    @JvmStatic
    fun capitalize(text: String): String {
        var text = text
        if (text != "") {
            val lowerText: String = text.lowercase(Locale.ROOT)
            text = if (lowerText.length > 0) {
                lowerText[0].toString().uppercase(Locale.ROOT) + lowerText.substring(1)
            }else{
                lowerText
            }
            return text
        }
        return text
    }

    /**
     * An extension on View inside the object: Kotlin callers need AppUtils in scope, and Java
     * calls AppUtils.showTimedSnackbar(view, msg, time). Without time the snackbar runs its long
     * duration. With it, a coroutine on the main dispatcher dismisses it after time milliseconds,
     * so a delay beyond the long duration changes nothing visible. The scope is tied to no
     * lifecycle.
     */
    @JvmStatic
    fun View.showTimedSnackbar(msg: String, time: Long? = null) {

        val snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_LONG)
        snackbar.show()

        time?.let { delayMillis ->
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayMillis)
                snackbar.dismiss()
            }
        }
    }
    /**
     * ISO UTC time with milliseconds to "dd-MM-yyyy" in IST: from 18:30:00.000Z on, the date moves
     * to the next day. Unparsable input gives "".
     */
    @JvmStatic
    fun formatDateDayMonthYear(unFormatedDate: String): String {
        var mDateStr: String = ""
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(unFormatedDate)
            val mFormat2 = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
             mDateStr = mFormat2.format(date)
            return mDateStr

        } catch (e: Exception) {
        }
        return mDateStr
    }
    /**
     * Builds five password rules in a fixed order: length, special character, digit, upper case,
     * lower case. Each rule's validator runs on password and the outcome is written to its
     * isValid. onEach returns that same list, built fresh on each call.
     */
    @JvmStatic
    fun getFilterOptions(password: String, context: Context): List<PasswordValidation> {
        val rules = listOf(
            PasswordValidation(context.getString(R.string.password_rule_length), MinLengthValidator()),
            PasswordValidation(context.getString(R.string.password_rule_special), SpecialCharValidator()),
            PasswordValidation(context.getString(R.string.password_rule_digit), CharClassValidator { Character.isDigit(it) }),
            PasswordValidation(context.getString(R.string.password_rule_upper), CharClassValidator { Character.isUpperCase(it) }),
            PasswordValidation(context.getString(R.string.password_rule_lower), CharClassValidator { Character.isLowerCase(it) })
         )
        return rules.onEach { rule ->
            rule.isValid = rule.validator(password)
        }
    }
    /**
     * ISO UTC time with milliseconds to "yyyy-MM-dd" in IST; "" when parsing fails.
     */
    @JvmStatic
    fun formatIsoDate(unFormatedDate: String): String {
        var mDateStr: String = ""
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(unFormatedDate)
            val mFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mDateStr = mFormat2.format(date)
            return mDateStr

        } catch (e: Exception) {
        }
        return mDateStr
    }
    /**
     * ISO UTC time to month and year in IST, e.g. "Mar <year>"; the month name follows the device
     * locale.
     */
    @JvmStatic
    fun formatMonthYear(unFormatedDate: String): String {
        var mDateStr: String = ""
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(unFormatedDate)
            val mFormat2 = SimpleDateFormat("MMM yyyy")
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mDateStr = mFormat2.format(date)
            return mDateStr

        } catch (e: Exception) {
        }
        return mDateStr
    }
    /**
     * Same steps and output as formatDateDisplay.
     */
    @JvmStatic
    fun formatDateLong(mDate: String): String {
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(mDate)
            val mFormat2 = SimpleDateFormat("dd MMM yyyy")
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            return mFormat2.format(date)
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun formatDateTime(unFormatedDate: String): String {
        var mDateStr: String = ""
        try {
            val mFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(unFormatedDate)
            // Unlike the IST helpers, this formatter keeps the device's default time zone, so the
            // clock time shown is the device's local one. "hh:mm a" gives a 12-hour time with an
            // AM/PM marker in the device locale.
            val mFormat2 = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault())
            mDateStr = mFormat2.format(date)
            return mDateStr

        } catch (e: Exception) {
        }
        return mDateStr
    }

    /**
     * Formats an amount in en-IN currency style with no decimals. NumberFormat rounds half to
     * even, so 2.5 shows as 2 rupees and 3.5 as 4. Any exception returns the zero-rupee literal.
     */
    @JvmStatic
    fun formatCurrency(amount: Double): String {

        try {
            val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "in"))
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0

            return format.format(amount)
        } catch (e: Exception) {
            return "\u20b90"
        }
    }
    /**
     * ISO UTC time to "dd MMM yyyy hh:mm a" in IST, on a 12-hour clock; "" when parsing fails.
     */
    @JvmStatic
    fun formatDateTimeIst(unFormatedDate: String): String {
        var mDateStr: String = ""
        try {
            val mFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            mFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = mFormat.parse(unFormatedDate)
            val mFormat2 = SimpleDateFormat("dd MMM yyyy hh:mm a")
            mFormat2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            mDateStr = mFormat2.format(date)
            return mDateStr

        } catch (e: Exception) {
        }
        return mDateStr
    }

    /**
     * Turns a date into a full timestamp. From Android 8 it appends the current local time as
     * HH:mm:ss, parses with DateFormats.dateTimeFormatter and formats with IsoDateFormatter's
     * formatter, returning "" on any failure. Below Android 8 the time is midnight, the pattern's
     * 'Z' is literal text, and the device zone applies. There, unparsable input throws
     * ParseException to the caller.
     */
    @JvmStatic
    fun toIsoDateTime(date: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (try {
                val cal = Calendar.getInstance()
                val now = SimpleDateFormat("HH:mm:ss").format(cal.time)

                val withTime = "$date $now"
                val formatter = DateFormats.dateTimeFormatter(Locale.ENGLISH)
                val outputFormatter = IsoDateFormatter.createIsoFormatter(Locale.ENGLISH)

                val odt = LocalDateTime.parse(withTime, formatter)
                outputFormatter.format(odt)
            } catch (e: Exception) {
                e.localizedMessage
                ""
            }) as String
        }else{
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val outputFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
            val outputDate: Date  = sdf.parse(date)
            outputFormat.format(outputDate)
        }
    }
    /**
     * A broker with no selected client gets the session's stored allowed features. Otherwise
     * featureJson is used unless it is null or blank, in which case the session's stored value is
     * returned.
     */
    @JvmStatic
    fun getAllowedFeatures2(featureJson: String?, session: UserSession): String {
        if (session.getUserType() == "broker" && session.getClientObject().isEmpty()) {
            return session.getAllowedFeatures()
        }
        return if (featureJson.isNullOrBlank()) session.getAllowedFeatures()!! else featureJson
    }
    private var appQueue: RequestQueue? = null

    /** The app-wide request queue, on the application context, for requests that no screen owns. */
    @JvmStatic
    @Synchronized
    fun appQueue(context: Context): RequestQueue =
        appQueue ?: Volley.newRequestQueue(context.applicationContext).also { appQueue = it }

    /**
     * Sends a server status request only when both the domain and the hosting path are set. All
     * calls share one Volley RequestQueue, and caching is off, so every call reaches the server.
     */
    @JvmStatic
    fun refreshSession(context: Context?, mSession: UserSession) {
        // A null context, an empty broker domain or an empty hosting path returns without sending
        // anything. The URL sits in a Ref.ObjectRef that is read once when the request is built.
        if (context == null) return
        if (mSession.getUserBrokerDomain().isNotEmpty()) {
            if (mSession.getHostingPath().isNotEmpty()) {
                val url = Ref.ObjectRef<String>()
                url.element = "https://" + mSession.getUserBrokerDomain() + mSession.getHostingPath() + ApiUrls.SERVER_STATUS_URL
                // Volley calls getHeaders when it sends the request, so the cookies reflect the
                // session at send time rather than at this call.
                val r = object : StringRequest(Method.GET, url.element, JsonResponseListener(), MaintenanceErrorListener(context)) {
                    override fun getHeaders(): MutableMap<String, String> = AppUtils.getHeaders(mSession)
                }
                r.setRetryPolicy(SessionAwareRetryPolicy(context))
                val queue = appQueue(context)
                r.setShouldCache(false)
                queue.add(r)
            }
        }
    }
    /**
     * Bolds the first case-sensitive occurrence of boldText, and text without one comes back
     * unstyled. For ("Pay 500 now", "500") the span covers indices 4 to 7, end exclusive.
     */
    @JvmStatic
    fun boldSubstring(original: String, boldText: String): SpannableString {
        val spannable = SpannableString(original)
        val startIndex = original.indexOf(boldText)
        val endIndex = startIndex + boldText.length
        if (startIndex >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }
    /**
     * Parses the stored client JSON into a new object on each call, so changes to the result do
     * not reach the session. An empty stored string gives an empty object, and invalid JSON throws
     * JSONException.
     */
    @JvmStatic
    fun getClientObject2(session: UserSession): JSONObject {
        var clientObject = JSONObject()
        if (session.getClientObject().isNotEmpty()) {
            clientObject = JSONObject(session.getClientObject())
        }
        return clientObject
    }

    /** Whether an amount typed in a form reads as a number above zero. */
    @JvmStatic fun isPositiveAmount(amount: String): Boolean =
        try { amount.toDouble() > 0 } catch (e: NumberFormatException) { false }

    // ---- the names callers use for the members above ----

    /** Adds the session's refresh key to a URL that has a query (see appendRefreshKey). */
    @JvmStatic fun prepareUrl(url: String, session: UserSession): String = appendRefreshKey(url, session)
    /**
     * Like prepareUrl, each of these eight names returns appendRefreshKey(url, session) as is and
     * adds nothing of its own.
     */
    @JvmStatic fun authenticateUrl(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun setRefreshKey(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun appendAuthParams(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun appendSessionParams(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun addSessionParams(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun appendCommonParams(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun buildRequestUrl(url: String, session: UserSession): String = appendRefreshKey(url, session)
    @JvmStatic fun buildServiceUrl(url: String, session: UserSession): String = appendRefreshKey(url, session)

    /** True, after sending the user to the splash screen for a new login, when the reauth time is (nearly) up. */
    @JvmStatic fun shouldBlockRequest(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    /**
     * Like shouldBlockRequest, each of these eight calls checkReAuth, so any of them can start the
     * splash redirect as a side effect. isNetworkUnavailable returns the reauth result too and
     * reads no network state.
     */
    @JvmStatic fun isRequestBlocked(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun isRestricted(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun check_reauth(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun shouldBlockAction(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun isSessionExpired(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun isSessionInvalid(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun checkSessionExpired(context: Context, session: UserSession): Boolean = checkReAuth(context, session)
    @JvmStatic fun isNetworkUnavailable(context: Context, session: UserSession): Boolean = checkReAuth(context, session)

    /** Stores the cookies and reauth time a response sets (see handleResponseCookies). */
    @JvmStatic fun setCookies(session: UserSession, response: NetworkResponse, context: Context) = handleResponseCookies(session, response, context)
    /**
     * Like setCookies, these three call handleResponseCookies, so a 404 or 5xx response given to
     * any of them starts the server-status request.
     */
    @JvmStatic fun handleResponseHeaders(session: UserSession, response: NetworkResponse, context: Context) = handleResponseCookies(session, response, context)
    @JvmStatic fun handleAuthResponse(session: UserSession, response: NetworkResponse, context: Context) = handleResponseCookies(session, response, context)
    @JvmStatic fun handleNetworkResponse(session: UserSession, response: NetworkResponse, context: Context) = handleResponseCookies(session, response, context)

    /** The request headers with the session cookies (see getHeaders). */
    @JvmStatic fun buildHeaders(session: UserSession): HashMap<String, String> = getHeaders(session)
    /**
     * Both return a new getHeaders map with the three-cookie "cookie" entry.
     */
    @JvmStatic fun buildAuthHeaders(session: UserSession): HashMap<String, String> = getHeaders(session)
    @JvmStatic fun buildRequestHeaders(session: UserSession): HashMap<String, String> = getHeaders(session)

    /** Reports a failed request (see handleApiError). */
    @JvmStatic fun handleEmailVerificationError(error: VolleyError, session: UserSession, context: Context, domain: String, comeFrom: String) =
        handleApiError(error, session, context, domain, comeFrom)
    /**
     * These two, like handleEmailVerificationError, forward every argument to the five-argument
     * handleApiError.
     */
    @JvmStatic fun handleVolleyErrorForUser(error: VolleyError, session: UserSession, context: Context, domain: String, comeFrom: String) =
        handleApiError(error, session, context, domain, comeFrom)
    @JvmStatic fun handleVolleyErrorWithHost(error: VolleyError, session: UserSession, context: Context, domain: String, comeFrom: String) =
        handleApiError(error, session, context, domain, comeFrom)
    /**
     * Takes context before session, unlike its neighbours, and goes to handleVolleyError rather
     * than handleApiError. Server errors and the splash flow can therefore reach the network-error
     * screen through it.
     */
    @JvmStatic fun handleError(error: VolleyError, context: Context, session: UserSession, comeFrom: String) =
        handleVolleyError(error, session, context, comeFrom)
    /** handleApiError for the callers that name no domain. */
    @JvmStatic fun handleApiError(error: VolleyError, session: UserSession, context: Context, comeFrom: String) =
        handleApiError(error, session, context, "", comeFrom)
    /** After a reply that changed the user's data: a new refresh key, so the next reads are not served from a cache. */
    @JvmStatic fun refreshSession(session: UserSession) = saveRefreshKey(session)

    /** The client a broker has selected (uid, levelNo, name ...), or an empty object. */
    @JvmStatic fun getClientObject(session: UserSession): JSONObject = getClientObject2(session)
    /**
     * Like getClientObject, these four return a freshly parsed getClientObject2 result;
     * getClientList gives the single selected-client object, not a list.
     */
    @JvmStatic fun getClientJson(session: UserSession): JSONObject = getClientObject2(session)
    @JvmStatic fun getUserDetails(session: UserSession): JSONObject = getClientObject2(session)
    @JvmStatic fun getSelectedClient(session: UserSession): JSONObject = getClientObject2(session)
    @JvmStatic fun getClientList(session: UserSession): JSONObject = getClientObject2(session)
    /** The uid of the client a broker has selected, "" when none is. */
    @JvmStatic fun getSelectedClientId(session: UserSession): String = getClientObject2(session).optString("uid")
    /** {uid, levelNo} of the user a request is for, the selectedUser query parameter. */
    @JvmStatic fun getSelectedUser(session: UserSession?): JSONObject = SessionUtils.getSelectedUser(session)
    /**
     * Forwards the possibly null session to SessionUtils.getInvestorUid.
     */
    @JvmStatic fun getInvestorUid(session: UserSession?): String = SessionUtils.getInvestorUid(session)
    /** "1" when the broker's config marks the app offline (no live requests). */
    @JvmStatic fun getOfflineFlag(session: UserSession?): String =
        if (session == null) "" else SessionUtils.getAppConfigObject(session).optString("offline")

    /** A response came back: the refresh key moves on, so the next URLs are not served from a cache. */
    @JvmStatic fun updateSession(session: UserSession) = saveRefreshKey(session)
    /**
     * Like updateSession and refreshSession(session), these four only save a new refresh key.
     * refreshSession(context, session), the overload with a context, is the one that sends the
     * server-status request.
     */
    @JvmStatic fun prepareSession(session: UserSession) = saveRefreshKey(session)
    @JvmStatic fun resetSessionTimer(session: UserSession) = saveRefreshKey(session)
    @JvmStatic fun onSessionResponse(session: UserSession) = saveRefreshKey(session)
    @JvmStatic fun onRequestComplete(session: UserSession) = saveRefreshKey(session)

    /** A message in a snackbar under the given view. */
    @JvmStatic fun showMessage(view: View, message: String, context: Context) = showInfoSnackbar(view, message, context)
    /**
     * Both spellings, like showMessage and showEmptyMessage, produce showInfoSnackbar's styled
     * long-duration snackbar.
     */
    @JvmStatic fun showSnackbar(view: View, message: String, context: Context) = showInfoSnackbar(view, message, context)
    @JvmStatic fun showSnackBar(view: View, message: String, context: Context) = showInfoSnackbar(view, message, context)
    @JvmStatic fun showEmptyMessage(view: View, message: String, context: Context) = showInfoSnackbar(view, message, context)
    /** A message that stays until its Ok is tapped. */
    @JvmStatic fun snackbarActionHandler(view: View, message: String, context: Context) = showOkSnackbar(view, message, context)
    /** A snackbar shown for durationMs with at most maxLines lines of text. */
    @JvmStatic fun showMessage(view: View, message: String, durationMs: Long, maxLines: Int) {
        // A custom duration in milliseconds replaces LENGTH_INDEFINITE, and a Long above
        // Int.MAX_VALUE wraps when converted. The library's default colours apply, the line limit
        // is skipped when the text view is not found, and the result also becomes the shared
        // snackbar.
        val bar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        bar.duration = durationMs.toInt()
        bar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = maxLines
        snackbar = bar
        bar.show()
    }

    /** ISO time, yyyy-MM-dd (padded or not), dd-MM-yyyy or dd/MM/yyyy -> dd-MM-yyyy; anything else comes back as it is. */
    @JvmStatic fun formatDate(date: String?): String {
        // Blank input and the text "null" give "". Text containing 'T' is first tried as ISO UTC
        // with milliseconds and shown in IST; if that parse fails, the patterns below are tried.
        if (date.isNullOrBlank() || date == "null") return ""
        val out = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in")).apply { timeZone = TimeZone.getTimeZone("UTC") }
        try {
            if (date.contains('T')) return out.apply { timeZone = TimeZone.getTimeZone("Asia/Calcutta") }.format(iso.parse(date)!!)
        } catch (e: Exception) {
        }
        for (pattern in arrayOf("yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy")) {
            try {
                val f = SimpleDateFormat(pattern, Locale("en", "in")).apply { isLenient = false }
                // Each pattern runs only after a shape check, and its parser is strict, so day 31
                // in month 02 fails and the text is returned as given. The day-first regex accepts
                // '-' or '/', so "05/03/<year>" passes the dd-MM-yyyy check and fails that parse.
                // The failure is caught, and the text then parses as dd/MM/yyyy to "05-03-<year>".
                val head = if (pattern.startsWith("yyyy")) Regex("^\\d{4}-\\d{1,2}-\\d{1,2}$") else Regex("^\\d{1,2}[-/]\\d{1,2}[-/]\\d{4}$")
                if (head.matches(date.trim())) return out.format(f.parse(date.trim())!!)
            } catch (e: Exception) {
            }
        }
        return date
    }
    /** DAY_OF_WEEK of the date ("1" Sunday .. "7" Saturday), as weekly plans list their days; month is zero-based. */
    @JvmStatic fun formatDate(day: Int, month: Int, year: Int): String = getDayOfWeek(day, month, year)
    /**
     * These two forward to the string formatDate, not to the day, month, year overload above.
     */
    @JvmStatic fun toDisplayDate(date: String?): String = formatDate(date)
    @JvmStatic fun formatDateFromDialog(date: String?): String = formatDate(date)

    /** The web page of the investor's MFU cart, as the add-to-cart answers name it (cartUrl). */
    @JvmStatic fun getMfuCartUrl(session: UserSession): String =
        "https://" + session.getDomain() + session.getApiPath() + ApiUrls.ADD_TO_CART + "?uid=" + SessionUtils.getUid(session)

    /** The permissions JSON of the features the user may use (see getAllowedFeatures2). */
    @JvmStatic fun getPermissionsJson(context: Any?, session: UserSession): String = getAllowedFeatures2(AppApplication.allowedFeatures, session)
    /**
     * Takes featureJson directly, where getPermissionsJson passes AppApplication.allowedFeatures.
     */
    @JvmStatic fun getStoredValue(featureJson: String?, session: UserSession): String = getAllowedFeatures2(featureJson, session)
    @JvmStatic fun hasFeatureAccess(session: UserSession, key: String, type: Operation): Boolean = hasPermission(session, key, type)

    /**
     * Both return toFrequencyCode's result, so labels match ignoring case and unknown text passes
     * through.
     */
    @JvmStatic fun getFrequencyCode(name: String): String = toFrequencyCode(name)
    @JvmStatic fun investmentFrequencyType(name: String): String = toFrequencyCode(name)

    /** The value for a form field: "" for a missing or "null" value. */
    @JvmStatic fun displayValue(owner: Any?, value: String?): String =
        if (value == null || value.equals("null", true)) "" else value

    /**
     * smallestScreenWidthDp does not change with rotation, so a device with a shorter side of at
     * least 600dp counts as a tablet in both orientations.
     */
    @JvmStatic fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The permissions needed to pick images: READ_MEDIA_IMAGES from Android 13, storage before. */
    @JvmStatic fun getMediaPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Debug mode on: a tap shows the loading dialog while the debug log opens. */
    @JvmStatic fun handleSessionTap(context: Context) = showLoadingDialog(context)
    /**
     * Like handleSessionTap, these two only call showLoadingDialog.
     */
    @JvmStatic fun handleChartClick(context: Context) = showLoadingDialog(context)
    @JvmStatic fun handleUnlockedTap(context: Context) = showLoadingDialog(context)
    /** Debug mode off: the 25th tap asks for the secret key that turns it on. */
    @JvmStatic fun handleRepeatedTap(context: Context) = showInputDialog(context)
    /**
     * Like handleRepeatedTap, these two only call showInputDialog; none of the three counts taps
     * itself.
     */
    @JvmStatic fun handleRepeatedChartClicks(context: Context) = showInputDialog(context)
    @JvmStatic fun unlock(context: Context) = showInputDialog(context)

    /**
     * Searches the mipmap resource type only and returns 0 when the name is absent there.
     */
    @JvmStatic fun getDrawableId(context: Context, name: String): Int = getMipmapId(context, name)
    @JvmStatic fun createLoadingDialog(context: Context): androidx.appcompat.app.AlertDialog = createProgressDialog(context)
    /**
     * A null holder does nothing; otherwise the holder's own hide() runs.
     */
    @JvmStatic fun hideProgress(holder: lorvabex.ui.callbacks.ProgressDialogHolder?) { holder?.hide() }
    /**
     * Dismisses only a dialog that is showing; a null or hidden dialog is left alone.
     */
    @JvmStatic fun hideProgress(dialog: Dialog?) { if (dialog != null && dialog.isShowing) dialog.dismiss() }
    /**
     * Same arguments as loadImage, so each call builds its own Picasso instance.
     */
    @JvmStatic fun loadProfilePhoto(context: Context, session: UserSession, imageView: ImageView, progressBar: ProgressBar, isReload: Boolean) =
        loadImage(context, session, imageView, progressBar, isReload)

    /** The income-slab codes, in the order of incomeSlabLabels (the spinner rows). */
    @JvmStatic val selectionCodes: Array<String> get() = incomeSlabCodes
    /**
     * Both getters return the incomeSlabCodes array itself, not a copy, so writing an element
     * through either changes it for every user.
     */
    @JvmStatic val grossIncomeSlabCodes: Array<String> get() = incomeSlabCodes
}

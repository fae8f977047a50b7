/*
 * Gathers helpers that convert dates between dd-MM-yyyy, yyyy-MM-dd and a UTC timestamp with
 * milliseconds and a literal Z, pick the first usable value from several JSON keys or objects,
 * format rupee amounts, and adjust Android views such as the keyboard, toasts, error and helper
 * lines and button state. The logic lives in the top-level functions, and the AppUtils2 object at
 * the end mostly forwards to them as @JvmStatic methods, often under several names. The JSON
 * lookups share one rule through optStringOrNull and firstNonEmptyString: empty text and the word
 * "null" count as absent. Most date conversions read UTC and write Asia/Calcutta, so the calendar
 * day can move forward across that boundary.
 */
package app.util2

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.goal.GoalFormFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * A shared parser for the timestamp form. The pattern only matches the letter Z and does not read
 * it as an offset, so setting the zone to UTC is what makes a Z timestamp mean UTC. Locale.US
 * keeps parsing independent of the device locale. parseUtcDate and AppUtils2.utcDateFormat both
 * use this instance.
 */
val utcDateFormat: SimpleDateFormat =
    SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.US,
    ).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * The exchange flag picks the key, and profile is tried before bankDetails. A null object, a
 * missing key, an empty value or "null" falls through, and "" comes back when neither has a value.
 * Example: isNse true, with profile {"nseUccCode":"null"} and bankDetails {"nseUccCode":"X1"},
 * gives "X1".
 */
fun getUccCode(
    isNse: Boolean,
    profile: JSONObject?,
    bankDetails: JSONObject?,
): String =
    if (isNse) {
        optStringOrNull("nseUccCode", profile)
            ?: optStringOrNull("nseUccCode", bankDetails)
            ?: ""
    } else {
        optStringOrNull("uccNumber", profile)
            ?: optStringOrNull("uccNumber", bankDetails)
            ?: ""
    }

/**
 * Turns "21-08-2024" into "2024-08-21". Both formats use the same zone, so the day does not move.
 * Unlike formatDmyToYmd, text that does not parse is not turned into null; it is rethrown as a
 * RuntimeException that carries the input, so callers must catch it.
 */
fun formatDmyToIsoDate(
    fragment: GoalFormFragment,
    input: String,
): String =
    try {
        val parser =
            SimpleDateFormat("dd-MM-yyyy").apply {
                timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            }
        val formatter =
            SimpleDateFormat("yyyy-MM-dd").apply {
                timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            }
        // SimpleDateFormat is lenient by default, so an out-of-range day such as "32-08-2024"
        // rolls over to 2024-09-01 instead of failing.
        val date = parser.parse(input)
        formatter.format(date!!)
    } catch (e: Exception) {
        throw RuntimeException("Error parsing date: $input", e)
    }

/**
 * Reads a UTC timestamp and writes the day it falls on in Asia/Calcutta. Example:
 * "2024-08-20T20:00:00.000Z" is 01:30 on the 21st in that zone, so the result is "21-08-2024". Any
 * failure, including a timestamp without the .SSS part, gives "" instead of throwing.
 */
fun formatIsoToDmyOrEmpty(
    fragment: GoalFormFragment,
    isoDate: String,
): String =
    try {
        val isoFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        val displayFormat =
            SimpleDateFormat("dd-MM-yyyy").apply {
                timeZone = TimeZone.getTimeZone("Asia/Calcutta")
            }
        displayFormat.format(isoFormat.parse(isoDate)!!)
    } catch (e: Exception) {
        ""
    }

/**
 * Asks the input method service to close the soft keyboard for this view's window. Any exception
 * from the lookup or the cast is swallowed, so a failure is silent.
 */
fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
    }
}

/**
 * With a non-empty id, Picasso loads the image from the logo/CustomImages path under
 * ApiUrls.baseUrl. With a null or empty id the view shows logo_choice directly and no request is
 * made.
 */
fun ImageView.loadCustomLogo(customId: String?) {
    if (!customId.isNullOrEmpty()) {
        val imageUrl = ApiUrls.baseUrl + "logo/CustomImages/$customId"
        val requestCreator = Picasso.get().load(imageUrl)

        // The placeholder is set on the request before into() starts it, so logo_choice shows
        // while the image loads; the null callback means no one is told when loading ends.
        requestCreator.placeholder(R.drawable.logo_choice)
        requestCreator.into(this, null)
    } else {
        this.setImageResource(R.drawable.logo_choice)
    }
}

/**
 * True only for a session whose userType is "broker" and whose clientObject has length 0. Any
 * other user type gives false, whatever clientObject holds.
 */
fun Fragment.isBrokerSession(mSession: UserSession): Boolean =
    if (mSession.userType == "broker") {
        mSession.clientObject.length == 0
    } else {
        false
    }

/**
 * Applies a BlackBoldSpan to the first occurrence of text only, and changes nothing when text is
 * absent. Example: for builder "Pay 500 now" and text "500", the span covers indexes 4 to 7.
 * EXCLUSIVE_EXCLUSIVE keeps characters inserted later at either edge outside the span.
 */
fun applySpanToText(
    builder: SpannableStringBuilder,
    text: String,
) {
    val start = builder.indexOf(text)
    if (start != -1) {
        builder.setSpan(
            BlackBoldSpan(),
            start,
            start + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}

/**
 * Matches exactly ten characters: five letters, four digits, then one letter. (?i) accepts either
 * case, and the anchors make the whole string take part. Example: "abcde1234f" matches, while
 * "ABCDE12345" does not. A new Pattern is compiled on each call.
 */
fun getPanPattern(): Pattern = Pattern.compile("(?i)^[a-z]{5}[0-9]{4}[a-z]{1}$")

/**
 * Returns Date(0), the epoch, both when utcDateFormat throws and when it returns null. Callers
 * therefore always get a Date and must read 1 January 1970 as "no value".
 */
fun parseUtcDate(dateString: String): Date =
    try {
        utcDateFormat.parse(dateString) ?: Date(0)
    } catch (e: Exception) {
        Date(0)
    }

/**
 * Uses the en-IN currency instance with no fraction digits, so the amount is rounded and grouped
 * in the Indian way. Example: 123456.7 is shown as 1,23,457 after the currency symbol.
 */
fun formatRupees(amount: Double?): String {
    val indianLocale = Locale("en", "in")
    val formatter = NumberFormat.getCurrencyInstance(indianLocale)
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 0
    return formatter.format(amount)
}

/**
 * Builds its formatter exactly as formatRupees does, so both give the same text for the same
 * value.
 */
fun formatRupeeAmount(v: Double?): String {
    val indianLocale = Locale("en", "in")
    val formatter = NumberFormat.getCurrencyInstance(indianLocale)
    formatter.minimumFractionDigits = 0
    formatter.maximumFractionDigits = 0
    return formatter.format(v)
}

/**
 * Walks the keys in the given order and returns the first value that is neither empty nor "null".
 * optString turns a missing key into "", a JSON null into "null" and a number into its text.
 * Example: {"a":"","b":null,"c":5} with keys a, b, c gives "5". The check is case-sensitive, so
 * "NULL" is returned as is.
 */
fun JSONObject.firstNonEmptyString(
    vararg keys: String,
): String {
    for (key in keys) {
        val v = optString(key)
        if (!v.isNullOrEmpty() && v != "null") return v
    }
    return ""
}

/**
 * A null object, a missing key, an empty value and "null" in any case all become null, which lets
 * callers chain lookups with ?:. A JSON null value reaches this point as the text "null", which is
 * why that text is tested.
 */
fun optStringOrNull(
    key: String,
    json: JSONObject?,
): String? {
    if (json == null) return null
    val v = json.optString(key, "")
    return if (v.isEmpty() || v.equals("null", ignoreCase = true)) null else v
}

/**
 * Turns the error slot on before setting its text, so the message shows even if errors were
 * disabled. clearError undoes both steps in reverse order.
 */
fun TextInputLayout.showError(message: String?) {
    isErrorEnabled = true
    error = message
}

/**
 * Enables the helper line, then sets its text and colour. clearHelperText later removes the text
 * and the enabled flag but leaves the colour.
 */
fun TextInputLayout.showHelperText(
    message: String?,
    color: ColorStateList?,
) {
    isHelperTextEnabled = true
    helperText = message
    setHelperTextColor(color)
}

/**
 * Opens a DatePickerDialog at currentDate, or at today when currentDate is null or empty. Every
 * date string is read with inputDateFormat. The chosen day goes to DatePickerListener along with
 * both formats and onDateSet, and the listener builds the string the callback receives. A
 * currentDate that does not parse throws ParseException from here instead of falling back to
 * today.
 */
fun showDatePicker(
    context: Context,
    minDate: String?,
    maxDate: String?,
    currentDate: String?,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat?,
    onDateSet: (String) -> Unit,
) {
    // Calendar.getInstance() starts at the current moment in the device zone, which is the day
    // shown when no currentDate applies.
    val calendar = Calendar.getInstance()

    // Set the current date if provided
    currentDate?.takeIf { it.isNotEmpty() }?.let {
        inputDateFormat.parse(it)?.let { date ->
            calendar.time = date
        }
    }

    // Create the DatePickerDialog and pass the listener
    val datePickerDialog =
        DatePickerDialog(
            context,
            DatePickerListener(calendar, outputDateFormat, inputDateFormat, onDateSet),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )

    // Set the min date if provided
    minDate?.let {
        // A non-null minDate is applied even when empty, and text that does not parse throws
        // ParseException. The 0L fallback covers only a null result from parse.
        datePickerDialog.datePicker.minDate = inputDateFormat.parse(it)?.time ?: 0L
    }

    // Set the max date if provided
    maxDate?.let {
        // The same rule applies to the upper bound, with Long.MAX_VALUE as the fallback, meaning
        // no limit.
        datePickerDialog.datePicker.maxDate = inputDateFormat.parse(it)?.time ?: Long.MAX_VALUE
    }

    // Both limits are set on the picker before show(), so the dialog's first display already uses
    // them.
    datePickerDialog.show()
}

/**
 * Opens the same dialog with minDate and maxDate defaulting to null, which means no limit.
 * outputDateFormat is fixed to null, so the string passed back depends on how DatePickerListener
 * handles a missing output format.
 */
fun showDatePickerWithDefaults(
    context: Context,
    minDate: String? = null,
    maxDate: String? = null,
    currentDate: String?,
    inputDateFormat: SimpleDateFormat,
    onDateSet: (String) -> Unit,
) = showDatePicker(context, minDate, maxDate, currentDate, inputDateFormat, null, onDateSet)

/**
 * message.toString() turns a null message into the text "null" instead of failing.
 */
fun Activity.showToast(message: String?) {
    Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
}

/**
 * activity is checked first because requireActivity() throws when the fragment is detached. In
 * that case the message is dropped.
 */
fun Fragment.showToastIfAttached(message: String?) {
    if (activity != null) Toast.makeText(requireActivity(), message.toString(), Toast.LENGTH_SHORT).show()
}

/**
 * Gives today minus 18 years and then one more day. Example: on 15-03-2024 the result is
 * 14-03-2006. On 29-02-2024 the year step clamps to 28-02-2006, and the result is 27-02-2006.
 */
fun formatAdultBirthLimit(simpleDateFormat: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    return simpleDateFormat.format(calendar.time)
}

/**
 * Gives exactly 18 years back, one day later than formatAdultBirthLimit. Example: on 15-03-2024
 * the result is 15-03-2006.
 */
fun formatEighteenYearsAgo(simpleDateFormat: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -18)
    return simpleDateFormat.format(calendar.time)
}

/**
 * Changes only a lowercase first character, using titlecase in the default locale, and keeps the
 * rest as it is. Example: "mutual fund" becomes "Mutual fund". An empty string comes back
 * unchanged.
 */
fun capitalizeFirst(src: String): String {
    if (src.isNotEmpty()) {
        val first = src[0]
        return buildString {
            append(
                when {
                    first.isLowerCase() -> first.titlecase(Locale.getDefault())

                    else -> first.toString()
                },
            )
            append(src.substring(1))
        }
    }
    return src
}

/**
 * Prefers bseid, then nseid, then mfuid. The first two are skipped only when empty, and mfuid is
 * returned as read, so the result is "" when all three are missing and null only when session is
 * null. A JSON null reads as "null" and is not skipped.
 */
fun getClientId(session: JSONObject?): String? =
    session
        ?.optString("bseid")?.takeIf { it.isNotEmpty() }
        ?: session?.optString("nseid")?.takeIf { it.isNotEmpty() }
        ?: session?.optString("mfuid")

/**
 * Tries JH1PANNo, then JH1Pan, then jh1Pan. Each let returns from the whole function, so the first
 * non-blank value wins and later lookups do not run. Blank values, missing keys and null data all
 * end in null. Values are returned untrimmed.
 */
fun getJoint1Pan(data: JSONObject?): String? {
    data
        ?.optString("JH1PANNo")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("JH1Pan")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("jh1Pan")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

/**
 * Uses the same first-non-blank rule over firstHolderPAN and then pan. Values made only of spaces
 * are skipped.
 */
fun getFirstHolderPan(data: JSONObject?): String? {
    data
        ?.optString("firstHolderPAN")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("pan")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

// Returns false while the text is empty or a prefix of "null", true otherwise.
fun TextWatcher?.isNullKeyword(
    keyword: String,
): Boolean =
    when (keyword) {
        "null", "nul", "nu", "n", "" -> false
        else -> true
    }

/**
 * Returns the first non-blank value among the listed keys, checked in order, or null when none has
 * one. The lookup is case-sensitive, so each spelling needs its own step.
 */
fun getJoint1Name(data: JSONObject?): String? {
    data
        ?.optString("JH1Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("JH1Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("jh1Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

/**
 * Works like getJoint1Pan for the second holder, trying JH2PANNo, then JH2Pan, then jh2Pan.
 */
fun getJoint2Pan(data: JSONObject?): String? {
    data
        ?.optString("JH2PANNo")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("JH2Pan")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("jh2Pan")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

/**
 * Works like getJoint1Name, using the JH2 and jh2 keys.
 */
fun getJoint2Name(data: JSONObject?): String? {
    data
        ?.optString("JH2Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("JH2Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("jh2Name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

/**
 * name takes precedence over investorName. A blank name such as " " falls through to investorName.
 */
fun getInvestorName(data: JSONObject?): String? {
    data
        ?.optString("name")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    data
        ?.optString("investorName")
        ?.takeIf { it.isNotBlank() }
        ?.let { return it }
    return null
}

/**
 * Clears the text before disabling the slot, the reverse of showError's order.
 */
fun TextInputLayout.clearError() {
    error = null
    isErrorEnabled = false
}

/**
 * Reverses showHelperText in the same way. The colour that showHelperText set stays on the layout.
 */
fun TextInputLayout.clearHelperText() {
    helperText = null
    isHelperTextEnabled = false
}

/**
 * Scans the array one element at a time, comparing each element's optString text with value.
 * Elements that are not strings match by their text, so the number 5 matches "5" and a JSON null
 * matches "null". An empty array gives false.
 */
fun JSONArray.contains(value: String): Boolean {
    for (i in 0 until length()) {
        if (optString(i) == value) {
            return true
        }
    }
    return false
}

/**
 * Parses a UTC timestamp and writes the day, the full month name and the year as they fall in
 * Asia/Calcutta. Month names follow the device locale. Example, in an English locale:
 * "2024-08-20T20:00:00.000Z" gives "21 August 2024". Text that does not match throws
 * ParseException.
 */
fun formatIsoToLongDate(isoDate: String): String {
    val isoFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    val displayFormat =
        SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
    val date: Date = isoFormat.parse(isoDate)!!
    return displayFormat.format(date)
}

/**
 * Does the same conversion as formatIsoToDmyOrEmpty but without the catch, so bad input throws to
 * the caller.
 */
fun formatIsoToDmy(isoDate: String): String {
    val isoFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    val outputFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
    val date = isoFormat.parse(isoDate)
    return outputFormat.format(date!!)
}

/**
 * This function converts a date from "yyyy-MM-dd" format to "dd-MM-yyyy" format.
 * Example:
 *   - Input: "2024-08-21" (which is in yyyy-MM-dd format)
 *   - Output: "21-08-2024" (which is in dd-MM-yyyy format)
 */
fun formatYmdToDmy(inputDate: String): String {
    // A parsed date sits at UTC midnight, which is 05:30 on the same day in Asia/Calcutta. Writing
    // in that zone therefore keeps the same day.
    val inputFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    val outputFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
    val date = inputFormat.parse(inputDate)
    return outputFormat.format(date!!)
}

/**
 * Shows the button at half opacity when disabled and at full opacity when enabled. Both are set
 * together, so the button's look follows its click state.
 */
fun MaterialButton.setButtonEnabledState(isEnabled: Boolean) {
    val opacity = if (isEnabled) 1.0f else 0.5f
    alpha = opacity
    this.isEnabled = isEnabled
}

/**
 * This function converts a date from "dd-MM-yyyy" format to "yyyy-MM-dd" format.
 * Example:
 *   - Input: "21-08-2024" (which is in dd-MM-yyyy format)
 *   - Output: "2024-08-21" (which is in yyyy-MM-dd format)
 */
fun formatDmyToYmd(inputDate: String): String? {
    val inputFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
    val outputFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        }
    // Text that does not parse gives null instead of throwing. AppUtils2.formatDateForServer
    // relies on this to fall back to the raw text.
    return try {
        val date = inputFormat.parse(inputDate)
        outputFormat.format(date!!)
    } catch (e: Exception) {
        null
    }
}

/**
 * session takes precedence over profile. An empty or "null" value in either falls through, ending
 * in "" when neither has canNumber.
 */
fun getCanNumber(
    session: JSONObject?,
    profile: JSONObject?,
): String =
    optStringOrNull("canNumber", session)
        ?: optStringOrNull("canNumber", profile)
        ?: ""

/**
 * Formats today's LocalDate, taken in the device's default zone, with the formatter from
 * DateFormats2.dateFormatter(). That formatter, not this function, decides the output pattern.
 */
fun getTodayFormatted(): String {
    val today = LocalDate.now()
    val formatter = DateFormats2.dateFormatter()
    return today.format(formatter)
}

/**
 * Gives today in the device zone as dd-MM-yyyy, using a new formatter on each call.
 */
fun getTodayDmy(): String =
    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Calendar.getInstance().time)

/**
 * Formats the current moment with the caller's format, including that format's zone.
 */
fun formatToday(format: SimpleDateFormat): String =
    format.format(Calendar.getInstance().time)

/**
 * Starts from the parsed input, or from now if parse returns null. It then adds days, months and
 * years in that order, each only when given, and negative values subtract. Example: "31-01-2024"
 * plus 1 month is 29-02-2024 because Calendar clamps to the last day of the month; adding 1 year
 * then gives 28-02-2025. Text that does not parse throws ParseException.
 */
fun addToDate(
    inputDate: String,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat,
    daysToAdd: Int? = null,
    monthsToAdd: Int? = null,
    yearsToAdd: Int? = null,
): String {
    val date = inputDateFormat.parse(inputDate)
    val calendar = Calendar.getInstance().apply { if (date != null) time = date }
    daysToAdd?.let { calendar.add(Calendar.DAY_OF_MONTH, it) }
    monthsToAdd?.let { calendar.add(Calendar.MONTH, it) }
    yearsToAdd?.let { calendar.add(Calendar.YEAR, it) }
    return outputDateFormat.format(calendar.time)
}

/**
 * Works like addToDate with no day offset. A null month or year count is skipped.
 */
fun addToDateWithDefaults(
    inputDate: String,
    inputDateFormat: SimpleDateFormat,
    outputDateFormat: SimpleDateFormat,
    monthsToAdd: Int? = null,
    yearsToAdd: Int? = null,
): String = addToDate(inputDate, inputDateFormat, outputDateFormat, monthsToAdd = monthsToAdd, yearsToAdd = yearsToAdd)

/**
 * Uses the same session-then-profile lookup as getCanNumber, for the mfuid key.
 */
fun getMfuid(
    session: JSONObject?,
    profile: JSONObject?,
): String =
    optStringOrNull("mfuid", session)
        ?: optStringOrNull("mfuid", profile)
        ?: ""

/** [isBrokerSession] under the name some screens import. */
fun getBrokerFlag(fragment: Fragment, mSession: UserSession): Boolean? = fragment.isBrokerSession(mSession)

/** The first non-empty of the keys' values ("First Non-Empty String"). */
fun JSONObject.FNES(vararg keys: String): String = firstNonEmptyString(*keys)

/** Trimmed, with the text "null" read as empty. */
fun String.normalize(): String = trim().let { if (it.equals("null", true)) "" else it }

/** The URL with the session's refresh key, as [AppUtils.appendRefreshKey] adds it. */
fun String.refreshUrl(session: UserSession): String = AppUtils.appendRefreshKey(this, session)

/**
 * Delegates to AppUtils.formatDateDayMonthYear, so this name and that one share a single
 * implementation.
 */
fun formatDateDayMonthYear(isoDate: String): String = AppUtils.formatDateDayMonthYear(isoDate)

/**
 * The helpers of this file for Java callers and for Kotlin callers that name the object
 * (`AppUtils2.showError(layout, message)`): receivers come first.
 */
object AppUtils2 {
    /** dd-MM-yyyy, the date form of the app's forms. */
    @JvmField val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    // This is the same instance as DATE_FORMAT, not a copy, so changing the zone or leniency of
    // one changes the other.
    @JvmField val dateFormat: SimpleDateFormat = DATE_FORMAT

    /** The lower bound a date picker gets by default: none. */
    @JvmStatic fun defaultMinDate(): String? = null

    /** dd-MM-yyyy from a form -> yyyy-MM-dd for the backend; the text as it is when it does not parse. */
    @JvmStatic fun formatDateForServer(inputDate: String): String = app.util2.formatDmyToYmd(inputDate) ?: inputDate

    // This is the same shared instance as the top-level utcDateFormat, not a copy.
    @JvmField val utcDateFormat: SimpleDateFormat = app.util2.utcDateFormat

    // From here on, the methods only forward to the top-level functions unless a comment says
    // otherwise. @JvmStatic makes them static methods on AppUtils2.
    @JvmStatic fun getUccCode(isNse: Boolean, profile: JSONObject?, bankDetails: JSONObject?): String =
        app.util2.getUccCode(isNse, profile, bankDetails)

    @JvmStatic fun formatDmyToIsoDate(fragment: GoalFormFragment, input: String): String =
        app.util2.formatDmyToIsoDate(fragment, input)

    @JvmStatic fun formatIsoToDmyOrEmpty(fragment: GoalFormFragment, isoDate: String): String =
        app.util2.formatIsoToDmyOrEmpty(fragment, isoDate)

    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic fun loadCustomLogo(view: ImageView, customId: String?) = view.loadCustomLogo(customId)

    /** For Kotlin callers; Java sees [isBrokerSessionBoxed] under this name (its callers do `.equals(Boolean.TRUE)`). */
    @JvmSynthetic @JvmName("isBrokerSessionKt")
    fun isBrokerSession(fragment: Fragment, session: UserSession): Boolean = fragment.isBrokerSession(session)

    // @JvmName gives this boxed method the name isBrokerSession on the JVM. The Kotlin-only
    // variant above is renamed and hidden by @JvmSynthetic, so the two signatures do not clash.
    // The boxed result always holds true or false.
    @JvmStatic @JvmName("isBrokerSession")
    fun isBrokerSessionBoxed(fragment: Fragment, session: UserSession): Boolean? = fragment.isBrokerSession(session)

    @JvmStatic fun applySpanToText(builder: SpannableStringBuilder, text: String) =
        app.util2.applySpanToText(builder, text)

    @JvmStatic fun getPanPattern(): Pattern = app.util2.getPanPattern()

    @JvmStatic fun parseUtcDate(dateString: String): Date = app.util2.parseUtcDate(dateString)

    @JvmStatic fun formatRupees(amount: Double?): String = app.util2.formatRupees(amount)

    @JvmStatic fun formatRupeeAmount(v: Double?): String = app.util2.formatRupeeAmount(v)

    // keys comes after the JSONObject, so Java can pass the keys as trailing arguments or as an
    // array.
    @JvmStatic fun firstNonEmptyString(json: JSONObject, vararg keys: String): String = json.firstNonEmptyString(*keys)

    // getJsonValue, optJsonString and optString are single-key forms of firstNonEmptyString. For
    // all three, a missing key, an empty value or "null" gives "".
    @JvmStatic fun getJsonValue(json: JSONObject, key: String): String = json.firstNonEmptyString(key)

    @JvmStatic fun optJsonString(json: JSONObject, key: String): String = json.firstNonEmptyString(key)

    @JvmStatic fun optString(json: JSONObject, key: String): String = json.firstNonEmptyString(key)

    @JvmStatic fun showError(layout: TextInputLayout, message: String?) = layout.showError(message)

    @JvmStatic fun showHelperText(layout: TextInputLayout, message: String?, color: ColorStateList?) =
        layout.showHelperText(message, color)

    @JvmStatic fun clearError(layout: TextInputLayout) = layout.clearError()

    // resetInput clears only the error and leaves the helper text as it is.
    @JvmStatic fun resetInput(layout: TextInputLayout) = layout.clearError()

    @JvmStatic fun clearHelperText(layout: TextInputLayout) = layout.clearHelperText()

    @JvmStatic fun showDatePicker(
        context: Context,
        minDate: String?,
        maxDate: String?,
        currentDate: String?,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat?,
        onDateSet: (String) -> Unit,
    ) = app.util2.showDatePicker(context, minDate, maxDate, currentDate, inputDateFormat, outputDateFormat, onDateSet)

    // In this overload, minDate and maxDate are used exactly as passed.
    @JvmStatic fun showDatePickerWithDefaults(
        context: Context,
        minDate: String?,
        maxDate: String?,
        currentDate: String?,
        inputDateFormat: SimpleDateFormat,
        onDateSet: (String) -> Unit,
    ) = app.util2.showDatePickerWithDefaults(context, minDate, maxDate, currentDate, inputDateFormat, onDateSet)

    /**
     * The form of the call that Java callers compiled against the defaulted arguments use: bit 1 of
     * [defaults] drops minDate and bit 2 drops maxDate (no limit), as Kotlin's own default would.
     */
    @JvmStatic fun showDatePickerWithDefaults(
        context: Context,
        minDate: String?,
        maxDate: String?,
        currentDate: String?,
        inputDateFormat: SimpleDateFormat,
        onDateSet: (String) -> Unit,
        defaults: Int,
    ) = app.util2.showDatePickerWithDefaults(
        context, if (defaults and 2 != 0) null else minDate, if (defaults and 4 != 0) null else maxDate,
        currentDate, inputDateFormat, onDateSet
    )

    @JvmStatic fun showToast(activity: Activity, message: String?) = activity.showToast(message)

    // showMessage and showToastSafely go to the same showToast and add no checks of their own.
    @JvmStatic fun showMessage(activity: Activity, message: String?) = activity.showToast(message)

    // requireActivity() throws when the fragment is not attached. showToastIfAttached, by
    // contrast, drops the message in that case.
    @JvmStatic fun showMessage(fragment: Fragment, message: String?) = fragment.requireActivity().showToast(message)

    @JvmStatic fun showToastSafely(activity: Activity, message: String?) = activity.showToast(message)

    @JvmStatic fun showToastIfAttached(fragment: Fragment, message: String?) = fragment.showToastIfAttached(message)

    @JvmStatic fun formatAdultBirthLimit(format: SimpleDateFormat): String = app.util2.formatAdultBirthLimit(format)

    @JvmStatic fun formatEighteenYearsAgo(format: SimpleDateFormat): String = app.util2.formatEighteenYearsAgo(format)

    @JvmStatic fun capitalizeFirst(src: String): String = app.util2.capitalizeFirst(src)

    @JvmStatic fun getClientId(session: JSONObject?): String? = app.util2.getClientId(session)

    @JvmStatic fun getJoint1Pan(data: JSONObject?): String? = app.util2.getJoint1Pan(data)

    @JvmStatic fun getFirstHolderPan(data: JSONObject?): String? = app.util2.getFirstHolderPan(data)

    @JvmStatic fun isNullKeyword(watcher: TextWatcher?, keyword: String): Boolean = watcher.isNullKeyword(keyword)

    @JvmStatic fun getJoint1Name(data: JSONObject?): String? = app.util2.getJoint1Name(data)

    @JvmStatic fun getJoint2Pan(data: JSONObject?): String? = app.util2.getJoint2Pan(data)

    @JvmStatic fun getJoint2Name(data: JSONObject?): String? = app.util2.getJoint2Name(data)

    @JvmStatic fun getInvestorName(data: JSONObject?): String? = app.util2.getInvestorName(data)

    @JvmStatic fun contains(array: JSONArray, value: String): Boolean = array.contains(value)

    // contains and arrayContains run the same scan.
    @JvmStatic fun arrayContains(array: JSONArray, value: String): Boolean = array.contains(value)

    @JvmStatic fun formatIsoToLongDate(isoDate: String): String = app.util2.formatIsoToLongDate(isoDate)

    @JvmStatic fun formatIsoToDmy(isoDate: String): String = app.util2.formatIsoToDmy(isoDate)

    @JvmStatic fun formatYmdToDmy(inputDate: String): String = app.util2.formatYmdToDmy(inputDate)

    @JvmStatic fun setButtonEnabledState(button: MaterialButton, isEnabled: Boolean) = button.setButtonEnabledState(isEnabled)

    /** "dd-MM-yyyy" as typed to the "yyyy-MM-dd" the backend takes. */
    @JvmStatic fun formatDmyToYmd(inputDate: String): String? = app.util2.formatDmyToYmd(inputDate)

    // formatApiDate, convertDate and formatDate are further names for formatDmyToYmd and share its
    // null result for text that does not parse.
    @JvmStatic fun formatApiDate(inputDate: String): String? = app.util2.formatDmyToYmd(inputDate)

    @JvmStatic fun convertDate(inputDate: String): String? = app.util2.formatDmyToYmd(inputDate)

    @JvmStatic fun formatDate(inputDate: String): String? = app.util2.formatDmyToYmd(inputDate)

    @JvmStatic fun getCanNumber(session: JSONObject?, profile: JSONObject?): String = app.util2.getCanNumber(session, profile)

    // getCan runs the same lookup as getCanNumber.
    @JvmStatic fun getCan(session: JSONObject?, profile: JSONObject?): String = app.util2.getCanNumber(session, profile)

    @JvmStatic fun getTodayFormatted(): String = app.util2.getTodayFormatted()

    @JvmStatic fun getTodayDmy(): String = app.util2.getTodayDmy()

    // getCurrentDate and getTodayDate both return getTodayDmy's dd-MM-yyyy text, not
    // getTodayFormatted's.
    @JvmStatic fun getCurrentDate(): String = app.util2.getTodayDmy()

    @JvmStatic fun getTodayDate(): String = app.util2.getTodayDmy()

    @JvmStatic fun formatToday(format: SimpleDateFormat): String = app.util2.formatToday(format)

    @JvmStatic fun formatCurrentDate(format: SimpleDateFormat): String = app.util2.formatToday(format)

    // The nullable counts pass straight through, so a caller passes null to skip a unit.
    @JvmStatic fun addToDate(
        inputDate: String,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat,
        daysToAdd: Int?,
        monthsToAdd: Int?,
        yearsToAdd: Int?,
    ): String = app.util2.addToDate(inputDate, inputDateFormat, outputDateFormat, daysToAdd, monthsToAdd, yearsToAdd)

    @JvmStatic fun addToDateWithDefaults(
        inputDate: String,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat,
        monthsToAdd: Int?,
        yearsToAdd: Int?,
    ): String = app.util2.addToDateWithDefaults(inputDate, inputDateFormat, outputDateFormat, monthsToAdd, yearsToAdd)

    /** The same, for Java callers that still pass Kotlin's default-argument mask as a last int: the mask is no value. */
    @JvmStatic fun addToDateWithDefaults(
        inputDate: String,
        inputDateFormat: SimpleDateFormat,
        outputDateFormat: SimpleDateFormat,
        monthsToAdd: Int?,
        yearsToAdd: Int?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): String = app.util2.addToDateWithDefaults(inputDate, inputDateFormat, outputDateFormat, monthsToAdd, yearsToAdd)

    @JvmStatic fun getMfuid(session: JSONObject?, profile: JSONObject?): String = app.util2.getMfuid(session, profile)

    // getMfuId differs from getMfuid only in the case of its name.
    @JvmStatic fun getMfuId(session: JSONObject?, profile: JSONObject?): String = app.util2.getMfuid(session, profile)
}

/*
 * Runs a purchase screen that places a lumpsum or SIP order for one investor profile and one
 * scheme, keeping the whole form's state in mutable fields on the activity. onCreate reads the
 * profile, route and scheme from the intent extras, wires listener objects that are each handed
 * the activity, and sends the ARN list request. When the scheme comes with the intent, onCreate
 * also fires the folio, scheme-detail, mandate, investor-bank and payment-schedule requests
 * straight away. Each fetch method follows the same pattern: it returns early unless the session
 * passes checkReAuth and its status is not "1", builds a query URL carrying the investor uid and a
 * selectedUser JSON, and enqueues a Volley request on one lazily created queue that onDestroy
 * stops. validatePaymentMode recolours the submit button and sets validForSubmit from the chosen
 * payment mode. submitPayment assembles the place-order JSON from the fields, the adapters'
 * selections and the inputs.
 */
package lorvabex.common.alltransactions

import app.clientlist.AccountListAdapter
import app.clientlist.BankAccountAdapter
import app.clientlist.MandateAdapter
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import app.databinding.DualIncludeBinding
import app.broker.amount.FragmentTextUtils
import app.broker.amount.ViewUtils
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import kotlin.jvm.internal.Ref
import app.onboarding.ActionClickListener
import app.onboarding.MandateActionClickListener
import app.onboarding.MultiSelectListener
import app.onboarding.NavigationClickHandler
import app.onboarding.NseResponseHandler
import app.onboarding.PaymentOptionClickListener
import app.onboarding.ViewClickAction
import app.order.ActivityCallbacks
import org.json.JSONException
import org.json.JSONObject
import app.transaction.callbacks.ActionClickListener2
import app.transaction.callbacks.ActivityResponseHandler
import app.transaction.callbacks.CacheWriter
import app.transaction.callbacks.NseFolioRequest
import app.transaction.callbacks.NseSessionExpiredHandler
import app.transaction.callbacks.NseIndexSelectListener
import app.transaction.callbacks.FrequencySelectListener
import app.transaction.callbacks.ClickDispatcher
import app.transaction.callbacks.DatabaseOpenHelperFactory
import app.transaction.callbacks.DatePickerCallback
import app.transaction.callbacks.DateSelectionParcel
import app.transaction.callbacks.NseSchemeRequest
import app.transaction.callbacks.FolioListResponseHandler
import app.transaction.callbacks.FundsSessionExpiryHandler
import app.transaction.callbacks.FolioSelectListener
import app.transaction.callbacks.InputLengthWatcher
import app.transaction.callbacks.NseFolioRequest2
import app.transaction.callbacks.TransferResponseHandler
import app.transaction.callbacks.MandateProfileClickListener
import app.transaction.callbacks.NseActivityResultListener
import app.transaction.callbacks.NseAmountTextWatcher
import app.transaction.callbacks.NseAmountTextWatcher2
import app.transaction.callbacks.NseAmountWatcher
import app.transaction.callbacks.NseArnListHandler
import app.transaction.callbacks.NseBankDetailsCallback
import app.transaction.callbacks.NseBanksCallback
import app.transaction.callbacks.NseCheckedChangeListener
import app.transaction.callbacks.NseClickListener
import app.transaction.callbacks.NseDateRadioListener
import app.transaction.callbacks.NseErrorCallback
import app.transaction.callbacks.NseErrorHandler
import app.transaction.callbacks.NseErrorHandler2
import app.transaction.callbacks.NseErrorListener
import app.transaction.callbacks.NseInvestTypeCheckedListener
import app.transaction.callbacks.NseMandateBanksCallback
import app.transaction.callbacks.NseMandateListener
import app.transaction.callbacks.NseMultiClickListener
import app.transaction.callbacks.NseOptionRadioListener
import app.transaction.callbacks.NsePaymentRadioListener
import app.transaction.callbacks.NseRetryPolicy
import app.transaction.callbacks.NseActionClickListener
import app.transaction.callbacks.MultiSourceRequest2
import app.transaction.callbacks.NseHeadersRequest
import app.transaction.callbacks.NseHeadersRequest2
import app.transaction.callbacks.NseSessionJsonRequest
import app.transaction.callbacks.PlaceOrderResponseHandler
import app.transaction.callbacks.RefreshTextWatcher
import app.transaction.callbacks.NseTransactionCallback
import app.transaction.callbacks.NseHeadersListenerRequest
import app.transaction.callbacks.SchemeResponseHandler
import app.ui.callbacks.ActivityHolder
import app.transaction.callbacks.SessionExpiryHandler
import app.transaction.callbacks.SipFrequencyListener
import app.transaction.callbacks.TransactionClickListener
import app.transaction.callbacks.TransactionClickListener2
import app.transaction.callbacks.TransactionResponseListener
import app.transaction.callbacks.TransitionAnimationListener
import app.transaction.callbacks.ValidatingTextWatcher
import broker.adapter.CheckableArrayAdapter

class NseTransactionActivity : ActivityHolder() {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; because it is lateinit, any method
     * that touches the views before that point throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DualIncludeBinding
    /**
     * Opened in onCreate from the application context, so the handle does not hold on to this
     * activity.
     */
    @JvmField var dataBase: ApiDataBase? = null



    /**
     * Being lateinit, reading this before something assigns it throws instead of returning null.
     */
    lateinit var checkableAdapter: CheckableArrayAdapter
    // The same objects under the names the callbacks read them by.
    @JvmField var mSession: UserSession? = null
    @JvmField var userSession: UserSession? = null
    @JvmField var prefs: UserSession? = null
    /**
     * Backing store for the dateAdapter property declared below, so both names always return the
     * same adapter.
     */
    @JvmField var myAdapter: CheckableArrayAdapter? = null
    /**
     * Set in onCreate to the very same object as slideInAnimation, not to a copy loaded
     * separately.
     */
    @JvmField var animation: Animation? = null
    /**
     * Given the value of fundSearchLauncher in onCreate, so both names launch through the one
     * registered contract.
     */
    @JvmField var searchFundLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    /** The systematic details of the scheme (frequencies and allowed dates), from the mandate-banks answer. */
    @JvmField var result = JSONObject()
    /**
     * A getter rather than a stored copy, so reassigning result makes frequencyData return the new
     * object on its next read.
     */
    val frequencyData: JSONObject get() = result
    /** The dates picked in the specific-dates list, and that list's adapter, as SipFrequencyListener names them. */
    var selectedDate: String get() = selectedValues; set(value) { selectedValues = value }
    /**
     * Reading or writing dateAdapter goes straight through to myAdapter, so neither name can go
     * out of step with the other.
     */
    var dateAdapter: CheckableArrayAdapter? get() = myAdapter; set(value) { myAdapter = value }
    /**
     * Filled from session.getDomain() in onCreate; the URL builders below read the domain from the
     * session again each time rather than from this field.
     */
    @JvmField var domainName = ""
    /** The redemption bank picked in the bank list. */
    @JvmField var accountNumber = ""
    @JvmField var bankCode = ""
    @JvmField var ifsc = ""
    @JvmField var validMobile = false
    @JvmField var specificDate = ""
    /**
     * Backing store of the selectedDate property above.
     */
    @JvmField var selectedValues = ""
    /**
     * Written only by validatePaymentMode, and only when paymentMode matches one of its five
     * modes; for any other mode it keeps its previous value.
     */
    @JvmField var validForSubmit = false
    /**
     * validatePaymentMode reads this the opposite way for its two modes: an already-paid RTGS
     * entry is accepted only while it is false, a cheque only while it is true.
     */
    var isDatePast: Boolean = false


    /**
     * Set in onCreate; nearly every method below dereferences it with !!, so calling them before
     * onCreate throws a NullPointerException.
     */
    @JvmField var session: UserSession? = null
    /**
     * submitPayment indexes it with !! whenever folioIndex is above 0, so a folio position must
     * never be set before this list is.
     */
    var folioList: ArrayList<Any>? = null
    /**
     * Created in onCreate and handed to BankAccountAdapter as that adapter's own list object.
     */
    lateinit var bankList: ArrayList<Any>
    lateinit var slideInAnimation: Animation
    @JvmField var slideOutAnimation: Animation? = null
    /**
     * Parsed from the "profileData" extra; when that extra is absent it stays an empty object, so
     * every optString on it yields an empty string.
     */
    lateinit var mJSONObjectNseProfile: JSONObject
    @JvmField var accountAdapter: AccountListAdapter? = null
    @JvmField
    var bankAdapter: BankAccountAdapter? = null
    @JvmField var profileSelected: Boolean = false

    @JvmField var mandateAdapter: MandateAdapter? = null

    /**
     * -1 means no folio picked, 0 the "New Folio" entry, and any n above 0 the folio at
     * folioList[n - 1].
     */
    var folioIndex = -1
    /**
     * 0 is the "Select ARN" entry that setupArnSpinner inserts, so positions above 0 map to
     * arnList[arnIndex - 1]; -1 and 0 both send an empty arnid.
     */
    var arnIndex = -1
    /**
     * Sent as the SIP item's startDate; endDate goes along only when periodType is "end_date".
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""
    /**
     * The "Once a Week" value switches showDatePicker to weekday matching; submitPayment also
     * passes it through AppUtils.investmentFrequencyType.
     */
    @JvmField var frequency = ""
    var investorName = ""
    /**
     * submitTransaction does nothing with the profile unless this is non-empty and not the literal
     * text "null" in any case.
     */
    var nseId = ""
    /**
     * Taken from the profile's "customerid" when that key exists, otherwise from its "iinNo".
     */
    var iinNo = ""
    @JvmField var fundId = ""
    /**
     * Default deposit mode; it is sent only with cheque payments.
     */
    var chequeDepositMode = "MFSS"
    /**
     * "clientHome" opens the form with scheme search; any other value, including the empty
     * default, requires a "schemeObj" extra.
     */
    @JvmField var transactionRoute = ""

    /**
     * In weekly mode the entries are compared with AppUtils.getDayOfWeek results; otherwise each
     * is parsed with toInt, so a non-numeric entry throws. The first matching entry in list order
     * wins, so only an ascending list yields the earliest allowed day.
     */
    @JvmField var availableDates = ArrayList<String>()


    var extraJson = JSONObject()

    /**
     * Starts empty; the broker check in onCreate runs before anything fills it, so arnLayout
     * always starts hidden and setupArnSpinner decides later.
     */
    @JvmField var arnList = ArrayList<Any>()
    /**
     * submitPayment reads schemeList[schemeIndex] whenever investmentType is not "G"; with the
     * default -1 that read throws, and the outer catch shows the error toast and sends nothing.
     */
    var schemeIndex = -1
    @JvmField var schemeList = ArrayList<Any>()
    /**
     * Only the exact value "end_date" sends endDate; any other value, the default included, sends
     * maxPeriod true instead.
     */
    @JvmField var periodType = "maxDate"
    /**
     * Written when a start date is chosen; end-date picking looks for the first allowed day
     * strictly after it.
     */
    var selectedDay = -1

    /**
     * Copied into every order item as it stands, whatever the subType.
     */
    var weeklyDates: String =""


    /**
     * Set to "scheme" by openFundSearch just before it is put into the search intent.
     */
    @JvmField var searchType = ""
    /**
     * These three redemption values are sent only while llRedeemBankList is visible when the order
     * is built.
     */
    var redemptionAcNo = ""
    var redemptionBankCode = ""
    var redemptionIfsc = ""
    @JvmField var duplicateFlag = "N"

    lateinit var pendingList: ArrayList<Any>


    /**
     * Compared case-insensitively with "payNow", "already_paid" and "pay_later" by validation and
     * order building.
     */
    @JvmField var payOption = ""
    /**
     * Matched case-insensitively against "netBanking", "upi", "Mandate", "RTGS" and "cheque"; each
     * maps to a different paymentMode value in the order JSON.
     */
    @JvmField var paymentMode = ""
    /**
     * "SIP", in any case, switches the form to SIP fields and the order to instalment fields;
     * every other value is treated as lumpsum.
     */
    @JvmField var subType = "NRP"
    /**
     * "G" hides the option layout and makes the order use schemeId directly instead of the picked
     * entry of schemeList.
     */
    @JvmField var investmentType = ""
    @JvmField var schemeId = ""
    /**
     * fetchSchemeMandates returns without a request while this is empty.
     */
    @JvmField var schemeGroupId = ""

    @JvmField var schemeName = ""
    lateinit var mOldSchemeObj: JSONObject

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, which is what registerForActivityResult requires.
     */
    val fundSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), NseActivityResultListener(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * A single listener instance, attached to paymentTypeGroup in onCreate.
     */
    val paymentTypeListener = NseDateRadioListener(this)



    /**
     * Shows the SIP block only for subType "SIP", and hides the option block for "G" or for any
     * non-SIP type. For a non-G SIP the option block keeps whatever visibility it had. With a
     * non-empty investmentType it then requests the scheme options for schemeGroupId, and it
     * always shows the investment details block at the end.
     */
    fun updateFormVisibility() {
        if (investmentType.equals("G", true)) {
            binding.topPanel.optionLayout.setVisibility(View.GONE)
            if (subType.equals("SIP", true)) binding.topPanel.sipLayout.setVisibility(View.VISIBLE) else {
                binding.topPanel.sipLayout.setVisibility(View.GONE)
            }
        } else if (subType.equals("SIP", true)) binding.topPanel.sipLayout.setVisibility(View.VISIBLE)
        else {
            binding.topPanel.optionLayout.setVisibility(View.GONE)
            binding.topPanel.sipLayout.setVisibility(View.GONE)
        }


        // With no investment type chosen yet there is nothing to query, so only the layouts
        // change.
        if (investmentType.isNotEmpty()) {
            // The same guard as every fetch: no request when checkReAuth says re-authentication is
            // due or the session status reads "1".
            if (!AppUtils.checkReAuth(this, session!!) && SessionUtils.getSessionStatus(session) != "1") {
                binding.topPanel.optionsLoader.visibility = View.VISIBLE
                // The URL sits in a Ref.ObjectRef so that the response handler and the request
                // below share one holder object; if building throws, the holder keeps the last
                // value assigned, possibly "".
                val url = Ref.ObjectRef<String>()
                url.element = ""

                try {
                    val investorUid: String
                    val levelNo: String
                    // A broker acting for a selected client sends that client's uid and level;
                    // anyone else sends their own.
                    if (session!!.hasSelectedClient() && session!!.getUserType()
                            .equals("broker")
                    ) {
                        val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                        investorUid = clientObject.optString("uid")
                        levelNo = clientObject.optString("levelNo")
                    } else {
                        investorUid =session!!.getUid()
                        levelNo = session!!.getLevelNo()
                    }

                    // Concatenated into the query as its JSON text, e.g.
                    // {"uid":"…","levelNo":"…"}, without any URL encoding.
                    val selectedUser = JSONObject()
                    selectedUser.put("uid", investorUid)
                    selectedUser.put("levelNo", levelNo)

                    val obj =
                        JSONObject()
                    obj.put("componentName", "investOnline")
                    val domain: String = session!!.getDomain()
                    val urlTitle: String = session!!.getApiPath()
                    val URL =
                        ("https://" + domain + urlTitle + ApiUrls.SCHEME_OPTIONS
                                + "schemeGroupId=" + schemeGroupId
                                + "&investmentType=" + investmentType
                                + "&subType=" + subType
                                + "&investorUid=" + investorUid
                                + "&selectedUser=" + selectedUser)
                    var apiUrl: String =URL
                    url.element = apiUrl

                    // The URL returned by appendRefreshKey replaces the one built above, and that
                    // is the one stored in the holder.
                    apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

                    url.element =apiUrl


                    // URLDecoder.decode turns %xx sequences back into characters and every '+'
                    // into a space, so the request uses the decoded form.
                    url.element =URLDecoder.decode(apiUrl, "UTF-8")

                } catch (e: UnsupportedEncodingException) {
                } catch (e: JSONException) {
                }

                // The holder, not the string, goes to the handler, so it sees the URL exactly as
                // it stands when the request runs.
                val responseListener = SchemeResponseHandler(url, this)
                val errorListener = TransferResponseHandler(0, this)
                val request = NseHeadersListenerRequest(url, this, responseListener, errorListener)
                request.setRetryPolicy(FundsSessionExpiryHandler(0, this))
                val requestQueue = sharedRequestQueue()
                // Volley neither serves this request from its cache nor stores the answer, so each
                // call reaches the server.
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }
        // Shown on every path, including when the guard skipped the request.
        binding.topPanel.investmentDetailsLayout.setVisibility(View.VISIBLE)
    }


    /**
     * Parses strictly, so text with a day beyond the month's length or in another pattern fails
     * and yields false. The parsed value is midnight of that day, so today's own date already
     * counts as past, and any earlier day does too.
     */
    @SuppressLint("SimpleDateFormat")
    fun isDateInPast(selectedDate: String): Boolean {
        val simpleDateFormat =
            SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        simpleDateFormat.isLenient = false
        try {
            return Date().time >= simpleDateFormat.parse(selectedDate).time
        } catch (e: ParseException) {
        }
        return false
    }

    /**
     * Requires a chosen applicant and a usable nseId; it then sends the folio request, the
     * investor-bank request and the payment-schedule request one after another. The three answers
     * can arrive in any order.
     */
    fun submitTransaction() {
        if (profileSelected) {
            if (!TextUtils.isEmpty(nseId) && !nseId
                    .equals("null", ignoreCase = true)
            ) {
                // Sends the FOLIO_LIST request, which runs its own session guard.
                fetchPaymentDetails()
                if (!AppUtils.checkReAuth(this, session!!) && SessionUtils.getSessionStatus(session) != "1") {
                    val url = Ref.ObjectRef<String>()
                    url.element = ""

                    try {
                        val investorUid: String
                        val levelNo: String
                        if (session!!.hasSelectedClient() && session!!.getUserType()
                                .equals("broker")
                        ) {
                            val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                            investorUid = clientObject.optString("uid")
                            levelNo = clientObject.optString("levelNo")
                        } else {
                            investorUid =session!!.getUid()
                            levelNo = session!!.getLevelNo()
                        }

                        val selectedUser = JSONObject()
                        selectedUser.put("uid", investorUid)
                        selectedUser.put("levelNo", levelNo)

                        val domain: String = session!!.getDomain()
                        val urlTitle: String = session!!.getApiPath()
                        // Unlike most URLs here, this one is not passed through URLDecoder before
                        // it is sent.
                        val URL =
                            ("https://" + domain + urlTitle + ApiUrls.INVESTOR_BANKS
                                    + "iinNo=" + iinNo
                                    + "&investorUid=" + investorUid
                                    + "&selectedUser=" + selectedUser)
                        url.element = (URL)


                        var apiUrl = url.element
                        apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

                        url.element = apiUrl

                    } catch (exception: Exception) {
                    }

                    // The answer goes to NseBanksCallback and failures to NseErrorCallback, both
                    // holding this activity.
                    val responseListener = NseBanksCallback(url, this)
                    val errorListener = NseErrorCallback(this)
                    val request = NseFolioRequest2(url, this, responseListener, errorListener)
                    request.setRetryPolicy(NseSessionExpiredHandler(this))
                    val requestQueue = sharedRequestQueue()
                    request.setShouldCache(false)
                    requestQueue.add(request)
                }
                // Called even when the guard above skipped the bank request; fetchPaymentSchedule
                // repeats the same checks itself.
                fetchPaymentSchedule()
            }
        } else {
            Toast.makeText(this, "Please select an applicant", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works out which day the picker opens on: the target is today plus 8 days for a start date, 9
     * for an end date. Weekly frequencies match weekday names, and other frequencies match day
     * numbers from availableDates. When the target month has no allowed day left, it moves to the
     * first of a later month and searches again.
     */
    fun showDatePicker(startDate: Boolean) {
        // The flag, the Calendar captured as "dialog" and the Ref holders are all handed to
        // DateSelectionParcel, so it reads the same objects this method fills in.
        val switchBoolean =
            Ref.BooleanRef()
        switchBoolean.element = true
        val dialog =
            Calendar.getInstance()
        val calendar = Ref.ObjectRef<Calendar>()
        calendar.element = Calendar.getInstance()
        // Start dates open at least 8 days out and end dates at least 9, so an end date can never
        // fall on the first possible start day.
        if (startDate) calendar.element.add(
            Calendar.DATE,
            8
        ) else calendar.element.add(
            Calendar.DATE,
            9
        )
        val year = Ref.IntRef()
        year.element = calendar.element.get(Calendar.YEAR)
        val month = Ref.IntRef()
        month.element = calendar.element.get(Calendar.MONTH)
        val day = Ref.IntRef()
        day.element = calendar.element.get(Calendar.DAY_OF_MONTH)
        val sdf =
            SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        // Ends up as the day of month the picker preselects; it can stay -1 when no allowed day is
        // found even after the rollover.
        var day1: Int
        if (frequency.equals("Once a Week", ignoreCase = true)) {
            // The length of the target's own month, which may be the month after today's when
            // adding the days crossed a month end.
            val max =
                calendar.element.getActualMaximum(Calendar.DAY_OF_MONTH)
            day1 = day.element
            // Scans forward from the target day while the day stays within the month's length. A
            // start date takes the first allowed day and records it. An end date takes the first
            // allowed day after selectedDay. Reaching the limit sets day1 to -1, which triggers
            // the month rollover below.
            while (true) {
                if (day1 > max) {
                    day1 = -1
                    break
                }
                val str = AppUtils.getDayOfWeek(
                    day1,
                    month.element,
                    year.element
                )
                if (availableDates.contains(str)) {
                    if (startDate) {
                        selectedDay = day1
                        break
                    } else if (day1 > selectedDay) {
                        break
                    }
                }
                day1++
            }
            // The rollover is measured from today, not from the target: if the target is still in
            // this month, it goes to next month, otherwise to the month after next. For example,
            // today on day 25 of a 30-day month puts the target on day 3 of next month, so a
            // failed scan moves to the month after that.
            if (day1 == -1) {
                if (Calendar.getInstance().get(Calendar.MONTH) == calendar.element.get(
                        Calendar.MONTH
                    )
                ) {
                    calendar.element = Calendar.getInstance()
                    calendar.element.add(
                        Calendar.MONTH,
                        1
                    )
                } else {
                    calendar.element = Calendar.getInstance()
                    calendar.element.add(
                        Calendar.MONTH,
                        2
                    )
                }
                // Searching restarts from the month's first day, so the earliest matching weekday
                // of that month is chosen.
                calendar.element.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.element.getActualMinimum(Calendar.DAY_OF_MONTH)
                )
                year.element = calendar.element.get(Calendar.YEAR)
                month.element = calendar.element.get(Calendar.MONTH)
                var dayOfMonth = calendar.element.get(
                    Calendar.DAY_OF_MONTH
                )
                day.element = dayOfMonth
                while (dayOfMonth <= calendar.element.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    val str = AppUtils.getDayOfWeek(
                        dayOfMonth,
                        month.element,
                        year.element
                    )
                    // Start dates record the first matching day; end dates must be later than
                    // selectedDay even though this is a new month.
                    if (availableDates.contains(str)) {
                        if (startDate) {
                            selectedDay = dayOfMonth
                            day1 = dayOfMonth
                            break
                        } else if (dayOfMonth > selectedDay) {
                            day1 = dayOfMonth
                            break
                        }
                    }
                    dayOfMonth++
                }
            }
        } else {
            // For day-number frequencies, a start date takes the first entry not before the target
            // day, while an end date takes the first entry after selectedDay, whatever the target
            // day is. For example, with a target of 18 and entries 1, 5, 15, nothing matches, so
            // the search rolls over and finally picks 1.
            day1 = -1
            for (dateText in availableDates) {
                val value = dateText.toInt()
                if (startDate) {
                    if (value >= day.element) {
                        selectedDay = value
                        day1 = value
                        break
                    }
                } else if (value > selectedDay) {
                    day1 = value
                    break
                }
            }
            // This fallback sets only day1, so selectedDay keeps whatever value it held before.
            if (day1 == -1) {
                if (Calendar.getInstance().get(Calendar.MONTH) == calendar.element.get(
                        Calendar.MONTH
                    )
                ) {
                    calendar.element = Calendar.getInstance()
                    calendar.element.add(
                        Calendar.MONTH,
                        1
                    )
                } else {
                    calendar.element = Calendar.getInstance()
                    calendar.element.add(
                        Calendar.MONTH,
                        2
                    )
                }
                calendar.element.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.element.getActualMinimum(Calendar.DAY_OF_MONTH)
                )
                year.element = calendar.element.get(Calendar.YEAR)
                month.element = calendar.element.get(Calendar.MONTH)
                day.element = calendar.element.get(Calendar.DAY_OF_MONTH)
                // Every value is at least the first of the month, so the first entry in the list
                // is taken whenever the list is not empty.
                for (str in availableDates) {
                    val dayOfMonth = str.toInt()
                    if (dayOfMonth >= day.element) {
                        day1 = dayOfMonth
                        break
                    }
                }
            }
        }
        // The month is Calendar's zero-based value, which is what this date picker's newInstance
        // expects; the chosen date goes to DatePickerCallback together with the start or end flag.
        val datePickerDialog =
            DatePickerDialog.newInstance(
                DatePickerCallback(startDate, this),
                year.element,
                month.element,
                day1)
        datePickerDialog.setDateRangeLimiter(DateSelectionParcel(year, calendar, sdf, month, day, this, switchBoolean, dialog))
        datePickerDialog.show(supportFragmentManager, "DatePickerDialog")
    }

    /**
     * Despite the name, it requests the FOLIO_LIST endpoint for iinNo and schemeId, and
     * FolioListResponseHandler gets the answer. Failed guards return silently.
     */
    fun fetchPaymentDetails() {
        if (AppUtils.checkReAuth(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionStatus(session) == "1") {
            return
        }
        val url = Ref.ObjectRef<String>()
        url.element = ""

        try {
            val investorUid: String
            val levelNo: String
            if (session!!.hasSelectedClient() && session!!.getUserType()
                    .equals("broker")
            ) {
                val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                investorUid = clientObject.optString("uid")
                levelNo = clientObject.optString("levelNo")
            } else {
                investorUid =session!!.getUid()
                levelNo = session!!.getLevelNo()
            }

            val selectedUser = JSONObject()
            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)

            val domain: String = session!!.getDomain()
            val urlTitle: String = session!!.getApiPath()
            val URL =
                ("https://" + domain + urlTitle + ApiUrls.FOLIO_LIST
                        + "iinNo=" + iinNo
                        + "&schid=" + schemeId
                        + "&investorUid=" + investorUid
                        + "&selectedUser=" + selectedUser)
            var apiUrl: String =URL
            url.element = apiUrl

            apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

            url.element =apiUrl

            url.element =URLDecoder.decode(apiUrl, "UTF-8")

        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        val responseListener = FolioListResponseHandler(url, this)
        val errorListener = NseErrorListener(this)
        val request = NseSchemeRequest(url, this, responseListener, errorListener)
        request.setRetryPolicy(NseSessionExpiredHandler(this))
        val requestQueue = sharedRequestQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Needs schemeGroupId; it shows the mandate loader and disables investmentTypeGroup before
     * sending. Nothing in this method enables the group again, so that is left to the code
     * handling the answer.
     */
    fun fetchSchemeMandates() {
        if (AppUtils.checkReAuth(this, session!!)) return
        if (SessionUtils.getSessionStatus(session) == "1") return
        if (schemeGroupId.isEmpty())
            return
        binding.topPanel.mandatesLoader
            .setVisibility(View.VISIBLE)
        binding.topPanel.investmentTypeGroup.setEnabled(false)
        val url = Ref.ObjectRef<String>()
        url.element = ""

        try {
            val investorUid: String
            val levelNo: String
            if (session!!.hasSelectedClient() && session!!.getUserType()
                    .equals("broker")
            ) {
                val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                investorUid = clientObject.optString("uid")
                levelNo = clientObject.optString("levelNo")
            } else {
                investorUid =session!!.getUid()
                levelNo = session!!.getLevelNo()
            }

            val selectedUser = JSONObject()
            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)

            val domain: String = session!!.getDomain()
            val urlTitle: String = session!!.getApiPath()
            val URL =
                ("https://" + domain + urlTitle + ApiUrls.SCHEME_MANDATES + "schemeGroupId=" + schemeGroupId
                        + "&subType=" + subType
                        + "&investorUid=" + investorUid
                        + "&selectedUser=" + selectedUser)
            var apiUrl: String =URL
            url.element = apiUrl


            apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

            url.element = apiUrl

            url.element = URLDecoder.decode(apiUrl, "UTF-8")

        } catch (e: UnsupportedEncodingException) {
            // A failure while building hides the loader, but the request below is still sent with
            // whatever URL the holder kept.
            binding.topPanel.mandatesLoader.setVisibility(View.GONE)
        } catch (e: JSONException) {
            binding.topPanel.mandatesLoader.setVisibility(View.GONE)
        }

        val responseListener = NseMandateBanksCallback(url, this)
        val errorListener = NseErrorHandler2(this)
        val request = NseHeadersRequest2(url, this, responseListener, errorListener)
        request.setRetryPolicy(NseSessionExpiredHandler(this))
        val requestQueue = sharedRequestQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Requests the payment schedule for today's date, formatted year-month-day. It reads the
     * investor number from the profile object rather than from iinNo, and it skips the URLDecoder
     * step. Any exception while building is swallowed.
     */
    fun fetchPaymentSchedule() {
        if (AppUtils.checkReAuth(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionStatus(session) == "1") {
            return
        }
        val url = Ref.ObjectRef<String>()
        url.element = ""

        try {
            val investorUid: String
            val levelNo: String
            if (session!!.hasSelectedClient() && session!!.getUserType()
                    .equals("broker")
            ) {
                val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                investorUid = clientObject.optString("uid")
                levelNo = clientObject.optString("levelNo")
            } else {
                investorUid =session!!.getUid()
                levelNo = session!!.getLevelNo()
            }

            val selectedUser = JSONObject()
            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)

            val iInNo = if (mJSONObjectNseProfile.has("customerid")) {
                mJSONObjectNseProfile.optString("customerid")
            } else mJSONObjectNseProfile.optString("iinNo")
            val date =
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in")).format(Date())
            val domain: String = session!!.getDomain()
            val urlTitle: String = session!!.getApiPath()
            val URL =
                ("https://" + domain + urlTitle + ApiUrls.PAYMENT_SCHEDULE + "iinNo=" + iInNo
                        + "&paymentDate=" + date + "&investorUid=" + investorUid
                        + "&selectedUser=" + selectedUser)
            var apiUrl: String =URL
            url.element = apiUrl


            apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

            url.element = apiUrl

        } catch (e: Exception) {
        }

        val responseListener = TransactionResponseListener(this, 0, url)
        val errorListener = ActivityResponseHandler(this, 0)
        val request = MultiSourceRequest2(url, this, responseListener, errorListener)
        request.setRetryPolicy(NseSessionExpiredHandler(this))
        val requestQueue = sharedRequestQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Requests the scheme's details with fixed exchange, NSE code and systematic-detail flags plus
     * the session's bid and level id. Unlike the other fetches, it takes the investor uid and
     * selectedUser from SessionUtils instead of building them inline.
     */
    fun fetchSchemeDetails() {
        if (AppUtils.checkReAuth(this, session!!)) {
            return
        }
        if (SessionUtils.getSessionStatus(session) == "1") {
            return
        }
        val url = Ref.ObjectRef<String>()
        url.element = ""

        try {
            val domain: String = session!!.getDomain()
            val urlTitle: String = session!!.getApiPath()
            val schemeCode = ApiUrls.SCHEME_DETAILS
            // The local copy has the same name as the field it copies.
            val schemeId = schemeId
            val investorUid: String =
                SessionUtils.getInvestorUid(session!!)
            val selectedUser: JSONObject =
                SessionUtils.getSelectedUser(session!!)
            val bid: String = session!!.getBid()
            val levelId: String = session!!.getLevelId()
            val URL =
                ("https://" + domain + urlTitle + schemeCode + "schid=" + schemeId+
                        "&exchange=1&hasNseInvestCode=true&systematicDetails=true&investorUid=" + investorUid + "&selectedUser=" + selectedUser+ "&bid=" + bid+ "&levelid=" + levelId)
            var apiUrl: String =URL
            url.element = apiUrl
            apiUrl=AppUtils.appendRefreshKey(apiUrl, session!!)
            url.element = apiUrl
            url.element = URLDecoder.decode(apiUrl, "UTF-8")

        } catch (e: Exception) {
        }

        val responseListener = NseTransactionCallback(url, this)
        val errorListener = NseErrorHandler2(this)
        val request = NseHeadersRequest(url, this, responseListener, errorListener)
        request.setRetryPolicy(FundsSessionExpiryHandler(0, this))
        val requestQueue = sharedRequestQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Wraps the five values into an ApiLogEntry labelled "New Purchase Screen" and submits a
     * CacheWriter for it to ExecutorHolder's executor; the method returns without waiting for it.
     */
    fun sendPurchaseEvent(
        param1: String,
        param2: String,
        param3: String,
        param4: String,
        param5: String,
        ) {
        val apiLog =
            ApiLogEntry(param1,
                param2,
                param3,
                "New Purchase Screen",
                param4,
                param5)
        ExecutorHolder.getInstance().executor.execute(CacheWriter(this, apiLog))
    }

    /**
     * Sets up the screen in a fixed order: it reads the session, configures the views, and parses
     * the intent. For a preset scheme it fires the data requests, then builds the adapters and
     * listeners, and finally asks for the ARN list. Volley posts its answers to the main thread,
     * so none can arrive before this method returns and the adapters exist.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        // Phones are locked to portrait; tablets may rotate.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_purchase)
        dataBase = ApiDataBase.getDatabase(applicationContext)

        session = UserSession.getInstance(this)
        // All four names point to the same UserSession instance, for callbacks that read it under
        // different names.
        mSession = session
        userSession = session
        prefs = session
        domainName = session!!.getDomain()
        searchFundLauncher = fundSearchLauncher

        pendingList = ArrayList()
        mOldSchemeObj = JSONObject()
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.left_in)
        animation = slideInAnimation
        slideOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.left_out)
        bankList = ArrayList()


        binding.topPanel.amountInput.addTextChangedListener(NseAmountTextWatcher(this))
        binding.topPanel.stepUpAmountInput.addTextChangedListener(NseAmountWatcher(this))

        // Every optional section starts hidden; the handlers for the requests and choices are the
        // ones that reveal them.
        binding.topPanel.rtgsDetailsLayout.setVisibility(View.GONE)
        binding.topPanel.chequeDetailsLayout.setVisibility(View.GONE)
        binding.topPanel.bankListLayout.setVisibility(View.GONE)
        binding.topPanel.optionLayout.setVisibility(View.GONE)
        binding.topPanel.investmentTypeGroup.setVisibility(View.GONE)
        binding.topPanel.mandateListLayout.setVisibility(View.GONE)
        binding.topPanel.payOptionLayout.setVisibility(View.GONE)
        binding.topPanel.upiLayout.setVisibility(View.GONE)
        binding.topPanel.netBankingLayout.setVisibility(View.GONE)
        binding.topPanel.mandateLayout.setVisibility(View.GONE)
        binding.topPanel.paymentModeLayout.setVisibility(View.GONE)
        binding.topPanel.folioLayout.setVisibility(View.GONE)
        // arnList is still empty at this point, so this always hides the ARN block;
        // setupArnSpinner makes the real decision once the list has arrived.
        if (FragmentTextUtils.matchesUserField(
                "broker",
                session
            ) && arnList.size > 1
        ) {
            binding.topPanel.arnLayout.setVisibility(View.VISIBLE)
        } else {
            binding.topPanel.arnLayout.setVisibility(View.GONE)
        }

        mJSONObjectNseProfile = JSONObject()
        val bundle = intent.extras
        // Without extras, the profile stays empty, iinNo stays "" and the route stays "", and no
        // scheme fetches are made.
        if (bundle != null) {
            try {
                profileSelected = if (bundle.containsKey("profileSelected"))
                    bundle.getBoolean("profileSelected") else false
                if (bundle.containsKey("profileData")) {
                    val string = bundle.getString("profileData")
                    // A null "profileData" makes the !! throw; the catch below skips every
                    // remaining step in this block, including the scheme fetches.
                    mJSONObjectNseProfile = JSONObject(string!!)
                    nseId = mJSONObjectNseProfile.optString("nseid")
                    investorName = mJSONObjectNseProfile.optString("investorName")
                }

                iinNo = if (mJSONObjectNseProfile.has("customerid")) {
                    mJSONObjectNseProfile.optString("customerid")
                } else mJSONObjectNseProfile.optString("iinNo")

                // Published application-wide so other screens can read the same profile object.
                AppApplication.selectedProfile = mJSONObjectNseProfile

                // Concatenating with "" turns a stored null into the text "null", which then takes
                // the non-clientHome branch.
                if (bundle.containsKey("transactionRoute")) transactionRoute =
                    "" + bundle.getString("transactionRoute")

                if (transactionRoute == "clientHome") {
                    binding.topPanel.schemeSearchLayout.setVisibility(View.VISIBLE)
                    binding.topPanel.schemeSelector.setVisibility(View.GONE)
                    binding.topPanel.schemeSelector.setEnabled(true)
                } else {
                    // Any route other than "clientHome" must carry "schemeObj"; without it the !!
                    // throws and the fetches below never run.
                    val fundObject = bundle.getString("schemeObj")
                    mOldSchemeObj = JSONObject(fundObject!!)
                    binding.topPanel.schemeSelector.setEnabled(false)
                    binding.topPanel.schemeSearchLayout.setVisibility(View.GONE)
                    binding.topPanel.schemeSelector.setVisibility(View.VISIBLE)
                    schemeId = SessionUtils.getSchemeIdFromAll(mOldSchemeObj)
                    schemeGroupId = mOldSchemeObj.optString("schemeGroupId")
                    // A group name is preferred over the plain scheme name when both are present.
                    schemeName =  if (mOldSchemeObj.has("schemeGroupName")) {
                        mOldSchemeObj.optString("schemeGroupName")
                    } else {
                        mOldSchemeObj.optString("schemeName")
                    }
                    // The amount field is pre-filled with the scheme's lumpsum minimum, which
                    // fires NseAmountTextWatcher.
                    if (mOldSchemeObj.has("lumpsumMinAmount")) binding.topPanel.amountInput.setText(mOldSchemeObj.optString("lumpsumMinAmount"))
                    binding.topPanel.schemeNameText.setText(schemeName)
                    binding.topPanel.investmentTypeGroup.setVisibility(View.VISIBLE)
                    // Four requests are sent back to back, and submitTransaction sends the folio
                    // request again, so the folio list can be requested twice.
                    fetchPaymentDetails()
                    fetchSchemeDetails()
                    fetchSchemeMandates()
                    submitTransaction()

                }
            } catch (e: Exception) {
                // Any failure here is only printed to standard output, and the screen stays with
                // what was set so far.
                println(e.localizedMessage)
            }
        }


        // Keep each dropdown's key listener in its tag and make the field non-editable
        binding.topPanel.folioDropdown.tag = binding.topPanel.folioDropdown.keyListener
        binding.topPanel.folioDropdown.setKeyListener(null)
        binding.topPanel.frequencyDropdown.tag =
            binding.topPanel.frequencyDropdown.keyListener
        binding.topPanel.frequencyDropdown.setKeyListener(null)
        binding.topPanel.sipDateDropdown.tag =
            binding.topPanel.sipDateDropdown.keyListener
        binding.topPanel.sipDateDropdown.setKeyListener(null)
        val linearLayoutManagerAcc =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this overrides the VERTICAL given to
        // the constructor; the same holds for the mandate and bank lists below.
        linearLayoutManagerAcc.setOrientation(0)
        binding.topPanel.accountRecycler.setLayoutManager(linearLayoutManagerAcc)
        binding.topPanel.accountRecycler.setHasFixedSize(true)
        val linearLayoutManagerMan =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        linearLayoutManagerMan.setOrientation(0)
        binding.topPanel.mandateRecycler.setLayoutManager(linearLayoutManagerMan)
        binding.topPanel.mandateRecycler.setHasFixedSize(true)



        // Both adapters start with empty lists and are sized from the display width; submitPayment
        // and validatePaymentMode later read their selectedMap and items.
        accountAdapter = AccountListAdapter(
            this,
            ArrayList<Any>(),
            windowManager.defaultDisplay.width,
            DatabaseOpenHelperFactory(this))

        mandateAdapter = MandateAdapter(
            this,
            ArrayList<Any>(),
            windowManager.defaultDisplay.width,
            NseMandateListener(this)
        )

        binding.topPanel.mandateRecycler.setAdapter(mandateAdapter)
        binding.topPanel.accountRecycler.setAdapter(accountAdapter)

        val linearLayoutManagerBank =
            LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        linearLayoutManagerBank.setOrientation(0)
        binding.topPanel.bankRecycler.setLayoutManager(linearLayoutManagerBank)
        binding.topPanel.bankRecycler.setHasFixedSize(true)

        // The adapter gets the bankList object itself, so adding to bankList changes what the
        // adapter holds.
        bankAdapter = BankAccountAdapter(this, bankList)
        binding.topPanel.bankRecycler.setAdapter(bankAdapter)

        bankAdapter!!.listener = NseBankDetailsCallback(0, this)
        // At this point paymentMode is still "", which matches none of its modes, so the call
        // changes nothing.
        validatePaymentMode()

        binding.bottomPanel.backButton.setOnClickListener(NavigationClickHandler(1,this))

        // The status message and the submit button each get their own ActionClickListener built
        // with the same arguments.
        binding.topPanel.statusMessage.setOnClickListener(ActionClickListener(1,this))


        binding.topPanel.paymentTypeGroup.setOnCheckedChangeListener(paymentTypeListener)


        binding.topPanel.netBankingOption.setOnClickListener(PaymentOptionClickListener(1,this))

        binding.topPanel.mandateOption.setOnClickListener(MandateActionClickListener(1,this))

        binding.topPanel.rtgsOption.setOnClickListener(ClickDispatcher(0,this))

        binding.topPanel.chequeOption.setOnClickListener(NseClickListener(0,this))

        binding.topPanel.upiOption.setOnClickListener(TransactionClickListener2( 0,this))

        binding.topPanel.bankActionButton.setOnClickListener(
            ActionClickListener2( 0,this))
        binding.topPanel.submitButton.setOnClickListener(ActionClickListener(1, this))

        binding.topPanel.mandateActionButton.setOnClickListener(MandateProfileClickListener( 0,this))

        binding.topPanel.detailsButton.setOnClickListener(ViewClickAction( 1,this))

        binding.topPanel.optionButton.setOnClickListener(NseActionClickListener(0, this))

        binding.topPanel.payOptionGroup.setOnCheckedChangeListener(
            NsePaymentRadioListener(this)

        )

        binding.topPanel.transferOptionGroup.setOnCheckedChangeListener(NseOptionRadioListener(this))

        binding.topPanel.transferDateInput.addTextChangedListener(ValidatingTextWatcher(this))

        binding.topPanel.chequeDateInput.addTextChangedListener(InputLengthWatcher(this))

        slideOutAnimation?.setAnimationListener(
            TransitionAnimationListener(0,this)

        )

        binding.topPanel.utrInput.addTextChangedListener(RefreshTextWatcher(this))

        binding.topPanel.chequeNumberInput.addTextChangedListener(NseAmountTextWatcher2(this))

        binding.topPanel.startDateField.setOnClickListener(TransactionClickListener(0,this))
        // a SIP's first and last instalment dates, picked among the days its frequency allows
        binding.topPanel.startDateText.setOnClickListener { if (availableDates.isNotEmpty()) showDatePicker(true) }
        // Written with its full package because the app.onboarding ActionClickListener imported
        // above has the same simple name.
        binding.topPanel.endDateText.setOnClickListener(app.transaction.callbacks.ActionClickListener(this, 0))
        binding.topPanel.schemeNameText.setOnClickListener(TransactionClickListener2(0,this))

        binding.topPanel.stepUpSwitch.setOnCheckedChangeListener(NseCheckedChangeListener(this))
        // The deposit-mode spinner offers these two labels, and MultiSelectListener receives the
        // chosen position.
        val items: MutableList<String> = ArrayList()
        items.add("Deposit at the service center")
        items.add("Deposit at the CMS Branch")

        // Looked up with findViewById instead of through the binding; the cast throws if that view
        // is not a Spinner.
        val spinnerAreaType = findViewById<View>(R.id.spnCMS) as Spinner
        val arrayAdapter =
            ArrayAdapter(
                this,
                R.layout.custom_spinner,
                items
            )
        arrayAdapter
            .setDropDownViewResource(R.layout.spinner_dropdown)
        spinnerAreaType.setAdapter(arrayAdapter)

        spinnerAreaType.setOnItemSelectedListener(MultiSelectListener(1,this))

        // Fetches the ARN list once per creation, with the usual session guard.
        if (!AppUtils.checkReAuth(this, session!!) && SessionUtils.getSessionStatus(session) != "1") {
            val url = Ref.ObjectRef<String>()
            url.element = ""

            try {
                val investorUid: String
                val levelNo: String
                if (session!!.hasSelectedClient() && session!!.getUserType()
                        .equals("broker")
                ) {
                    val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                    investorUid = clientObject.optString("uid")
                    levelNo = clientObject.optString("levelNo")
                } else {
                    investorUid =session!!.getUid()
                    levelNo = session!!.getLevelNo()
                }

                val selectedUser = JSONObject()
                selectedUser.put("uid", investorUid)
                selectedUser.put("levelNo", levelNo)

                val obj =
                    JSONObject()
                obj.put("componentName", "investOnline")
                val domain: String = session!!.getDomain()
                val urlTitle: String = session!!.getApiPath()
                val URL =
                    ("https://" + domain + urlTitle + ApiUrls.ARN_LIST+ "exchange=1" + "&investorUid=" + investorUid
                            + "&selectedUser=" + selectedUser)
                var apiUrl: String =URL
                url.element = apiUrl

                apiUrl = AppUtils.appendRefreshKey(apiUrl, session!!)

                url.element = apiUrl

                url.element = URLDecoder.decode(apiUrl, "UTF-8")

            } catch (e: UnsupportedEncodingException) {
            } catch (e: JSONException) {
            }

            // An indeterminate, non-cancelable dialog with no title or message, replaced by a
            // custom layout; both handlers receive it.
            val progressDialog =
                ProgressDialog.show(this, null, null, true, false)
            progressDialog.setContentView(R.layout.progressview)
            ViewUtils.setWindowColor(0, progressDialog.window!!)
            // The handler gets a snapshot of the URL string, while the request still gets the
            // holder.
            val requestUrl = url.element
            val responseListener = NseArnListHandler(progressDialog, this, requestUrl)
            val errorListener = NseErrorHandler(progressDialog, this)
            val request = NseFolioRequest(url, this, responseListener, errorListener)
            request.setRetryPolicy(NseSessionExpiredHandler(this))
            val requestQueue = sharedRequestQueue()
            request.setShouldCache(false)
            requestQueue.add(request)
        }



        // Attached last, after the intent handling that may already have shown
        // investmentTypeGroup.
        binding.topPanel.investTypeGroup.setOnCheckedChangeListener(NseInvestTypeCheckedListener(this))


    }

    /**
     * Inserts "Select ARN" at the front of the caller's own list, which is why arnIndex values are
     * offset by one. Visibility depends on arnList, not on items, and any exception is swallowed.
     */
    fun setupArnSpinner(items: ArrayList<Any?>) {
        try {
            items.add(0, "Select ARN")
            val arrayAdapter =
                ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, items)
            binding.topPanel.arnDropdown.setAdapter(arrayAdapter)
            binding.topPanel.arnDropdown.setOnItemClickListener(
                NseIndexSelectListener(this,items))
            if ((session!!.getUserType() == "broker" && arnList.size > 1)
            ) {
                binding.topPanel.arnLayout
                    .setVisibility(View.VISIBLE)
            } else {
                binding.topPanel.arnLayout
                    .setVisibility(View.GONE)
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Turns the submit button green and sets validForSubmit only when the current mode's checks
     * pass. For netBanking, UPI and RTGS these are the mode's option being checked, pay now or pay
     * later being chosen, and a bank account being selected. Mandate skips the pay-now check,
     * already-paid RTGS needs a UTR, a transfer date and isDatePast false, and cheque needs a
     * number, a date, isDatePast true and an account.
     */
    fun validatePaymentMode() {

        // The state of the pay-now radio; together with pay-later it shows whether a timing has
        // been chosen at all.
        val checked = binding.topPanel.payNowRadio.isChecked
        val isPayLaterChecked = binding.topPanel.payLaterRadio.isChecked
        var isValid = true
        if (paymentMode.equals("netBanking", ignoreCase = true)) {
            if (!binding.topPanel.netBankingOption.isChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (!checked && !isPayLaterChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (accountAdapter?.selectedMap!!.containsValue(true)) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
            } else {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            }
            validForSubmit = isValid
        } else if (paymentMode.equals("upi", ignoreCase = true)) {
            if (!binding.topPanel.upiOption.isChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (!checked && !isPayLaterChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (accountAdapter?.selectedMap!!.containsValue(true)) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
            } else {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            }
            validForSubmit = isValid
        } else if (paymentMode.equals("Mandate", ignoreCase = true)) {
            if (!binding.topPanel.mandateOption.isChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (accountAdapter?.selectedMap!!.containsValue(true)) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
            } else {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            }
            validForSubmit = isValid
        } else if (paymentMode.equals("RTGS", ignoreCase = true)) {
            if (!binding.topPanel.rtgsOption.isChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (!checked && !isPayLaterChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (payOption.equals("already_paid", ignoreCase = true)) {
                if (binding.topPanel.utrInput.getText().toString().length != 0 &&
                    binding.topPanel.transferDateInput.text.toString().length != 0
                ) {
                    // For example, with a UTR and a transfer date filled and isDatePast false, the
                    // button turns green and validForSubmit becomes true.
                    if (this.isDatePast) {
                        binding.topPanel.submitButton
                            .setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                        isValid = false
                    } else {
                        binding.topPanel.submitButton
                            .setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
                    }
                } else {
                    binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                    isValid = false
                }
            } else if (accountAdapter?.selectedMap!!.containsValue(true)) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
            } else {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            }
            validForSubmit = isValid
        } else if (paymentMode.equals("cheque", ignoreCase = true)) {
            if (!binding.topPanel.chequeOption.isChecked) {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            } else if (binding.topPanel.chequeNumberInput.getText().toString().length != 0 &&
                binding.topPanel.chequeDateInput.text.toString().length != 0
            ) {
                if (!this.isDatePast) {
                    binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                    isValid = false
                } else if (accountAdapter?.selectedMap!!.containsValue(true)) {
                    binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_green_button)
                } else {
                    binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                    isValid = false
                }
            } else {
                binding.topPanel.submitButton.setBackgroundResource(R.drawable.rounded_edit_text_solid_fill_red_button_two)
                isValid = false
            }
            validForSubmit = isValid
        }
    }

    /**
     * Despite its name, it reveals optionLayout and fills optionDropdown; FrequencySelectListener
     * gets the same list to map a clicked position back to its entry. Errors are swallowed.
     */
    fun setupBankSpinner(items: ArrayList<Any?>) {
        try {
            binding.topPanel.optionLayout
                .setVisibility(View.VISIBLE)
            val arrayAdapter =
                ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, items)
            arrayAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_view)
            binding.topPanel.optionDropdown.setAdapter(arrayAdapter)
            binding.topPanel.optionDropdown.setOnItemClickListener(FrequencySelectListener(this,items))
        } catch (e: Exception) {
        }
    }

    /**
     * Puts "New Folio" at position 0 of the caller's list before the try, which is why folioIndex
     * 0 means a new folio and real folios start at 1.
     */
    fun setupFolioSpinner(items: ArrayList<Any?>) {
        items.add(0, "New Folio")
        try {
            val arrayAdapter =
                ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, items)
            binding.topPanel.folioDropdown.setAdapter(arrayAdapter)
            binding.topPanel.folioDropdown.setOnItemClickListener(FolioSelectListener(this,items))
        } catch (e: Exception) {
        }
    }

    /**
     * Despite its name, it fills frequencyDropdown, with SipFrequencyListener handling the clicks.
     */
    fun setupBankAccountSpinner(items: ArrayList<Any?>) {
        try {
            val arrayAdapter =
                ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, items)
            arrayAdapter
                .setDropDownViewResource(R.layout.spinner_dropdown_view)
            binding.topPanel.frequencyDropdown.setAdapter(arrayAdapter)
            binding.topPanel.frequencyDropdown.setOnItemClickListener(SipFrequencyListener(this))
        } catch (e: Exception) {
        }
    }

    /**
     * One queue per activity instance, created on first use and discarded in onDestroy.
     */
    private var sharedQueue: RequestQueue? = null

    private fun sharedRequestQueue(): RequestQueue {
        // The cast selects the BaseHttpStack overload of newRequestQueue; passing null there makes
        // Volley use its default stack.
        val queue = sharedQueue ?: Volley.newRequestQueue(this, null as BaseHttpStack?)
        sharedQueue = queue
        return queue
    }

    override fun onDestroy() {
        // Stopping and then clearing the field means any later call builds a fresh queue instead
        // of reusing a stopped one.
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears any error shown on the transfer date each time the screen comes back to the
        // foreground.
        binding.topPanel.transferDateInput.setError(null)
    }

    /**
     * Opens the scheme search with this screen's fund id; NseActivityResultListener receives the
     * result through the launcher.
     */
    fun openFundSearch() {
        searchType = "scheme"
        val intent = Intent(this, SearchFundsActivity::class.java)
        intent.putExtra("type", searchType)
        intent.putExtra("fundid", fundId)
        fundSearchLauncher.launch(intent)
    }

    /** The confirmation's Order button (the details button): places the order. */
    fun proceed(validateMode: Boolean) = submitPayment(validateMode)

    /**
     * Builds the place-order JSON and sends it. Before that it locks touches with
     * FLAG_NOT_TOUCHABLE, hides the keyboard and swaps the button text for a loader. Only the
     * failure branch here undoes those changes, so on success that is left to the request's
     * handlers. It checks re-authentication but not the session status.
     */
    fun submitPayment(validateMode: Boolean) {
        if (AppUtils.checkReAuth(this, session!!)) {
            return
        }
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only while it is accepting text; a null focus passes a null
        // token.
        if (imm.isAcceptingText) {
            val view = currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // The button text is saved so that the failure branch can put it back.
        val submitText = binding.topPanel.submitButton.text
        binding.topPanel.submitButton.text = ""
        binding.topPanel.submitLoader.visibility = View.VISIBLE
        binding.topPanel.statusMessage.visibility = View.GONE
        var final = true
        // No refresh key is appended here, unlike the query requests; the data goes in the JSON
        // body.
        val url = "https://" + session!!.getDomain() + session!!.getApiPath() + ApiUrls.PLACE_ORDER
        val json = JSONObject()
        try {
            val investorUid: String
            val levelNo: String
            if (session!!.hasSelectedClient() && session!!.getUserType()
                    .equals("broker")
            ) {
                val clientObject: JSONObject = AppUtils.getClientObject2(session!!)
                investorUid = clientObject.optString("uid")
                levelNo = clientObject.optString("levelNo")
            } else {
                investorUid =session!!.getUid()
                levelNo = session!!.getLevelNo()
            }
            val selectedUser = JSONObject()
            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)

            json.put("selectedUser", selectedUser)

            json.put("investorUid", investorUid)

            // uid and investorUid carry the same value.
            json.put("uid", investorUid)
            json.put("type", "purchase")
            json.put("paymentAdded", "true")
            json.put(
                "amount",
                binding.topPanel.amountInput.getText().toString()
            )

            json.put(
                "subType",
                subType
            )
            json.put("iinNo", iinNo)


            // The mode name is translated for the API, e.g. "netBanking" becomes "online" and
            // "RTGS" becomes "rtgs/neft"; an unmatched mode leaves this key out.
            if (paymentMode.equals("netBanking", ignoreCase = true)) {
                json.put("paymentMode", "online")
            } else if (paymentMode.equals("Mandate", ignoreCase = true)) {
                json.put("paymentMode", "debitMandate")
            } else if (paymentMode.equals("RTGS", ignoreCase = true)) {
                json.put("paymentMode", "rtgs/neft")
            } else if (paymentMode.equals("cheque", ignoreCase = true)) {
                json.put("paymentMode", "cheque")
            } else if (paymentMode.equals("upi", ignoreCase = true)) {
                json.put("paymentMode", "upi")
            }


            val item = JSONObject()

            item.put("schemeName", schemeName)
            item.put("schid", schemeId)

            // At the top level, a non-G type sends the schid of the picked schemeList entry, while
            // the item below always carries schemeId.
            if(!investmentType.equals("G",true)) {
                json.put("schid", SessionUtils.getSchemeIdFromAll(schemeList[schemeIndex] as JSONObject))
            } else{
                json.put("schid", schemeId)
            }

            // Position 0 of the folio list is the "New Folio" entry that setupFolioSpinner
            // inserts, so real folios sit one place further down. folioIndex 2 reads folioList[1].
            // With no folio picked (-1), no folio fields are added.
            if (folioIndex == 0) {
                item.put("folioNo", "new")
                item.put("folioid", "new")
            } else {
                if (folioIndex > 0) {
                    val folioObject = folioList!![folioIndex - 1] as JSONObject
                    item.put("folioNo", folioObject.optString("folioNo"))
                    item.put("folioid", "new")
                }
            }
            // Brokers with exactly one ARN always send it, whatever the dropdown says; with
            // several, arnIndex 3 reads arnList[2]. Non-brokers always send an empty arnid.
            if (session!!.getUserType() == "broker") {
                if (arnList.size == 1) {
                    item.put(
                        "arnid",
                        (arnList[0] as JSONObject).optString("arnid")
                    )
                } else if (arnIndex == -1 || arnIndex == 0) {
                    item.put("arnid", "")
                } else {
                    item.put(
                        "arnid",
                        (arnList[arnIndex - 1] as JSONObject).optString("arnid")
                    )
                }
            } else {
                item.put("arnid", "")
            }
            item.put("IIN", iinNo)
            item.put("investmentType", investmentType)

            // A SIP sends the trimmed amount both as installmentAmount and as amount, plus the
            // mapped frequency and the start date.
            if (subType.equals("SIP", ignoreCase = true)) {
                item.put(
                    "installmentAmount",
                    binding.topPanel.amountInput
                        .getText().toString()
                        .trim { it <= ' ' }
                )
                item.put(
                    "frequency",AppUtils.investmentFrequencyType(
                        frequency
                    ))
                item.put(
                    "amount",
                    binding.topPanel.amountInput
                        .getText().toString()
                        .trim { it <= ' ' })
                item.put("startDate", startDate)

                if (periodType == "end_date") {
                    item.put("endDate", endDate)
                } else {
                    json.put("maxPeriod", true)
                }
                // Step-up goes along only when its block is visible and switched on: "H" for the
                // half-yearly radio, "Y" otherwise, with the amount text untrimmed.
                if (binding.topPanel.llStepUp.getVisibility() == View.VISIBLE) {
                    if (binding.topPanel.stepUpSwitch.isChecked) {
                        if (binding.topPanel.stepUpFrequencyGroup.getCheckedRadioButtonId() == R.id
                                .s_half
                        ) {
                            item.put("stepUpFreq", "H")
                        } else {
                            item.put("stepUpFreq", "Y")
                        }
                        item.put(
                            "stepUpAmount",
                            binding.topPanel.stepUpAmountInput
                                .getText().toString()
                        )
                    }
                }
            } else {
                item.put(
                    "amount",
                    binding.topPanel.amountInput
                        .getText().toString()
                        .trim { it <= ' ' })
                // Lumpsum orders of a non-G type still carry a frequency; G orders carry none.
                if(!investmentType.equals("G",true)) {
                    item.put(
                    "frequency",
                    AppUtils.investmentFrequencyType(frequency)
                )
                }
            }
            item.put("weeklyDates", weeklyDates)

            json.put("item", item)
            // investorName here can be overwritten by addMandateDetails with the mandate's own
            // holder name.
            val paymentDetails = JSONObject()
            paymentDetails.put(
                "amount",
                binding.topPanel.amountInput.getText().toString().trim { it <= ' ' })
            paymentDetails.put("investorName", investorName)
            json.put("iinNo", iinNo)


            // Only the first selected bank account is used for the payment details
            for (i in 0 until accountAdapter?.selectedMap!!.size) {
                if (accountAdapter?.selectedMap!![i] as Boolean) {
                    val bankObject =
                        accountAdapter?.items!![i] as JSONObject
                    paymentDetails.put("accType", bankObject.optString("accType") ?: "")

                    // For every mode except Mandate, each selected mandate writes its fields in
                    // turn, so the last one selected wins; errors here are swallowed.
                    if (!paymentMode.equals("Mandate", ignoreCase = true)) {
                        try {
                            for (j in 0 until mandateAdapter?.selectedMap!!.size) {
                                if (mandateAdapter?.selectedMap!![j] as Boolean) {
                                    val mandateObject =
                                        mandateAdapter?.items?.get(j) as JSONObject?
                                    paymentDetails.put("iinMandateId", mandateObject?.optString("iinMandateId"))
                                    paymentDetails.put(
                                        "mandateStatus",
                                        mandateObject?.optString("mandateStatus")
                                    )
                                    paymentDetails.put(
                                        "mandateFromDate",
                                        SessionUtils.formatDate(
                                            mandateObject?.optString("mandateFromDate")
                                        )
                                    )
                                    paymentDetails
                                        .put(
                                            "mandateToDate",
                                            SessionUtils.formatDate(
                                                mandateObject?.optString("mandateToDate")
                                            )
                                        )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // A failure anywhere in this mode-specific block only clears `final`, so the
                    // order is still sent, but without paymentDetails.
                    try {
                        if (paymentMode.equals("upi", ignoreCase = true)) {
                            paymentDetails.put("paymentMode", "upi")
                            // UPI writes the top-level paymentMode again with the same value.
                            json.put("paymentMode", "upi")
                            paymentDetails
                                .put("bankName", bankObject.optString("bankName"))
                            paymentDetails.put("accNo", bankObject.optString("accNo"))
                            paymentDetails.put("ifsc", bankObject.optString("ifsc"))
                            paymentDetails
                                .put("bankBranch", bankObject.optString("bankBranch"))
                            paymentDetails
                                .put("bankCode", bankObject.optString("bankCode"))
                            // True only for "payNow"; pay-later and an empty choice both give
                            // false.
                            paymentDetails
                                .put(
                                    "immediatePayment",
                                    payOption.equals("payNow", ignoreCase = true)
                                )
                            if (subType.equals("sip", ignoreCase = true)) {
                                addMandateDetails(paymentDetails)
                            }


                        } else if (paymentMode.equals("netBanking", ignoreCase = true)) {
                            paymentDetails.put("paymentMode", "online")
                            paymentDetails
                                .put("bankName", bankObject.optString("bankName"))
                            paymentDetails.put("accNo", bankObject.optString("accNo"))
                            paymentDetails.put("ifsc", bankObject.optString("ifsc"))
                            paymentDetails
                                .put("bankBranch", bankObject.optString("bankBranch"))
                            paymentDetails
                                .put("bankCode", bankObject.optString("bankCode"))
                            paymentDetails
                                .put(
                                    "immediatePayment",
                                    payOption.equals("payNow", ignoreCase = true)
                                )
                            if (subType.equals("sip", ignoreCase = true)) {
                                addMandateDetails(paymentDetails)
                            }


                        } else if (paymentMode.equals("Mandate", ignoreCase = true)) {
                            addMandatePaymentDetails(paymentDetails)

                        } else if (paymentMode.equals("RTGS", ignoreCase = true)) {
                            paymentDetails.put("paymentMode", "rtgs/neft")
                            paymentDetails
                                .put("bankName", bankObject.optString("bankName"))
                            paymentDetails.put("accNo", bankObject.optString("accNo"))
                            paymentDetails.put("ifsc", bankObject.optString("ifsc"))
                            // A "branchName" key takes precedence over "bankBranch" for RTGS and
                            // cheque alike.
                            if (bankObject.has("branchName")) {
                                paymentDetails.put(
                                    "bankBranch",
                                    bankObject.optString("branchName")
                                )
                            } else {
                                paymentDetails
                                    .put("bankBranch", bankObject.optString("bankBranch"))
                            }
                            paymentDetails
                                .put("bankCode", bankObject.optString("bankCode"))
                            if (subType.equals("sip", ignoreCase = true)) {
                                addMandateDetails(paymentDetails)
                            }

                            // Only "pay_later" means not yet paid; any other payOption sends a UTR
                            // and the transfer date converted from day-month-year to
                            // year-month-day.
                            if (payOption.equals("pay_later", ignoreCase = true)) {
                                paymentDetails.put("isAlreadyPaid", false)
                            } else {
                                paymentDetails.put("isAlreadyPaid", true)
                                paymentDetails
                                    .put(
                                        "UTR",
                                        binding.topPanel.utrInput
                                            .getText().toString()
                                    )
                                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                                val targetDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                                val sdf = simpleDateFormat.parse(
                                    (binding.topPanel.transferDateInput
                                        .getText().toString())
                                )
                                paymentDetails
                                    .put("transferDate", targetDateFormat.format(sdf!!))
                            }


                        } else if (paymentMode.equals("cheque", ignoreCase = true)) {
                            paymentDetails.put("paymentMode", "cheque")
                            paymentDetails
                                .put("bankName", bankObject.optString("bankName"))
                            paymentDetails.put("accNo", bankObject.optString("accNo"))
                            paymentDetails.put("ifsc", bankObject.optString("ifsc"))

                            if (bankObject.has("branchName")) {
                                paymentDetails.put(
                                    "bankBranch",
                                    bankObject.optString("branchName")
                                )
                            } else {
                                paymentDetails
                                    .put("bankBranch", bankObject.optString("bankBranch"))
                            }
                            paymentDetails
                                .put("bankCode", bankObject.optString("bankCode"))
                            if (subType.equals("sip", ignoreCase = true)) {
                                addMandateDetails(paymentDetails)
                            }

                            paymentDetails
                                .put(
                                    "chequeNo",
                                    binding.topPanel.chequeNumberInput
                                        .getText().toString()
                                )
                            paymentDetails
                                .put(
                                    "micrNo",
                                    binding.topPanel.micrInput
                                        .getText().toString()
                                )
                            // The cheque date gets the same day-month-year to year-month-day
                            // conversion; unparseable text throws into the catch and clears
                            // `final`.
                            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                            val targetDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                            val sdf = simpleDateFormat.parse(
                                binding.topPanel.chequeDateInput
                                    .getText().toString()
                            )
                            paymentDetails
                                .put("chequeDate", targetDateFormat.format(sdf!!))
                            paymentDetails.put("chequeDepositMode", chequeDepositMode)
                        }
                    } catch (e: Exception) {
                        final = false
                    }
                    // Stops after the first selected account, so any later selections are ignored.
                    break
                }
            }
            // When `final` is false, the payment details, the redemption bank and the duplicate
            // flag are all left out, yet the request below is still sent.
            if (final) {
                json.put("paymentDetails", paymentDetails)
                if (binding.topPanel.llRedeemBankList.getVisibility() == View.VISIBLE) {
                    json.put("redemptionBankAcNo", redemptionAcNo)
                    json.put("redemptionBankCode", redemptionBankCode)
                    json.put("redemptionBankIFSC", redemptionIfsc)
                }
                // With validateMode true the server is told not to ignore duplicates; with false
                // the key is absent.
                if (validateMode) {
                    json.put("ignoreDuplicate", "N")
                }
            }
        } catch (ignored: Exception) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.topPanel.submitLoader.visibility = View.GONE
            binding.topPanel.submitButton.text = submitText
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // The handler receives the URL so it can refer to the request it belongs to; retries
        // follow NseRetryPolicy.
        val responseListener = PlaceOrderResponseHandler(this, url)
        val errorListener = ActivityCallbacks(this)
        val request = NseSessionJsonRequest(url, json, this, responseListener, errorListener)
        request.setRetryPolicy(NseRetryPolicy(this))
        val requestQueue = sharedRequestQueue()
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Every selected mandate writes its id, code, amount and holder name in turn, so the last one
     * selected decides. payFirstInstallment mirrors the checkbox. An exception stops the loop,
     * keeps whatever was already written and is swallowed.
     */
    fun addMandateDetails(paymentDetails: JSONObject) {
        try {
            for (i in 0 until mandateAdapter!!.selectedMap.size) {
                if (mandateAdapter!!.selectedMap[i] as Boolean) {
                    val mandateObject =
                        mandateAdapter!!.items[i] as JSONObject
                    paymentDetails.put("mandateId", mandateObject.optString("mandateId"))
                    paymentDetails
                        .put("mandateCode", mandateObject.optString("mandateCode"))
                    paymentDetails.put("mandateAmount", mandateObject.optString("amount"))
                    paymentDetails
                        .put("investorName", mandateObject.optString("investorName"))
                    paymentDetails
                        .put("payFirstInstallment", binding.topPanel.payFirstInstallmentCheck.isChecked)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For SIPs the mandate is taken from the mandate list, and otherwise the selected bank
     * account's object is read as the mandate. The last selection wins, and with none selected an
     * empty object makes every field an empty string. Exceptions are swallowed, and whatever was
     * written before the failure remains.
     */
    fun addMandatePaymentDetails(paymentDetails: JSONObject) {
        try {
            var mandateObject = JSONObject()
            if (subType
                    .equals("sip", ignoreCase = true)
            ) {
                for (i in 0 until mandateAdapter!!.selectedMap.size) {
                    if (mandateAdapter!!.selectedMap[i] as Boolean) {
                        mandateObject = mandateAdapter!!.items[i] as JSONObject
                    }
                }
            } else {
                for (i in 0 until accountAdapter!!.selectedMap.size) {
                    if (accountAdapter!!.selectedMap[i] as Boolean) {
                        mandateObject = accountAdapter!!.items[i] as JSONObject
                    }
                }
            }
            paymentDetails.put("iinMandateId", mandateObject.optString("iinMandateId"))
            paymentDetails.put("mandateStatus", mandateObject.optString("mandateStatus"))
            paymentDetails.put(
                "mandateFromDate",
                SessionUtils.formatDate(
                    mandateObject.optString("mandateFromDate")
                )
            )
            paymentDetails
                .put("mandateToDate", SessionUtils.formatDate(mandateObject.optString("mandateToDate")))
            paymentDetails.put("paymentMode", "debitMandate")
            paymentDetails.put("bankName", mandateObject.optString("bankName"))
            paymentDetails.put("accNo", mandateObject.optString("accNo"))
            paymentDetails.put("ifsc", mandateObject.optString("ifsc"))
            if (mandateObject.has("branchName")) {
                paymentDetails
                    .put("bankBranch", mandateObject.optString("branchName"))
            } else {
                paymentDetails
                    .put("bankBranch", mandateObject.optString("bankBranch"))
            }
            paymentDetails.put("mandateId", mandateObject.optString("mandateId"))
            paymentDetails.put("mandateCode", mandateObject.optString("mandateCode"))
            paymentDetails.put("mandateAmount", mandateObject.optString("amount"))
            paymentDetails.put("investorName", mandateObject.optString("investorName"))
            paymentDetails.put("payFirstInstallment", binding.topPanel.payFirstInstallmentCheck.isChecked)
        } catch (e: Exception) {
        }
    }

    /**
     * Capitalises each run of ASCII letters and lowercases the rest of the run, leaving every
     * other character untouched; e.g. "hELLO world-abc" becomes "Hello World-Abc". The replacement
     * text holds only letters, so appendReplacement finds no '$' or '\' to interpret.
     */
    fun toTitleCase(str: String): String {
        val tStr = StringBuffer()
        val p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE)
        val m = p.matcher(str)
        while (m.find()) {
            m.appendReplacement(
                tStr,
                m.group(1)!!.uppercase(
                    Locale.getDefault()
                ) + m.group(2)!!.lowercase(Locale.getDefault())
            )
        }
        return m.appendTail(tStr).toString()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
        const val NO_SELECTION = 0
    }
}

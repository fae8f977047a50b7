/*
 * Shows a bank-mandate form for one investor, whose details come as a JSON string in the starting
 * intent's "result" extra. On create it fills the labels, hides the form behind a shimmer and
 * sends a GET for the bank list. It also sets a default start date two days ahead and an end date
 * forty years less one day ahead. Other objects write back into the public fields:
 * BankListResponseListener fills mJsonBankList, MfuBankItemClickListener gets this activity, and
 * the date pickers get callbacks holding it. Next checks the form and POSTs the mandate on the
 * same lazily made Volley queue.
 */
package lorvabex.client.fragments.mandate

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.onboarding4.DateSelectionCallback
import app.onboarding4.MultiCallback
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.melrinex.voltsdk.ContainerCallbackFunction
import app.databinding.OnBoardingContentBinding
import lorvabex.common.debugmode.db.ApiDataBase
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.mandate.BankListResponseListener
import app.mandate.FixedRetryPolicy
import app.mandate.MfuBankItemClickListener
import app.mandate.MfuGetRequest
import app.mandate.MfuJsonPostRequest
import app.mandate.MfuMandateErrorListener
import app.mandate.MfuMandateResponseCallback
import app.util2.FundPickResponseListener
import org.json.JSONObject
import app.ui.callbacks.ActivityHolder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.SessionUtils
import app.util2.UserSession
import app.broker.amount.ViewHelper

/**
 * Acts as its own click listener, so onClick serves the toolbar back button, the two date layouts
 * and both bottom buttons.
 */
class MfuMandateFormActivity : ActivityHolder(), View.OnClickListener {

    /**
     * Set by setContentView in onCreate, and every view access goes through it, so nothing may
     * touch it earlier.
     */
    lateinit var binding: OnBoardingContentBinding
    var canNumber = ""
    var mfuid = ""
    /**
     * Both dates are kept as dd-MM-yyyy text; onClick treats an empty string as not chosen.
     */
    var startDate = ""
    var endDate = ""
    /**
     * A live view of mJsonBankList with no copy, so if that field is reassigned this getter
     * returns the new list.
     */
    val bankList: ArrayList<Any> get() = mJsonBankList
    /** The banks of the last bank-list answer, as JSON, in the dropdown's order (BankListResponseListener fills it). */
    @JvmField var mJsonBankList: ArrayList<Any> = ArrayList()
    /** The session the requests take their headers from (MfuGetRequest, MfuJsonPostRequest, MfuMandateErrorListener). */
    @JvmField var session: UserSession? = null
    /** The API log (MfuDatabaseWriteTask). */
    @JvmField var database: ApiDataBase? = null
    /**
     * Parsed once in onCreate; onClick reads mfuid and customerid or iinNo from it again when
     * posting.
     */
    lateinit var jsonObject: JSONObject

    /**
     * Starts at 0, so Next posts the first bank even when the user never taps the dropdown; with
     * three banks and no tap, index 0 is sent.
     */
    var selectedBankIndex = INITIAL_INDEX

    var userSession: UserSession? = null
    var apiDataBase: ApiDataBase? = null

    /**
     * Null until sharedQueue first runs, and null again after onDestroy.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait; tablets keep whatever orientation they have.
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.on_boarding_content)

        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        userSession = UserSession.getInstance(this)
        // The annotated session and database fields point at the same objects as userSession and
        // apiDataBase.
        session = userSession
        database = apiDataBase
        val bundle = Bundle()

        binding.toolbarInclude.textTitle.text = getString(R.string.mandate_bank)

        binding.toolbarInclude.backButton.setOnClickListener(this)
        binding.layoutRight.setOnClickListener(this)
        binding.layoutLeft.setOnClickListener(this)
        binding.buttonBack.setOnClickListener(this)
        binding.buttonNext.setOnClickListener(this)
        val intent = intent

        val resultString = intent.getStringExtra("result")
        // The intent must carry a JSON string under "result"; nothing guards this parse.
        jsonObject = JSONObject(resultString)
        // optString gives "" for a missing key, so absent fields show as blank text, not errors.
        canNumber = jsonObject.optString("canNumber")
        mfuid = jsonObject.optString("mfuid")
        val appId = jsonObject.optString("appid")
        System.out.println(jsonObject.toString())
        binding.textHint.text = jsonObject.optString("investorName")
        binding.textSubtitle.text = canNumber

        binding.textMessage.text = jsonObject.optString("firstHolderPAN")


        binding.textLabelA.text = jsonObject.optString("holdingCode")
        binding.editSecond.setText(jsonObject.optString("investorName"))
        // The key listener is parked in the tag and then removed, so the field can't be typed into
        // and only takes dropdown picks.
        binding.autoCompleteField.tag = binding.autoCompleteField.keyListener
        binding.autoCompleteField.keyListener = null
        // The form stays hidden behind the shimmer until the bank-list answer is handled.
        binding.containerRoot.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        // The URL holder is shared with the bank list listener and the request
        val requestParams = Ref.ObjectRef<String>()
        requestParams.element = ""
        try {
            val uid: String
            val levelNo: String
            // A broker acts for a client, so the client object's uid and levelNo are used; anyone
            // else uses their own.
            if (userSession!!.hasRole() && userSession!!.role == "broker") {
                uid = AppUtils.getClientObject2(userSession!!).optString("uid")
                levelNo = AppUtils.getClientObject2(userSession!!).optString("levelNo")
            } else {
                uid = userSession!!.uid
                levelNo = userSession!!.levelNo
            }
            val selectedUserObject = JSONObject()
            selectedUserObject.put("uid", uid)
            selectedUserObject.put("levelNo", levelNo)
            val path = "https://" + userSession?.getHost() + userSession?.getContextPath() + ApiUrls.MFU_MANDATE_STATUS_PATH

            // The query is joined by plain concatenation and selectedUser is the JSON object's
            // text, for example mfuid=M&investorUid=U&selectedUser={"uid":"U","levelNo":"L"}.
            requestParams.element =
                "$path" + "mfuid=" + mfuid + "&" + "investorUid=" + uid + "&" + "selectedUser=" + selectedUserObject
        } catch (e: Exception) {
        }


        val response = BankListResponseListener(this, requestParams)
        val error = MultiCallback(2, this)
        val request = MfuGetRequest(requestParams, this, response, error)
        request.retryPolicy = FixedRetryPolicy()
        val rmQ = sharedQueue()
        // With caching off, each time the screen opens it fetches the bank list again.
        request.setShouldCache(false)

        rmQ.add(request)
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        Calendar.getInstance().add(Calendar.DAY_OF_YEAR, 2)
        // Calendar rolls months and years over, so two days after the 30th of a 31-day month gives
        // the 1st of the next month.
        val calendarDis = Calendar.getInstance()
        calendarDis.add(Calendar.DATE, 2)
        val date = calendarDis.time

        startDate = sdf.format(date)


        binding.textLabelB.text = startDate


        // The end is counted from today, not from the start date: from the 5th it gives the 4th,
        // forty years later.
        val calendarDis2 = Calendar.getInstance()
        calendarDis2.add(Calendar.YEAR, 40)
        calendarDis2.add(Calendar.DAY_OF_YEAR, -1)
        val date2 = calendarDis2.time

        endDate = sdf.format(date2)


        binding.textTitle.text = endDate
    }


    /** The bank-list answer's labels ("name-account-type"): the dropdown shows them. */
    fun setBankList(labels: ArrayList<String>) = populateBankList(labels)

    /**
     * A single bank is chosen at once; any error while binding the adapter is swallowed and leaves
     * the dropdown empty.
     */
    fun populateBankList(bankList: ArrayList<String>) {
        try {
            val adapter =
                ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, bankList)

            binding.autoCompleteField.setAdapter(adapter)
            // With one bank the text is filled and the index set to 0, so Next works without a
            // tap.
            if (bankList.size == 1) {
                binding.autoCompleteField.setText(bankList.get(0))
                selectedBankIndex = 0
            }
            binding.autoCompleteField.setOnItemClickListener(MfuBankItemClickListener(bankList, this))


        } catch (e: Exception) {


        }
    }

    /**
     * Ids from the binding and R.id constants are mixed, so each case catches both the XML id and
     * the bound view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.backButton, binding.buttonBack.id -> onBackPressed()
            R.id.buttonNext -> {

                // Checks run in this order (bank list, amount, start date, end date), and only the
                // first failure shows a toast.
                if (bankList.size == 0) {
                    Toast.makeText(
                        this, getString(R.string.unable_to_load_bank_details),
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (ViewHelper.getTextLength(binding.editFirst) == 0) {
                    Toast.makeText(
                        this, getString(R.string.please_enter_amount),
                        Toast.LENGTH_SHORT
                    ).show()

                } else if (startDate.isEmpty()) {
                    Toast.makeText(
                        this, getString(R.string.please_select_start_date),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (endDate.isEmpty()) {
                    Toast.makeText(
                        this, getString(R.string.please_select_end_date),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the progress dialog comes up.
                    if (imm.isAcceptingText) {
                        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    }


                    // The mandate is posted only when checkReAuth returns false; otherwise nothing
                    // here is sent.
                    if (!AppUtils.checkReAuth(
                            this,
                            userSession!!
                        )
                    ) {
                        val progressDialog = AppUtils.createProgressDialog(this)
                        progressDialog.show()
                        val url = "https://" + userSession!!.getHost() + userSession!!.getContextPath() + ApiUrls.MFU_MANDATE_CREATE_PATH
                        val params = JSONObject()
                        try {
                            val selectedUserObject = JSONObject()
                            val investorUid: String = if (jsonObject.has("customerid")) {

                                jsonObject.optString("customerid")
                            } else {
                                jsonObject.optString("iinNo")
                            }



                            val uid: String?
                            val levelNo: String?
                            if (userSession!!.hasRole() && userSession!!.role == "broker") {
                                uid = AppUtils.getClientObject2(userSession!!)
                                    .optString("uid")
                                levelNo =
                                    AppUtils.getClientObject2(userSession!!)
                                        .optString("levelNo")
                            } else {
                                uid = userSession!!.uid
                                levelNo = userSession!!.levelNo
                            }
                            selectedUserObject.put("uid", uid)
                            selectedUserObject.put("levelNo", levelNo)
                            // The cast expects each list entry to be a JSONObject, and
                            // selectedBankIndex must lie inside the list.
                            val bankObject = bankList[selectedBankIndex] as JSONObject
                            params.put("accNo", bankObject.optString("accNo"))
                            params.put(
                                "accType",
                                bankObject.optString("accType")
                            )
                            params.put(
                                "ifscCode",
                                bankObject.optString("ifscCode")
                            )
                            params.put("micrCode", bankObject.optString("micrCode"))
                            params.put("bankName", bankObject.optString("bankName"))
                            params.put("bankCode", bankObject.optString("bankCode"))
                            params.put(
                                "startDate",
                                AppUtils2.formatDmyToYmd(startDate)
                            )
                            params.put("endDate", AppUtils2.formatDmyToYmd(endDate))
                            // Always "N", so the end date chosen on screen is sent with every
                            // mandate.
                            params.put("perpetualFlag", "N")
                            params.put(
                                "mandateAmount",
                                binding.editFirst.text.toString()
                            )
                            params.put("mfuid", jsonObject.optString("mfuid"))
                            // selectedUser here comes from SessionUtils, not from the uid and
                            // levelNo object built just above.
                            params.put(
                                "selectedUser", SessionUtils.getSelectedUser(
                                    userSession
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            println(e.localizedMessage)
                        }


                        // The callback gets the URL, the dialog and the same params object the
                        // request sends.
                        val response = MfuMandateResponseCallback(
                            this,
                            url,
                            progressDialog,
                            params
                        )
                        val error = MfuMandateErrorListener(progressDialog, this)
                        val request = MfuJsonPostRequest(url, params, this, response, error)
                        request.retryPolicy = FundPickResponseListener()
                        val rmQ = sharedQueue()
                        request.setShouldCache(false)

                        rmQ.add(request)


                    }

                }


            }

            // Gets today plus two days, the current end date and the current start date, in that
            // order, with a DateSelectionCallback on this activity.
            R.id.edit_field_calender, binding.layoutLeft.id -> {

                val sdf = SimpleDateFormat(
                    "dd-MM-yyyy", Locale("en", "in")
                )
                val calendarDis = Calendar.getInstance()
                calendarDis.add(Calendar.DATE, 2)
                val date = calendarDis.time

                val calendarDis2 = Calendar.getInstance()
                calendarDis2.add(Calendar.YEAR, 40)
                calendarDis2.add(Calendar.DAY_OF_YEAR, -1)
                AppUtils2.showDatePickerWithDefaults(
                    this@MfuMandateFormActivity, sdf.format(date), endDate,
                    startDate, sdf,
                    DateSelectionCallback(
                        1,
                        this
                    )
                )
            }

            // Gets the day after the start date, today plus forty years less one day, and the
            // current end date.
            R.id.edit_field_calender2, binding.layoutRight.id -> {

                val sdf = SimpleDateFormat(
                    "dd-MM-yyyy", Locale("en", "in")
                )
                val calendarDis2 = Calendar.getInstance()
                calendarDis2.add(Calendar.YEAR, 40)
                calendarDis2.add(Calendar.DAY_OF_YEAR, -1)
                val date2 = calendarDis2.time
                val sdfInput: DateFormat =
                    SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                // Throws ParseException if startDate isn't in dd-MM-yyyy form; onCreate always
                // sets it first.
                val date = sdfInput.parse(startDate)
                val mydate = Calendar.getInstance()
                mydate.time = date
                // Adding one day rolls over too, so a start of 31-01 offers 01-02.
                mydate.add(Calendar.DATE, 1)
                AppUtils2.showDatePickerWithDefaults(
                    this@MfuMandateFormActivity, sdfInput.format(mydate.time),
                    sdf.format(date2),
                    endDate, sdf,
                    ContainerCallbackFunction(
                        1,
                        this
                    )
                )
            }
        }
    }

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private fun sharedQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(this, null as HurlStack?).also { requestQueue = it }

    /**
     * Stopping and clearing the queue before super means a later sharedQueue call would make a new
     * queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    companion object {
        /**
         * The index the bank choice starts from and returns to.
         */
        const val INITIAL_INDEX = 0
        /** The same first-entry code, as the mandate callbacks read it. */
        const val INITIAL_CODE = INITIAL_INDEX
    }
}

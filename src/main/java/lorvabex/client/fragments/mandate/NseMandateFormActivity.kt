/*
 * Collects the details for an NSE mandate and posts them to the server. onCreate parses the
 * investor record passed in the "result" extra, fills the read-only header and sets default dates.
 * Outside demo mode it also queues a bank-list request on the activity's lazily created Volley
 * queue. The submit branch of onClick validates the inputs in order, then builds a JSON body from
 * the investor record, the bank entry at selectedBankIndex, the two dates and the chosen mode, and
 * queues it on that same queue. loadMandateForm downloads the form file, asking for storage
 * permission first on older Android versions and retrying from onRequestPermissionsResult.
 */
package lorvabex.client.fragments.mandate

import kotlin.jvm.internal.Ref

import timber.log.Timber

import app.broker.amount.ViewHelper

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import com.android.volley.toolbox.Volley

import androidx.databinding.DataBindingUtil

import app.ui.callbacks.ActivityHolder
import androidx.appcompat.app.AlertDialog as LoadingDialog
import app.ui.callbacks.MandateCallback

import app.databinding.NseMandateFormBinding

import lorvabex.common.debugmode.db.ApiDataBase

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import androidx.core.content.ContextCompat

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import org.json.JSONObject

import app.mandate.NseBankItemClickListener
import app.mandate.NseBankListCallback
import app.mandate.NseBankListErrorListener
import app.mandate.NseDateSetListener
import app.mandate.NseHeadersRequest
import app.mandate.NseJsonRequest
import app.mandate.NseMandateContinueListener
import app.mandate.NseMandateResponseCallback
import app.mandate.NseNachModeListener
import app.mandate.NsePaymentTypeListener
import app.mandate.NseRequestErrorListener
import app.mandate.NseUploadRetryPolicy
import app.mandate.BseUploadRetryPolicy2
import app.mandate.DismissDialogListener

import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession

import com.android.volley.RequestQueue

/**
 * The activity is its own click listener for the toolbar back button, both date buttons, submit
 * and cancel. The two radio groups and the bank dropdown get separate listener objects that
 * receive this activity.
 */
class NseMandateFormActivity : ActivityHolder(), View.OnClickListener {

    /**
     * Read with !! throughout submit and loadMandateForm, so it must be set before those run;
     * onCreate fills it from UserSession.getInstance.
     */
    @JvmField
    var session: UserSession? = null;
    /**
     * Investor record parsed from the "result" intent extra in onCreate. Several values can arrive
     * under either of two keys, such as name or investorName and pan or firstHolderPAN; the code
     * checks the first key with has() before falling back to the second.
     */
    lateinit var mJSONObject: JSONObject
    /**
     * Bank entries used by submit. Each is read for accNo, accType, defaultBankFlag, ifsc,
     * bankCode, bankName and bankBranch through optString, so a missing key becomes an empty
     * string.
     */
    lateinit var mJsonBankList : ArrayList<JSONObject>;
    /**
     * Index into mJsonBankList of the account to send. It starts at INITIAL_CODE (0), so with a
     * single bank the first entry is used without any pick.
     */
    var selectedBankIndex: Int = INITIAL_CODE

    lateinit var database : ApiDataBase

    /**
     * IIN sent with the bank-list request and with the mandate. It is taken from iinNo when
     * present, otherwise from customerid.
     */
    var iinNumber: String = "";

    companion object{
        const val INITIAL_CODE = 0
    }

    lateinit var binding:  NseMandateFormBinding;
    /**
     * Mandate start and end dates in yyyy-MM-dd, the form the date picker parses and the request
     * body sends. onCreate fills both with defaults: today, and 40 years less one day after today.
     */
    @JvmField
    var fromDate: String ="";
    @JvmField
    var toDate: String = "";

    /**
     * The value nach selects the electronic path: a channelType and processModeMandate E in the
     * body, plus the approval-link dialog text. Any other value sends processModeMandate P with an
     * empty channelType and asks the user to download, sign and upload.
     */
    @JvmField
    var mandateMode: String = "nach";
    var mandateId: String = ""
    var arnId: String = ""

    /**
     * Only read when mandateMode is nach. The value net maps to NET and AA maps to AA; anything
     * else, including an empty string, maps to DC.
     */
    @JvmField
    var channelMode : String = ""

    /**
     * Created on first use by mandateQueue and stopped in onDestroy, so the bank-list and submit
     * requests share one queue per activity instance.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Opens the picker on the current value of the chosen date, or on a default when it is empty,
     * and clamps the allowed range. The start date may run from today up to 180 days on. The end
     * date may run from 181 days ahead up to 40 years less a day. With today as day D, an empty
     * end date opens on D plus 40 years minus one day, the same default onCreate stores.
     */
    fun showDatePicker(isFromDate: Boolean){
        var style: String = "yyyy-MM-dd"
        var simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat(style, Locale("en", "in"))
        // Parsing in the India time zone maps a stored yyyy-MM-dd string back to the same calendar
        // day.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))

        var calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"))

        if(isFromDate){
            if(fromDate.length>0){
                var date1 = simpleDateFormat.parse(fromDate);
                calendar.time = date1;
            }
        }else{
            if(toDate.length>0){
                var date1 = simpleDateFormat.parse(toDate);
                calendar.time = date1;
            }else{
                // Matches the latest allowed end date, so the picker does not open outside its
                // range.
                calendar.add(Calendar.YEAR,40)
                calendar.add(Calendar.DAY_OF_YEAR, -1);
            }
        }
        // Calendar.MONTH is zero-based, as the picker's newInstance expects. NseDateSetListener
        // receives the flag and this activity.
        var datePickerDialog: DatePickerDialog =  DatePickerDialog.newInstance(NseDateSetListener(isFromDate,this),calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
        if(isFromDate){
            var  minCal: Calendar = Calendar.getInstance()
            datePickerDialog.setMinDate(minCal)
            minCal.add(Calendar.DAY_OF_YEAR, 180);
            datePickerDialog.setMaxDate(minCal)
        }else{
            var  minCal: Calendar = Calendar.getInstance()
            // The earliest end date is one day past the latest allowed start date (D+180 against
            // D+181), so any end date the picker allows falls after any allowed start date.
            minCal.add(Calendar.DAY_OF_YEAR, 181);
            datePickerDialog.setMinDate(minCal)

            var  maxCal: Calendar = Calendar.getInstance()
            maxCal.add(Calendar.YEAR,40)
            maxCal.add(Calendar.DAY_OF_YEAR, -1);
            datePickerDialog.setMaxDate(maxCal)
        }

        datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Downloads the mandate form file for the given mandate and ARN ids through NetworkHelper, and
     * MandateCallback handles the result. Nothing happens in demo mode. On Android 10 and lower,
     * without write storage access, it requests storage permissions with code 11 instead of
     * downloading.
     */
    fun loadMandateForm(mandateId: String, arnId: String){
        if(SessionUtils.getDemoFlag(session)=="1"){
            return
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permissions: Array<String> = AppUtils.getStoragePermissions()
            // The whole set is requested as soon as any one is missing, and
            // onRequestPermissionsResult then calls this method again. If all of them are granted
            // yet WRITE_EXTERNAL_STORAGE is not, only a log line is written and no download
            // starts.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 11)
                    return
                }
            }

            Timber.d("nse mandate form: storage permission missing")
            return
        }

        var url = ""
        try {
            // Query order: mandateId, arnid, then selectedUser, followed by the refresh key
            // appended by AppUtils; the finished URL is then URL-decoded.
            url = "https://" + session!!.getHost() + session!!.getBasePath() + ApiUrls.MANDATE_FORM_URL + "mandateId=" + mandateId + "&arnid=" + arnId
            url += "&selectedUser=" + SessionUtils.getSelectedUser(session);
            url = AppUtils.appendRefreshKey(url, session!!)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }


        NetworkHelper.launchFileDownload(this,session!!,url, HttpMethod.GET,
            JSONObject(), AuthStage.AFTER_LOGIN,"mandate_form","",
            MandateCallback(this)
        );
    }

    /**
     * Fills the dropdown with the given labels. With exactly one bank, its label is placed in the
     * field so that submit's empty-text check passes without a pick. Item clicks go to
     * NseBankItemClickListener along with the same list.
     */
    fun populateBankList(bankList: ArrayList<String>){
        try {
            val bankAdapter = ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line,bankList);
            binding.bankDropdown.setAdapter(bankAdapter);
            if(bankList.size==1){
                binding.bankDropdown.setText(bankList.get(0));
            }
            binding.bankDropdown.setOnItemClickListener(NseBankItemClickListener(bankList, this));
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a custom dialog from nse_form_sucess_dialog whose message and OK label depend on
     * mandateMode. OK passes the dialog, bank name and account number to
     * NseMandateContinueListener; cancel only dismisses the dialog.
     */
    fun showApprovalDialog(context: Context, bankName: String, accNo: String) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.nse_form_sucess_dialog, null)
        dialogBuilder.setView(dialogLayout)
        var alertDialog = dialogBuilder.create()

        val dialogTitleTv = dialogLayout.findViewById<TextView>(R.id.msgTitleTxt)!!
        val dialogMsgTv = dialogLayout.findViewById<TextView>(R.id.msgTxt)!!
        val dialogOkBtn = dialogLayout.findViewById<TextView>(R.id.okButton)!!
        val dialogCancelBtn = dialogLayout.findViewById<TextView>(R.id.cancelBtn)!!

        if (mandateMode.equals("nach")){
            dialogOkBtn.setText(getString(R.string.proceed_for_approval))
            dialogMsgTv.text = "Mandate approval link has been sent to $bankName by NSE."  +
                    " Click on that link and Approve the Mandate"
        }else{
            dialogOkBtn.setText(getString(R.string.continue_to_upload))
            dialogMsgTv.text = "Please download, Sign and Upload"
        }
        val window = alertDialog.window
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogOkBtn.setOnClickListener(NseMandateContinueListener(this,alertDialog,bankName,accNo));
        dialogCancelBtn.setOnClickListener(DismissDialogListener(alertDialog))
        alertDialog.show()
    }

    /** The name the create-mandate answer (NseMandateResponseCallback) calls it by. */
    fun showApprovelDialog(context: Context, first: String, second: String) = showApprovalDialog(context, first, second)

    /**
     * Dispatches by view id. Ids without a branch are ignored, and a null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backButton -> {
                onBackPressed()
            }
            R.id.fromDateButton -> {
                showDatePicker(true)
            }
            R.id.toDateButton -> {
                showDatePicker(false)
            }
            // The checks run in order, and only the first failing one shows a toast. mJsonBankList
            // is lateinit; when it was never set, no bank is available.
            R.id.submitButton -> {
                if (!::mJsonBankList.isInitialized || mJsonBankList.size==0) {
                    Toast.makeText(
                        this,
                        getString(R.string.no_bank_available_for_creating_mandate),
                        Toast.LENGTH_SHORT
                    ).show();
                } else if (binding.bankDropdown.text.isEmpty()) { // two or more accounts, none picked yet
                    Toast.makeText(this, getString(R.string.message_select_bank), Toast.LENGTH_SHORT).show();
                } else if (ViewHelper.getTextLength(binding.holderNameInput) == 0) {
                    Toast.makeText(this, getString(R.string.please_enter_account_holder_name), Toast.LENGTH_SHORT).show();
                } else if (ViewHelper.getTextLength(binding.amountInput) == 0) {
                    Toast.makeText(this, getString(R.string.please_enter_mandate_amount), Toast.LENGTH_SHORT).show();
                } else if(fromDate.length==0){
                    Toast.makeText(this, getString(R.string.please_enter_from_mandate_date), Toast.LENGTH_SHORT).show();
                }else if (toDate.length==0) {
                    Toast.makeText(this, getString(R.string.please_enter_to_mandate_date), Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the keyboard before the progress dialog appears; this step is skipped
                    // when no input is accepting text.
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isAcceptingText()) {
                        imm.hideSoftInputFromWindow(getCurrentFocus()?.windowToken, 0)
                    }
                    // When checkReAuth returns true, nothing is sent from here and the progress
                    // dialog never shows.
                    if (!AppUtils.checkReAuth(this,session!!)) {
                        val progressDialog: LoadingDialog = AppUtils.createProgressDialog(this)
                        progressDialog.show()

                        var url =
                            "https://" + session!!.getHost() + session!!.getBasePath() + ApiUrls.NSE_MANDATE_URL;
                        val jsonObject = JSONObject()
                        try {
                            val selectedJson: JSONObject = JSONObject()

                            var  investorId: String
                            var  levelNo: String
                            // For a broker with a client selected, the client's uid and levelNo
                            // replace the logged-in user's own. That uid is also sent as
                            // investorUid.
                            if(session!!.isClientSelected() && session!!.getUserType() == "broker"){
                                investorId = AppUtils.getClientObject2(session!!)
                                    .optString("uid")
                                levelNo = AppUtils.getClientObject2(session!!)
                                    .optString("levelNo")

                            }else{
                                investorId = session!!.getUid()
                                levelNo = session!!.getLevelNo()
                            }

                            selectedJson.put("uid", investorId)
                            selectedJson.put("levelNo", levelNo)

                            jsonObject.put("bankHolderName",binding.holderNameInput.getText().toString())
                            // Optional holder names are sent only when non-empty, so their keys
                            // are left out rather than sent blank.
                            if(binding.secondHolderNameInput.getText().toString().length>0){
                                jsonObject.put("bankHolderSecondName",binding.secondHolderNameInput.getText().toString())
                            }
                            if(binding.thirdHolderNameInput.getText().toString().length>0) {
                                jsonObject.put("bankHolderThirdName", binding.thirdHolderNameInput.getText().toString())
                            }

                            jsonObject.put("amount",binding.amountInput.getText().toString());
                            jsonObject.put("nseid",mJSONObject.optString("nseid"))
                            jsonObject.put("iin", iinNumber)
                            if(mJSONObject.has("name")){
                                jsonObject.put("investorName",mJSONObject.optString("name"));
                            }else{
                                jsonObject.put("investorName",mJSONObject.optString("investorName"));
                            }

                            // The entry at selectedBankIndex supplies every account field. Its
                            // ifsc and bankBranch values are renamed to ifscCode and branchName in
                            // the body.
                            val bankListJson : JSONObject =  mJsonBankList.get(selectedBankIndex);

                            jsonObject.put("accNo",bankListJson.optString("accNo"));
                            jsonObject.put("accType",bankListJson.optString("accType"));
                            jsonObject.put("defaultBankFlag",bankListJson.optString("defaultBankFlag"));
                            jsonObject.put("ifscCode",bankListJson.optString("ifsc"));
                            jsonObject.put("bankCode",bankListJson.optString("bankCode"));
                            jsonObject.put("bankName",bankListJson.optString("bankName"));
                            jsonObject.put("branchName",bankListJson.optString("bankBranch"));

                            // Each date goes out twice: as the stored yyyy-MM-dd string under
                            // fromDate and toDate, and converted by AppUtils.toIsoDateTime under
                            // startDate and endDate.
                            jsonObject.put("fromDate",fromDate);
                            jsonObject.put("startDate", AppUtils.toIsoDateTime(fromDate))
                            jsonObject.put("endDate", AppUtils.toIsoDateTime(toDate))
                            jsonObject.put("toDate", toDate);

                            if(mandateMode.equals("nach")){
                                if(channelMode.equals("net")){
                                    jsonObject.put("channelType","NET");
                                }else if(channelMode == "AA") {
                                    jsonObject.put("channelType","AA");
                                }else{
                                    jsonObject.put("channelType","DC");
                                }
                                jsonObject.put("processModeMandate","E");
                            }else{
                                jsonObject.put("channelType","");
                                jsonObject.put("processModeMandate","P");
                            }

                            // Fixed values sent with every mandate: uc N and mandateType I.
                            jsonObject.put("uc","N");
                            jsonObject.put("mandateType","I")
                            jsonObject.put("selectedUser", selectedJson)
                            jsonObject.put("investorUid",investorId);

                        } catch (e: Exception) {
                            // If building the body throws, the progress dialog is hidden, but the
                            // steps below still create and queue the request with the fields added
                            // so far.
                            e.localizedMessage
                            System.out.print(e)
                            progressDialog.hide()
                        }

                        // The response callback receives the progress dialog, the URL and the
                        // body, and the error listener receives the same dialog.
                        var  nseMandateResponseCallback : NseMandateResponseCallback =
                                NseMandateResponseCallback(this, progressDialog, url, jsonObject);

                        var nseRequestErrorListener: NseRequestErrorListener =  NseRequestErrorListener(progressDialog,this);

                        val jsonRequest: NseJsonRequest = NseJsonRequest(
                            url, jsonObject, this,
                            nseMandateResponseCallback,nseRequestErrorListener
                        )

                        jsonRequest.setRetryPolicy(
                            NseUploadRetryPolicy()
                        )
                        // Submits share the activity's request queue. Caching is turned off so a
                        // repeated submit always goes to the server.
                        val queue: RequestQueue = mandateQueue()
                        jsonRequest.setShouldCache(false)

                        queue.add(jsonRequest)
                    }
                }
            }
            R.id.cancelButton -> {
                finish()
            }
        }
    }


    /**
     * Binds the layout, wires the listeners, parses the investor record and fills the header,
     * starts the bank-list request unless in demo mode, and stores the default dates. The "result"
     * extra must hold JSON object text, because the JSONObject constructor throws on text that is
     * not a JSON object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            // Phones are locked to portrait; tablets keep their default orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.nse_mandate_form)
        database = ApiDataBase.getDatabase(applicationContext);
        session = UserSession.getInstance(this)


        Bundle();
        binding.toolbar.titleText.setText(getString(R.string.mandate_form));
        binding.toolbar.backButton.setOnClickListener(this);
        binding.toDateButton.setOnClickListener(this);
        binding.fromDateButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        binding.mandateModeGroup.setOnCheckedChangeListener(NseNachModeListener(this));
        binding.paymentTypeGroup.setOnCheckedChangeListener(NsePaymentTypeListener(this));

        val intent: Intent = getIntent()
        var result = intent.getStringExtra("result");
        mJSONObject = JSONObject(result);

        // Both user types read the same keys: iinNo when present, otherwise customerid.
        if (session?.getUserType() == "broker") {
            if (mJSONObject.has("iinNo")) {
                iinNumber = mJSONObject.optString("iinNo")
            } else {
                iinNumber = mJSONObject.optString("customerid")
            }
        } else {
            if (mJSONObject.has("iinNo")) {
                iinNumber = mJSONObject.optString("iinNo")
            } else {
                iinNumber = mJSONObject.optString("customerid")
            }
        }



        if(mJSONObject.has("name")){
            binding.investorNameText.setText(mJSONObject.optString("name"));
            binding.holderNameInput.setText(mJSONObject.optString("name"));
        }else{
            binding.investorNameText.setText(mJSONObject.optString("investorName"));
            binding.holderNameInput.setText(mJSONObject.optString("investorName"));
        }

        if(mJSONObject.has("pan")){
            binding.panText.setText(mJSONObject.optString("pan"));
        }else{
            binding.panText.setText(mJSONObject.optString("firstHolderPAN"));
        }

        binding.iinText.setText(iinNumber);
        binding.taxStatusText.setText(mJSONObject.optString("taxStatusDescription"));

        // The original key listener is kept in the view's tag and then removed, so the dropdown
        // takes no typed input and a bank can only come from the list.
        binding.bankDropdown.setTag(binding.bankDropdown.getKeyListener())
        binding.bankDropdown.setKeyListener(null)


        // Bank list
        if(SessionUtils.getDemoFlag(session)!="1") {
            // The form content is hidden and the shimmer placeholder is started before the request
            // is queued.
            binding.contentLayout.setVisibility(View.GONE)
            binding.shimmerLayout.setVisibility(View.VISIBLE)
            binding.shimmerLayout.startShimmer()
            // One Ref holder is passed to both the callback and the request, so they hold the same
            // reference to the URL.
            var requestParam : Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>();
            requestParam.element = "";
            try {
                // investorUid comes from the record's uid, or from SessionUtils.getInvestorUid
                // when that key is missing.
                requestParam.element = ("https://" + session?.getHost() + session?.getBasePath() + ApiUrls.NSE_BANK_LIST_URL + "iinNo=" + iinNumber + "&investorUid=" + mJSONObject.optString("uid", SessionUtils.getInvestorUid(session)) + "&selectedUser=" + SessionUtils.getSelectedUser(session))
                requestParam.element = AppUtils.appendRefreshKey(requestParam.element as String, session!!)
            } catch (ignored: java.lang.Exception) {
            }
            val listener: NseBankListCallback =
                NseBankListCallback(this, requestParam)
            var errorListener : NseBankListErrorListener =
                NseBankListErrorListener(this);
            val mandateReq: NseHeadersRequest = NseHeadersRequest(requestParam,this, listener,  errorListener)

            mandateReq.setRetryPolicy(BseUploadRetryPolicy2());
            val queue: RequestQueue = mandateQueue()
            mandateReq.setShouldCache(false)
            queue.add(mandateReq)
        }




        // Sets the default dates, each stored in yyyy-MM-dd for the API and shown as dd-MM-yyyy.
        // The start date is today. With today as day D, the end date is D plus 40 years minus one
        // day, the same upper bound the picker enforces.
        val mandateFromDate: Calendar = Calendar.getInstance()

        var style: String = "dd-MM-yyyy"
        var simpleDateFormat: SimpleDateFormat =
            SimpleDateFormat(style, Locale("en", "in"))
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))

        style = "yyyy-MM-dd"
        val apiDateFormat: SimpleDateFormat =
            SimpleDateFormat(style, Locale("en", "in"))
        apiDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"))

        fromDate = apiDateFormat.format(mandateFromDate.getTime())
        var strDate = simpleDateFormat.format(mandateFromDate.getTime())
        binding.fromDateText.setText(strDate);


        mandateFromDate.add(Calendar.YEAR,40)
        mandateFromDate.add(Calendar.DAY_OF_YEAR, -1);

        toDate = apiDateFormat.format(mandateFromDate.getTime())
        strDate = simpleDateFormat.format(mandateFromDate.getTime())
        binding.toDateText.setText(strDate);


    }



    /**
     * For code 11, any denied permission shows a toast and stops. Once all are granted, or for any
     * other request code, the form load runs again using the mandateId and arnId fields, not the
     * arguments of an earlier call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        deviceId: Int
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.can_t_save_report), Toast.LENGTH_LONG).show()
                    return
                }
            }
        }
        loadMandateForm(mandateId, arnId)
    }

    /**
     * Forwards with deviceId 0, so both platform callback forms end in one handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, 0)
    }

    /**
     * Returns the queue held in requestQueue, creating it on the first call. Passing a null stack
     * lets Volley choose its default HTTP stack.
     */
    private fun mandateQueue(): RequestQueue {
        val existing = requestQueue
        if (existing != null) return existing
        val created: RequestQueue = Volley.newRequestQueue(this, null)
        requestQueue = created
        return created
    }

    /**
     * Stopping the queue halts its dispatchers, and clearing the field means any later
     * mandateQueue call builds a fresh queue.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}

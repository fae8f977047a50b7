/*
 * Runs the screen that activates a bank mandate for an investor on one of two exchanges: the
 * launching intent's "result" JSON decides which exchange is used (isNse) and which investor
 * identifiers are read. onCreate queues a request for the investor's bank list. populateBankList
 * then fills the dropdown, and fetchBranchDetails loads a bank's details. The primary button
 * checks the form and posts the mandate, fetchMandateUrl reads back the mandate link, and
 * showTimerDialog runs two countdowns while the status is checked. Network requests share one
 * lazily created Volley queue, which onDestroy stops, and state lives in fields that the listeners
 * passed `this` read and write.
 */
package lorvabex.client.fragments.mandate

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import apilog.ApiLogEntry
import apilog.ExecutorHolder

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import app.databinding.AbstractFormBinding3

import app.client.profile.DialogClickHandler

import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.CircleProgressBar

import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import timber.log.Timber

import app.mandate.BankListResponseListener2
import app.mandate.BseBankItemClickListener
import app.mandate.BseBankRetryPolicy
import app.mandate.BseDateSetListener
import app.mandate.BseInsertApiLogRunnable
import app.mandate.BseLoadErrorListener
import app.mandate.BseMandateDialogErrorListener
import app.mandate.BseMandateResponseCallback
import app.mandate.BseMandateResponseListener
import app.mandate.BseNachStatusCallback
import app.mandate.BseStatusPollTimer
import app.mandate.BseVerificationTimer
import app.mandate.CancelTimersAndOpenListListener
import app.mandate.MandateDialogClickListener
import app.mandate.NseBankRetryPolicy
import app.mandate.NseStatusRetryPolicy
import app.mandate.PaymentModeChangeListener
import app.mandate.ResultDialogClickListener

import org.json.JSONObject

import app.profile.MandateFileCallback
import app.profile.ProfileRequest
import app.profile.ProfileResponseHandler

import app.progress.ProgressHelper

import app.callbacks3.ApiRequest
import app.callbacks3.MandateRequest

import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession

import app.broker.amount.ViewHelper

class BseMandateFormActivity : app.callbacks4.BaseActivity(), View.OnClickListener {

    /**
     * Investor code sent with BSE fetch and submit calls. onCreate takes it from nseUccCode, else
     * ucc, else uccNumber in the result JSON.
     */
    var uccNumber: String = ""
    @JvmField
    var investorId: String = ""
    /**
     * The result JSON's appid, sent as the appid query value when the mandate PDF is downloaded.
     */
    var appId: String = ""
    @JvmField
    var mandateId: String = ""
    /**
     * Name of the mandate file on the server, put into the PDF download URL. It stays empty until
     * something assigns it.
     */
    var fileName: String = ""
    @JvmField
    var isChecked: Boolean = false
    /**
     * Bank objects in dropdown order; selectedBankIndex indexes into it. Being lateinit, it must
     * be assigned before populateBankList or the primary button reads it, or the read throws.
     */
    lateinit var bankList: ArrayList<Any>
    /** The banks of bankList as JSON objects, in the dropdown's order (BseBankItemClickListener). */
    val mJsonBankList: List<JSONObject> get() = bankList.map { it as JSONObject }
    @JvmField
    var startDate: String = ""
    @JvmField
    var endDate: String = ""
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var mandateType: String = "nach"
    @JvmField
    var isNse: Boolean = false
    @JvmField
    var mandateCode: String = ""
    lateinit var database: ApiDataBase
    lateinit var resultObject: JSONObject
    @JvmField
    var session: UserSession? = null
    lateinit var binding: AbstractFormBinding3

    /**
     * Position in bankList of the bank to submit. populateBankList sets it to 0 when there is only
     * one bank, and the submit step reads bankList at this index.
     */
    var selectedBankIndex = defaultIndex
    @JvmField
    val timeoutMillis = 90000L

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Holding the Lazy itself lets onDestroy test isInitialized and avoid creating a queue only to
     * stop it. The application context keeps the queue from holding the activity.
     */
    private val requestQueueHolder = lazy { Volley.newRequestQueue(applicationContext) }
    private val requestQueue: RequestQueue by requestQueueHolder

    /**
     * Queues a GET for the mandate details of an investor. For BSE it sends bseid,
     * uccMandateCodeVal and the investor uid. For NSE it sends the mandateId field and ignores
     * both string arguments. A progress indicator is shown only when isNachMandate is true, and
     * that flag is also passed to both listeners.
     */
    fun fetchMandateUrl(bseid: String, uccMandateCodeVal: String, isNachMandate: Boolean) {
        if (isNachMandate) {
            ProgressHelper.show(this@BseMandateFormActivity)
        }

        // A mutable holder is shared with the request and its listener, so they read the final URL
        // after the refresh key has been added.
        val requestParameter = Ref.ObjectRef<String>()
        requestParameter.element = ""
        var url = ""
        try {
            val selectedUser = JSONObject()
            var uid: String
            var levelNo: String
            // A broker acts for a client, so the uid and levelNo come from the client object
            // rather than the broker's own session. The same branch is repeated in onCreate and at
            // submit.
            if(session!!.hasUserType() && session!!.userType == "broker"){
                uid = (AppUtils.getClientObject2(session!!).optString("uid"))
                levelNo = (AppUtils.getClientObject2(session!!).optString("levelNo"))
            } else{
                uid = session!!.uid
                levelNo = session!!.levelNo
            }
            selectedUser.put("uid", uid)
            selectedUser.put("levelNo", levelNo)
            if (!isNse)
                url =
                    "https://${session!!.hostName}${session!!.appPath}${ApiUrls.bseMandateFetchPath}bseid=${bseid}&uccMandateCode=${uccMandateCodeVal}&investorUid=${uid}&selectedUser=${selectedUser}"
            else
                url =
                    "https://${session!!.hostName}${session!!.appPath}${ApiUrls.nseMandateFetchPath}id=${mandateId}&selectedUser=${selectedUser}"
            // The URL is stored before and after appendRefreshKey. If that call throws, the catch
            // leaves the holder with the URL without the key, and if building fails earlier the
            // holder stays empty.
            requestParameter.element = url
            url = AppUtils.appendRefreshKey(url, session!!)
            requestParameter.element = url
        } catch (e: Exception) {
        }

        val bseMandateResponseListener = BseMandateResponseListener(this, requestParameter,bseid,uccMandateCodeVal,isNachMandate)

        val mandateErrorListener = BseMandateDialogErrorListener(isNachMandate, this)

        val apiRequest = ApiRequest(
            requestParameter, this, bseMandateResponseListener, mandateErrorListener
        )
        apiRequest.setRetryPolicy(BseBankRetryPolicy())

        val queue: RequestQueue = requestQueue
        apiRequest.setShouldCache(false)
        queue.add(apiRequest)
    }

    /**
     * Loads the details for a bank, using its neftOrIfscCode as bankCode. It swaps the form for a
     * shimmer while loading. When the session flag is "1" it returns before touching the UI, so
     * the form stays visible and nothing is queued.
     */
    fun fetchBranchDetails(bankObj: JSONObject) {
        if (SessionUtils.getSessionFlag(session) == "1") {
            return
        }



        // ✅ show shimmer instead of form
        binding.headerPanel.visibility = View.GONE
        binding.loadingShimmer.visibility = View.VISIBLE
        binding.loadingShimmer.startShimmer()

        val requestParameter = Ref.ObjectRef<String>()
        requestParameter.element = ""
        var url = ""

        try {
            url =
                "https://${session?.hostName}${session?.appPath}${ApiUrls.bankDetailsPath}" +
                        "bankCode=${bankObj.optString("neftOrIfscCode")}" +
                        "&investorUid=${SessionUtils.getInvestorUid(session)}" +
                        "&selectedUser=${SessionUtils.getSelectedUser(session)}"
            requestParameter.element = url
            url = AppUtils.appendRefreshKey(url, session!!)
            requestParameter.element = url
        } catch (e: Exception) { }


        val bseNachStatusCallback = BseNachStatusCallback(this, requestParameter)
        // ProfileResponseHandler receives this activity and the value 2 and serves as the
        // request's error handler.
        val profileErrorHandler = ProfileResponseHandler(this, 2)


        val request =
            ProfileRequest(
                requestParameter,
                this,
                bseNachStatusCallback,
                profileErrorHandler
            )

        // Unlike the other requests, this one uses NseBankRetryPolicy whatever the exchange. The
        // error handler is also a profile handler rather than one of the mandate listeners.
        request.setRetryPolicy(NseBankRetryPolicy())

        val queue = requestQueue

        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Opens a date picker for the start date (true) or the end date (false). It starts from the
     * current choice, or for an unset end date from 40 years ahead less one day. The start date
     * can fall from today to 180 days ahead, and the end date from 181 days ahead to 40 years
     * ahead less one day, so the two ranges never overlap.
     */
    fun showDatePicker(isFormDate: Boolean) {
        // The pattern and time zone must match the ones onCreate uses to write startDate and
        // endDate, or parse reads the stored dates wrongly.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        formatter.timeZone = TimeZone.getTimeZone("Asia/Calcutta")

        val currentDate = Calendar.getInstance()
        if (isFormDate) {
            if (startDate.isNotEmpty()) {
                // Only a non-empty startDate is parsed; otherwise the picker opens on today. A
                // string that does not match yyyy-MM-dd makes parse throw.
                val date = formatter.parse(startDate)
                currentDate.time = date!!
            }

        } else {
            if (endDate.isNotEmpty()) {
                val date = formatter.parse(endDate)
                currentDate.time = date!!
            } else {
                // With no end date chosen, the picker opens on today plus 40 years minus one day,
                // the same value onCreate stores.
                currentDate.add(Calendar.YEAR, 40)
                currentDate.add(Calendar.DAY_OF_YEAR, -1)
            }

        }

        // Calendar months are zero-based and go straight to the picker. BseDateSetListener gets
        // isFormDate so it knows which field to fill.
        val datePickerDialog = DatePickerDialog.newInstance(
            BseDateSetListener(isFormDate, this),
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )

        if (isFormDate) {
            val minDate = Calendar.getInstance()
            datePickerDialog.minDate = minDate
            minDate.add(Calendar.DAY_OF_YEAR, 180)
            datePickerDialog.maxDate = minDate
        } else {
            // Example: opened on day D, the end picker allows D+181 through D plus 40 years minus
            // one day.
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.DAY_OF_YEAR, 181)
            datePickerDialog.minDate = minDate
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.YEAR, 40)
            maxDate.add(Calendar.DAY_OF_YEAR, -1)
            datePickerDialog.maxDate = maxDate
        }
        datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Downloads the mandate PDF. On Android 10 or lower without write-storage permission, it asks
     * for the storage permissions and returns. The answer arrives in onRequestPermissionsResult,
     * which calls this method again. On newer versions, or once permission is held, it builds the
     * file URL and hands it to NetworkHelper.
     */
    fun downloadMandatePdf() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            val permissionsToRequest = AppUtils.getStoragePermissions()

            // Requests the whole set as soon as any one permission is missing. Request code 11
            // must match the check in onRequestPermissionsResult.
            for (permission in permissionsToRequest) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        permissionsToRequest,
                        11
                    )
                    return

                }
            }

            Timber.d("mandate form: storage permission granted, downloading")
            // Reached only when every permission in the list is already granted, and it retries
            // the download by calling itself.
            downloadMandatePdf()

        } else {
            val hostName = session!!.hostName;
            val appPath = session!!.appPath
            var url =
                "https://${hostName}${appPath}${ApiUrls.mandatePdfPath}fileHandle=1&fileName=${fileName}&appid=${appId}&downloadType=PDF"
            // The URL is decoded after the refresh key is added, so the string handed to the
            // downloader has its percent-escapes turned back into plain characters.
            url = URLDecoder.decode(AppUtils.appendRefreshKey(url, session!!), "UTF-8");
            val tag = "mandate_form"
            val callback=MandateFileCallback(this)
            // The fixed tag "mandate_form" is passed as the file name, with an empty extension.
            // MandateFileCallback gets this activity.
            NetworkHelper.launchFileDownload(
                context = this,
                session = session!!,
                url = url,
                HttpMethod.GET,
                JSONObject(),
                headerType = AuthStage.AFTER_LOGIN,
                fileName = tag,
                fileExtension = "",
                callback = callback
            )
        }
    }

    /**
     * Records one API call in the local debug log. The ApiLogEntry is labelled "Mandate Form" with
     * the caller's tag, and the insert runs on the shared executor so the database write happens
     * off the calling thread.
     */
    fun runBackgroundTask(requestUrl: String, requestBody: String, responseBody: String, tag: String, responseCode: String) {
        val apiLogEntry = ApiLogEntry(requestUrl, requestBody, responseBody, "Mandate Form", tag, responseCode)

        ExecutorHolder.instance().executor.execute(BseInsertApiLogRunnable(this, apiLogEntry))
    }

    /**
     * Binds the bank names to the dropdown. Names must follow bankList order, because a pick is
     * mapped back by index. With exactly one bank it selects it and loads its details at once.
     * With none or several, nothing is selected until the user picks, which the submit check
     * enforces.
     */
    fun populateBankList(items: ArrayList<String>) {
        try {
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items)
        binding.dropdownInput.setAdapter(adapter)
        if (items.size == 1) {
            binding.dropdownInput.setText(items[0])
            selectedBankIndex = 0
            fetchBranchDetails(bankList[0] as JSONObject)
        }
        // The click listener receives the same names list and this activity, and it is attached
        // even when a bank was preselected.
        binding.dropdownInput.onItemClickListener = BseBankItemClickListener(items, this)
        } catch (exception: Exception) {

        }
    }

    /**
     * Shows a full-screen dialog and starts two timers, each lasting timeoutMillis.
     * BseStatusPollTimer gets bseid and uccNumber, and BseVerificationTimer gets the progress ring
     * and the status views. The close icon's listener receives both timers, and the close button's
     * listener receives the dialog.
     */
    fun showTimerDialog(bseid: String, uccNumber: String) {

        val builder = AlertDialog.Builder(
            this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
        )
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.date_alert, null)
        builder.setView(view)
        val alertDialog = builder.create()
        val circleProgressBar = view.findViewById<CircleProgressBar>(R.id.circleProgressBar)!!

        val timeTextView = view.findViewById<TextView>(R.id.timeTextView)!!

        val statusText = view.findViewById<TextView>(R.id.statusText)!!
        val messageText = view.findViewById<TextView>(R.id.messageText)!!
        val closeButton = view.findViewById<TextView>(R.id.closeButton)!!
        val closeIcon = view.findViewById<ImageView>(R.id.closeImageView)!!
        val statusIcon = view.findViewById<ImageView>(R.id.statusIcon)!!

        // Both timers start before the dialog is shown and keep running until something cancels
        // them.
        val countDownTimer1 = BseStatusPollTimer(this,bseid,uccNumber,timeoutMillis).start()
        val bseVerificationTimer = BseVerificationTimer(circleProgressBar,this,timeTextView,messageText,statusIcon,statusText,closeButton,timeoutMillis).start()

        closeIcon.setOnClickListener(CancelTimersAndOpenListListener(countDownTimer1,bseVerificationTimer,this))
        closeButton.setOnClickListener(ResultDialogClickListener(closeButton,this,alertDialog))
        alertDialog.show()
    }

    /**
     * The mandate PDF is saved: the user shares it or opens it.
     */
    fun showPdfOptionsDialog(mFileSave: java.io.File, uri: android.net.Uri?, context: Context) {
        val builder = AlertDialog.Builder(context)
        val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_information, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        dialogView.findViewById<TextView>(R.id.title)!!.text = context.getString(R.string.file_availability)
        dialogView.findViewById<TextView>(R.id.details)!!.text = context.getString(R.string.user_choice_options)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A missing uri is made from the saved file through the app's file provider.
        val fileUri = if (uri == null || uri.toString().isEmpty())
            androidx.core.content.FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileprovider", mFileSave)
        else uri
        // cancel_dialog_txt shares the PDF: it dismisses the dialog first, then offers a chooser
        // with the file as the stream extra.
        dialogView.findViewById<TextView>(R.id.cancel_dialog_txt)!!.setOnClickListener {
            alertDialog.dismiss()
            val share = android.content.Intent(android.content.Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(android.content.Intent.EXTRA_STREAM, fileUri)
            context.startActivity(android.content.Intent.createChooser(share, "Share with"))
        }
        // view_dialog_txt opens the PDF, granting read access to the uri and keeping the viewer
        // out of history. If no app can open it, a toast explains this, and the dialog closes
        // either way.
        dialogView.findViewById<TextView>(R.id.view_dialog_txt)!!.setOnClickListener {
            val view = android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(fileUri, "application/pdf")
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
            try {
                context.startActivity(view)
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.no_app_installed), Toast.LENGTH_LONG).show()
            }
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Shows the mandate id masked, with text that depends on mandateType: "nach" asks the user to
     * activate, anything else asks them to download, sign and upload. MandateDialogClickListener
     * gets the title and the dialog, and cancel is handled by DialogClickHandler with the value 1.
     */
    fun showMandateDialog(context: Context, mandateId: String, title: String) {

        val mBuilder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.activate_mandate_dialog, null)
        mBuilder.setView(view)
        val mAlert = mBuilder.create()
        val activateId = view.findViewById<TextView>(R.id.activateId)!!
        val approveMandate = view.findViewById<TextView>(R.id.approveMandate)!!
        val signMandate = view.findViewById<TextView>(R.id.signMandate)!!
        val cancelText = view.findViewById<TextView>(R.id.cancelText)!!
        activateId.text = SessionUtils.maskValue(mandateId)
        if (mandateType == "nach") {
            signMandate.text = getString(R.string.activate)
            approveMandate.text = "Please Activate"
        } else {
            signMandate.text = getString(R.string.download_text)
            approveMandate.text = "Please download, Sign and Upload"
        }
        val window = mAlert.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        signMandate.setOnClickListener(MandateDialogClickListener(this,title,mAlert))
        cancelText.setOnClickListener(DialogClickHandler(mAlert,1))
        mAlert.show()
    }

    /**
     * Routes clicks from the toolbar back button, the two date buttons and the primary and
     * secondary buttons. Only the primary button does more than navigate or open a picker.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.backButton -> {
                onBackPressed()
            }

            R.id.startDialogBtn -> {
                showDatePicker(true)
            }

            R.id.endDialogBtn -> {
                showDatePicker(false)
            }

            R.id.primaryButton -> {
                // The checks run in order and stop at the first failure with one toast: bank, then
                // amount, then start date, then end date. An empty dropdown text means no bank was
                // picked when there are two or more.
                if (bankList.size == 0 || binding.dropdownInput.text.isEmpty()) { // none, or none picked of two or more
                    Toast.makeText(this, getString(R.string.message_select_bank), Toast.LENGTH_SHORT).show()
                } else if (ViewHelper.getTextLength(binding.emailInput) == 0) {
                    Toast.makeText(
                        this, getString(R.string.message_enter_mandate_limit), Toast.LENGTH_SHORT
                    ).show()
                } else if (startDate.isEmpty()) {
                    Toast.makeText(
                        this, getString(R.string.message_select_start_date), Toast.LENGTH_SHORT
                    ).show()
                } else if (endDate.isEmpty()) {
                    Toast.makeText(this, getString(R.string.message_select_end_date), Toast.LENGTH_SHORT).show()
                } else {
                    val imm: android.view.inputmethod.InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    // The keyboard is hidden only if it is showing. A null focus passes a null
                    // token.
                    if (imm.isAcceptingText) imm.hideSoftInputFromWindow(
                        if (currentFocus == null) null else currentFocus!!.windowToken, 0
                    )

                    // Stops here when checkReAuth returns true, before any URL or body is built.
                    if (AppUtils.checkReAuth(this, session!!)) {
                        return
                    }
                    val url = if (!isNse)
                        "https://${session!!.hostName}${session!!.appPath}${ApiUrls.bseMandateSubmitPath}"
                    else
                        "https://${session!!.hostName}${session!!.appPath}${ApiUrls.nseMandateSubmitPath}"


                    val params = JSONObject()


                    try {
                        val selectedUser = JSONObject()
                        var uid: String
                        var levelNo: String
                        if(session!!.hasUserType() && session!!.userType == "broker"){
                            uid = (AppUtils.getClientObject2(session!!).optString("uid"))
                            levelNo = (AppUtils.getClientObject2(session!!).optString("levelNo"))
                        } else{
                            uid = session!!.uid
                            levelNo = session!!.levelNo
                        }
                        selectedUser.put("uid", uid)
                        selectedUser.put("levelNo", levelNo)
                        // The bank fields come from the dropdown choice. populateBankList and the
                        // item listener keep selectedBankIndex in step with bankList.
                        val bankObjTemp = bankList[selectedBankIndex] as JSONObject
                        params.put("accountNo", bankObjTemp.optString("accountNo"))
                        params.put("accountType", bankObjTemp.optString("accountType"))
                        params.put("bankName", bankObjTemp.optString("bankName"))
                        params.put("defaultBank", bankObjTemp.optString("defaultBank"))
                        params.put("neftOrIfscCode", bankObjTemp.optString("neftOrIfscCode"))
                        // The two exchanges use different key names for the same ids: BSE sends
                        // bseid, uccNumber and a fixed gender "N", while NSE sends nseInvestid and
                        // nseUccCode.
                        if (!isNse) {
                            params.put("bseid", investorId)
                            params.put("uccNumber", uccNumber)
                            params.put("gender", "N")
                        } else {
                            params.put("nseInvestid", investorId)
                            params.put("nseUccCode", uccNumber)
                        }
                        params.put("mandateAmount", binding.emailInput.text.toString())
                        // NACH is sent as "N". Any other type is sent as "X" and also asks for the
                        // mandate file to be downloaded.
                        if (mandateType == "nach") {
                            params.put("mandateType", "N")
                        } else {
                            params.put("mandateType", "X")
                            params.put("downloadMandate", true)
                        }
                        params.put("startDate", startDate)
                        params.put("endDate", endDate)
                        params.put("selectedUser", selectedUser)
                        params.put("investorUid", uid)
                    } catch (e: Exception) {
                    }

                    // The progress dialog goes to the callback along with url and params, so the
                    // callback can close it and use the request.
                    var alertDialog = AppUtils.createProgressDialog(this)

                    val response = BseMandateResponseCallback(alertDialog,this,url,params)

                    // With a null session the request is not sent, although the progress dialog
                    // was already created.
                    session?.let {
                        NetworkHelper.launchRequest(
                            context = this,
                            session = it,
                            url = url,
                            method = HttpMethod.POST,
                            data = params,
                            headerType = AuthStage.AFTER_LOGIN,
                            callback = response
                        )
                    }

                }
            }

            R.id.secondaryButton -> {
                finish()
            }
        }
    }

    /**
     * Sets up the form from the "result" JSON extra and queues the bank-list request. It then
     * fills in the default dates: start today, and end 40 years later less one day.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep free rotation.
        if (!SessionUtils.isTablet(this)) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.abstract_form)
        database = ApiDataBase.getDatabase(applicationContext)
        session = UserSession.getInstance(this)
        val extras = Bundle()
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.activate_mandate)
        binding.toolbarBinding.backButton.setOnClickListener(this)

        binding.optionRowTwo.setOnClickListener(this)
        binding.optionRowOne.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.optionGroup.setOnCheckedChangeListener(
            PaymentModeChangeListener(
                this
            )
        )
        val intent = intent

        val result = intent.getStringExtra("result")
        // The "result" extra must be a JSON object string, or this constructor throws and the
        // screen fails to open.
        resultObject = JSONObject(result)
        if(resultObject.has("nseUccCode")){
            uccNumber = (resultObject.optString("nseUccCode"))
        } else if(resultObject.has("ucc")){
            uccNumber = (resultObject.optString("ucc"))
        } else
            uccNumber = (resultObject.optString("uccNumber"))
        // Whether nseInvestid is present decides the exchange for the whole screen, so everything
        // after this reads isNse.
        if(resultObject.has("nseInvestid")){
            isNse = true
            investorId = (resultObject.optString("nseInvestid"))
        } else
            investorId = (resultObject.optString("bseid"))
        appId = (resultObject.optString("appid"))
        if (isNse)
            binding.toolbarBinding.toolbarTitle.text = getString(R.string.nse_activate_mandate)
        else
            binding.toolbarBinding.toolbarTitle.text = getString(R.string.activate_mandate)
        var name:String
        if(resultObject.has("name"))
            name = (resultObject.optString("name"))
        else
            name =  (resultObject.optString("investorName"))
        binding.captionText.text = name
        binding.subtitleText.text = (uccNumber)
        if(resultObject.has("pan"))
            binding.footerLinkText.text =(resultObject.optString("pan"))
        else
            binding.footerLinkText.text = resultObject.optString("firstHolderPAN").ifEmpty { resultObject.optString("jh1Pan") }
        binding.errorText.text =(resultObject.optString("taxStatus"))

        binding.passwordInput.setText(resultObject.optString("investorName"))
        // The key listener is kept in the tag and then removed, so typing cannot change the bank
        // field, which only changes by picking from the list. The saved listener can be restored
        // from the tag.
        binding.dropdownInput.setTag(binding.dropdownInput.keyListener)
        binding.dropdownInput.setKeyListener(null)

        // The form stays hidden behind the shimmer while the bank list loads.
        binding.headerPanel.visibility=View.GONE
        binding.loadingShimmer.visibility=View.VISIBLE
        binding.loadingShimmer.startShimmer()

        // The URL holder is filled the same way as in fetchMandateUrl, so
        // BankListResponseListener2 reads the keyed URL, or the last value stored if building
        // throws.
        val parameter = Ref.ObjectRef<String>()
        parameter.element = ""
        var url =""
        try {
            val selectedUser = JSONObject()
            var uid: String
            var levelNo: String
            if(session!!.hasUserType() && session!!.userType == "broker"){
                uid = (AppUtils.getClientObject2(session!!).optString("uid"))
                levelNo = (AppUtils.getClientObject2(session!!).optString("levelNo"))
            } else{
                uid = session!!.uid
                levelNo = session!!.levelNo
            }
            selectedUser.put("uid", uid)
            selectedUser.put("levelNo", levelNo)

            if (!isNse)
                url =
                    "https://" + session?.hostName + session?.appPath + ApiUrls.bseMandateInitPath +
                            "bseid="+investorId+"&investorUid=${uid}&selectedUser=${selectedUser}"
            else
                url =
                    "https://" + session?.hostName + session?.appPath + ApiUrls.nseMandateInitPath +
                            "nseInvestid="+investorId+"&investorUid=${uid}&selectedUser=${selectedUser}"
            parameter.element = url
            url = AppUtils.appendRefreshKey(url, session!!)
            parameter.element = url
        } catch (e: Exception) { }

        val bankListResponseListener = BankListResponseListener2(this, parameter)

        val errorListener = BseLoadErrorListener(this)

        val apiRequest = MandateRequest(
            parameter, this, bankListResponseListener, errorListener
        )
        // Requests share one Volley queue and disable caching, so the bank list is
        // always fetched fresh.
        apiRequest.setRetryPolicy(NseStatusRetryPolicy())
        val queue: RequestQueue = requestQueue
        apiRequest.setShouldCache(false)
        queue.add(apiRequest)
        // Dates are stored as yyyy-MM-dd for the API and shown as dd-MM-yyyy, both in the
        // Asia/Calcutta zone. Example: opened on day D, startDate is D and endDate is D plus 40
        // years minus one day, the latest date the end picker allows.
        val currentDate = Calendar.getInstance()
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        formatter.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val apiFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        apiFormatter.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        startDate = (apiFormatter.format(currentDate.time))
        binding.submitLabel.text= formatter.format(currentDate.time)
        currentDate.add(Calendar.YEAR, 40)
        currentDate.add(Calendar.DAY_OF_YEAR, -1)
        endDate = apiFormatter.format(currentDate.time)
        binding.titleText.text =formatter.format(currentDate.time)
    }

    /**
     * Handles only request code 11 from downloadMandatePdf. Any denial ends it. An empty result,
     * as when the request is cancelled, does not retry, and full approval calls downloadMandatePdf
     * again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            for (i in grantResults.indices) {
                // Check if permission is denied or not
                if (!(grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                    return
                }
            }
            if (grantResults.isNotEmpty()) downloadMandatePdf()

        }
    }

    override fun onDestroy() {
        // Stops the queue only if some request created it.
        if (requestQueueHolder.isInitialized()) requestQueue.stop()
        super.onDestroy()
    }

}

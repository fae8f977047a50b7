/*
 * Shows a purchase form for an existing folio, fills it from the fragment arguments, and posts the
 * order as JSON through Volley. onAttach must run first with a ClientActivity, because
 * onViewCreated and every request method dereference activity and investor with !!. onViewCreated
 * loads broker ARNs and SIP details, wires the radio groups, buttons and spinners, and picks one
 * of two UIs from a feature permission. The public fields arnList, schemeList, schemes,
 * investmentType, paymentMode and schemeObject are read when the order is built. Each listener
 * object receives this, so any of them can set these fields.
 */
package app.investment

import app.bank.callbacks.JsonListUtils
import app.broker.amount.FragmentTextUtils
import app.broker.amount.ViewUtils
import app.databinding.AllowedTypesBinding
import app.fd.ErrorResponseHandler2
import app.fd.InvestmentTypeHandler
import app.fd.ProfileResponseHandler
import app.fd.ProgressOrErrorHandler
import app.listeners.ButtonClickListener
import app.listeners.ToggleClickListener
import app.lock.NothingOptionClickListener
import app.network2.ApiClient
import app.order.PaymentResultCallback
import app.order.PurchaseClickListener
import app.progress.ProgressHelper
import app.transaction.callbacks.SearchFundsFallbackSessionHandler
import app.transaction.callbacks.SearchFundsHandler
import app.transaction.callbacks.SearchFundsSessionRequest
import app.invalidation.UrlBuilder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import kotlin.jvm.internal.Ref
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject
import app.network2.JsonErrorListener

class OnlinePurchaseFragment : BaseFragment2<AllowedTypesBinding>() {

    /** The view binding; only valid while the view exists (the payment handlers call it). */
    fun binding(): AllowedTypesBinding = requireBinding()

    /**
     * Holds only the purchase submission's queue; onDestroy stops it and sets it back to null.
     */
    @JvmField var requestQueue: RequestQueue? = null
    @JvmField
    var activity: ClientActivity? = null
    @JvmField var investor: UserSession? = null
    @JvmField var oldObject: JSONObject? = null
    @JvmField var schemeObject: JSONObject? = null
    @JvmField val schemes = ArrayList<Any>()
    /**
     * submitPurchase compares this to "payNow" ignoring case to set
     * paymentDetails.immediatePayment, so any other value means a deferred payment.
     */
    @JvmField var paymentMode = "payNow"
    /**
     * Empty until set elsewhere; any value other than "G" makes both order builders read
     * schemeList at the scheme spinner's position, so schemeList must then hold a JSONObject at
     * that index.
     */
    @JvmField var investmentType = ""
    @JvmField var dataBase: ApiDataBase? = null
    /**
     * Must be non-null before a broker builds an order; buildOrderJson and submitPurchase
     * dereference it with !! whenever userType is "broker".
     */
    @JvmField var arnList: ArrayList<Any>? = null
    @JvmField var canNumber: String? = null
    @JvmField var mfuId: String? = null
    @JvmField var schemeList = ArrayList<Any>()
    @JvmField var schemeGroupId = ""
    /**
     * Set once in onViewCreated from the feature1048 ADD permission; it chooses the two-step
     * purchase button over the payment options panel.
     */
    @JvmField var addFeatureEnabled = false
    override fun createViewBinding() = AllowedTypesBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Needs activity already set by onAttach; if the host is not a ClientActivity this throws
        // before any view is wired.
        dataBase = ApiDataBase.getDatabase(activity!!.applicationContext)
        val toolbarFragment: ToolbarFragment? =
            parentFragmentManager.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(resources.getString(R.string.investment), true, false, false, false)
        }
        // The ARN list is fetched only for broker users who do not first need to re-authenticate.
        if (FragmentTextUtils.matchesUserField("broker",investor)
            && !AppUtils.checkReAuth(requireActivity(), investor!!)
        ) {
            // A mutable holder handed to the request; it stays "" if building the URL throws one
            // of the caught exceptions.
            val arnListParams = Ref.ObjectRef<String>()
            arnListParams.element = ""
            try {
                val jsonObject1 = JSONObject()
                jsonObject1.put("componentName", "investOnline")
                val arnListUrl =
                    "https://" + investor!!.host + investor!!.basePath + ApiUrls.exchangeUrlPath + "exchange=3" +
                            "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(
                        investor
                    )
                // The URL is replaced three times: raw, then with the refresh key appended, then
                // URL-decoded, so any percent-escapes in the ids or key reach the request as
                // literal characters.
                arnListParams.element = arnListUrl
                arnListParams.element = AppUtils.appendRefreshKey(arnListUrl, investor!!)
                arnListParams.element = URLDecoder.decode(arnListParams.element, "UTF-8")
            } catch (_: UnsupportedEncodingException) {
            } catch (_: JSONException) {
            }

            // Indeterminate and not cancelable; both ARN listeners receive it.
            val progressDialog = ProgressDialog.show(context, null, null, true, false)
            progressDialog!!.setContentView(R.layout.loader)
            progressDialog.window!!.apply {
                setBackgroundDrawable(ColorDrawable(0))
            }
            val arnListener = ArnListResponseListener(progressDialog, this)
            val arnMessageListener = ProgressErrorListener(progressDialog, this)
            val authenticatedJsonRequest1 =
                SearchFundsSessionRequest(arnListParams, this, arnListener, arnMessageListener)
            authenticatedJsonRequest1.setRetryPolicy(SearchFundsHandler(3, this))
            // A fresh queue per load that is not stored in requestQueue, so onDestroy does not
            // stop it.
            val requestQueue1 = Volley.newRequestQueue(context)
            authenticatedJsonRequest1.setShouldCache(false)
            requestQueue1.add(authenticatedJsonRequest1)
        }
        arguments?.let {
            try {
                // getString returns null for a missing key, so oldObject stays null; the !! reads
                // below then throw a NullPointerException, which the JSONException catch does not
                // handle.
                oldObject = if (it.getString("oldObject") != null) {
                    JSONObject((it.getString("oldObject"))!!)
                } else null
                val jsonObject: JSONObject? = if (it.getString("tranJsonObject") != null) {
                    JSONObject((it.getString("tranJsonObject"))!!)
                } else null

                binding.applicantName.text = oldObject!!.optString("applicant_name")
                schemeGroupId = oldObject!!.optString("schemeGroupId")
                binding.selectSchemeScrollView.text = oldObject!!.optString("schemeName")

                // Stays null if parsing fails, becomes an empty object when the key is absent;
                // both helpers below receive it either way.
                var sIinProfileObject: JSONObject? = null
                try {
                    sIinProfileObject = if (it.containsKey("sIinProfileObject")) {
                        JSONObject(
                            it.getString("sIinProfileObject")!!
                        )
                    } else {
                        JSONObject()
                    }
                } catch (e: Exception) {
                }
                canNumber = AppUtils2.getCanNumber(sIinProfileObject, oldObject)
                mfuId = AppUtils2.getMfuid(sIinProfileObject, oldObject)
                binding.tvCan.text = canNumber
                binding.edtFolioNo.setText(oldObject!!.optString("folioNo"))
            } catch (_: JSONException) {
            }
        }
        // Listeners are attached only after the arguments are applied, so prefilled fields do not
        // fire them.
        binding.rgPaymentType.setOnCheckedChangeListener(PaymentTypeCheckListener(this))
        binding.rgPaymentMode.setOnCheckedChangeListener(PaymentModeCheckListener(this))
        binding.btnContinue.setOnClickListener(ButtonClickListener(1, this))
        binding.toggle.setOnClickListener(ToggleClickListener(1, this))
        binding.selectedInvestmentsValues.setOnClickListener(PurchaseClickListener(1, this))
        binding.edtAmount.addTextChangedListener(TrimTextWatcher(this))
        // Runs for every user, unlike the ARN request, and hides the SIP section before the
        // response arrives.
        requestSipUrl()
        try {
            val banksList = java.util.ArrayList<String>()
            // Position 0 is a prompt, so a real payment option starts at index 1.
            banksList.add("Select Payment Options")
            banksList.add("Net Banking")
            banksList.add("NEFT/RTGS")
            banksList.add("UPI")
            val spinnerArrayAdapterBankList =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, banksList)
            spinnerArrayAdapterBankList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerSelected.adapter = spinnerArrayAdapterBankList
            binding.spinnerSelected.onItemSelectedListener = BankSpinnerListener(this)
        } catch (_: Exception) {
        }
        // With the permission, the payment options panel is hidden, and validateInputs then skips
        // the payment-type check because that check needs llPaymentOptions to be visible.
        addFeatureEnabled = AppUtils.hasPermission(investor!!, "feature1048", Operation.ADD)
        if (addFeatureEnabled) {
            binding.llPaymentOptions.visibility = View.GONE
            binding.selectedInvestmentsValues.visibility = View.VISIBLE
            binding.toggle.text = getString(R.string.purchase)
        } else {
            binding.llPaymentOptions.visibility = View.VISIBLE
            binding.selectedInvestmentsValues.visibility = View.GONE
            binding.toggle.text = getString(R.string.continue_txt)
        }
    }

    /**
     * Builds the order from the current UI and fields. JSONObject.put replaces existing keys, so
     * for non-"G" types the spinner's schid and schemeName are always overwritten below, and only
     * dividendFrequency keeps the spinner's position, for example "2" for the third entry.
     */
    fun buildOrderJson(): JSONObject {
        val orderJson = JSONObject()
        try {
            if (investmentType != "G") {
                val bankData = (schemeList[binding.schemeCategorySpinner.selectedItemPosition] as JSONObject)
                orderJson.put("schid", bankData.optString("schid"))
                orderJson.put("schemeName", bankData.optString("name"))
                orderJson.put(
                    "dividendFrequency", binding
                        .schemeCategorySpinner.selectedItemPosition.toString()
                )
            }
            if (schemeObject != null) {
                orderJson.put("schemeName", schemeObject?.optString("name"))
                orderJson.put(
                    "schid",
                    SessionUtils.getSchemeId(schemeObject)
                )
            } else {
                orderJson.put("schemeName", oldObject!!.optString("schemeName"))
                orderJson.put(
                    "schid",
                    SessionUtils.getSchemeId(oldObject)
                )
            }
            orderJson.put("folioNo", oldObject!!.optString("folioNo"))
            orderJson.put("folioid", oldObject!!.optString("folioid"))
            orderJson.put("amount", binding.edtAmount.text.toString())
            orderJson.put("IIN", oldObject!!.optString("iinNo"))
            orderJson.put("investmentType", investmentType)
            // One ARN is used directly. Otherwise spinner index 0 is the "Select ARN" prompt added
            // by populateArnSpinner, so position p maps to arnList[p - 1]. For example, position 2
            // selects arnList[1], and position 0 sends an empty arnid.
            if (investor!!.userType == "broker") {
                if (arnList!!.size == 1) {
                    orderJson.put("arnid", (arnList!![0] as JSONObject).optString("arnid"))
                } else {
                    if (binding
                            .arnSelect
                            .selectedItemPosition == 0
                    ) {
                        orderJson.put("arnid", "")
                    } else {
                        orderJson.put(
                            "arnid",
                            (arnList?.get(binding.arnSelect.selectedItemPosition - 1)as JSONObject)
                                .optString("arnid")
                        )
                    }
                }
            }
        } catch (_: JSONException) {
        }
        return orderJson
    }

    /**
     * Returns without showing progress or sending anything when re-authentication is required;
     * otherwise it requests purchase details for the current schemeGroupId and investmentType.
     */
    fun requestPaymentUrl() {
        if (AppUtils.checkReAuth(requireContext(), investor!!)) {
            return
        }
        ProgressHelper.show(requireContext())
        val url = "https://" +
                investor!!.host + investor!!.basePath + ApiUrls.purchaseUrlPath + "schemeGroupId=" + schemeGroupId + "&investmentType=" + investmentType + "&subType=" + "Purchase" + "&hasMfuCode=true&investorUid=" + SessionUtils.getInvestorUid(
            investor
        ) + "&selectedUser=" + SessionUtils.getSelectedUser(investor)
        val apiClient = ApiClient(requireContext(), investor!!)
        apiClient.requestString(
            url, LoadingToggleCallback(
                this
            ), PaymentDetailsMapper(this),
           ProgressOrErrorHandler(this, 1), ProfileResponseHandler(this,1)
        )
    }

    /**
     * Unlike requestPaymentUrl it does no re-auth check and shows no progress itself; the SIP
     * section stays hidden until a callback shows it.
     */
    fun requestSipUrl() {
        binding.sipLayout.visibility = View.GONE
        val url =
            "https://" + investor!!.host + investor!!.basePath + ApiUrls.sipUrlPath + "schemeGroupId=" + schemeGroupId +
                    "&subType=SIP&hasMfuCode=true&selectedUser=" + SessionUtils.getSelectedUser(investor) +
                    "&investorUid=" + SessionUtils.getInvestorUid(investor)

        ApiClient(requireContext(), investor!!).requestString(
            url, LoadingToggle(this),
            InvestmentTypeHandler(this,1), PaymentResultCallback(1,this),
        ErrorResponseHandler2(this,1)
        )
    }

     /**
      * Checks run in order and stop at the first failure, which shows a toast. An existing-folio
      * warning beats a missing payment mode, then an empty amount, then a missing payment type.
      */
     fun validateInputs(): Boolean {
        SessionUtils.hideKeyboard(requireActivity())
        when {
            binding.folioLayout.visibility == View.VISIBLE -> {
                AppUtils2.showToastIfAttached(this, getString(R.string.exist_folio_error))
                return false
            }

            binding.rgPaymentMode.checkedRadioButtonId == -1 -> {
                AppUtils2.showToastIfAttached(this,
                    getString(R.string.err_select_payment_mode))
                return false
            }

            // Only emptiness is checked here; the amount is sent as the raw text.
            binding.edtAmount.text.toString().isEmpty() -> {
                AppUtils2.showToastIfAttached(this, getString(R.string.amount_err))
                return false
            }

            binding.llPaymentOptions.visibility == View.VISIBLE && binding.rgPaymentType.checkedRadioButtonId == -1 -> {
                AppUtils2.showToastIfAttached(this,
                    getString(R.string.enter_pay_mode))
                return false
            }
            else -> {
                return true
            }
        }
    }

     /**
      * Two-tap confirmation. If the button reads the proceed text, the first tap hides the toggle
      * and relabels it to confirm. Any other label schedules submitPurchase(false) on the main
      * thread after 1000 ms.
      */
     fun validateAmountAndPurchase() {
        SessionUtils.hideKeyboard(requireActivity())
        if (binding.selectedInvestmentsValues.text.toString().equals(getString(R.string.proceed_txt),
                ignoreCase = true)
        ) {
            binding.toggle.visibility = View.GONE
            binding.selectedInvestmentsValues.text =
                getString(R.string.confirm_txt)
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                submitPurchase(false)
            }, 1000)
        }
    }

    /**
     * Builds and posts the purchase body. A progress dialog is shown before the body is built. Any
     * exception while filling the body is swallowed, so a partly built body is still sent.
     */
    fun submitPurchase(ignoreDuplicate: Boolean) {
        val purchaseUrl =
            UrlBuilder.build("https://", investor!!.host, investor!!.basePath, ApiUrls.submitUrlPath)
        val requestBody = JSONObject()
        val selectedUserJson = JSONObject()
        val tranJsonObject = JSONObject()
        val paymentDetails = JSONObject()

        val progressDialog = ProgressDialog.show(activity, null, null, true, false)
        progressDialog.setContentView(R.layout.loader)
        val window = progressDialog.window!!
        ViewUtils.setWindowColor(0, window)

        try {
            // A broker acting for a selected client submits with that client's uid and levelNo;
            // everyone else uses the session's own.
            val uid = if (investor!!.hasSelectedUser() && investor!!.userType == "broker")
                AppUtils.getClientObject2(investor!!).optString("uid") else investor!!.uid
            val levelNo = if (investor!!.hasSelectedUser() && investor!!.userType == "broker")
                AppUtils.getClientObject2(investor!!).optString("levelNo") else investor!!.levelNo

            selectedUserJson.put("uid", uid)
            selectedUserJson.put("levelNo", levelNo)

            requestBody.apply {
                put("selectedUser", selectedUserJson)
                put("investorUid", uid)
                put("uid", uid)
                put("schemeType", investmentType)
                put("mfuid", mfuId)
                put("can", canNumber)
                put("source", "folio")
                put("subType", "NRP")
                put("type", "purchase")
                put("paymentAdded", "true")
                put("amount", binding.edtAmount.text.toString())
            }

            if (investor!!.userType == "broker") {
                if (arnList!!.size == 1) {
                    requestBody.put("arnid", (arnList!![0] as JSONObject).optString("arnid"))
                } else {
                    requestBody.put(
                        "arnid",
                        if (binding.arnSelect.selectedItemPosition == 0)
                            ""
                        else
                            (arnList?.get(binding.arnSelect.selectedItemPosition - 1)as JSONObject).optString("arnid")
                    )
                }
            }

            // TranJsonObject
            tranJsonObject.apply {
                // Differs from buildOrderJson. Here the else-if chain makes the schemeList entry
                // win for non-"G" types, and for "G" a schemeObject supplies its "schemeName" key
                // instead of "name".
                if (investmentType != "G") {
                    val bankData = schemeList[binding.schemeCategorySpinner.selectedItemPosition] as JSONObject
                    put("schid", bankData.optString("schid"))
                    put("schemeName", bankData.optString("name"))
                } else if (schemeObject != null) {
                    put("schemeName", schemeObject!!.optString("schemeName"))
                    put("schid", SessionUtils.getSchemeId(schemeObject))
                } else {
                    put("schemeName", oldObject!!.optString("schemeName"))
                    put("schid", SessionUtils.getSchemeId(oldObject))
                }

                put("folioNo", oldObject!!.optString("folioNo"))
                put("folioid", oldObject!!.optString("folioid"))
                put("amount", binding.edtAmount.text.toString())
                put("investmentType", investmentType)
            }

            // dividendFrequency goes at the top level of the body here, not inside the item, and
            // it is the spinner position as text.
            if (investmentType != "G") {
                requestBody.put(
                    "dividendFrequency",
                    binding.schemeCategorySpinner.selectedItemPosition.toString()
                )
            }

            requestBody.put("item", tranJsonObject)

            paymentDetails.apply {
                put("amount", binding.edtAmount.text.toString())
                put("immediatePayment", paymentMode.equals("payNow", ignoreCase = true))
            }

            requestBody.put("paymentDetails", paymentDetails)

            // The ignoreDuplicate key is present only when the caller passes true.
            if (ignoreDuplicate) {
                requestBody.put("ignoreDuplicate", "N")
            }

        } catch (_: Exception){
        }

        // The response handler is given the URL and the body along with the dialog.
        val paymentResponseHandler = PaymentResponseHandler(this,purchaseUrl, requestBody,
                progressDialog
            )
        val jsonRequest = AuthenticatedJsonRequest(
            purchaseUrl, requestBody, this,
            paymentResponseHandler,SubmitErrorListener(progressDialog,this)
        )

        jsonRequest.setRetryPolicy(SearchFundsFallbackSessionHandler(1,this))
        // Kept in a field, unlike the ARN request's queue: the one the scheme list made, or a new one.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(activity)
        jsonRequest.setShouldCache(false)
        requestQueue!!.add(jsonRequest)
    }

    /**
     * Inserts the prompt into the caller's list in place. That shift is why the order builders
     * subtract 1 from the ARN spinner position.
     */
    fun populateArnSpinner(arnNumberList: java.util.ArrayList<String>) {
        try {
            arnNumberList.add(0, "Select ARN")
            val spinnerArrayAdapterArnList:ArrayAdapter<String> =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, arnNumberList)
            spinnerArrayAdapterArnList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.arnSelect
                .adapter =
                spinnerArrayAdapterArnList
        } catch (e: Exception) {
        }
    }

    /**
     * Every element of schemes must be a JSONObject, or the cast throws. The dialog is not
     * cancelable, so only its cancel view or the submit listener can close it.
     */
    fun showSchemeDialog() {

            val fundDialog = Dialog(activity!!)
            fundDialog.setContentView(R.layout.select_scheme_dialog)
            val schemeDD: Spinner = fundDialog.findViewById(R.id.select_scheme_pop_spinner)
            val schemeSubmit: Button = fundDialog.findViewById(R.id.submit_amount_pop)

            val schemeArray = arrayListOf<String>()
            // Index 0 is a prompt, so spinner positions are one ahead of schemes.
            schemeArray.add(0, "Select Scheme")
            val size = schemes.size
            var i = 0
            // adds each scheme's "name" to the list and returns the next index
            while (i < size) {
                val scheme = schemes[i]
                i = JsonListUtils.addOptStringToList(scheme as JSONObject, "name", schemeArray, i, 1)
            }
            val spinnerArrayAdapterSchemes: ArrayAdapter<String> =
                ArrayAdapter(activity!!, R.layout.common_spinner_item, schemeArray)
            spinnerArrayAdapterSchemes.setDropDownViewResource(R.layout.common_spinner_dropdown_list)
            schemeDD.setAdapter(spinnerArrayAdapterSchemes)
            schemeDD.setOnItemSelectedListener(
               SchemeDialogSelectListener(
                   this
               )
            )
            schemeSubmit.setOnClickListener(
               SchemeClickListener(
                   this,
                   fundDialog
               )
            )
            fundDialog.findViewById<View>(R.id.select_folio_cancel)
                .setOnClickListener(app.lock.NothingOptionClickListener(fundDialog, 2))
            fundDialog.setCancelable(false)
            fundDialog.show()
            val window = fundDialog.getWindow()
            // The width is set after show(), where the dialog's window is known to exist.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


    /**
     * activity and investor are set only when the host is a ClientActivity; otherwise both stay
     * null and the !! reads elsewhere throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            this.activity = context
            this.investor = UserSession.from(activity!!)
            val applicationObject = activity!!.application as AppApplication
        }
    }

    /**
     * Stops only the stored submission queue, so pending purchase callbacks are dropped once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }
}

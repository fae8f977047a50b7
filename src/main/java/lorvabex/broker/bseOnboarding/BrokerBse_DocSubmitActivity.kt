/*
 * Shows a broker's pending onboarding documents as two lists, signature documents and cheque
 * documents, for either a BSE or an NSE id taken from the launching intent. onCreate attaches
 * empty adapters to both lists, then sends one Volley request whose URL and request, listener and
 * retry classes depend on whether a BSE id is present. Tapping a row goes through launchDocUpload,
 * which records the row's position and starts a cheque or signature screen. onActivityResult then
 * swaps the returned document into signatureDocs or chequeDocs at that position and copies the
 * whole list into the matching adapter.
 */
package lorvabex.broker.bseOnboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.BaseActivity
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import app.databinding.DocSubmitBinding
import lorvabex.ui.callbacks.ProgressDialogHolder
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.cheque.VelleRoActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import kotlin.jvm.internal.Ref
import app.onboarding.BseDocListAdapter
import app.onboarding.BseDocSubmitResponseHandler
import app.onboarding.ChequeListAdapter
import app.onboarding.ClickDispatcher
import app.onboarding.DateSetAndResponseListener
import app.onboarding.DocNavClickListener
import app.onboarding.DocSubmitClickListener
import app.onboarding.DocSubmitRequest
import app.onboarding.DocSubmitRequest2
import app.onboarding.DocSubmitSessionCallbackDelta
import app.onboarding.DocSubmitSessionCallbackGamma
import app.onboarding.SubmitErrorListener
import app.onboarding.SubmitResponseListener
import org.json.JSONObject
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

class BrokerBse_DocSubmitActivity : BaseActivity() {
    /**
     * Filled in onCreate before any other use; later code dereferences it with !! on that
     * assumption.
     */
    @JvmField var userSession: UserSession? = null
    lateinit var mBundle: Bundle
    /** mBundle under the name ArnListener reads; set with it in onCreate. */
    @JvmField var extraBundle: Bundle? = null
    lateinit var mSignatureAdapter: BseDocListAdapter
    lateinit var mChequeAdapter: ChequeListAdapter
    /**
     * Position of the cheque row being edited: launchDocUpload sets it before starting request 2,
     * and onActivityResult reads it when that result returns.
     */
    @JvmField var chequeIndex = 0
    /**
     * Same role as chequeIndex, but for the signature row and request 3.
     */
    @JvmField var signatureIndex = 0
    @JvmField var domainName = ""
    @JvmField var appId = ""
    /**
     * At most one of bseId and nseId is filled from the intent; a non-empty bseId picks the BSE
     * request, the BSE_DOCS_PATH URL and the "iinid" extra.
     */
    @JvmField var bseId = ""
    @JvmField var nseId = ""
    @JvmField var birthCertificateName = ""
    @JvmField var emptyText:String=""
    lateinit var apiDataBase: ApiDataBase
    /**
     * These hold the documents that onActivityResult edits; each must already have an entry at the
     * stored index when a result arrives.
     */
    @JvmField val signatureDocs = ArrayList<JSONObject>()
    @JvmField val chequeDocs = ArrayList<JSONObject>()
    /**
     * Sent as text under "resultData" to the cheque screen only.
     */
    @JvmField val jsonResult = JSONObject()
    @JvmField val loadingDialog = ProgressDialogHolder()
    lateinit var binding: DocSubmitBinding
    @JvmField var pendingText=""
    /**
     * Kept so onDestroy can stop the queue that onCreate created.
     */
    private var requestQueue: RequestQueue? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait, while tablets keep the default orientation.
        if (!SessionUtils.isTablet(this)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.broker_doc_upload_activity)
        apiDataBase = ApiDataBase.getDatabase(applicationContext)
        val appApplication = application as AppApplication

        userSession = UserSession.getInstance(this)
        mBundle = Bundle()
        extraBundle = mBundle
        domainName = userSession!!.userBrokerDomain
        // If the intent carries both keys, only "bseid" is read; if it carries neither, both ids
        // stay empty and the NSE branch runs.
        intent?.let {
            if (it.hasExtra("bseid")) {
                bseId = it.getStringExtra("bseid")!!
            } else if (it.hasExtra("nseid")) {
                nseId = it.getStringExtra("nseid")!!
            }
        }

        // signature documents recycler view
        binding.recyclerViewSignatureList.layoutManager = LinearLayoutManager(this)
        // The adapter gets its own list rather than signatureDocs, which is why onActivityResult
        // copies entries across.
        val items = ArrayList<JSONObject>()
        val signatureAdapter = BseDocListAdapter().apply {
            activity = this@BrokerBse_DocSubmitActivity
            submitActivity = this@BrokerBse_DocSubmitActivity
            this.items = items
        }
        this.mSignatureAdapter = signatureAdapter
        binding.recyclerViewSignatureList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerViewSignatureList.adapter = this.mSignatureAdapter

        //cheque pending recycler view
        binding.recyclerViewChequeList.layoutManager = LinearLayoutManager(this)
        val chequeItems = ArrayList<JSONObject>()
        val chequeAdapter = ChequeListAdapter().apply {
            owner=this@BrokerBse_DocSubmitActivity
            this.items=chequeItems
            activity=this@BrokerBse_DocSubmitActivity

        }
        this.mChequeAdapter = chequeAdapter
        binding.recyclerViewChequeList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerViewChequeList.adapter = this.mChequeAdapter

        // Each listener receives the index 0 and this activity; what it does is decided inside
        // those classes.
        binding.llSignatureList.setOnClickListener(ClickDispatcher(0, this))
        binding.tvPendingDoc.setOnClickListener(DocNavClickListener(0, this))
        binding.ivAdd.setOnClickListener(DocNavClickListener(0, this))
        binding.btnSubmit.setOnClickListener(DocSubmitClickListener(this))
        // Any non-empty bseId selects the BSE request; otherwise the NSE request is sent, even
        // when nseId is empty.
        if (bseId.isNotEmpty()){
            val progressDialog = ProgressDialogHolder()
            progressDialog.show(R.drawable.ic_upload_white, this, "Saving your Details...")
            // The holder is filled once more after appendRefreshKey, so the request sees the final
            // URL; with bseId "123", the part before the refresh key ends in "bseid=123".
            val params = Ref.ObjectRef<String>()
            var url = "https://" + userSession?.userBrokerDomain + userSession!!.sessionToken + ApiUrls.BSE_DOCS_PATH + "bseid=" + bseId
            params.element = url
            url = AppUtils.appendRefreshKey(url, userSession!!)
            params.element = url
            val bse = DocSubmitRequest2(params, this, SubmitResponseListener(progressDialog,this), SubmitErrorListener(progressDialog,this))
            bse.setRetryPolicy(DocSubmitSessionCallbackDelta(this))
            // Passing a null stack lets Volley choose its default HTTP stack; each visit to this
            // screen builds a new queue.
            val reqQueue: RequestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
            requestQueue = reqQueue
            // Turning the cache off means every opening of this screen fetches the list again
            // rather than reusing a stored response.
            bse.setShouldCache(false)
            reqQueue.add(bse)
        }else {
            val progressDialog = ProgressDialogHolder()
            progressDialog.show(R.drawable.ic_upload_white, this, "Saving your Details...")
            val params = Ref.ObjectRef<String>()
            var url = "https://" + userSession?.userBrokerDomain + userSession!!.sessionToken + ApiUrls.NSE_DOCS_PATH + "nseid=" + nseId
            params.element = url
            url = AppUtils.appendRefreshKey(url, userSession!!)
            params.element = url
            // The NSE branch uses its own request, success-listener, error-handler and
            // retry-policy classes, but otherwise mirrors the BSE branch.
            val docs = DocSubmitRequest(params, this, DateSetAndResponseListener(progressDialog,this), BseDocSubmitResponseHandler(this))
            docs.setRetryPolicy(DocSubmitSessionCallbackGamma(this))
            val reqQueue: RequestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
            requestQueue = reqQueue
            docs.setShouldCache(false)
            reqQueue.add(docs)

        }
    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatchers, so requests from this screen are no longer
        // processed once the activity is destroyed.
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    companion object {
        const val initialCode = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * A type of "cheque" opens VelleRoActivity with request code 2; every other type opens
     * PreSignatureActivity with code 3. Both send "iinid" as bseId when that is non-empty and as
     * nseId otherwise.
     */
    fun launchDocUpload(pos: Int, item: JSONObject, type: String) {
        if (type == "cheque") {
            chequeIndex = pos
            val intent = Intent(this, VelleRoActivity::class.java)
            intent.putExtra("domain_name", this.domainName)
            if (bseId.length > 0){
                intent.putExtra("iinid", bseId)
            }else{
                intent.putExtra("iinid", nseId)
            }
            intent.putExtra("appid", appId)
            intent.putExtra("resultData", jsonResult.toString())
            // This copies every key of mBundle into the intent; onCreate creates mBundle empty.
            intent.putExtras(mBundle)
            intent.putExtra("docs", item.toString())
            intent.putExtra("comeFrom", "brokerBseDocUpload")
            startActivityForResult(intent, 2)
        } else {
            signatureIndex = pos
            val intent = Intent(this, PreSignatureActivity::class.java)
            intent.putExtra("domain_name", this.domainName)
            intent.putExtra("comeFrom", "brokerBseDocUpload")
            // put changes the passed JSONObject itself, so the caller's item also gains "appid".
            item.put("appid", appId)
            if (bseId.length > 0){
                intent.putExtra("iinid", bseId)
            }else{
                intent.putExtra("iinid", nseId)
            }
            // "result" and "docs" carry the same JSON text, which includes the added appid.
            intent.putExtra("result", "$item")
            intent.putExtra("docs", item.toString())
            startActivityForResult(intent, 3)
        }
    }


    /**
     * resultCode is never checked: any non-empty "DOCS" text is parsed, and text that is not valid
     * JSON makes the JSONObject constructor throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> if (data != null && data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data.getStringExtra("DOCS"))) {
                val result = data.getStringExtra("DOCS") ?: ""
                val docs = JSONObject(result)
                // With chequeDocs [a, b, c] and chequeIndex 1, removeAt gives [a, c] and add gives
                // [a, new, c], so the returned document replaces the old one in place.
                chequeDocs.removeAt(chequeIndex)
                chequeDocs.add(chequeIndex, docs)
                // The adapter's list is rebuilt from chequeDocs so that it shows the replaced
                // entry.
                mChequeAdapter.items.clear()
                mChequeAdapter.items.addAll(chequeDocs)
                mChequeAdapter.notifyDataSetChanged()
            }
            3 -> if (data != null && data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data.getStringExtra("DOCS"))) {
                val result = data.getStringExtra("DOCS") ?: ""
                val docs = JSONObject(result)
                signatureDocs.removeAt(signatureIndex)
                signatureDocs.add(signatureIndex, docs)
                mSignatureAdapter.items.clear()
                mSignatureAdapter.items.addAll(signatureDocs)
                mSignatureAdapter.notifyDataSetChanged()
            }
            // Only an explicit true flag updates the screen; a null data intent or a missing flag
            // leaves the birth-certificate views unchanged.
            4 -> {
                val isBirthCertificateSubmitted = data?.getBooleanExtra("isBirthCertificateSubmitted", false)
                if (isBirthCertificateSubmitted==true){
                    binding.ivBirthCertificate.setImageResource(R.drawable.circle_check)
                    val dataText = getString(R.string.birth_certificate_uploaded)
                    binding.tvBirthCertificate.text = dataText
                    binding.ivAdd.setImageResource(R.drawable.ic_doc_uploaded)
                    // If the name extra is missing, toString on null stores the text "null".
                    birthCertificateName = data!!.getStringExtra("birthCertificateName").toString()
                }
            }
        }
    }
}

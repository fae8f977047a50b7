/*
 * Loads the risk-profile questionnaire for the signed-in user and shows it in two lists, with back
 * and submit controls. onCreate builds the questions request and sends it through sharedQueue. It
 * only does so when the session needs no re-authentication and its account type is not "1". The
 * response, error and click listeners all receive this activity, and its public fields hold the
 * lists, answers, current index and resulting profile. The request queue is created on first use
 * and stopped in onDestroy.
 */
package lorvabex.common.riskProfile

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.clientlist.FundQuestionAdapter
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.databinding.LoadingListBinding
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import riskprofile.ui.AuthStringRequest
import riskprofile.ui.OptionAdapter
import riskprofile.ui.ProfileErrorListener
import riskprofile.ui.QuestionnaireBackListener
import riskprofile.ui.QuestionnaireResponseListener
import vellero.SubmitRetryPolicy
import riskprofile.ui.SubmitClickListener
import app.ui.callbacks.ActivityHolder
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

class RiskProfileQuestionnaireClientActivity() : ActivityHolder() {

    lateinit var binding: LoadingListBinding
    /** The risk profile the server returns for the submitted answers, handed on to RiskProfileActivity. */
    @JvmField var riskProfile: String = ""

    // Adapters
    @JvmField
    var summaryAdapter: FundQuestionAdapter? = null
    @JvmField
    var questionAdapter: OptionAdapter? = null

    // Data
    @JvmField
    var summaryList: ArrayList<Any>? = null
    @JvmField
    var questionList: ArrayList<Any>? = null
    @JvmField
    var answerList = ArrayList<Any>()
    @JvmField
    var answersJson = JSONArray()
    var selectedUser: String = ""
    @JvmField
    var currentIndex = 0

    @JvmField
    var session: UserSession? = null

    private var volleyQueue: RequestQueue? = null

    companion object {
        const val NONE = 0

        /**
         * Builds an option object from its description, total marks and type.
         */
        @JvmStatic
        fun createOptionJson(
            desc: String?,
            marksTotal: Int,
            type: String?
        ): JSONObject {
            // org.json drops a key whose value is null. So createOptionJson("Low", 5, null) yields
            // {"desc":"Low","marksTotal":5} with no "type" key.
            val json = JSONObject()
            json.put("desc", desc)
            json.put("marksTotal", marksTotal)
            json.put("type", type)
            return json
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.loading_list)

        session = UserSession.getInstance(this)
        val app = application as AppApplication
        // Both lists start empty on every onCreate.
        summaryList = ArrayList()
        answerList = ArrayList()

        session?.let { sess ->
            if (!AppUtils.checkReAuth(this, sess)) {
                val loginfrom = SessionUtils.getAccountType(sess)

                if (loginfrom != "1") {
                    // Request URL, shared with the request object
                    val urlRef = Ref.ObjectRef<String>()
                    urlRef.element = ""
                    if (!TextUtils.isEmpty(session?.getDomain())) {
                        val url = "https://" + session?.getDomain() +
                                session?.getClientCode() + ApiUrls.RISK_PROFILE_QUESTIONS +
                                "?selectedUser=" + SessionUtils.getUserJson(sess)
                        urlRef.element = url
                        urlRef.element = AppUtils.appendRefreshKey(url, sess)
                    }
                    val getSubCat = AuthStringRequest(
                        urlRef,
                        this,
                        QuestionnaireResponseListener(this),
                        ProfileErrorListener(this)
                    )
                    getSubCat.setRetryPolicy(SubmitRetryPolicy(0, this))
                    // Caching is off, so each visit fetches the questions again.
                    getSubCat.setShouldCache(false)
                    sharedQueue().add(getSubCat)
                }
            }
        }

        binding.secondRecyclerView?.setHasFixedSize(true)
        binding.secondRecyclerView?.layoutManager = LinearLayoutManager(this)
        summaryAdapter = summaryList?.let { list ->
            FundQuestionAdapter().apply {
                itemList = list
            }
        }

        binding.secondRecyclerView?.adapter = summaryAdapter

        binding.recyclerView?.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The question list starts empty, and the adapter is given this activity.
        questionAdapter = OptionAdapter().apply {
            optionList = arrayListOf<Any>()
            activity = this@RiskProfileQuestionnaireClientActivity
        }
        binding.recyclerView?.adapter = questionAdapter

        // UI events
        binding.image.setOnClickListener(QuestionnaireBackListener(this))
        binding.text.setOnClickListener(SubmitClickListener(this))
    }

    /** The screen's one request queue, which its submit listener sends on too; stopped in onDestroy. */
    fun sharedQueue(): RequestQueue = volleyQueue ?: Volley.newRequestQueue(this).also { volleyQueue = it }

    override fun onDestroy() {
        // Stopping the queue halts its dispatch. Nulling it means any later sharedQueue call
        // builds a new queue instead of reusing a stopped one.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }
}

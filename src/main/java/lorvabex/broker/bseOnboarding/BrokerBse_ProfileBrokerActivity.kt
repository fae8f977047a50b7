package lorvabex.broker.bseOnboarding

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.BaseActivity
import app.databinding.BrokerProfileBinding
import app.onboarding.BrokerBseProfileErrorHandler
import app.onboarding.BrokerClickHandler
import app.onboarding.BrokerProfileBackListener
import app.onboarding.BrokerProfileResponseCallback
import app.onboarding.BseProfileListAdapter
import app.onboarding.BseProfileRequest
import app.onboarding.NewOnboardingClickListener
import app.onboarding.PaginationScrollListener
import app.onboarding.ProfileClickListener
import app.onboarding.ProfileRetryPolicy
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.toolbox.Volley
import kotlin.jvm.internal.Ref
import lorvabex.common.debugmode.db.ApiDataBase
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The broker's BSE UCC profiles: a list loaded 20 at a time from GET_BSE_BROKER_PROFILE_API as the
 * list scrolls (PaginationScrollListener), a search that reloads it from the first page
 * (BrokerProfileListener), the button that starts a new BSE onboarding, and a tap on a profile
 * that fetches its UCC details and opens the onboarding with them (BseCreationClickListener).
 */
class BrokerBse_ProfileBrokerActivity : BaseActivity() {
    lateinit var binding: BrokerProfileBinding
    @JvmField var userSession: UserSession? = null
    /** The same session, under the name the error listeners read. */
    @JvmField var sessionManager: UserSession? = null
    @JvmField var mContext: Context? = null
    lateinit var apiDataBase: ApiDataBase
    @JvmField var mInvestProfileAdapter: BseProfileListAdapter? = null
    /** The profiles shown so far; a new search clears them. */
    @JvmField val items = ArrayList<JSONObject>()
    @JvmField var searchQuery: String = ""
    @JvmField var pageNumber: Int = 1
    @JvmField var currentPage: Int = 1
    /** Set while a page is loading, so scrolling does not ask for the next one twice. */
    @JvmField var isLoading: Boolean = false
    @JvmField var firstVisibleItem: Int = 0
    @JvmField var totalItemCount: Int = 0
    private val requestQueueLazy = lazy { Volley.newRequestQueue(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.bse_profiles_broker_activity)
        mContext = this
        userSession = UserSession.getInstance(this)
        sessionManager = userSession
        apiDataBase = ApiDataBase.getDatabase(applicationContext)

        binding.titleText.text = getString(R.string.bse_profiles_title)
        binding.imageView1.setOnClickListener(BrokerProfileBackListener(this))
        binding.imageView2.setOnClickListener(BrokerClickHandler(this, 0))
        binding.imageView3.setOnClickListener(NewOnboardingClickListener(this))
        binding.noInvProfileContent.fillFormButton.setOnClickListener(ProfileClickListener(this, 0))
        binding.noInvProfileContent.startNewSipButton.setOnClickListener(ProfileClickListener(this, 0))

        val layoutManager = LinearLayoutManager(this)
        binding.rvOnBoardBseProfile.layoutManager = layoutManager
        mInvestProfileAdapter = BseProfileListAdapter(this, items)
        binding.rvOnBoardBseProfile.adapter = mInvestProfileAdapter
        binding.rvOnBoardBseProfile.addOnScrollListener(PaginationScrollListener(this, layoutManager))

        fetchProfiles(searchQuery, 1, true)
    }

    /**
     * One page of profiles, with the search text; refresh replaces the list (first page or a new
     * search), otherwise the page is appended.
     */
    fun fetchProfiles(query: String?, page: Int, refresh: Boolean) {
        val session = userSession ?: return
        if (AppUtils.checkReAuth(this, session)) return
        isLoading = true
        currentPage = page
        if (refresh) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
        } else {
            binding.loadingForPaginationContent.root.visibility = View.VISIBLE
        }
        val urlRef = Ref.ObjectRef<String>()
        urlRef.element = "https://" + session.getDomain() + session.getBasePath() + ApiUrls.GET_BSE_BROKER_PROFILE_API +
            "?searchFor=" + URLEncoder.encode(query ?: "", "UTF-8") + "&currentPage=" + page + "&pageSize=20"
        urlRef.element = AppUtils.appendRefreshKey(urlRef.element, session)
        val request = BseProfileRequest(
            urlRef, this,
            BrokerProfileResponseCallback(this, urlRef, refresh),
            BrokerBseProfileErrorHandler(this)
        )
        request.setRetryPolicy(ProfileRetryPolicy())
        request.setShouldCache(false)
        requestQueueLazy.value.add(request)
    }

    /** The next page as the list scrolls (PaginationScrollListener). */
    fun loadPage(list: ArrayList<JSONObject>, page: Int, refresh: Boolean) {
        fetchProfiles(searchQuery, page, refresh)
    }

    /** Shows a page of the answer: result.data, with the empty state when nothing is there. */
    fun populateProfile(result: JSONObject, refresh: Boolean) {
        binding.loadingForPaginationContent.root.visibility = View.GONE
        if (refresh) {
            items.clear()
        }
        val data = result.optJSONArray("data")
        if (data != null) {
            for (i in 0 until data.length()) {
                data.optJSONObject(i)?.let { items.add(it) }
            }
        }
        mInvestProfileAdapter?.notifyDataSetChanged()
        val empty = items.isEmpty()
        binding.noInvProfileContent.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvOnBoardBseProfile.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        if (requestQueueLazy.isInitialized()) {
            requestQueueLazy.value.stop()
        }
        super.onDestroy()
    }

    companion object {
        /** Read by BrokerProfileBackListener; nothing depends on its value. */
        @JvmField
        var STATE: Int = 0
    }
}

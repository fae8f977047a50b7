/*
 * Builds a fund list screen inside either a BrokerActivity or a ClientActivity host. onAttach
 * records which host it is and its UserSession, and onViewCreated relies on that by passing the
 * same host to FundQuestionAdapter and ApiClient. Unless the re-auth check returns true or the
 * user type is "1", it shows the loading view and requests the investor list URL, giving the reply
 * to four handler objects that each hold this fragment. Search is wired through the toolbar button
 * and the search view's query listener, and onPause hides the soft keyboard.
 */
package app.melrovia

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActivityAppHelper
import app.callbacks.ApplicationProvider
import app.clientlist.FundQuestionAdapter
import app.databinding.ClientBinding
import app.listeners.ToolbarSearchClickListener
import app.network2.ApiClient
import app.onboarding5.FundSearchFilterCallback
import app.util2.ApiUrls
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

class InvestorSearchFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: ClientBinding
    var brokerActivity: BrokerActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField
    var session: UserSession? = null
    lateinit var mAdapter: FundQuestionAdapter
    @JvmField var items: ArrayList<Any>? = null
    var mFundListFilter = ArrayList<JSONObject>()
    @JvmField val resultList = ArrayList<Any?>()
    /** The funds of the last page loaded (items), which the fund search filters. */
    val mFundList: ArrayList<Any>
        get() = items ?: ArrayList()

    /**
     * Sets exactly one of brokerActivity or clientActivity, according to the host's type. Any
     * other host leaves both null, and onViewCreated then throws on clientActivity!!, so the host
     * must be one of these two.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(brokerActivity)
            brokerActivity?.onFragmentAttached(this@InvestorSearchFragment)
            val appApplication = ActivityAppHelper.getApplication(brokerActivity,"null cannot be cast to non-null type lorvabex.activity.AppApplication")as AppApplication
             session = UserSession.getInstance(brokerActivity)
        } else if (context is ClientActivity) {
            clientActivity = context
            session = UserSession.getInstance(clientActivity)
            val appApplication = ApplicationProvider.applicationOf(clientActivity,"null cannot be cast to non-null type lorvabex.activity.AppApplication")as AppApplication
            clientActivity?.onFragmentAttached(this@InvestorSearchFragment)
            session = UserSession.getInstance(clientActivity)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ClientBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * getCurrentFocus()!! throws when no view has focus. The empty catch absorbs that, so the
     * pause goes ahead and the keyboard is left as it is.
     */
    override fun onPause() {
        super.onPause()
        try {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            var view: View = requireActivity().getCurrentFocus()!!
            val binder = view.windowToken
            // The keyboard is hidden only if the input method is accepting text and the focused
            // view is still attached to a window.
            if (imm.isAcceptingText && binder != null) {
                imm.hideSoftInputFromWindow(binder, 0)
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener(BackClickListener(this@InvestorSearchFragment))
        binding.titleText.setText(resources.getString(R.string.fund))

        // The adapter is bound to whichever host onAttach stored, and the broker host wins if both
        // are set.
        mAdapter = if (brokerActivity != null) {
            FundQuestionAdapter(brokerActivity!!, this@InvestorSearchFragment)
        } else {
            FundQuestionAdapter(clientActivity!!, this@InvestorSearchFragment)
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
        // The list is requested only when checkReAuth returns false and the user type is anything
        // but "1". Otherwise the adapter stays empty and the loading view is not shown.
        if (!app.util2.AppUtils.checkReAuth(requireActivity(), session!!) && session!!.getUserType() != "1") {
                binding.loadingView.show()
                binding.loadingView.setVisibility(View.VISIBLE)
                var url: String? = ""
                val `object` = JSONObject()

                try {
                    `object`.put("componentName", "investOnline")
                    val host = session!!.host
                    // The URL is assembled from the session host, its domain suffix, the investor
                    // list path and a query that sorts by name ascending for the session's
                    // investor uid and selected user.
                    url = ("https://" + host + session!!.domainSuffix + ApiUrls.INVESTOR_LIST_PATH + "orderBy=name&orderByDesc=false&investorUid=" + app.util2.SessionUtils.getInvestorUid(session) + "&selectedUser=" + app.util2.SessionUtils.getSelectedUser(session))
                } catch (e: JSONException) {
                }

                // Both handlers are built with DEFAULT_MODE and this fragment.
                val progressHandler = ProgressHandler(this@InvestorSearchFragment, DEFAULT_MODE)
                val errorListener = ListResponseHandler(this@InvestorSearchFragment, DEFAULT_MODE)

                val apiClient = if (brokerActivity != null) {
                    ApiClient(brokerActivity!!, session!!)
                } else {
                    ApiClient(clientActivity!!, session!!)
                }
                // The request reuses the host chosen above, so the ApiClient and the adapter
                // always share the same activity.
                apiClient.requestString(
                    url,
                    LoadingToggleHandler(this@InvestorSearchFragment),
                    FundListHandler(this@InvestorSearchFragment),
                    progressHandler,
                    errorListener
                )

        }

        // The search button and the query listener both receive this fragment, and the query
        // listener filters mFundList.
        binding.searchButton.setOnClickListener(ToolbarSearchClickListener(this@InvestorSearchFragment, 1))
        binding.searchView.setOnQueryTextListener(FundSearchFilterCallback(this@InvestorSearchFragment))
    }

    companion object {

        /**
         * Mode value passed to the progress and error handlers of the list request.
         */
        const val DEFAULT_MODE: Int = 0

        // Created on first use only; never used afterwards.
        private val timer by lazy { Timer() }
    }
}

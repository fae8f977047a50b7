/*
 * Shows a two-column grid of products and loads its contents from the server. onAttach stores
 * whichever of the two host activities it joins, registers this fragment with it as a
 * ProductListHost, and reads the UserSession. onViewCreated then sets the toolbar title and label
 * visibility from the broker domain and installs an empty adapter. Unless re-authentication is
 * needed, it builds a request URL from session values and passes it to ApiClient with handlers
 * that each hold this fragment. session is only set in onAttach but is dereferenced with !! in
 * onViewCreated, so attaching must come first.
 */
package app.goal

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.bank.callbacks.AddBankResultHandler
import app.callbacks2.CallbackDispatcher
import app.clientlist.ProductAdapter
import app.databinding.ProductGridBinding
import app.listeners.AdapterClickListener
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ProductListHost
import java.util.ArrayList

class ProductGridFragment : BaseFragment2<ProductGridBinding>(), ProductListHost {
    private var session: UserSession? = null

    override fun createBinding(): ProductGridBinding =
        ProductGridBinding.inflate(layoutInflater)

    private var brokerActivity: BrokerActivity? = null

    var adapter: ProductAdapter? = null

    @JvmField
    var clientActivity: ClientActivity? = null
    /**
     * Only BrokerActivity and ClientActivity contexts set session; any other host leaves it null,
     * and onViewCreated would then throw at its first session!!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity  ) {

            brokerActivity = context
            session = UserSession.getInstance(context)
            brokerActivity?.registerHost(this)
            val appApplication = context.application as AppApplication


            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {

            clientActivity = context
            session = UserSession.getInstance(context)
            val appApplication = context.applicationContext as AppApplication

            clientActivity?.registerHost(this)

            session = UserSession.getInstance(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The domain is compared ignoring case, so "MFBazaar" also hides both labels and, below,
        // selects the collateral report title.
        if(session!!.getBrokerDomain().equals("mfbazaar",true)){
            viewBinding().textView1.visibility=View.GONE
            viewBinding().textView6.visibility=View.GONE
        }

        val toolbarFragment: ToolbarFragment? = childFragmentManager.findFragmentById(R.id.toolbar_fragment_container) as ToolbarFragment?
        val reportsTitle: String = if(session!!.getBrokerDomain().equals("mfbazaar",true)){
            getString(R.string.colletralReport)
        }else{
            getString(R.string.reports)

        }

        toolbarFragment?.updateToolbar(reportsTitle, true, false, false, false)
        if(brokerActivity!=null) {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            viewBinding().listView.layoutManager = layoutManager
        }else{
            val layoutManager = GridLayoutManager(requireContext(), 2)
            viewBinding().listView.layoutManager = layoutManager
        }

        // The adapter starts with an empty list, so the grid stays blank until a response arrives
        // through the handlers passed to ApiClient below.
        adapter = ProductAdapter(requireContext(), AdapterClickListener(this))
        viewBinding().listView.adapter = adapter
        adapter!!.updateList(ArrayList<Any>())

        // When checkReAuth returns true, no request is sent and the empty grid remains.
        if (AppUtils.checkReAuth(requireActivity(), session!!)) {
            return
        }

        // A request goes out for any broker session, or when the user flag is anything but "1"; a
        // non-broker session with flag "1" sends nothing.
        if (AppUtils2.isBrokerSession(this, session!!) == true || SessionUtils.getUserFlag(session) != "1") {

            // Broker sessions use their own endpoint; other sessions also send the selected user
            val url = try {
                val baseUrl = if (AppUtils2.isBrokerSession(this, session!!) == true) {
                    "https://${session!!.getBrokerDomain()}${session!!.getApiPath()}${ApiUrls.BROKER_LIST_PATH}"
                } else {
                    "https://${session!!.getBrokerDomain()}${session!!.getApiPath()}${ApiUrls.CLIENT_LIST_PATH}"
                }

                // investorUid is joined with "&" straight after the path constant, and no "?" is
                // added here.
                val investorUrl = "$baseUrl&investorUid=${SessionUtils.getInvestorUid(session)}"

                // Only non-broker URLs also carry selectedUser; broker URLs end at investorUid.
                if (AppUtils2.isBrokerSession(this, session!!) == true) {
                    investorUrl
                } else {
                    "$investorUrl&selectedUser=${SessionUtils.getSelectedUser(session)}"
                }
            } catch (e: Exception) { "" }

            ApiClient(requireActivity(), session!!).requestString(
                url,
                AddBankResultHandler(1,this),
                GoalListParser(this),
                ErrorResponseHandler(this),
               CallbackDispatcher(2,this)
            )
        }
    }
    fun onViewReady(view: View) {
    }
}

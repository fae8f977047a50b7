/*
 * Shows a list of JSON objects passed in the fragment's arguments, inside a BrokerActivity or
 * ClientActivity host. On view creation it attaches a ScreenAdapter to a vertical RecyclerView and
 * reads the "screenName" and "list" arguments. For screen names E, D, H or O, matched without
 * regard to case, it parses "list" as a JSONArray, copies each element into mlist and hands that
 * list to the adapter. Any other name leaves the array unparsed.
 */
package app.melrovia

import android.os.Bundle
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.ActivityAppHelper
import app.callbacks.ApplicationProvider
import app.clientlist.ScreenAdapter
import app.databinding.ScreenBinding
import app.util2.BaseFragment2
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import org.json.JSONArray
import org.json.JSONObject

class ScreenListFragment : BaseFragment2<ScreenBinding?>() {
    lateinit var mAdapter: ScreenAdapter
    /**
     * Replaced by a new empty list in each onViewCreated, so a re-created view does not repeat
     * rows.
     */
    lateinit var mlist: ArrayList<JSONObject>
    /**
     * The rows of mlist that match the search text of the scheme list screen.
     */
    var mSortedlist = ArrayList<JSONObject>()
    protected var prodArray: ArrayList<JSONObject?>? = null
    var clientActivity: ClientActivity? = null
    var brokerActivity: BrokerActivity? = null
    private var screenName: String? = ""
    /**
     * Stays null unless screenName matches one of the four handled names.
     */
    private var jsonItems: JSONArray? = null

    override fun createBinding(): ViewBinding {
        return ScreenBinding.inflate(layoutInflater)
    }

    /**
     * Stores the host activity in the field that matches its type, so at most one of the two is
     * set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BrokerActivity) {
            brokerActivity = context
            var session = UserSession.getInstance(brokerActivity)
            brokerActivity?.onFragmentAttached(this@ScreenListFragment)
            var appApplication = ActivityAppHelper.getApplication(brokerActivity,"null cannot be cast to non-null type lorvabex.activity.AppApplication")as AppApplication?
            session = UserSession.getInstance(brokerActivity)
        } else if (context is ClientActivity) {
            clientActivity = context
            var session = UserSession.getInstance(clientActivity)
            var appApplication =
                ApplicationProvider.applicationOf(clientActivity,"null cannot be cast to non-null type lorvabex.activity.AppApplication")as AppApplication?
            clientActivity?.onFragmentAttached(this@ScreenListFragment)
            session = UserSession.getInstance(clientActivity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // requireActivity() lets the adapter work with either host.
        mAdapter = ScreenAdapter(requireActivity(), this@ScreenListFragment)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        getBinding()!!.recyclerView.layoutManager = linearLayoutManager
        getBinding()!!.recyclerView.adapter = mAdapter
        mlist = ArrayList()


        // If the argument is missing or empty, screenName keeps its "" default, and no branch
        // below matches it.
        if (!arguments?.getString("screenName").isNullOrEmpty()) {
            screenName = arguments?.getString("screenName").toString()
        }
        if (arguments?.getString("list")?.length != 0) {
        }
        // The match ignores case, so a screenName of "e" takes this branch. A missing "list"
        // argument becomes the string "null", which JSONArray rejects. The catch then leaves the
        // empty array assigned just before.
        if (screenName.equals("E", ignoreCase = true)) {
            var list = arguments?.getString("list").toString()
            try {
                jsonItems = JSONArray()
               jsonItems = JSONArray(list);
            } catch (e: Exception) {
            }
        }
        else if (screenName.equals("D", ignoreCase = true)) {
            var list = arguments?.getString("list").toString()
            try {
                jsonItems = JSONArray()
                jsonItems = JSONArray(list);
            } catch (e: Exception) {
            }
        } else if (screenName.equals("H", ignoreCase = true)) {
            var list = arguments?.getString("list").toString()
            try {
                // In this branch and the "O" branch, a failed parse leaves jsonItems as whatever
                // it held before, which is an empty array on a first run.
                if (jsonItems == null) {
                    jsonItems = JSONArray()
                }
                jsonItems = JSONArray(list);
            } catch (e: Exception) {
            }
        } else if (screenName.equals("O", ignoreCase = true)) {
            var list = arguments?.getString("list").toString()
            try {
                if (jsonItems == null) {
                    jsonItems = JSONArray()
                }
                jsonItems = JSONArray(list);
            } catch (e: Exception) {
            }
        }
        // jsonItems!! throws when screenName matched none of the four names, so one of them must
        // be supplied.
        if(jsonItems!!.length() != 0) {
            // getJSONObject throws for any element that is not an object, and nothing catches it
            // here. For example, the list [{"a":1},2] fails at index 1.
            for (i in 0..jsonItems!!.length() - 1) {
                mlist.add(jsonItems!!.getJSONObject(i))
            }
            // The adapter receives rows only when the array is non-empty. With an empty array it
            // keeps its initial contents.
            mAdapter.setItems(mlist)
        }
    }
}

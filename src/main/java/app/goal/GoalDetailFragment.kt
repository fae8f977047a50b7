/*
 * Shows one goal as a summary card above a five-tab pager of scheme lists. `onAttach` records the
 * host activity, broker or client, and the `UserSession`. `onViewCreated` then reads feature
 * permissions to set up the toolbar and parses the "data" argument into `goalJson`. It fills the
 * card with `populateGoalDetails`, requests the goal's folios and builds the tabs. The folio
 * response is handed to `GoalResponseCallback`, `ErrorToastHandler` and `SessionExpiredCallback`,
 * each given this fragment, and toolbar taps arrive in `onClick`. `session` must be set by
 * `onAttach` before `onViewCreated`, which dereferences it with `!!`.
 */
package app.goal

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.R
import app.clientlist.ReportPagerAdapter
import app.databinding.TabbedPagerBinding
import app.goal2.GoalSchemesFragment
import app.onboarding.UnitCallback
import app.callbacks2.PermissionMap
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.Measurement
import app.util2.Operation
import app.util2.SessionUtils
import app.util2.UserSession
import app.network2.ApiClient
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ClickCallback
import org.json.JSONObject

class GoalDetailFragment : BaseFragment2<TabbedPagerBinding>(), ClickCallback {

    /**
     * Set only when the host is a `BrokerActivity` or `ClientActivity`; with any other host it
     * stays null and `onViewCreated` throws at `session!!`.
     */
    @JvmField
    var session: UserSession? = null
    /**
     * At most one of `brokerActivity` and `clientActivity` is non-null after `onAttach`; callers
     * test `clientActivity` first.
     */
    @JvmField
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var clientActivity: ClientActivity? = null

    fun launchActivity(intent: android.content.Intent) = startActivity(intent)
    private var pagerAdapter: ReportPagerAdapter? = null
    /**
     * Both flags default to true and are replaced in `onViewCreated` by what `PermissionMap`
     * reports for ADD and EXPORT.
     */
    private var canAdd: Boolean = true
    private var goalId: String = ""
    private var goalName: String = ""
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Holds the goal parsed from the "data" argument; `onClick` sends it back out as a string
     * under the same key when editing.
     */
    @JvmField
    var goalJson: JSONObject? = null
    private var canExport: Boolean = true

    override fun createBinding(): TabbedPagerBinding = TabbedPagerBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // The host type decides which activity field is filled, and the host is told this fragment
        // is its current one.
        if (context is BrokerActivity) {
            this.brokerActivity = context
            context.setCurrentFragment(this)
            val appl =
                context.getApplication() as AppApplication
            session = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            this.clientActivity = context
            context.setCurrentFragment(this)
            session = UserSession.getInstance(context)
            val appl =
                context.getApplication() as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads permissions from the first "data" entry that has a "feature1007" key, then stops.
        // If no entry has it, or it has no "permissions" object, `permissionMap` stays as
        // constructed.
        val featureList = AppUtils.getAllowedFeatures2(
            AppApplication.instance, session!!
        )
        val jsonObject = JSONObject(featureList)
        val jsonArray = jsonObject.optJSONArray("data")
        val permissionMap = PermissionMap()
        // A feature JSON without a "data" array throws `NullPointerException` here, because
        // `onViewCreated` has no catch.
        for (i in 0 until jsonArray!!.length()) {

            val items = jsonArray.optJSONObject(i)
            if (items.has("feature1007")) {

                val result = items.optJSONObject("feature1007")
                val permissionObj: JSONObject? = result?.optJSONObject("permissions")
                if (permissionObj != null) {
                    permissionMap.loadPermissions(permissionObj)
                }
                break
            }
        }
        canAdd = permissionMap.hasPermission(Operation.ADD)

        canExport = permissionMap.hasPermission(Operation.EXPORT)
        val toolbarFragment =
            (childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarFragment?)

        // The toolbar title depends on the broker domain: "mfbazaar", in any case, gets the
        // financials string and every other domain gets the budgetattonce string.
        var reportText = if (session!!.getBrokerDomain()
                .equals("mfbazaar", ignoreCase = true)
        ) getString(R.string.financials) else getString(
            R.string.budgetattonce
        )
        toolbarFragment?.updateToolbar(
            reportText,
            true,
            canAdd,
            canExport, false
        )

        // Toolbar icon taps are routed to this fragment's `onClick`.
        if (toolbarFragment != null) {
            toolbarFragment.listener = this
        }

        // A missing "data" argument gives an empty `JSONObject`, so the card is filled from
        // defaults: `optString` yields "" and plain `optDouble` yields NaN.
        goalJson = arguments?.getString("data")?.let { JSONObject(it) } ?: JSONObject()
        populateGoalDetails(goalJson!!)


        // `optString` returns "" for an absent key, so `goalId` and `goalName` can be empty
        // strings and are passed as such to the request and the tabs.
        goalId = goalJson?.optString("goalid").toString()
        goalName = goalJson?.optString("goalName").toString()

        // The folio request starts before the tabs exist; its reply reaches
        // `GoalResponseCallback`, not this method.
        fetchGoalFolios(requireContext(), session!!, goalId)

        // All five tabs get the same goalId and goalName and differ only by title, the asset type
        // GoalSchemesFragment lists (MF, shares/bonds, FD, insurance, other). Their order must
        // match the tab indices 0–4 titled below.
        val listOfSchemes = ArrayList<GoalSchemesFragment>()
        val schemes1 = GoalSchemesFragment.newInstance(
            goalId,
            getResources().getString(R.string.mf),
            goalName
        )

        reportText = getResources().getString(R.string.sb)
        val schemes2 = GoalSchemesFragment.newInstance(
            goalId,
            reportText,
            goalName
        )

        reportText = getResources().getString(R.string.fd)
        val schemes3 = GoalSchemesFragment.newInstance(
            goalId,
            reportText,
            goalName
        )

        reportText = getResources().getString(R.string.insurance)
        val schemes4 = GoalSchemesFragment.newInstance(
            goalId,
            reportText,
            goalName
        )

        reportText = getResources().getString(R.string.others)
        val schemes5 = GoalSchemesFragment.newInstance(
            goalId,
            reportText,
            goalName
        )
        listOfSchemes.add(schemes1)
        listOfSchemes.add(schemes2)
        listOfSchemes.add(schemes3)
        listOfSchemes.add(schemes4)
        listOfSchemes.add(schemes5)
        // The adapter's page order is the list order above: MF, shares/bonds, FD, insurance,
        // others.
        pagerAdapter = ReportPagerAdapter(childFragmentManager, listOfSchemes)
        binding.pager.setAdapter(pagerAdapter)
        // `setupWithViewPager` rebuilds the tabs from the adapter, so the titles must be set after
        // this call. `getTabAt` returns null for a missing index, and `?.` then skips it.
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.getTabAt(
            0
        )?.setText(getResources().getString(R.string.mf))
        binding.tabLayout.getTabAt(
            1
        )?.setText(getResources().getString(R.string.sb))
        binding.tabLayout.getTabAt(
            2
        )?.setText(getResources().getString(R.string.fd))
        binding.tabLayout.getTabAt(
            3
        )?.setText(getResources().getString(R.string.insurance))
        binding.tabLayout.getTabAt(
            4
        )?.setText(getResources().getString(R.string.others))
        // The registered listener has empty callbacks, so page changes trigger nothing.
        binding.pager.addOnPageChangeListener(pageChangeListener)
    }

    /**
     * Fills the summary card from one goal object. It formats money with
     * `AppUtils2.formatRupeeAmount`, picks which sections show from the values' signs, and feeds
     * three percentage segments to the progress bar. It also wires the card's click listeners.
     */
    fun populateGoalDetails(jsonObject: JSONObject) {
        binding.cvMain.setVisibility(View.VISIBLE)
        val goalName = jsonObject.optString("goalName") ?: ""
        binding.captionText.setText(goalName)

        val amountReqFutureVal = jsonObject.optDouble("amountReqFutureVal")
        val formattedFutureAmt = AppUtils2.formatRupeeAmount(amountReqFutureVal)
        binding.actionText.setText(formattedFutureAmt)

        val currentValue = jsonObject.optDouble("currentValue")

        // Only a negative current value is replaced by " 0"; NaN from a missing key fails `< 0`
        // and is formatted as is.
        if (currentValue < 0) {
            binding.subtitleText.setText(" 0")
        } else {
            var formattedCurrValue = AppUtils2.formatRupeeAmount(currentValue)
            binding.subtitleText.setText(formattedCurrValue)
        }

        val shortFallVal = jsonObject.optDouble("shortFallValue")

        val formattedShortFallVal = AppUtils2.formatRupeeAmount(shortFallVal)

        val mSLumpsumFV = jsonObject.optDouble("lumpsumToBeInvested", 0.0)
        val mSIPFV = jsonObject.optDouble("SIPShortFallValue", 0.0)

        // The SIP and lumpsum amounts are truncated to whole rupees before formatting, and then
        // every rupee sign is stripped. For example, 1234.9 is formatted from 1234.0.
        val formattedMSIPFV = AppUtils2.formatRupeeAmount(mSIPFV.toInt().toDouble())
        var replacewtihmSIPFV =
            formattedMSIPFV?.let { it.replace("₹", "") }
        binding.detailOne.setText(replacewtihmSIPFV)
        val formattedMSLumpsumFV = AppUtils2.formatRupeeAmount(mSLumpsumFV.toInt().toDouble())
        var replacewtihmSLumpsumFV =
            formattedMSLumpsumFV?.let { it.replace("₹", "") }
        binding.detailTwo.setText(replacewtihmSLumpsumFV)

        // Only a negative shortfall counts as none: the shortfall section and footer are hidden
        // and the header is right-aligned. A shortfall of exactly 0 takes the else branch and
        // shows "Shortfall" with the formatted zero.
        if (shortFallVal < 0) {
            var text = requireContext().getResources().getString(R.string.no_shortfall)
            binding.noteText.setText(text)
            binding.footerText.setTextColor(
                requireContext().getResources().getColor(R.color.primary_green)
            )
            binding.sectionFour.setVisibility(View.GONE)
            binding.footerText.setVisibility(View.GONE)
            binding.headerLayout.setGravity(Gravity.RIGHT)
        } else {
            binding.noteText.setText("Shortfall")
            binding.footerText.setTextColor(
                requireContext().getResources().getColor(R.color.primary_red)
            )
            binding.footerText.setText(formattedShortFallVal)
            binding.sectionFour.setVisibility(View.VISIBLE)
            binding.footerText.setVisibility(View.VISIBLE)
            binding.headerLayout.setGravity(Gravity.CENTER)
        }


        // `formatDate`'s result is split on "-" and only the third part is kept with a leading
        // space. A result such as "05-06-2030" shows " 2030". A null result or fewer than three
        // parts throws, and nothing here catches it.
        var requirementDate = SessionUtils.formatDate(jsonObject.optString("requirementDate"))!!
        requirementDate = requirementDate.split("-".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray().get(2)
        requirementDate = " ".plus(requirementDate)
        binding.valueText.setText(requirementDate)

        val imagePathString = jsonObject.optString("imagePath")
        val imageView = binding.ivImage
        AppUtils2.loadCustomLogo(imageView, imagePathString)

        // `per1` is the current percent, `per2` the projected percent and `per3 = 100 - per2` the
        // part still required. With `per1` 30 and `per2` 70, the labels read "30.00%", "70.00%"
        // and "30.00%". `String.format` uses the default locale, so the decimal separator can
        // differ.
        val per1 = jsonObject.optDouble("currentValuePercent")
        val cvalue = String.format("%.2f", per1) + "%"

        val per2 = jsonObject.optDouble("projectedValuePercent")
        val projfund =
            String.format("%.2f", per2) + "%"

        val per3 = 100 - per2
        val reqFund = String.format("%.2f", per3) + "%"


        // Each section is shown only for a strictly positive percentage; zero and NaN hide it.
        if (per3 > 0) {
            binding.sectionThree.setVisibility(View.VISIBLE)
        } else {
            binding.sectionThree.setVisibility(View.GONE)
        }

        if (per2 > 0) {
            binding.sectionTwo.setVisibility(View.VISIBLE)
        } else {
            binding.sectionTwo.setVisibility(View.GONE)
        }

        if (per1 > 0) {
            if (per1 > 100) {
                binding.sectionTwo.setVisibility(View.GONE)
            } else {
                binding.sectionOne.setVisibility(View.VISIBLE)
            }
        } else {
            binding.sectionOne.setVisibility(View.GONE)
        }
        // `mutate` gives this bar its own copy of the thumb drawable before making it fully
        // transparent, so other users of the same drawable keep their thumb.
        binding.progressBar.getThumb().mutate().alpha = 0

        binding.titleText.setText(cvalue)
        binding.detailThree.setText(projfund)
        binding.detailFour.setText(reqFund)

        // A tap on the content area goes to `SchemeClickListener`; a tap on the root opens
        // `TopSchemeActivity` through `ButtonClickListener` mode 0.
        val schemeClick = SchemeClickListener(this)
        binding.contentLayout.setOnClickListener(schemeClick)
        val buttonOne =
            ButtonClickListener(0, this)
        binding.rootLayout.setOnClickListener(buttonOne)

        // Three segments store a percentage in `ratio` and a color resource id in `count`. Their
        // ratios add up to 100: `per1 + (per2 - per1) + (100 - per2)`. With 30 and 70 that gives
        // 30 green, 40 primary and 30 red. The middle segment is negative when `per1` exceeds
        // `per2`.
        val dataArray = ArrayList<Measurement>()
        val dataSet = Measurement()
        dataSet.ratio = per1
        dataSet.count = R.color.primary_green
        dataArray.add(dataSet)

        val dataSet1 = Measurement()
        dataSet1.ratio = per2 - per1
        dataSet1.count = R.color.primary
        dataArray.add(dataSet1)

        val dataSet2 = Measurement()
        dataSet2.ratio = per3
        dataSet2.count = R.color.primary_red
        dataArray.add(dataSet2)
        binding.progressBar.segments = dataArray
        // `invalidate` redraws the bar with the new segments.
        binding.progressBar.invalidate()
    }

    /**
     * Requests up to 100 folios, page 1, for one goal. The request is skipped when
     * re-authentication is needed, or when the session is not a broker's and its access level is
     * "1".
     */
    fun fetchGoalFolios(context: Context, mBackSession: UserSession, mGoalID: String) {
        if (AppUtils.checkReAuth(requireActivity(), session!!)) return

        val condition: Boolean =
            AppUtils2.isBrokerSession(this@GoalDetailFragment, session!!)
        if (condition != true && SessionUtils.getAccessLevel(
                session
            ) == "1"
        ) return

        var url: String = ""
        try {
            val endpoint: String
            // Broker sessions use the `GOAL_FOLIOS` path; all others use
            // `SELECTED_USER_GOAL_FOLIOS` and also get "&selectedUser" appended below.
            if (AppUtils2.isBrokerSession(this@GoalDetailFragment, session!!)
            ) {
                endpoint = "https://" + mBackSession.getBrokerDomain() + mBackSession.getHostSuffix() + ApiUrls.GOAL_FOLIOS
            } else {
                endpoint = "https://" + mBackSession.getBrokerDomain() + mBackSession.getHostSuffix() + ApiUrls.SELECTED_USER_GOAL_FOLIOS
            }
            val jsonobj = JSONObject()
            jsonobj.put("pageSize", "100")
            jsonobj.put("currentPage", "1")
            val uid = SessionUtils.getInvestorUid(mBackSession)

            // The paging `JSONObject`'s text, {"pageSize":"100","currentPage":"1"}, is
            // concatenated into the query as is, followed by the goal id and investor uid.
            url = endpoint + "folios=" + jsonobj +
                    "&goalid=" + mGoalID +
                    "&investorUid=" + uid
            val broker: Boolean =
                AppUtils2.isBrokerSession(this@GoalDetailFragment, mBackSession)
            if (broker != true) {
                url += "&selectedUser=" + SessionUtils.getSelectedUser(mBackSession)
            }
        } catch (e: Exception) {
            // If building the URL throws, `url` is left empty and the request below is still made
            // with it.
            url = ""
        }
        val apiClient =
            ApiClient(context, mBackSession)
        // `ApiClient` takes the URL and four callbacks: `UnitCallback(0)`, then three handlers
        // that each hold this fragment for the result, for error toasts and for an expired
        // session.
        apiClient.requestString(
            url,
            UnitCallback(0), GoalResponseCallback(this@GoalDetailFragment,0),
            ErrorToastHandler(this@GoalDetailFragment), SessionExpiredCallback(this@GoalDetailFragment)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // the toolbar's info icon (shown with the EXPORT permission) deletes, its alert icon (ADD) edits
            R.id.p9_toolbar_info_icon -> {
                val formatter = AppUtils2.utcDateFormat
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(getResources().getString(R.string.deleteGoal))
                builder.setMessage(getResources().getString(R.string.deletegoal_text))
                // "Yes" hands the deletion to `GoalDeleteClickListener` with this fragment; "No"
                // only closes the dialog.
                builder.setPositiveButton("Yes", GoalDeleteClickListener(this))
                builder.setNegativeButton("No", null)
                builder.show()
            }

            R.id.toolbar_action_result -> {
                // The edit screen gets the current goal JSON under "data" with "isFiled" true. A
                // client host displays fragment 84 and a broker host fragment 69; with neither
                // host attached, nothing happens.
                val bundle = Bundle()
                bundle.putString("data", goalJson.toString())
                bundle.putBoolean("isFiled", true)
                if (clientActivity != null) {
                    clientActivity!!.displayFragment(84, bundle)
                } else if (brokerActivity != null) {
                    brokerActivity!!.displayFragment(69, bundle)
                }
            }
        }
    }

    /**
     * Created with the fragment and added to the pager in `onViewCreated`; every callback is
     * empty.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }


}

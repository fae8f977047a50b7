/*
 * Shows a client's holdings as a summary header above a sortable list. Rows reach the list by one
 * of two paths. If the arguments carry a "data" JSON string, the rows and summary are parsed from
 * it. Otherwise a filtered GET request is launched, with SummaryCallback handed this fragment.
 * Rows are kept in items, ordered in place by SortComparator through applyFilter, and passed to
 * PortfolioAdapter. showResults switches between the list and the no-data view and shows or hides
 * tab 2 of the parent FilterSheet.
 */
package app.portfolio

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clientlist.PortfolioAdapter
import app.databinding.FragmentHoldingsBinding
import app.profile.NomineeClickListener
import app.clientlist.ItemSelectListener
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.SortComparator
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.reports.ClickCallback
import lorvabex.utils.BaseFragment
import android.os.Bundle as HoldingBundle
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale

class HoldingsFragment : BaseFragment(), View.OnClickListener, ClickCallback {
    lateinit var binding: FragmentHoldingsBinding
    @JvmField
    var items: ArrayList<JSONObject>? = null
    @JvmField
    var sortKey: String = "allotmentDate"
    /**
     * Only the label text for the CAGR figure; the figure itself is always read from the summary's
     * "CAGR" field, whatever this holds.
     */
    var cagrKey: String = "CAGR"
    @JvmField
    var adapter: PortfolioAdapter? = null
    var clientActivity: ClientActivity? = null
    @JvmField
    var user: UserSession? = null
    var data: JSONObject? = null
    var bundle: Bundle? = null
    @JvmField
    var sheet: FilterSheet? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The session and activity are cached only for a ClientActivity host; later code
        // dereferences both with !!, so it depends on that host.
        if (context is ClientActivity) {
            clientActivity = context
            user = UserSession.getInstance(context)
            (context.getApplication() as AppApplication)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holdings, container, false)
        ApiDataBase.getDatabase(clientActivity!!.applicationContext)
        return binding.root
    }

    fun onViewAvailable(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llToolBar.setVisibility(View.GONE)
        binding.actionButton.setOnClickListener(this)
        binding.rvHoldings.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(clientActivity, RecyclerView.VERTICAL, false)
        binding.rvHoldings.setLayoutManager(layoutManager)
        binding.rlSort.setVisibility(View.GONE)
        adapter = PortfolioAdapter(requireActivity(), ItemSelectListener { openHolding(it) })
        binding.rvHoldings.setAdapter(adapter)
        // Arguments with a "data" key select the argument path; anything else selects the network
        // path.
        bundle = arguments
        if (bundle != null && bundle!!.containsKey("data")) {
            try {
                // A malformed string throws into the empty catch, leaving data null so the block
                // below is skipped; cagrKey then keeps its default, because its read comes after
                // this line.
                data = if (bundle!!.getString("data") != null) JSONObject(
                    bundle!!.getString("data")!!
                ) else null
                if (bundle!!.containsKey("cagrLevel")) cagrKey =
                    bundle!!.getString("cagrLevel")!!
            } catch (_: Exception) {
            }
            data?.let {
                val response: String = it.toString()
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
                binding.llNoData.setVisibility(View.GONE)
                // A new list each time, so rows from an earlier parse are never kept.
                items = ArrayList()
                try {
                    val main = JSONObject(response)
                    val jsonArray = main.getJSONArray("data")
                    val summary = main.optJSONObject("summary")
                    // Indian-English currency format with no fraction digits, so 1500.4 is shown
                    // as 1,500 with the rupee sign.
                    val formatter = NumberFormat.getCurrencyInstance(Locale("en", "in"))
                    formatter.minimumFractionDigits = 0
                    formatter.maximumFractionDigits = 0
                    binding.tvApplicantName.setText(main.optString("applicantName"))
                    // A missing summary throws here; the catch swallows it, and the finally still
                    // calls showResults with whatever rows were added, which is none at this
                    // point.
                    binding.tvCurrentValue.setText(formatter.format(summary!!.optDouble("currentValue")))
                    val gain = summary.optDouble("gain")
                    val gainText = formatter.format(gain)
                    binding.tvGain.setText(gainText)
                    // A gain of exactly zero counts as non-negative and is coloured green; any
                    // negative gain is red.
                    if (gain >= 0) binding.tvGain.setTextColor(
                        ContextCompat.getColor(
                            clientActivity!!,
                            R.color.color_2b9f3a
                        )
                    ) else binding.tvGain.setTextColor(
                        ContextCompat.getColor(clientActivity!!, R.color.color_f63736)
                    )
                    binding.tvPurchaseValue.setText(formatter.format(summary.optDouble("purchaseValue")))
                    // Two decimals with the default locale, so 12.3456 becomes "12.35%"; a missing
                    // field gives NaN, which is shown as "NaN%".
                    binding.tvCagr.setText(String.format("%.2f", summary.optDouble("CAGR")) + "%")

                    // optJSONObject yields null for entries that are not objects, and that null is
                    // added as a row.
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        items!!.add(jsonObject)
                    }
                } catch (e: Exception) {
                } finally {
                    // Run in finally, so the empty or list view is chosen even after a parse
                    // failure.
                    showResults()
                }
            }
            // The embedded toolbar is shown and wired only on the argument path, with this
            // fragment as its ClickCallback listener.
            binding.llToolBar.setVisibility(View.VISIBLE)
            val friendsFragment =
                childFragmentManager.findFragmentById(R.id.rlNavigationFrag) as ToolbarFragment?
            friendsFragment?.updateToolbar(
                requireActivity().getResources().getString(R.string.tx_holding), true, false,
                false, false
            )
            friendsFragment?.listener = this@HoldingsFragment
        } else {
            // The request is made only when checkReAuth returns false; otherwise the shimmer is
            // never started on this path.
            if (!AppUtils.checkReAuth(requireActivity(), user!!)) {
                binding.contentLayout.setVisibility(View.GONE)
                binding.shimmerLayout.setVisibility(View.VISIBLE)
                binding.shimmerLayout.startShimmer()
                sheet?.hideTab(2)
                // Stays empty if building the URL throws, which makes the check below skip the
                // request.
                var strUrl = ""
                try {
                    sheet?.hideTab(2)
                    val filterFinal = JSONObject()
                    filterFinal.put("selectedUser", SessionUtils.getSelectedUser(user))
                    val filters = JSONArray()
                    filters.put(filterFinal)
                    // The filter JSON is URL-encoded so it can go into the query.
                    val filter = URLEncoder.encode(filters.toString(), "UTF-8")
                    val host: String? = user?.getHost()
                    val port: String? = user?.getPort()
                    strUrl = "https://" + host + port + ApiUrls.HOLDINGS_PATH + "filters=" + filter
                } catch (_: Exception) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                    binding.llNoData.setVisibility(View.VISIBLE)
                }
                if (strUrl.isNotEmpty()) NetworkHelper.launchRequest(
                    requireActivity(),
                    user!!,
                    strUrl,
                    HttpMethod.GET,
                    JSONObject(),
                    AuthStage.AFTER_LOGIN,
                    SummaryCallback(this@HoldingsFragment)
                )
            }
            val isTopLevel = if (user!!.isLoggedIn() && user!!.getUserType() == "broker") {
                AppUtils.getClientObject2(user!!).optString("levelNo") == "100"
            } else {
                user!!.getLevelNo() == "100"
            }
            // The cast requires the parent to be a FilterSheet or to be absent; any other parent
            // type throws ClassCastException.
            sheet = parentFragment as FilterSheet?
            sheet?.let {
                binding.actionButton.setVisibility(if (it.showActionButton) View.VISIBLE else View.GONE)
            }
        }

        // Runs on both paths, after cagrKey may have been replaced by "cagrLevel".
        binding.tvCagrLabel.setText(cagrKey)
        binding.rlSort.setOnClickListener(this)
    }

    /**
     * Choosing a view needs items to be non-null. An empty list clears the adapter and hides tab
     * 2. A non-empty list is re-sorted by the current sortKey, always in descending order, before
     * tab 2 is shown.
     */
    private fun showResults() {
        if (items!!.isEmpty()) {
            binding.rlSort.setVisibility(View.GONE)
            binding.llNoData.setVisibility(View.VISIBLE)
            binding.contentLayout.setVisibility(View.GONE)
            adapter!!.setData(0, items)
            sheet?.hideTab(2)
        } else {
            binding.llNoData.setVisibility(View.GONE)
            applyFilter(sortKey, false)
            binding.rlSort.setVisibility(View.VISIBLE)
            sheet?.showTab(2)
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.ivBack -> {
                // Leaves this screen for screen 62 with no arguments.
                clientActivity!!.navigateTo(62, null)
            }
            // the sort bar (the binding's rlSort; its view has its own id)
            binding.rlSort.id -> {
                val dialog: android.app.AlertDialog
                val builder = android.app.AlertDialog.Builder(requireActivity())
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout = inflater.inflate(R.layout.dialog_portfolio_summary, null)
                builder.setView(dialogLayout)
                dialog = builder.create()
                val cornerLL = dialogLayout.findViewById<LinearLayout>(R.id.corneredLL)!!
                val saveReset = dialogLayout.findViewById<RelativeLayout>(R.id.rlMain)!!
                val window: Window = dialog.getWindow()!!
                // A transparent window background lets the rounded corners of the dialog's own
                // backgrounds show instead of a rectangle.
                window.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                cornerLL.setBackground(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_rounded_corner_transparent_bg_white
                    )
                )
                saveReset.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.white_bg_rounded))
                // mutate() gives this view its own drawable state, so recolouring it does not
                // change other users of the same resource. The cast needs the resource to be a
                // shape (GradientDrawable).
                val drawable: Drawable? = saveReset.getBackground()?.mutate()
                val gradiantDrawable = drawable as GradientDrawable
                gradiantDrawable.setColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.color_dfecff
                    )
                )

                val sortByRG =
                    dialogLayout.findViewById<RadioGroup>(R.id.rgsortbyPortfolio)!!
                val ivClose = dialogLayout.findViewById<View?>(R.id.ivClose) as ImageView
                ivClose.setOnClickListener(NomineeClickListener(1, dialog))

                val rbIssuer =
                    dialogLayout.findViewById<RadioButton>(R.id.rbIssuer)!!
                val rbMaturity =
                    dialogLayout.findViewById<RadioButton>(R.id.rbMaturity)!!
                val rbInvestment =
                    dialogLayout.findViewById<RadioButton>(R.id.rbInvestment)!!
                val rbCagrNav =
                    dialogLayout.findViewById<RadioButton>(R.id.rbCagrNav)!!
                // A shared mutable flag, so SortRadioListener can read and change the direction
                // the dialog starts with.
                val isAscending = Ref.BooleanRef()
                // Dates of allotment and current value start in descending order, while maturity
                // and issuer start in ascending order. An unknown key checks no button and leaves
                // the direction false.
                when (sortKey) {
                    "allotmentDate" -> {
                        rbInvestment.isChecked = true
                        isAscending.element = false
                    }
                    "maturityDate" -> {
                        rbMaturity.isChecked = true
                        isAscending.element = true
                    }
                    "issuer" -> {
                        rbIssuer.setChecked(true)
                        isAscending.element = true
                    }
                    "currentValue" -> {
                        rbCagrNav.setChecked(true)
                        isAscending.element = false
                    }
                    else -> {}
                }
                sortByRG.setOnCheckedChangeListener(
                    SortRadioListener(
                        this@HoldingsFragment,
                        isAscending,
                        dialog
                    )
                )

                // Back presses and outside taps do not close the dialog; the close icon's listener
                // is handed the dialog for that.
                dialog.setCancelable(false)
                dialog.show()
            }
            R.id.llTransaction -> {
                // Tells the activity the screen was opened from the portfolio and asks for tab
                // position 2.
                val b = Bundle()
                b.putBoolean("isFromPortfolio", true)
                b.putInt("tabPos", 2)
                clientActivity!!.openWithBundle(b)
            }
        }
    }

    /**
     * Sorts items in place and then hands the same list to the adapter. It needs the adapter
     * created in onViewCreated, and a null items list is passed through unsorted.
     */
    fun applyFilter(sortBy: String?, isAscending: Boolean) {
        items?.sortWith(SortComparator(sortBy, isAscending))
        adapter!!.setData(
            0, items
        )
    }

    /** A holding row was tapped: its details (screen 97). */
    fun openHolding(position: Int) {
        // An out-of-range position, a null list or a null row opens nothing.
        val row = items?.getOrNull(position) ?: return
        // HoldingBundle is android.os.Bundle imported under another name; the row travels as a
        // JSON string under "data", the key that selects the argument path above.
        val args = HoldingBundle()
        args.putString("data", row.toString())
        clientActivity?.navigate(97, args)
    }
}

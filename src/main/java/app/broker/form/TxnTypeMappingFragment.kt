/*
 * Lets the user give each new transaction of an upload step a transaction type, using the same
 * layout and fetch as the scheme screen. It reads stepNo and casUploadid from the arguments and
 * requests the rows for step stepNo + 1. showMappings loads those rows into
 * SchemeTransactionAdapter in "txnType" mode. A row's remove action opens TransactionMapFragment
 * in "txn" mode, and the chosen type returns through onError, which writes newtransactiontype and
 * customType onto that row. submitMapping sends the adapter's transactionItems under
 * schemeMapping. hideLoader undoes showLoading once the list is in.
 */
package app.broker.form

import app.broker.client.SearchSelectionCallback
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import app.model.LabelValue as TransactionTypeResult
import app.databinding.MappingBinding
import app.forms.ResultCallback
import app.forms.ResultCallback3
import app.forms.StepResponseCallback
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.util2.ApiUrls
import app.util2.UserSession
import broker.adapter.ItemActionListener
import broker.adapter.SchemeTransactionAdapter
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.forms.ResultCallback2

/**
 * As ItemActionListener it receives row actions from SchemeTransactionAdapter. As ResponseListener
 * it receives picks from TransactionMapFragment.
 */
class TxnTypeMappingFragment : HiltFragmentBaseE<MappingBinding>(),
    ItemActionListener, ResponseListener {

    /**
     * Set only in onAttach for a BrokerActivity host. session and context below are lateinit too,
     * and must be assigned before onViewCreated reads them.
     */
    internal lateinit var activity: BrokerActivity
    @JvmField var mappingData: SchemeTransactionAdapter? = null
    internal lateinit var session: UserSession
    internal lateinit var context: Context
    @JvmField var savedState: Bundle? = null
    private var schemeDialog: TransactionMapFragment? = null
    lateinit var application: AppApplication
    @JvmField var casUploadId = ""
    /**
     * Requests send stepNo + 1: the default 3 sends 4, and a missing argument key gives 0, which
     * sends 1.
     */
    private var stepNo = 3
    /**
     * Its size is shown as the new-type count, and this class never adds to it.
     */
    @JvmField val mappedSchemes = arrayListOf<JSONObject>()
    /**
     * Same layer paths as the scheme screen; showLoading tints each one's whole subtree with
     * TxnTintFilterProvider.
     */
    val animations = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )

    override fun createBinding(): MappingBinding {
        return MappingBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            activity = context
            activity.attachFragment(this)
            application = activity.application as AppApplication
        }
    }

    /**
     * Hides the imported counter and its divider, leaving only the new-type count, since this
     * screen keeps no import total.
     */
    private fun updateCounts() {
        binding.tvMappingTitle.text = getString(R.string.txn_mapping)
        binding.llImported.visibility = View.GONE
        binding.viewSplit.visibility = View.GONE
        binding.tvUnmappedCount.text = mappedSchemes.size.toString()
        binding.tvUnmappedLabel.text = getString(R.string.new_txn)
    }

    // ---------------- ViewCreated ----------------
    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            savedState = it
            try {
                // A missing stepNo key yields 0 and a missing casUploadid yields "", so the fetch
                // then asks for step 1 with an empty id.
                stepNo = it.getInt("stepNo")
                casUploadId = it.getString("casUploadid") ?: ""
            } catch (_: Exception) {
            }
        }

        binding.tvTitle.text = getString(R.string.txn_mapping_heading)
        binding.ivBack.setOnClickListener(BackClickListener(this))
        viewLifecycleOwner.lifecycleScope.launch { initTxn() }

        val baseUrl = buildBaseUrl()
        // With stepNo 3, this appends "&stepNo=4&casUploadid=" and then the id to
        // FETCH_MAPPING_URL's query.
        val fetchUrl = baseUrl + ApiUrls.FETCH_MAPPING_URL + "&stepNo=${stepNo + 1}&casUploadid=$casUploadId"

        // Same fetch as the scheme screen, with ResultCallback3 and StepResponseCallback, both
        // kind 1, as the other handlers.
        ApiClient(context, session).requestString(
            fetchUrl,
            UnitCallback(0),
            SchemeMappingLoadedCallback(this),
            ResultCallback3(this, 1),
            StepResponseCallback(this, 1)
        )
    }

    private suspend fun initTxn() {
        // the submit checks every type is mapped (ActionClickListener, kind 1)
        binding.llSubmitButton.setOnClickListener(app.forms.ActionClickListener(1, this))
    }


    /**
     * Plain taps do nothing here; the type sheet opens from onItemRemoved.
     */
    override fun onItemClicked(adapterPosition: Int, data: JSONObject) {
    }

    override fun onItemRemoved(adapterPosition: Int, item: JSONObject) {
        // The row's schemeName is passed as the sheet's label, and the sheet opens in "txn" mode
        // for this position.
        val txnType = item.optString("schemeName") ?: ""
        schemeDialog = TransactionMapFragment(activity, "txn", adapterPosition, txnType)
        schemeDialog?.resultListener = this
        schemeDialog?.show(parentFragmentManager, schemeDialog?.tag)
    }


    private fun buildBaseUrl(): String {
        // No separator is added between host and path.
        return "https://${getSession().host + getSession().path}"
    }


    @SuppressLint("SetTextI18n")
    fun showLoading() {
        binding.layoutLoading.rlLoading.visibility = View.VISIBLE
        binding.layoutLoading.animationView.setAnimation(R.raw.loading)
        animations.forEach { key ->
            binding.layoutLoading.animationView.addValueCallback(key, LottieProperty.COLOR_FILTER, TxnTintFilterProvider(this))
        }
        binding.layoutLoading.animationView.repeatMode = LottieDrawable.RESTART
        binding.layoutLoading.animationView.repeatCount = LottieDrawable.INFINITE
        binding.layoutLoading.animationView.playAnimation()

        binding.llMain.visibility = View.GONE
        binding.layoutLoading.btDone.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
        binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.text = getString(R.string.you_can_close_this_screen)

        if (getString(R.string.app_flavor) == "mint")
            binding.layoutLoading.textViewDesc.text = getString(R.string.mint_funds_mf)
        else
            binding.layoutLoading.textViewDesc.text = getString(R.string.go_to_dashboard)
    }

    /**
     * Type picks come back through onError, so this stays empty.
     */
    override fun onSuccess(position: Int, item: JSONObject) {
    }

    /**
     * Receives the chosen type as a LabelValue. The sheet is dismissed, and only a position inside
     * the adapter's list updates a row, such as 0 to 4 for five rows.
     */
    override fun onError(position: Int, data: TransactionTypeResult) {
        schemeDialog?.dismiss()
        if (mappingData != null && position >= 0 && position < (mappingData!!.schemeList?.size ?: 0)) {
            val item = mappingData!!.schemeList?.get(position)
            if ("txnType".equals(
                    "txnType", ignoreCase = false
                ) && item != null
            ) {
                // Both fields are written onto the row object in place. notifyItemChanged then
                // rebinds only that row, so the new type shows.
                item.put("newtransactiontype", data.transactionType)
                item.put("customType", data.customType)
                mappingData!!.schemeList?.set(position, item)
                mappingData!!.notifyItemChanged(position)
            }
        }
    }

    fun getSession(): UserSession {
        return session
    }

    fun submitMapping() {
        // Failures in building or posting end in the empty catch, with no message.
        try {
            val baseUrl = "https://${getSession().host + getSession().path}"
            val url = baseUrl + ApiUrls.SAVE_MAPPING_URL

            val body = JSONObject().apply {
                put("casUploadid", casUploadId)
                put("stepNo", stepNo + 1)

                // the types' rows as the adapter keeps them (transactionItems; mergedSchemes is
                // the scheme screen's list)
                val mappings = mappingData?.transactionItems ?: arrayListOf()
                if (mappings.isNotEmpty()) {
                    // JSONArray(mappings) wraps each row object as one element. For the default
                    // step the body is then {"casUploadid": id, "stepNo": 4, "schemeMapping":
                    // [rows]}.
                    put("schemeMapping", JSONArray(mappings))
                } else {
                    // An adapter that is missing or has no rows still sends an empty schemeMapping
                    // array.
                    put("schemeMapping", JSONArray())
                }
            }

            ApiClient(context, session).postJson(
                url,
                body,
                UnitCallback(0),
                // the answer's step opens its screen (StepResponseCallback); an error goes to the shared handler
                StepResponseCallback(this, 1),
                ResultCallback(this, 1),
                SearchSelectionCallback(1, this)
            )

        } catch (_: Exception) { }
    }

    /**
     * Lists the transactions still to be given a type (SchemeMappingLoadedCallback); a tap on one
     * opens the transaction-type sheet for it.
     */
    fun showMappings(items: ArrayList<JSONObject>) {
        // The adapter is created once and kept in mappingData, which onError and submitMapping
        // read.
        val adapter = mappingData ?: SchemeTransactionAdapter(activity, this).also { mappingData = it }
        binding.rvMapping.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvMapping.adapter = adapter
        // Unlike the scheme screen, no import count is set here before updateCounts.
        adapter.setData("txnType", items)
        updateCounts()
    }

    /** Takes the loading view down once the mapped list is in (SchemeListCallback). */
    fun hideLoader() {
        // Stops the infinite loop that showLoading started before hiding its layer, then shows
        // llMain again.
        binding.layoutLoading.animationView.cancelAnimation()
        binding.layoutLoading.rlLoading.visibility = View.GONE
        binding.llMain.visibility = View.VISIBLE
    }
}

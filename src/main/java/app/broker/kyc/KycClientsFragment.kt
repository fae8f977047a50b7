/*
 * Shows a broker's KYC records as a paged, searchable list filtered by a date range, plus the
 * dialogs that row actions open. onViewCreated sets a one-month default range, attaches the
 * adapter and launches io coroutines. These collect the feedback flow, request page 1, and through
 * observeStarted collect the result flow that feeds collectKycResults and setKycData. Typing,
 * pull-to-refresh and the filter dialog rewrite the shared fields fromDate, toDate, searchText and
 * page, then call loadClients. Rows come back only through the result flow.
 */
package app.broker.kyc

import androidx.core.content.ContextCompat
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.portfolio.TransactionAdapter
import app.databinding.AlertCustomErrorDialogBinding
import app.databinding.BaseTwoFieldBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FilterDialogLayoutBinding
import app.databinding.TransactionHistoryBinding
import lorvabex.reports.ClickCallback as ViewClickListener
import app.onboarding3.OnboardingViewModel
import app.util2.UserSession
import android.app.Dialog as ThemedDialog
import app.update.DispatcherProvider
import app.util.DatePickerHelper
import app.util.reverseDateFormat
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kyc.KycDataDto
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.onboarding.KycActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KycClientsFragment : InjectableFragment<TransactionHistoryBinding>(), ViewClickListener {
    @Inject
    lateinit var mSession: UserSession

    /**
     * Start of the filter range as "dd MMM yyyy" text; empty until onViewCreated fills it, then
     * sent unchanged to fetchKycPage.
     */
    @JvmField var fromDate = ""

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @JvmField var brokerActivity: BrokerActivity? = null

    @JvmField var adapter: TransactionAdapter? = null

    /**
     * Scoped to the parent fragment, so the instance is shared with it and outlives this view;
     * requireParentFragment throws when this fragment has no parent fragment.
     */
    internal val viewModel: OnboardingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @JvmField val pageSize = 20

    @JvmField var page = 1

    /**
     * Set true while a filter reload has emptied the list; setKycData and pull-to-refresh set it
     * back to false.
     */
    internal var loading = false

    @JvmField var searchText = ""
    @JvmField var toDate = ""
    private var argsBundle: Bundle? = Bundle()
    /**
     * Replaced by the "exchange" argument when present; a null value under that key falls back to
     * "1".
     */
    @JvmField var exchange = "1"
    /**
     * Each text change cancels the pending job before launching a new one, so only typing that
     * pauses for 500 ms reaches loadClients.
     */
    @JvmField var searchJob: Job? = null

    companion object {
        private const val EXCHANGE_ARG = "exchange"

        @JvmStatic
        fun defaultFromDate(): String {
            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, -1)
            return formatter.format(cal.time)
        }

        /** Shows or hides the list's refresh spinner (the state collectors' loading step). */
        @JvmStatic
        fun refreshClients(fragment: KycClientsFragment, value: Boolean) = fragment.refreshClients(value)
    }

    override fun inflateBinding(): ViewBinding = TransactionHistoryBinding.inflate(layoutInflater)


    /**
     * Launches on the main dispatcher so io coroutines may call it; viewLifecycleOwner throws if
     * the fragment has no view at the time.
     */
    fun refreshClients(value: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.main) {
            binding.swipeRefresh.isRefreshing = value
        }
    }

    /**
     * Returns at once; rows arrive later through viewModel.result, which observeStarted collects,
     * and the page argument is used rather than the page field.
     */
    fun loadClients(page: Int, pageSize: Int?, search: String) {
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.io) {
            viewModel.fetchKycPage(fromDate, toDate, search, page, pageSize)
        }
    }

    /**
     * Show true opens the add-comments dialog, else kycSubmit true asks to confirm a submission,
     * else kycUrl opens in KycActivity; null flags count as false and show wins over kycSubmit.
     */
    fun handleKycResult(
        position: Int?,
        data: KycDataDto,
        show: Boolean?,
        kycSubmit: Boolean?
    ) {
        if (show == true) {
            // the record (its comments state followed by StartupCoroutine) and a comment for it (SubmitClickListener)
            viewModel.selectedKyc = data
            viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.io) {
                StartupCoroutine(this@KycClientsFragment, data).run()
            }
            // Without a BrokerActivity no dialog exists; the layout is still inflated and wired
            // but never shown.
            val dialog = brokerActivity?.let { context -> Dialog(context) }
            val form = DataBindingUtil.inflate<BaseTwoFieldBinding>(layoutInflater, R.layout.add_comments, null, false)
            dialog?.setContentView(form.root)
            form.tvPan.setOnClickListener(SubmitClickListener(this, dialog, data, form, position))
            form.tvContact.setOnClickListener { dialog?.dismiss() }
            dialog?.show()
        } else if (kycSubmit == true) {
            val dialog = brokerActivity?.let { context ->
                Dialog(context)
            }
            val dialogBinding = DataBindingUtil.inflate<AlertCustomErrorDialogBinding>(layoutInflater, R.layout.alert_custom_error_dialog, null, false)
            dialog?.setContentView(dialogBinding.root)
            dialogBinding.layoutBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.cf_quaternary)
            dialog?.show()
            // Back press and outside taps are ignored, so only btnCancel or btnOk close this
            // dialog.
            dialog?.setCancelable(false)
            // A missing message and the literal text "null" both show as an empty message.
            dialogBinding.tvMessage.text = data.message?.takeIf { it != "null" } ?: ""
            dialogBinding.btnCancel.setOnClickListener {
                dialog?.dismiss()
            }
            dialogBinding.btnOk.setOnClickListener {
                dialog?.dismiss()
                viewModel.submitKyc(data)
                position?.let { adapter?.notifyItemChanged(it) }
            }
        } else {
            val intent = Intent(requireContext(), KycActivity::class.java).apply {
                putExtra("domain_name", mSession.getDomainName())
                putExtra("kyc_url", data.kycUrl)
            }
            requireContext().startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BrokerActivity host is kept; otherwise brokerActivity stays null and no adapter
        // or dialog here is created.
        if (context is BrokerActivity) {
            this.brokerActivity = context
            context.setCurrentFragment(this)
            val application = context.application as AppApplication
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        argsBundle = arguments
        if (argsBundle?.containsKey(EXCHANGE_ARG) == true) {
            exchange = argsBundle?.getString(EXCHANGE_ARG) ?: "1"
        }
        (childFragmentManager.findFragmentById(R.id.subToolbarContainer) as ToolbarFragment?)?.apply {
            updateToolbar(getString(R.string.clients), true, false, false, false)
            listener = this@KycClientsFragment
        }

        // Each edit clears searchText at once, so a load started before the debounce ends runs
        // with an empty search.
        binding.editSearchClients.doAfterTextChanged {
            searchText = ""
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.io) {
                delayedTextUpdate(it)
            }
        }
        binding.btnFilter.setOnClickListener {
            onClick(it)
        }
        // Both ends use the "dd MMM yyyy" pattern, which the filter dialog relies on when it
        // parses toDate back.
        toDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
        fromDate = defaultFromDate()
        // Starts hidden; only the success path in collectKycResults runs a visibility step
        // afterwards.
        binding.btGenerateKyc.visibility = View.GONE
        adapter = brokerActivity?.let { activity -> TransactionAdapter(activity, this) }
        binding.rvClients.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = this@KycClientsFragment.adapter
        }

        // what a comment or a KYC sent from a row comes to (the view model's feedback); the model is made here, on
        // the main thread, before the coroutines below reach it from io
        val feedback = viewModel.feedback
        // The collector is cancelled whenever the view drops below STARTED, and a new
        // ResultCollector starts on each return.
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.io) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { feedback.collect(ResultCollector(this@KycClientsFragment)) }
        }
        binding.tvNoDate.isVisible = false
        loadClients(page = page, pageSize = pageSize, search = searchText)
        viewLifecycleOwner.lifecycleScope.launch(dispatcherProvider.io) {
            observeStarted()
        }
        // Refresh drops the search and restarts at page 1 but keeps the dates; the spinner goes
        // off at once, not when rows arrive.
        binding.swipeRefresh.setOnRefreshListener {
            loading = false
            searchText = ""
            page = 1
            refreshClients(false)
            loadClients(page = 1, pageSize = pageSize, search = searchText)
        }
        binding.btGenerateKyc.setOnClickListener(KycFormClickListener(0, this))
        binding.rvClients.addOnScrollListener(RecyclerPagingListener(this))
    }

    /**
     * Opens the filter dialog only for calender_img; other or null views do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.calender_img) {
            val dialog = brokerActivity?.let { context ->
                ThemedDialog(context, R.style.MyDialogTheme)
            }
            val dialogBinding = FilterDialogLayoutBinding.inflate(layoutInflater)
            with(dialogBinding) {
                tvTolDate.text = toDate
                tvFromDate.text = fromDate

                imgBack.setOnClickListener {
                    dialog?.dismiss()
                }
                val formatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                tvFromDate.setOnClickListener {
                    // The start date can't pass the current toDate; parse needs toDate in "dd MMM
                    // yyyy" and throws otherwise.
                    DatePickerHelper().datePick(
                        context = brokerActivity,
                        value = tvFromDate.text.toString(),
                        fromDate = "",
                        maxDate = formatter.parse(toDate)!!.time,
                    ) { changedDate ->
                        fromDate = changedDate.reverseDateFormat()
                        // A picked date only updates the field and its label; the list reloads on
                        // Reset or Submit.
                        tvFromDate.text = fromDate
                    }
                }
                tvTolDate.setOnClickListener {
                    DatePickerHelper().datePick(
                        context = brokerActivity,
                        value = tvTolDate.text.toString(),
                        fromDate = fromDate,
                        maxDate = Calendar.getInstance().timeInMillis,
                    ) { changedDate ->
                        toDate = changedDate.reverseDateFormat()
                        tvTolDate.text = toDate
                    }
                }
                // Reset restores the default dates and an empty search and reloads, but keeps the
                // dialog open; loading and page reset only if an adapter exists.
                btnReset.setOnClickListener {
                    fromDate = defaultFromDate()
                    searchText = ""
                    toDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                        Calendar.getInstance().time,
                    )
                    tvFromDate.text = fromDate
                    tvTolDate.text = toDate
                    adapter?.let { adapter ->
                        loading = true
                        page = 1
                        adapter.items?.clear()
                        adapter.notifyDataSetChanged()
                    }
                    refreshClients(false)
                    loadClients(page, pageSize, searchText)
                }

                // Submit keeps the search text and picked dates, clears the list, reloads from
                // page 1 and closes the dialog.
                btnSubmit.setOnClickListener {
                    loading = true
                    page = 1
                    adapter?.let { adapter ->
                        adapter.items?.clear()
                        adapter.notifyDataSetChanged()
                    }
                    refreshClients(false)
                    loadClients(page, pageSize, searchText)
                    dialog?.dismiss()
                }
            }
            dialog?.setContentView(dialogBinding.root)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }
}

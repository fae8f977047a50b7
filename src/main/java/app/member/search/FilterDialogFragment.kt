/*
 * Shows a bottom-sheet filter for a transaction list, with a scrip filter when fragmentPosition is
 * 1 and a scheme filter when it is 2, and keeps the chosen dates, selections and member in its own
 * fields. onAttach picks broker or client mode from the hosting activity. That choice sets the
 * default start date, decides whether levels come from the session or from a network request, and
 * decides which member controls show. onViewCreated fills four default states, calls resetFilters
 * before any listener is wired, and opens the sheet after a short delay. applyFilterState and
 * applyScripState copy a saved state back into fields and views, and closing the sheet refreshes
 * the grandparent's tabs and re-enables the parent's filter button.
 */
package app.member.search

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.R
import app.databinding.LoginFormBinding
import app.fd.InvestmentTabsFragment
import app.fd.TransactionListFragment
import app.fd.TransactionListFragment2
import app.clientlist.ActionClickListener
import app.forms.ProgressOrErrorCallback
import app.forms.ResponseHandler
import app.forms.TabClickListener
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.callbacks4.BaseActivity
import app.util2.AppUtils

/**
 * Every listener, watcher and network callback set up in this class is constructed with this
 * fragment as an argument.
 */
class FilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Picks the variant: 1 runs the scrip branch of resetFilters and 2 the scheme branch. onCreate
     * falls back to 1 when there are no arguments, but onViewCreated reads the argument again
     * through requireArguments.
     */
    @JvmField var fragmentPosition = 1
    /**
     * Non-null only when a BrokerActivity hosts the sheet. Every broker/client branch in this
     * class tests this field or clientActivity.
     */
    var brokerActivity: BrokerActivity? = null
    /**
     * onViewCreated gives filterState and filterStateLatest the same defaults, and does the same
     * for schemeInitial and initialScripState.
     */
    val filterState = ShareBondFilterState()
    @JvmField var filterStateLatest = ShareBondFilterState()
    val schemeInitial = FdFilterState()
    @JvmField var initialScripState = FdFilterState()
    /**
     * updateTitle shows the scrips title when this is 1 and the scheme title for any other value.
     */
    @JvmField
    var listMode = 1
    @JvmField var pendingTask: Job? = null
    /**
     * Both dates hold the dd MMM yyyy display form. resetFilters, applyPeriodPreset and both apply
     * methods overwrite them, and toApiDate turns that form into yyyy-MM-dd.
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""
    var filterParams = JSONObject()

    companion object{
        // @JvmStatic lets Java call this as a static method. The other helpers here are reachable
        // from Java only through Companion.
        @JvmStatic
        fun getTodayDate(): String {
            // dd MMM yyyy gives a two-digit day, the short month name in the device locale and a
            // four-digit year. Each helper builds its own formatter instead of sharing one.
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }
        // Calendar.add clamps the day when the earlier month is shorter, so on the 31st of March
        // the result is the last day of February.
        fun getPreviousMonthDate(): String {
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)  // Go back 1 month
            return dateFormat.format(calendar.time)
        }
        fun getDefaultStartDate(): String {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

            // Default start date: 1 January 2000
            calendar.set(2000, Calendar.JANUARY, 1)

            // Only the date is formatted, so the time of day that Calendar.getInstance left in
            // place after set is dropped.
            return dateFormat.format(calendar.time)
        }
        // Parses with the same pattern and default locale that the display helpers use, so their
        // strings round-trip. Text that doesn't match makes SimpleDateFormat.parse throw
        // ParseException.
        fun toApiDate(displayDate: String): String {
            val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = displayFormat.parse(displayDate) // Converts dd MMM yyyy to Date
            return  apiFormat.format(date!!) // Converts Date to yyyy-MM-dd
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentPosition = arguments?.getInt("currentFragmentPosition") ?: 1

    }

    lateinit var dialog: BottomSheetDialog
    /** The sheet this filter shows in (its callbacks hide it on cancel). */
    fun getFilterDialog(): BottomSheetDialog = dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. The
        // reference is kept for getFilterDialog and onStop.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Taps outside the sheet leave it open. Other cancels still reach onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Set in onViewCreated to the parent's parent fragment, so the sheet must be shown from a
     * child of a child of InvestmentTabsFragment. onCancel and onDismiss read it.
     */
    lateinit var transactionHomeFrag: InvestmentTabsFragment

    lateinit var mSession: UserSession
    lateinit var appApplication: AppApplication
    @JvmField var clientActivity: ClientActivity?=null
    lateinit var binding: LoginFormBinding
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Whichever branch matches decides broker or client mode for the rest of the class.
        // mSession and appApplication are lateinit and are assigned only in these two branches.
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            appApplication = context.application as AppApplication
            mSession = UserSession.getInstance(context)
        } else if (context is ClientActivity) {
            clientActivity = context
            mSession = UserSession.getInstance(context)
            appApplication = context.application as AppApplication
            mSession = UserSession.getInstance(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    lateinit var scripAdapter: SuggestionAdapter
    lateinit var schemeAdapter: SuggestionAdapter

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        // dialog is lateinit, so the check avoids reading it before onCreateDialog has run. When
        // skipHide is set, one stop leaves the sheet showing, and the next block clears the flag
        // so the stop after that hides it again.
        if (!skipHide &&::dialog.isInitialized) {
            dialog.hide()  // Hide the dialog
        }

        if (skipHide) {
            skipHide = false
        }

    }

    /**
     * Cancel and dismiss run the same two steps, so the tabs and the parent's button are restored
     * however the sheet closes. The dialog argument is not used.
     */
    override fun onCancel(dialog: DialogInterface) {
        transactionHomeFrag.updateTabVisibility()
        enableParentButton()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        transactionHomeFrag.updateTabVisibility()
        enableParentButton()
    }
    /**
     * True only when all five boxes are unchecked. onViewCreated uses the result to set whether
     * save is enabled.
     */
    fun noCheckboxChecked(): Boolean {
        return !(
                binding.activeCheck.isChecked ||
                        binding.agreeCheck.isChecked ||
                        binding.newsCheck.isChecked ||
                        binding.termsCheck.isChecked ||
                        binding.rememberCheck.isChecked
                )
    }

    /**
     * requireParentFragment throws IllegalStateException if this sheet isn't nested in a fragment.
     * A parent of any other type keeps its button as it is.
     */
    fun enableParentButton() {
        // Enable parent button when dialog is dismissed
        when (val parent = requireParentFragment()) {
            is TransactionListFragment -> parent.binding.filterButton.isEnabled = true
            is TransactionListFragment2 -> parent.binding.filterButton.isEnabled = true
        }
    }

    /**
     * A broker request carries only the level number. A client request also carries the investor
     * uid and the selected user. A client whose lead flag is "1" makes no request at all.
     */
    fun fetchLevelData(levelNo: String) {
        // The mode comes from onAttach: a set brokerActivity picks the short URL, otherwise the
        // client URL is used. For example, resetFilters passes 100, so a client query ends with
        // levelNo=100 followed by the investorUid and selectedUser values.
        val apiUrl: String
        if (brokerActivity != null) {
            apiUrl = "https://" + mSession.getHost() + mSession.getContextPath() + ApiUrls.PATH +
                    "levelNo=" + levelNo
        } else {
            if (SessionUtils.getVerificationStatus(mSession) == "1") {
                return
            }
            apiUrl = "https://" + mSession.getHost() + mSession.getContextPath() + ApiUrls.PATH +
                    "levelNo=" + levelNo +
                    "&investorUid=" + SessionUtils.getInvestorUid(mSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(mSession)
        }

        // requestString returns nothing used here. Whatever the request yields goes to these four
        // objects, and ProgressOrErrorCallback and ResponseHandler both get 1 as their first
        // argument.
        val client = ApiClient(requireContext(), mSession)
        val apiHandlerFactory = EnableLoadingHandler(this)
        val apiErrorHandlerFactory = MemberSearchParser(this)
        val apiProgressOrErrorCallbackFactory = ProgressOrErrorCallback(1,this)
        val apiResponseHandlerFactory = ResponseHandler(1,this)

        client.requestString(
            apiUrl,
            apiHandlerFactory,
            apiErrorHandlerFactory,
            apiProgressOrErrorCallbackFactory,
            apiResponseHandlerFactory
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException unless the parent's parent is an InvestmentTabsFragment.
        // requireArguments on the next line throws if no arguments were set.
        transactionHomeFrag = requireParentFragment().parentFragment as InvestmentTabsFragment
        fragmentPosition = requireArguments().getInt("currentFragmentPosition")

        // Brokers default to the last month and clients to the fixed default start.
        // isMemberSelected starts true only in client mode, and the same three values go into all
        // four states.
        filterState.endDate = getTodayDate()
        filterState.startDate = if (brokerActivity != null) getPreviousMonthDate() else getDefaultStartDate()
        filterState.isMemberSelected = brokerActivity == null

        filterStateLatest.endDate = getTodayDate()
        filterStateLatest.startDate = if (brokerActivity != null) getPreviousMonthDate() else getDefaultStartDate()
        filterStateLatest.isMemberSelected = brokerActivity == null

        schemeInitial.endDate = getTodayDate()
        schemeInitial.startDate = if (brokerActivity != null) getPreviousMonthDate() else getDefaultStartDate()
        schemeInitial.isMemberSelected = brokerActivity == null

        initialScripState.endDate = getTodayDate()
        initialScripState.startDate = if (brokerActivity != null) getPreviousMonthDate() else getDefaultStartDate()
        initialScripState.isMemberSelected = brokerActivity == null

        // The fragment's view sits inside the sheet container, which BottomSheetBehavior.from
        // needs. That call throws IllegalArgumentException if the container has no bottom-sheet
        // behavior.
        val parent = this.view?.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // Set initial state and peek height
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        // With a zero peek height and dragging off, the sheet has no partly shown collapsed
        // position to rest in.
        bottomSheetBehavior!!.peekHeight = 0
        bottomSheetBehavior!!.isDraggable = false

        // Posting the switch to expanded 10 ms later lets the hidden sheet be laid out first, so
        // it opens fully rather than at peek height.
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }, 10)

        // resetFilters runs before any listener below is attached, so its setText calls and
        // checkbox changes reach none of them.
        resetFilters()
        scripAdapter = SuggestionAdapter(requireContext())
        binding.acScrip.setAdapter(scripAdapter)
        binding.acScrip.setOnClickListener(TabClickListener(1,this))


        binding.acScrip.addTextChangedListener(MemberSearchTextWatcher(this))
        binding.acScrip.setOnItemClickListener(ScripItemClickListener(this))
        schemeAdapter = SuggestionAdapter(requireContext())
        binding.acSearchScheme.setAdapter(schemeAdapter)
        binding.acSearchScheme.addTextChangedListener(SearchTextWatcher(this))
        binding.acSearchScheme.setOnItemClickListener(SearchSchemeItemClickListener(this))
        binding.acSearchScheme.setOnEditorActionListener(SearchEditorActionListener(this))

        if(fragmentPosition==1){
            // All five boxes share one ShareBondCheckedListener, built with 0 as its first
            // argument.
            val checkboxes = listOf(binding.activeCheck, binding.agreeCheck, binding.newsCheck, binding.termsCheck, binding.rememberCheck)

            val checkedListener = ShareBondCheckedListener(0,this)
            checkboxes.forEach { checkBox ->
                checkBox.setOnCheckedChangeListener(checkedListener)
            }

            // resetFilters checked the boxes before this listener existed, so the save button's
            // state is computed once here. With all five checked by the reset, save starts
            // enabled.
            binding.saveButton.isEnabled = !noCheckboxChecked()
        }

        binding.choiceGroup.setOnCheckedChangeListener(ScripRadioGroupListener(this))

        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        binding.captionText.setOnClickListener(
           StartDateClickListener(this,dateFormat)
        )
        // In the scrip variant the end-date label gets ActionClickListener, and in any other
        // variant it gets EndDateClickListener. Both receive the same formatter as the start-date
        // listener.
        if(fragmentPosition==1){
            binding.headingText.setOnClickListener(
                ActionClickListener(this,dateFormat)
            )
        }else{
            binding.headingText.setOnClickListener(
                EndDateClickListener(this,dateFormat)
            )
        }

        binding.logoImage.setOnClickListener(SearchButtonClickListener2(this))
        binding.cancelButton.setOnClickListener(ResetClickListener(this))

        binding.saveButton.setOnClickListener(SearchButtonClickListener(this))
    }

    /**
     * currentMonth and previousMonth set only startDate and endDate, while customPeriod also
     * writes both labels. Any other type changes nothing.
     */
    fun applyPeriodPreset(type: String) {
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()

        when (type) {
            "currentMonth" -> {
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startDate = dateFormat.format(calendar.time)
                endDate = getTodayDate()
            }
            "previousMonth" -> {
                // Trace for a day in March: setting day 1 gives March 1, and stepping back one day
                // gives the last day of February, which becomes endDate. Setting day 1 again gives
                // February 1 as startDate.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val lastDayOfPreviousMonth = dateFormat.format(calendar.time)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                startDate = dateFormat.format(calendar.time)
                endDate = lastDayOfPreviousMonth
            }
            "customPeriod" -> {
                endDate = getTodayDate()
                startDate = if (brokerActivity != null)
                    getPreviousMonthDate()
                else
                    getDefaultStartDate()
                binding.captionText.text = startDate
                binding.headingText.text = endDate
            }
        }
    }
    @JvmField
    var skipHide: Boolean = false


    /**
     * Every position gets its dates and labels reset. Position 1 resets the scrip views and
     * position 2 the scheme views, and any other position gets only the dates.
     */
    fun resetFilters() {
        var tomDate=getTodayDate()
         var frmDate=if (brokerActivity != null) getPreviousMonthDate() else getDefaultStartDate()
        startDate=frmDate
        endDate=tomDate

        binding.captionText.text = frmDate
        binding.headingText.text = endDate
      when (fragmentPosition) {
            1 -> {
                binding.topLayout.visibility = View.GONE
                binding.tilSearchScheme.visibility = View.GONE
                binding.acScrip.setText(null)
                mSchid = ""
                isScripSelected=false
                isMemberSelected=false
                // Client mode requests level 100 from the server. It shows the member picker for
                // user type 98, hides it for 100 and leaves it unchanged for any other code.
                // Broker mode fills the level spinner from the session instead.
                if (clientActivity != null) {
                    binding.middleLayout.visibility = View.GONE
                    fetchLevelData("100")

                    if (SessionUtils.getUserTypeCode(mSession) == "100" ) {
                        binding.clSelectMember.visibility = View.GONE
                    } else if (SessionUtils.getUserTypeCode(mSession) == "98") {
                        binding.clSelectMember.visibility = View.VISIBLE
                    }
                } else {
                    populateLevelSpinner()
                }

                // Check relevant checkboxes and radio buttons
                binding.agreeCheck.isChecked = true
                binding.termsCheck.isChecked = true
                binding.rememberCheck.isChecked = true
                binding.activeCheck.isChecked = true
                binding.newsCheck.isChecked=true
                // applyFilterState maps customPeriod to noRadio, so a reset lands on the custom
                // range, which matches the default dates set above.
                binding.noRadio.isChecked = true
            }

            2 -> {

                // The scheme reset hides the checkbox form and bottom bar, clears the scheme
                // selection and refreshes the title, and leaves the checkboxes untouched.
                binding.formLayout.visibility = View.GONE
                binding.bottomBarLayout.visibility = View.GONE
                binding.acSearchScheme.setText(null)
                fixedAssetId=""
                isSchemeSelected=false
                isMemberSelected=false
                 if (clientActivity != null) {

                    binding.middleLayout.visibility = View.GONE
                    fetchLevelData("100")

                    if (SessionUtils.getUserTypeCode(mSession) == "100") {
                        binding.clSelectMember.visibility = View.GONE
                    } else if (SessionUtils.getUserTypeCode(mSession) == "98") {
                        binding.clSelectMember.visibility = View.VISIBLE
                    }
                } else {
                    populateLevelSpinner()
                }
                binding.noRadio.isChecked = true
                updateTitle()
            }
        }
    }

    /**
     * Index 0 of levelNames is the --Choose-- placeholder, which has no entry in levelObjects, so
     * spinner position p lines up with levelObjects[p - 1]. The session's levels text must be a
     * JSON array of objects.
     */
    fun populateLevelSpinner() {
        val levelsJson = mSession.getLevelsJson()
        val levelsArray = JSONArray(levelsJson)


        val levelNames = ArrayList<String>().apply { add("--Choose--") }
        val levelObjects = ArrayList<JSONObject>()
        for (i in 0 until levelsArray.length()) {
            val levelObject = levelsArray.optJSONObject(i)
            // Level 31 is kept only for user levels 1 and 30, levels 30 and 32 are always dropped,
            // and every other level is kept in array order. For example, levels 10, 30 and 31 for
            // user level 5 give --Choose-- and level 10's name.
            if(levelObject.optString("levelNo")=="31"){
                if(mSession.getUserLevel()=="1" || mSession.getUserLevel()=="30" ){
                    levelObjects.add(levelObject)
                    levelNames.add(levelObject.optString("levelName"))
                }
            }else if(levelObject.optString("levelNo")=="30" || levelObject.optString("levelNo")=="32" ){
                continue
            }else{
                levelObjects.add(levelObject)
                levelNames.add(levelObject.optString("levelName"))
            }
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_spinner, levelNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.typeSpinner.adapter = adapter
        // The listener receives levelObjects, which lacks the placeholder entry.
        binding.typeSpinner.onItemSelectedListener = MemberSelectionListener(this,levelObjects)
    }

    /**
     * The scrip selection is cleared by resetFilters and restored from a ShareBondFilterState by
     * applyFilterState.
     */
    @JvmField var mSchid: String = ""
    @JvmField var isScripSelected: Boolean = false
    @JvmField var isMemberSelected: Boolean = false


    /**
     * Copies the state into views and fields, taking the dates straight from the state. A duration
     * other than currentMonth, previousMonth or customPeriod leaves the radio group unchanged.
     */
    fun applyFilterState(state: ShareBondFilterState) {

        // Passing false skips dropdown filtering, so restoring the text doesn't trigger
        // suggestions.
        binding.acScrip.setText(state.scripName, false)
        mSchid = state.mSchid
        isScripSelected = state.isScripSelected

        if (brokerActivity != null) {
            binding.typeSpinner.setSelection(state.selectedUserTypePos, true)
        }


        val member = state.selectedMember

        // A member shows as its name, then " / " and its pan, so name A with pan B shows "A / B".
        // A JSON null pan reads back as the text "null" and shows the name alone.
        // selectedMemberKey copies the text from the view, and setupMemberDropdown later looks it
        // up in memberMap.
        if (member != null) {
            val name = member.optString("name")
            val pan_or_mobile = member.optString("pan")
            val displayText = name + if (pan_or_mobile != "null") " / $pan_or_mobile" else ""
            binding.acSelectMember.setText(displayText, false)
            selectedMemberKey=binding.acSelectMember.text.toString()
            selectedMember=member
        } else if (clientActivity != null) {
            if (SessionUtils.getUserTypeCode(mSession) == "98") {
                binding.acSelectMember.setText(getString(R.string.client),false)
            }
        }


        isMemberSelected = state.isMemberSelected
        // Reset checkboxes
        binding.activeCheck.isChecked = false
        binding.agreeCheck.isChecked = false
        binding.newsCheck.isChecked = false
        binding.termsCheck.isChecked = false
        binding.rememberCheck.isChecked = false

        // Apply checked transaction types
        state.transactionType.forEach { type ->
            when (type) {
                // Codes map as 0 agree, 1 active, 2 news, 3 terms and 4 remember. All boxes were
                // cleared first, so only listed codes end checked and unknown codes are ignored:
                // [1, 3] checks active and terms only.
                0 -> binding.agreeCheck.isChecked = true
                1 -> binding.activeCheck.isChecked = true
                2 -> binding.newsCheck.isChecked = true
                3 -> binding.termsCheck.isChecked = true
                4 -> binding.rememberCheck.isChecked = true
            }
        }

        // Apply transaction duration
        when (state.transactionDuration) {
            "currentMonth" -> binding.yesRadio.isChecked = true
            "previousMonth" -> binding.otherRadio.isChecked = true
            "customPeriod" -> binding.noRadio.isChecked = true
        }

        // Apply date range

        startDate = state.startDate
        endDate = state.endDate
        binding.captionText.text = startDate
        binding.headingText.text = endDate
    }
    @JvmField var fixedAssetId: String = ""
    @JvmField var isSchemeSelected: Boolean = false

    /**
     * Does the same restore as applyFilterState for the scheme variant, except the spinner is set
     * after the member. All five checkboxes end unchecked because this state carries no
     * transaction types.
     */
    fun applyScripState(state: FdFilterState) {
        binding.acSearchScheme.setText(state.schemeName, false)
        fixedAssetId = state.fixedAssetId
        isSchemeSelected = state.isSchemeSelected

        val member = state.selectedMember

        if (member != null) {
            val name = member.optString("name")
            val pan_or_mobile = member.optString("pan")
            val displayText = name + if (pan_or_mobile != "null") " / $pan_or_mobile" else ""
            binding.acSelectMember.setText(displayText, false)
            selectedMemberKey=binding.acSelectMember.text.toString()
            selectedMember=member
        } else if (clientActivity != null) {
            if (SessionUtils.getUserTypeCode(mSession) == "98") {
                binding.acSelectMember.setText(getString(R.string.client),false)
            }
        }

        isMemberSelected = state.isMemberSelected

        if (brokerActivity != null) {
            binding.typeSpinner.setSelection(state.selectedUserTypePos, true)
        }

        binding.activeCheck.isChecked = false
        binding.agreeCheck.isChecked = false
        binding.newsCheck.isChecked = false
        binding.termsCheck.isChecked = false
        binding.rememberCheck.isChecked = false

        when (state.transactionDuration) {
            "currentMonth" -> binding.yesRadio.isChecked = true
            "previousMonth" -> binding.otherRadio.isChecked = true
            "customPeriod" -> binding.noRadio.isChecked = true
        }

        // Apply date range

        startDate = state.startDate
        endDate = state.endDate
        binding.captionText.text = startDate
        binding.headingText.text = endDate
    }
    fun updateTitle() {
        binding.footerText.text = if (listMode == 1) getString(R.string.scrips_list) else getString(R.string.scheme_list)
    }
    @JvmField val scripFilteredList = ArrayList<JSONObject>()
    @JvmField val schemeList = ArrayList<String>()
    @JvmField val schemeFilteredList = ArrayList<String>()
    val memberFilteredList = ArrayList<Any>()
    /** The scrips the scrip search found (SchemeListParser), in the order the dropdown shows. */
    @JvmField val scripList = ArrayList<JSONObject>()
    /** The level picked in the level spinner (MemberSelectionListener); empty for "--Choose--". */
    @JvmField var schemeData = JSONObject()
    /**
     * Hides the keyboard for the window that holds the given view, so any attached view in the
     * sheet works.
     */
    fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * An object with no keys means no member is chosen, which selectedMember2 treats as unset.
     */
    @JvmField var selectedMember = JSONObject()
    @JvmField val memberNames = ArrayList<String>()
    /**
     * Keyed by the display text listed in memberNames, and the insertion order is kept.
     */
    @JvmField val memberMap = LinkedHashMap<String, JSONObject>()
    /**
     * Set by the apply methods. setupMemberDropdown uses it once and then clears it.
     */
    var selectedMemberKey: String = ""
    /**
     * Returns uid and levelNo only while the member panel is visible and a member is picked. A
     * hidden panel gives null even when selectedMember is filled.
     */
    val selectedMember2: Pair<String, String>?
        get() = if (binding.clSelectMember.visibility == View.VISIBLE && selectedMember.length() != 0) {
            Pair(selectedMember.optString("uid"), selectedMember.optString("levelNo"))
        } else null
    /**
     * A type-98 client gets the client label first and an empty selectedMember. Everyone else gets
     * the pending selectedMemberKey or the first name, and every path ends with isMemberSelected
     * true.
     */
    fun setupMemberDropdown() {
        this.selectedMember = JSONObject()
        if (clientActivity != null && SessionUtils.getUserTypeCode(mSession) == "98") {
             memberNames.add(0, getString(R.string.client))
            binding.acSelectMember.setText(getString(R.string.client))
        } else {
            if (this.selectedMemberKey != "") {
                binding.acSelectMember.setText(selectedMemberKey, false)
                this.selectedMember = memberMap.get(selectedMemberKey)!!
                selectedMemberKey = ""
            } else {
                // memberNames must hold at least one name, and memberMap must have an entry for
                // it, or this line throws.
                val name = memberNames[0]
                binding.acSelectMember.setText(name, false)
                this.selectedMember = memberMap.get(memberNames[0])!!
            }
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_dropdown, memberNames)
        binding.acSelectMember.setAdapter(adapter)
        isMemberSelected=true
        binding.acSelectMember.addTextChangedListener(ClearFlagTextWatcher(this))
        binding.acSelectMember.setOnItemClickListener(MemberItemClickListener(this))
    }
    /**
     * Fades only the alpha to 0 over 300 ms. Whatever happens when the fade ends is up to
     * HideAnimatorListener.
     */
    fun hideMemberPanel() {
        binding.memberPanel.animate().alpha(0f).setDuration(300).setListener(HideAnimatorListener(this))
    }

}

/*
 * Shows a full-height bottom sheet with radio groups for value mode and for family head versus
 * mutual. On view creation it checks defaults and then mirrors the host ClientActivity's
 * portfolioFilter. Revert resets the sheet, and onStop hides the dialog unless a dismiss is
 * pending.
 */
package app.portfolio

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.RadioOptionsBindingBase
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for choosing a value mode and active folios only. Apply reloads the portfolio with
 * them (SummaryClickListener), cancel only dismisses it, and initialState is what revert restores.
 */
class ClientViewSheet : BottomSheetDialogFragment() {
    lateinit var binding: RadioOptionsBindingBase
    /**
     * Set only in onAttach when the host is a ClientActivity. Otherwise it stays null and
     * bindSelections falls back to rbOthers and radioMutual.
     */
    var clientActivity: ClientActivity? = null
    var familyHead = false
    var cagrView = false
    /**
     * When true, the next onStop skips hiding the dialog and clears the flag, so it covers one
     * stop only.
     */
    var dismissPending = false
    var sheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var dialog: BottomSheetDialog

    val initialState = PortfolioSelection()

    // Live UI state
    var currentState = PortfolioSelection()

    /** The portfolio screen this sheet filters: the fragment that showed it with its child fragment manager. */
    val frag: androidx.fragment.app.Fragment? get() = parentFragment
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog here. It is kept in the lateinit
        // field, so requireBottomDialog throws if called before this runs.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // Touches outside the sheet do not close it; it closes through the cancel button or the
        // back key.
        requireBottomDialog().setCanceledOnTouchOutside(false)
        return requireBottomDialog()
    }

    fun requireBottomDialog(): BottomSheetDialog {
        return dialog
    }

    private fun revertToOriginal() {
        // The copy keeps later edits to currentState from changing initialState. bindSelections
        // then re-reads the activity's filter and sets currentState and the radios from it.
        currentState = initialState.copy()
        bindSelections()
    }

    // --- View modes ---
    fun bindViewMode() {
        binding.apply {
            radioGroupValues.check(rbCost.id)
            ll.visibility = if (cagrView) View.GONE else View.VISIBLE
            radioGroupHead.check(radioFamilyHead.id)
        }
    }


    // --- Build & bind ---
    fun bindSelections() {
        val sel = clientActivity?.portfolioFilter
        // toString on a null valueMode gives the string "null", so with no activity or filter
        // currentState holds "null" and false.
        val gain = sel?.valueMode.toString()
        val isFamilyHead = sel?.isFamilyHead == true
        currentState = PortfolioSelection(gain, isFamilyHead)

        binding.apply {
            // For example, valueMode "1" checks rbCagr, "0" checks rbCost, and "2" or null checks
            // rbOthers.
            val valuesChecked =
                when (sel?.valueMode) {
                    "0" -> rbCost.id
                    "1" -> rbCagr.id
                    else -> rbOthers.id
                }
            radioGroupValues.check(valuesChecked)

            radioGroupHead.check(
                if (sel?.isFamilyHead == true)
                    radioFamilyHead.id else radioMutual.id
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            clientActivity = context
            val userSession = UserSession.getInstance(context)

            val app =
                context.applicationContext as AppApplication
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cagrView = it.getBoolean("is_cagr_view")
            familyHead = it.getBoolean("is_family_head")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RadioOptionsBindingBase.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        if (!dismissPending && ::dialog.isInitialized) {
            requireBottomDialog().hide()
        }

        if (dismissPending) {
            dismissPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup bottom sheet behavior
        val bottomSheet = view.parent as View
        // view.parent is the sheet container. BottomSheetBehavior.from throws
        // IllegalArgumentException if its layout params do not carry that behavior.
        val behavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isDraggable = false
        android.os.Handler(Looper.getMainLooper()).postDelayed({
        }, 10L)
        // Cost mode ("0") with family head is the state revert restores, whatever the activity's
        // filter holds.
        initialState.valueMode = "0"
        initialState.isFamilyHead = true
        currentState.valueMode = "0"
        currentState.isFamilyHead = true
        // bindViewMode first checks the defaults and hides ll in CAGR view. bindSelections then
        // overrides those checks from the activity's filter.
        bindViewMode()
        bindSelections()

        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        // Apply keeps the choices and reloads the portfolio with them (SummaryClickListener)
        binding.apply.setOnClickListener(app.client.profile.SummaryClickListener(1, this))
        binding.revertChanges.setOnClickListener { revertToOriginal() }
    }


}

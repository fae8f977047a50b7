/*
 * Shows a bottom sheet listing the NAME, PAN and MOBILE search types, with the current searchType
 * passed to FilterOptionsAdapter as the selected item. SearchClickListener creates it with the
 * client search screen's type and sets clientSearch before showing it. A pick goes to
 * SearchSelectionCallback kind 0, which updates this sheet and clientSearch, then dismisses the
 * sheet. onViewCreated sets up the BottomSheetBehavior of the parent view, then posts
 * ExpandSheetRunnable on the main looper 10 ms later.
 */
package app.broker.client

import app.broker.client.FieldType as SearchType
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.SimpleListBinding
import app.util2.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity

/**
 * searchType is the item shown as selected when the list is built, and SearchSelectionCallback
 * overwrites it on each pick.
 */
class ClientFilterBottomSheet(
    var searchType: SearchType = SearchType.NAME
) : BottomSheetDialogFragment() {

    var brokerActivity: BrokerActivity? = null
    lateinit var binding: SimpleListBinding
    private lateinit var dialog: BottomSheetDialog
    @JvmField
    var behavior: BottomSheetBehavior<View>? = null
    /**
     * When this stays null, a pick only updates this sheet's searchType and dismisses it, so
     * nothing reaches the search screen.
     */
    var clientSearch: ClientSearchFragment? = null

    /**
     * FAMILY_HEAD is left out, so this sheet can't switch the search to it.
     */
    val filterTypes = listOf(
        SearchType.NAME,
        SearchType.PAN,
        SearchType.MOBILE
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // stored reference is what the later setup calls use.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(EmptyShowListener())

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // brokerActivity is set only when the host is a BrokerActivity; with any other host it
        // stays null.
        if (context is BrokerActivity) {
            brokerActivity = context
            UserSession.getInstance(context)
            val application = context.application as AppApplication
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflated root's parent is the sheet container, and BottomSheetBehavior.from throws
        // if that view has no BottomSheetBehavior in its layout params.
        val parent = (this.view?.parent as View)

        behavior = BottomSheetBehavior.from(parent)
        behavior!!.setState(5)
        behavior!!.setPeekHeight(0)
        behavior!!.isHideable = false

        Handler(Looper.getMainLooper()).postDelayed(
            ExpandSheetRunnable(this),
            10
        )

        val selectedType = searchType
        // Kind 0 makes the callback cast its fragment to ClientFilterBottomSheet, so it must
        // receive this sheet.
        val onSelect = SearchSelectionCallback(0, this)

        val filterAdapter = FilterOptionsAdapter(
            items = filterTypes,
            selectedItem = selectedType,
            onSelect = onSelect
        )

        binding.itemList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.itemList.adapter = filterAdapter
    }
}

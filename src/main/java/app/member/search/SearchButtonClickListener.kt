package app.member.search

import android.view.View
import app.databinding.FdBinding
import app.databinding.ProgressBinding
import app.util2.showToast
import app.fd.TransactionListFragment2 as FragFD
import app.fd.TransactionListFragment as FragShareBonds

class SearchButtonClickListener(
    val fragment: FilterDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val f = fragment

        val isScripInvalid =
            f.fragmentPosition == 1 &&
                    f.binding.acScrip.length() > 0 &&
                    !f.isScripSelected

        val isSchemeInvalid =
            f.fragmentPosition == 2 &&
                    f.binding.acSearchScheme.length() > 0 &&
                    !f.isSchemeSelected

        // The checks run in this order and only the first failure shows a toast. Text that is
        // typed but never picked from the list blocks the search; an empty field passes.
        when {

            isScripInvalid -> {

                f.showToast("Please Select a valid Scrip")
            }

            isSchemeInvalid -> {

                f.showToast("Please Select a valid Scheme")
            }

            // A visible member selector blocks the search unless isClientOnly() is true.
            f.binding.clSelectMember.visibility == View.VISIBLE &&
                    !f.isClientOnly() -> {

                f.showToast("Please Select a valid Member")
            }

            else -> {

                // The keyboard is hidden for all three fields, whichever one has focus.
                f.hideKeyboard(f.binding.acSearchScheme)
                f.hideKeyboard(f.binding.acScrip)
                f.hideKeyboard(f.binding.acSelectMember)

                f.enableParentButton()
                f.filterDialog.hide()

                when (f.fragmentPosition) {

                    1 -> {

                        val parent =
                            f.parentFragment as FragShareBonds

                        // Codes follow checkbox order, not numeric order: activeCheck plus
                        // agreeCheck gives [1, 0].
                        val types = mutableListOf<Int>()

                        if (f.binding.activeCheck.isChecked)
                            types.add(1)

                        if (f.binding.agreeCheck.isChecked)
                            types.add(0)

                        if (f.binding.newsCheck.isChecked)
                            types.add(2)

                        if (f.binding.termsCheck.isChecked)
                            types.add(3)

                        if (f.binding.rememberCheck.isChecked)
                            types.add(4)

                        val fromDate = f.fromDate
                        val toDate = f.toDate

                        // A scrip name is sent only when the scrip field has text. Otherwise null
                        // means no scrip filter.
                        val applicantUid =
                            if (f.binding.acScrip.length() > 0)
                                f.getscripName()
                            else null

                        val entity = f.getSelectedMember()

                        // Brokers pass the whole selected member. Investors pass only its "uid",
                        // and null when selectedMember is empty.
                        if (f.brokerActivity != null) {

                            parent.loadTransactions(
                                f.toApi_date(fromDate),
                                f.toApi_date(toDate),
                                types,
                                applicantUid,
                                entity,
                                fromFilter = true
                            )

                        } else {

                            val entityUid =
                                if (f.selectedMember.length() != 0)
                                    f.selectedMember.optString("uid")
                                else null

                            parent.loadTransactions(
                                f.toApi_date(fromDate),
                                f.toApi_date(toDate),
                                types,
                                applicantUid,
                                memberUid = entityUid,
                                fromFilter = true
                            )
                        }

                        val state = f.binding.acScrip.text.toString()

                        val scrip =
                            if (f.binding.acScrip.length() > 0)
                                f.getscripName()
                            else ""

                        val isScrip = f.isScripSelected

                        // Only brokers record the spinner position. Investors always store 0.
                        val type =
                            if (f.brokerActivity != null)
                                f.binding.typeSpinner.selectedItemPosition
                            else 0

                        // The member is stored only if the selector is visible and not set to
                        // "All".
                        val member =
                            if (f.binding.clSelectMember.visibility == View.VISIBLE &&
                                f.binding.acSelectMember.text.toString() != "All"
                            ) {
                                f.selectedMember
                            } else null

                        val client = f.isClientOnly()

                        // The first checked radio wins. With none checked the preset is "".
                        val preset = when {

                            f.binding.yesRadio.isChecked ->
                                "currentMonth"

                            f.binding.otherRadio.isChecked ->
                                "previousMonth"

                            f.binding.noRadio.isChecked ->
                                "customPeriod"

                            else -> ""
                        }

                        f.lastFilter =
                            ShareBondFilterState(
                                stateText = state,
                                scripName = scrip,
                                isScripSelected = isScrip,
                                type = type,
                                selectedMember = member,
                                isClientOnly = client,
                                types = types,
                                preset = preset,
                                fromDate = fromDate,
                                toDate = toDate
                            )

                        // Changed is computed before applyFilterState runs, comparing savedFilter
                        // with the new lastFilter. It controls whether the parent's progress
                        // layout is shown.
                        val changed =
                            f.savedFilter != f.lastFilter

                        f.applyFilterState(f.lastFilter)

                        (parent.requireBinding() as ProgressBinding)
                            .progressLayout
                            .visibility =
                            if (changed) View.VISIBLE
                            else View.GONE
                    }

                    // FD position: the parent must be FragFD, and the scheme field plays the role
                    // the scrip field plays above.
                    2 -> {

                        val parent =
                            f.parentFragment as FragFD

                        val entity = f.getSelectedMember()

                        parent.fetchTransactions(
                            f.titleIndex,
                            f.toApi_date(f.fromDate),
                            f.toApi_date(f.toDate),
                            if (f.binding.acSearchScheme.length() > 0)
                                f.getscemeName()
                            else null,
                            entity,
                            true
                        )

                        val state = f.binding.acSearchScheme.text.toString()

                        val scheme =
                            if (f.binding.acSearchScheme.length() > 0)
                                f.getscemeName()
                            else ""

                        val isScheme = f.isSchemeSelected

                        val type =
                            if (f.brokerActivity != null)
                                f.binding.typeSpinner.selectedItemPosition
                            else 0

                        val member =
                            if (f.binding.clSelectMember.visibility == View.VISIBLE &&
                                f.binding.acSelectMember.text.toString() != "All"
                            ) {
                                f.selectedMember
                            } else null

                        val client = f.isClientOnly()

                        val preset = when {

                            f.binding.yesRadio.isChecked ->
                                "currentMonth"

                            f.binding.otherRadio.isChecked ->
                                "previousMonth"

                            f.binding.noRadio.isChecked ->
                                "customPeriod"

                            else -> ""
                        }

                        // The new FD state goes into initialScripState, and initialSchemeState is
                        // what it is compared against below.
                        f.initialScripState =
                            FdFilterState(
                                stateText = state,
                                scheme = scheme,
                                isScheme = isScheme,
                                type = type,
                                selectedMember = member,
                                isClientOnly = client,
                                preset = preset,
                                fromDate = f.fromDate,
                                toDate = f.toDate
                            )

                        // A difference between initialSchemeState and the new state makes the
                        // progress layout visible; equal states hide it.
                        val changed =
                            f.initialSchemeState !=
                                    f.initialScripState

                        f.applyScripState(f.initialScripState)

                        (parent.requireBinding() as FdBinding)
                            .progressLayout
                            .visibility =
                            if (changed) View.VISIBLE
                            else View.GONE
                    }
                }

                // This runs after every successful submit, whatever the fragment position.
                f.selectedMemberKey = ""
            }
        }
    }
}

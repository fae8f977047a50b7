/*
 * Handles the filter dialog's search button. It validates the scrip, scheme and member fields,
 * then closes the dialog, asks the parent list to reload with the chosen dates, types and ids, and
 * stores a snapshot of the dialog's inputs. fragmentPosition picks the parent: 1 casts it to
 * FragShareBonds, 2 to FragFD, and each cast throws if the dialog sits under another fragment
 * type. The new snapshot is compared with an earlier one to decide whether the parent shows its
 * progress layout.
 */
package app.member.search

import android.view.View
import app.databinding.FdBinding
import app.databinding.ProgressBinding
import app.util2.showToastIfAttached
import org.json.JSONObject
import app.fd.TransactionListFragment2 as FragFD
import app.fd.TransactionListFragment as FragShareBonds

class SearchButtonClickListener(
    val fragment: FilterDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val f = fragment

        // Text typed without a pick from the suggestions counts as invalid; an empty field passes
        // and means no scrip filter.
        val isScripInvalid =
            f.fragmentPosition == 1 &&
                    f.binding.acScrip.length() > 0 &&
                    !f.isScripSelected

        val isSchemeInvalid =
            f.fragmentPosition == 2 &&
                    f.binding.acSearchScheme.length() > 0 &&
                    !f.isSchemeSelected

        // Checks run in order and only the first failure is shown; the member check applies only
        // while the member row is visible.
        when {

            isScripInvalid -> {

                f.showToastIfAttached("Please Select a valid Scrip")
            }

            isSchemeInvalid -> {

                f.showToastIfAttached("Please Select a valid Scheme")
            }

            f.binding.clSelectMember.visibility == View.VISIBLE &&
                    !f.isMemberSelected -> {

                f.showToastIfAttached("Please Select a valid Member")
            }

            else -> {

                // The keyboard is hidden for all three fields, whichever tab is active.
                f.hideKeyboard(f.binding.acSearchScheme)
                f.hideKeyboard(f.binding.acScrip)
                f.hideKeyboard(f.binding.acSelectMember)

                f.enableParentButton()
                // hide() keeps the dialog instance, so its fields keep their values when it is
                // shown again.
                f.dialog.hide()

                // Positions other than 1 and 2 reload nothing and store no snapshot, but still
                // clear selectedMemberKey.
                when (f.fragmentPosition) {

                    1 -> {

                        val parent =
                            f.parentFragment as FragShareBonds

                        // Each checked box adds a fixed type code in the order of the checks
                        // below, so all five checked gives [1, 0, 2, 3, 4] and none gives an empty
                        // list.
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

                        val fromDate = f.startDate
                        val toDate = f.endDate

                        // mSchid is sent only when the scrip field has text; the validation above
                        // means it was then picked from the suggestions.
                        val applicantUid =
                            if (f.binding.acScrip.length() > 0)
                                f.mSchid
                            else null

                        val entity = f.selectedMember2

                        // Broker sessions pass selectedMember2 as selectedUser; the other branch
                        // passes the uid of selectedMember as applicantUid instead.
                        if (f.brokerActivity != null) {

                            parent.loadTransactions(
                                FilterDialogFragment.toApiDate(fromDate),
                                FilterDialogFragment.toApiDate(toDate),
                                ArrayList(types),
                                schemeId = applicantUid,
                                selectedUser = entity,
                                resetPaging = true
                            )

                        } else {

                            // length() is the JSONObject key count, so an empty object sends no
                            // uid.
                            val entityUid =
                                if (f.selectedMember.length() != 0)
                                    f.selectedMember.optString("uid")
                                else null

                            parent.loadTransactions(
                                FilterDialogFragment.toApiDate(fromDate),
                                FilterDialogFragment.toApiDate(toDate),
                                ArrayList(types),
                                schemeId = applicantUid,
                                applicantUid = entityUid,
                                resetPaging = true
                            )
                        }

                        // The values below make up the snapshot, in ShareBondFilterState
                        // constructor order.
                        val state = f.binding.acScrip.text.toString()

                        val scrip =
                            if (f.binding.acScrip.length() > 0)
                                f.mSchid
                            else ""

                        val isScrip = f.isScripSelected

                        // Only broker sessions record the spinner position; others always record
                        // 0.
                        val type =
                            if (f.brokerActivity != null)
                                f.binding.typeSpinner.selectedItemPosition
                            else 0

                        // A visible member row showing "All" is stored as no member.
                        val member =
                            if (f.binding.clSelectMember.visibility == View.VISIBLE &&
                                f.binding.acSelectMember.text.toString() != "All"
                            ) {
                                f.selectedMember
                            } else null

                        val client = f.isMemberSelected

                        // Each radio button maps to a preset name; with none checked an empty
                        // string is stored.
                        val preset = when {

                            f.binding.yesRadio.isChecked ->
                                "currentMonth"

                            f.binding.otherRadio.isChecked ->
                                "previousMonth"

                            f.binding.noRadio.isChecked ->
                                "customPeriod"

                            else -> ""
                        }

                        f.filterStateLatest =
                            ShareBondFilterState(
                                state, scrip, isScrip, type, member, client,
                                ArrayList(types), preset, fromDate, toDate
                            )

                        // The comparison runs before applyFilterState, against filterState as it
                        // stood then; only a difference shows the parent's progress layout.
                        val changed =
                            f.filterState != f.filterStateLatest

                        f.applyFilterState(f.filterStateLatest)

                        (parent.requireBinding() as ProgressBinding)
                            .progressLayout
                            .visibility =
                            if (changed) View.VISIBLE
                            else View.GONE
                    }

                    2 -> {

                        val parent =
                            f.parentFragment as FragFD

                        // The FD list takes the chosen member as its uid and level.
                        val entity = f.selectedMember2?.let { JSONObject().put("uid", it.first).put("levelNo", it.second) }

                        // The parent's current filterType is passed back unchanged, and
                        // fixedAssetId is sent only when the scheme field has text.
                        parent.fetchTransactions(
                            parent.filterType,
                            FilterDialogFragment.toApiDate(f.startDate),
                            FilterDialogFragment.toApiDate(f.endDate),
                            if (f.binding.acSearchScheme.length() > 0)
                                f.fixedAssetId
                            else null,
                            entity,
                            true
                        )

                        val state = f.binding.acSearchScheme.text.toString()

                        val scheme =
                            if (f.binding.acSearchScheme.length() > 0)
                                f.fixedAssetId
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

                        val client = f.isMemberSelected

                        val preset = when {

                            f.binding.yesRadio.isChecked ->
                                "currentMonth"

                            f.binding.otherRadio.isChecked ->
                                "previousMonth"

                            f.binding.noRadio.isChecked ->
                                "customPeriod"

                            else -> ""
                        }

                        // The FD snapshot has no type list, unlike the FragShareBonds one.
                        f.initialScripState =
                            FdFilterState(
                                state, scheme, isScheme, type, member, client,
                                preset, f.startDate, f.endDate
                            )

                        // The baseline here is schemeInitial, not filterState.
                        val changed =
                            f.schemeInitial !=
                                    f.initialScripState

                        f.applyScripState(f.initialScripState)

                        (parent.requireBinding() as FdBinding)
                            .progressLayout
                            .visibility =
                            if (changed) View.VISIBLE
                            else View.GONE
                    }
                }

                // This is cleared only after a search goes through; a rejected click leaves it as
                // it was.
                f.selectedMemberKey = ""
            }
        }
    }
}

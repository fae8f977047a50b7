/*
 * Dispatches View clicks for several unrelated screens through one listener class: the kind chosen
 * at construction picks a branch in onClick, and the target is cast to the type that branch
 * expects. Kind 0 checks nominee shares and sends a nomination request to whichever onboarding
 * activity the fragment holds. Kind 1 runs a chain of form checks on a transaction screen and ends
 * in a confirmation panel or a mandate payment. Kind 2 triggers back navigation, and any other
 * kind opens a web page from a dashboard adapter. Every branch reads its state from the target at
 * click time, so the target's fields must be set before the click arrives.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.clientlist.DashboardAdapter;
import app.clientlist.MandateAdapter;
import app.databinding.NomineeBinding;
import app.databinding.NseTransactionBinding;
import app.kyc.PanListFragment;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default. The value must agree with the runtime type of target, or the cast at the top
     * of the branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on: a NomineeFragment for kind 0, an NseTransactionActivity
     * for kind 1, a PanListFragment for kind 2, and a DashboardAdapter for anything else.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Property name reported by the Kotlin uninitialized-property exception whenever a view
        // binding is read before it has been assigned.
        String bindingProperty = "binding";
        String getStringExpression = "getString(...)";
        Object obj = this.target;
        // Any Throwable raised in a branch, including the checked JSONException that
        // JSONObject.put declares, is rethrown unchanged through sneakyThrow, so it leaves onClick
        // without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 is the nominee screen's submit action. The switch decides between
                    // opting in with the listed nominees and opting out.
                    NomineeFragment fragment = (NomineeFragment) obj;
                    NomineeBinding binding = fragment.binding;
                    // A null binding means the lateinit property was never set. The Kotlin helper
                    // throws UninitializedPropertyAccessException, so the throw null after it is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                        throw null;
                    }
                    if (binding.nomineeSwitch.isChecked()) {
                        NomineeAdapter nomineeAdapter = fragment.nomineeAdapter;
                        if (nomineeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                            throw null;
                        }
                        // The list is read from the adapter, and checkNotNull throws
                        // NullPointerException if the adapter holds no list.
                        ArrayList nominees = nomineeAdapter.nominees;
                        Intrinsics.checkNotNull(nominees);
                        int size = nominees.size();
                        // Sum of every nominee's percent. optInt yields 0 for a missing or
                        // non-numeric value, so such a nominee adds nothing, and an empty list
                        // sums to 0.
                        int percentTotal = 0;
                        for (int position = 0; position < size; position++) {
                            // Each lookup re-reads the fragment's adapter field and repeats the
                            // same lateinit check before indexing into its list.
                            NomineeAdapter currentAdapter = fragment.nomineeAdapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            percentTotal += ((JSONObject) ListUtils.getListItem(currentAdapter.nominees, position, "get(...)")).optInt("percent");
                        }
                        // Only an exact total of 100 goes on. Shares of 60 and 40 give 100 and
                        // build the request, while 60 and 30 give 90 and show the alert below
                        // instead. Totals above 100 are turned away the same way.
                        if (percentTotal == 100) {
                            JSONObject nomineeRequest = new JSONObject();
                            // nominationOpt Y marks an opt-in. nominationAuthMode is sent as O in
                            // both the opt-in and the opt-out request.
                            nomineeRequest.put("nominationOpt", "Y");
                            nomineeRequest.put("nominationAuthMode", "O");
                            NomineeAdapter listAdapter = fragment.nomineeAdapter;
                            if (listAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                throw null;
                            }
                            ArrayList nomineeList = listAdapter.nominees;
                            Intrinsics.checkNotNull(nomineeList);
                            int nomineeCount = nomineeList.size();
                            // Nominees are flattened into numbered keys by list position: index 0
                            // fills the nominee1 keys, index 1 the nominee2 keys and index 2 the
                            // nominee3 keys. Positions past 2 match no branch and add no keys.
                            for (int index = 0; index < nomineeCount; index++) {
                                NomineeAdapter itemAdapter = fragment.nomineeAdapter;
                                if (itemAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                    throw null;
                                }
                                JSONObject nominee = (JSONObject) ListUtils.getListItem(itemAdapter.nominees, index, "get(...)");
                                if (index != 0) {
                                    if (index != 1) {
                                        if (index == 2) {
                                            // Each field is the value that
                                            // AppUtils2.firstNonEmptyString returns for the named
                                            // key of the nominee object. The same field set
                                            // repeats for every slot, with only the number in the
                                            // key changing.
                                            nomineeRequest.put("nominee3Name", AppUtils2.firstNonEmptyString(nominee, "name"));
                                            nomineeRequest.put("nominee3Relation", AppUtils2.firstNonEmptyString(nominee, "relation"));
                                            nomineeRequest.put("nominee3Percent", AppUtils2.firstNonEmptyString(nominee, "percent"));
                                            nomineeRequest.put("nominee3Email", AppUtils2.firstNonEmptyString(nominee, "email"));
                                            nomineeRequest.put("nominee3Mobile", AppUtils2.firstNonEmptyString(nominee, "mobile"));
                                            nomineeRequest.put("nominee3Address1", AppUtils2.firstNonEmptyString(nominee, "address1"));
                                            nomineeRequest.put("nominee3Address2", AppUtils2.firstNonEmptyString(nominee, "address2"));
                                            nomineeRequest.put("nominee3Address3", AppUtils2.firstNonEmptyString(nominee, "address3"));
                                            nomineeRequest.put("nominee3City", AppUtils2.firstNonEmptyString(nominee, "city"));
                                            nomineeRequest.put("nominee3Pincode", AppUtils2.firstNonEmptyString(nominee, "pincode"));
                                            nomineeRequest.put("nominee3Country", AppUtils2.firstNonEmptyString(nominee, "country"));
                                            nomineeRequest.put("nominee3IdType", AppUtils2.firstNonEmptyString(nominee, "identityType"));
                                            nomineeRequest.put("nominee3IdNo", AppUtils2.firstNonEmptyString(nominee, "identityNo"));
                                            // The minor check is an exact, case-sensitive match on
                                            // Y. Any other value, including an empty one, sends N
                                            // and leaves out the guardian and date-of-birth keys
                                            // for that slot.
                                            if (AppUtils2.firstNonEmptyString(nominee, "minorFlag").equals("Y")) {
                                                nomineeRequest.put("nominee3MinorFlag", "Y");
                                                nomineeRequest.put("nominee3Guardian", AppUtils2.firstNonEmptyString(nominee, "guardianName"));
                                                // Date of birth goes through AppUtils2.formatDate
                                                // before it is stored, and it is sent only for a
                                                // minor.
                                                nomineeRequest.put("nominee3Dob", AppUtils2.formatDate(AppUtils2.firstNonEmptyString(nominee, "dob")));
                                            } else {
                                                nomineeRequest.put("nominee3MinorFlag", "N");
                                            }
                                        }
                                    } else {
                                        nomineeRequest.put("nominee2Name", AppUtils2.firstNonEmptyString(nominee, "name"));
                                        nomineeRequest.put("nominee2PAN", AppUtils2.firstNonEmptyString(nominee, "pan"));
                                        nomineeRequest.put("nominee2Relation", AppUtils2.firstNonEmptyString(nominee, "relation"));
                                        nomineeRequest.put("nominee2Percent", AppUtils2.firstNonEmptyString(nominee, "percent"));
                                        nomineeRequest.put("nominee2Email", AppUtils2.firstNonEmptyString(nominee, "email"));
                                        nomineeRequest.put("nominee2Mobile", AppUtils2.firstNonEmptyString(nominee, "mobile"));
                                        nomineeRequest.put("nominee2Address1", AppUtils2.firstNonEmptyString(nominee, "address1"));
                                        nomineeRequest.put("nominee2Address2", AppUtils2.firstNonEmptyString(nominee, "address2"));
                                        nomineeRequest.put("nominee2Address3", AppUtils2.firstNonEmptyString(nominee, "address3"));
                                        nomineeRequest.put("nominee2City", AppUtils2.firstNonEmptyString(nominee, "city"));
                                        nomineeRequest.put("nominee2Pincode", AppUtils2.firstNonEmptyString(nominee, "pincode"));
                                        nomineeRequest.put("nominee2Country", AppUtils2.firstNonEmptyString(nominee, "country"));
                                        nomineeRequest.put("nominee2IdType", AppUtils2.firstNonEmptyString(nominee, "identityType"));
                                        nomineeRequest.put("nominee2IdNo", AppUtils2.firstNonEmptyString(nominee, "identityNo"));
                                        if (AppUtils2.firstNonEmptyString(nominee, "minorFlag").equals("Y")) {
                                            nomineeRequest.put("nominee2MinorFlag", "Y");
                                            nomineeRequest.put("nominee2Guardian", AppUtils2.firstNonEmptyString(nominee, "guardianName"));
                                            nomineeRequest.put("nominee2Dob", AppUtils2.formatDate(AppUtils2.firstNonEmptyString(nominee, "dob")));
                                        } else {
                                            nomineeRequest.put("nominee2MinorFlag", "N");
                                        }
                                    }
                                } else {
                                    nomineeRequest.put("nominee1Name", AppUtils2.firstNonEmptyString(nominee, "name"));
                                    nomineeRequest.put("nominee1Relation", AppUtils2.firstNonEmptyString(nominee, "relation"));
                                    nomineeRequest.put("nominee1Percent", AppUtils2.firstNonEmptyString(nominee, "percent"));
                                    nomineeRequest.put("nominee1Email", AppUtils2.firstNonEmptyString(nominee, "email"));
                                    nomineeRequest.put("nominee1Mobile", AppUtils2.firstNonEmptyString(nominee, "mobile"));
                                    nomineeRequest.put("nominee1Address1", AppUtils2.firstNonEmptyString(nominee, "address1"));
                                    nomineeRequest.put("nominee1Address2", AppUtils2.firstNonEmptyString(nominee, "address2"));
                                    nomineeRequest.put("nominee1Address3", AppUtils2.firstNonEmptyString(nominee, "address3"));
                                    nomineeRequest.put("nominee1City", AppUtils2.firstNonEmptyString(nominee, "city"));
                                    nomineeRequest.put("nominee1Pincode", AppUtils2.firstNonEmptyString(nominee, "pincode"));
                                    nomineeRequest.put("nominee1Country", AppUtils2.firstNonEmptyString(nominee, "country"));
                                    nomineeRequest.put("nominee1IdType", AppUtils2.firstNonEmptyString(nominee, "identityType"));
                                    nomineeRequest.put("nominee1IdNo", AppUtils2.firstNonEmptyString(nominee, "identityNo"));
                                    // Same minor rule as the other slots: the guardian and the
                                    // formatted date of birth are added only when the flag is Y.
                                    if (AppUtils2.firstNonEmptyString(nominee, "minorFlag").equals("Y")) {
                                        nomineeRequest.put("nominee1MinorFlag", "Y");
                                        nomineeRequest.put("nominee1Guardian", AppUtils2.firstNonEmptyString(nominee, "guardianName"));
                                        nomineeRequest.put("nominee1Dob", AppUtils2.formatDate(AppUtils2.firstNonEmptyString(nominee, "dob")));
                                    } else {
                                        nomineeRequest.put("nominee1MinorFlag", "N");
                                    }
                                }
                            }
                            // The save goes to the broker onboarding activity when the fragment
                            // holds one, and otherwise to the general onboarding activity. If
                            // neither is set, the built request is dropped without any message.
                            BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fragment.brokerActivity;
                            if (brokerBseOnBoardingActivity != null) {
                                brokerBseOnBoardingActivity.saveNominee(fragment.taxStatus, fragment.uccId, nomineeRequest);
                            } else {
                                OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveUccNominees(fragment.taxStatus, fragment.uccId, nomineeRequest);
                                }
                            }
                        } else {
                            // Shares that do not total 100 are reported in a dialog with an OK
                            // button using DismissDialogListener. Nothing is saved, and the list
                            // stays as entered.
                            String message = fragment.getString(2131953272);
                            Intrinsics.checkNotNullExpressionValue(message, getStringExpression);
                            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                            builder.setMessage(message);
                            builder.setPositiveButton("OK", new DismissDialogListener());
                            builder.create().show();
                        }
                    } else {
                        // Switch off: an opt-out request with no nominee fields is saved through
                        // the same activity choice as the opt-in path, whatever the list holds.
                        JSONObject optOutRequest = new JSONObject();
                        optOutRequest.put("nominationOpt", "N");
                        optOutRequest.put("nominationAuthMode", "O");
                        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fragment.brokerActivity;
                        if (brokerBseOnBoardingActivity != null) {
                            brokerBseOnBoardingActivity.saveNominee(fragment.taxStatus, fragment.uccId, optOutRequest);
                        } else {
                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                onBoardingActivity.saveUccNominees(fragment.taxStatus, fragment.uccId, optOutRequest);
                            }
                        }
                    }
                    return;
                }
                case 1: {
                    // Kind 1 is the transaction screen's proceed action. Checks run in a fixed
                    // order, and the first that fails shows a short toast and stops, so each tap
                    // gives at most one message.
                    NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) obj;
                    // With no profile selected, every other check is skipped and control goes to
                    // the toast at the end of this branch.
                    if (nseTransactionActivity.profileSelected) {
                        // An empty fund id blocks only when the screen was opened from the
                        // clientHome route. From other routes the check falls through to the
                        // scheme id.
                        if (nseTransactionActivity.fundId.length() == 0 && Intrinsics.areEqual(nseTransactionActivity.transactionRoute, "clientHome")) {
                            Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953183), 0).show();
                        } else if (nseTransactionActivity.schemeId.length() == 0) {
                            Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953185), 0).show();
                        } else {
                            NseTransactionBinding binding = nseTransactionActivity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                throw null;
                            }
                            // getCheckedRadioButtonId returns -1 when no amount type has been
                            // picked.
                            if (binding.topPanel.amountTypeGroup.getCheckedRadioButtonId() == -1) {
                                Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953186), 0).show();
                            } else {
                                NseTransactionBinding groupBinding = nseTransactionActivity.binding;
                                if (groupBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                    throw null;
                                }
                                if (groupBinding.topPanel.amountTypeGroup.getCheckedRadioButtonId() != -1) {
                                    NseTransactionBinding errorBinding = nseTransactionActivity.binding;
                                    if (errorBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                        throw null;
                                    }
                                    // Visibility 0 is View.VISIBLE, so an amount error line that
                                    // is showing blocks the submit.
                                    if (errorBinding.topPanel.amountError.getVisibility() == 0) {
                                        Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953181), 0).show();
                                        return;
                                    }
                                }
                                NseTransactionBinding amountBinding = nseTransactionActivity.binding;
                                if (amountBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                    throw null;
                                }
                                // The amount input's text is compared with the empty string, so a
                                // blank entry stops here.
                                if (String.valueOf(amountBinding.topPanel.amountInput.getText()).equals("")) {
                                    Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131952424), 0).show();
                                } else {
                                    NseTransactionBinding dateBinding = nseTransactionActivity.binding;
                                    if (dateBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                        throw null;
                                    }
                                    View specificDateRow = dateBinding.topPanel.rlSpecificDate;
                                    Intrinsics.checkNotNullExpressionValue(specificDateRow, "rlSpecificDate");
                                    // The specific-date check applies only while its row is
                                    // showing. A hidden row lets an empty specificDate pass.
                                    if (specificDateRow.getVisibility() == 0 && Intrinsics.areEqual(nseTransactionActivity.specificDate, "")) {
                                        Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953653), 0).show();
                                    } else if (StringsKt.equals(nseTransactionActivity.subType, "NRP", true)) {
                                        SessionUtils.hideKeyboard(nseTransactionActivity);
                                        NseTransactionBinding overlayBinding = nseTransactionActivity.binding;
                                        if (overlayBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                            throw null;
                                        }
                                        // The overlay is made visible first, and then the panel
                                        // runs the activity's slide-in animation.
                                        overlayBinding.topPanel.confirmOverlay.setVisibility(0);
                                        NseTransactionBinding panelBinding = nseTransactionActivity.binding;
                                        if (panelBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                            throw null;
                                        }
                                        panelBinding.topPanel.confirmPanel.startAnimation(nseTransactionActivity.slideInAnimation);
                                    } else if (Intrinsics.areEqual(nseTransactionActivity.startDate, "")) {
                                        Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953652), 0).show();
                                    } else if (Intrinsics.areEqual(nseTransactionActivity.periodType, "end_date") && Intrinsics.areEqual(nseTransactionActivity.endDate, "")) {
                                        Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953651), 0).show();
                                    } else {
                                        NseTransactionBinding stepUpBinding = nseTransactionActivity.binding;
                                        if (stepUpBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                            throw null;
                                        }
                                        View stepUpRow = stepUpBinding.topPanel.llStepUp;
                                        Intrinsics.checkNotNullExpressionValue(stepUpRow, "llStepUp");
                                        // The step-up amount is checked only when the step-up row
                                        // is visible and its checkbox is ticked. A hidden or
                                        // unticked step-up is not checked.
                                        if (stepUpRow.getVisibility() == 0) {
                                            NseTransactionBinding checkBinding = nseTransactionActivity.binding;
                                            if (checkBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                throw null;
                                            }
                                            if (checkBinding.topPanel.stepUpCheck.isChecked()) {
                                                NseTransactionBinding textBinding = nseTransactionActivity.binding;
                                                if (textBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                    throw null;
                                                }
                                                CharSequence text = textBinding.topPanel.stepUpAmountInput.getText();
                                                Intrinsics.checkNotNull(text);
                                                // checkNotNull throws if the input returns null
                                                // text. An empty string shows the toast and returns
                                                // without going further.
                                                if (text.length() == 0) {
                                                    Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131952416), 0).show();
                                                    return;
                                                }
                                            }
                                        }
                                        // A missing mandate adapter yields a null map, which
                                        // checkNotNull turns into a NullPointerException rather
                                        // than a toast.
                                        MandateAdapter mandateAdapter = nseTransactionActivity.mandateAdapter;
                                        HashMap checkedStates;
                                        if (mandateAdapter != null) {
                                            checkedStates = mandateAdapter.checkedStates;
                                        } else {
                                            checkedStates = null;
                                        }
                                        Intrinsics.checkNotNull(checkedStates);
                                        // At least one mandate must be ticked. containsValue(TRUE)
                                        // is true as soon as any entry is selected; otherwise the
                                        // toast at the end of this block asks for a selection.
                                        if (checkedStates.containsValue(Boolean.TRUE)) {
                                            SessionUtils.hideKeyboard(nseTransactionActivity);
                                            NseTransactionBinding confirmBinding = nseTransactionActivity.binding;
                                            if (confirmBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                throw null;
                                            }
                                            // With the confirmation checkbox ticked, the confirm
                                            // panel is shown. Left unticked, the payment is
                                            // submitted at once in Mandate mode.
                                            if (confirmBinding.topPanel.confirmCheck.isChecked()) {
                                                MandateAdapter countAdapter = nseTransactionActivity.mandateAdapter;
                                                HashMap countStates;
                                                if (countAdapter != null) {
                                                    countStates = countAdapter.checkedStates;
                                                } else {
                                                    countStates = null;
                                                }
                                                Intrinsics.checkNotNull(countStates);
                                                // Positions 0 through size−1 are used as map keys,
                                                // so the map must hold an entry for every position,
                                                // or checkNotNull throws. The mandate list is
                                                // indexed by the same positions and must have at
                                                // least that many items.
                                                int size = countStates.size();
                                                for (int position = 0; position < size; position++) {
                                                    MandateAdapter itemAdapter = nseTransactionActivity.mandateAdapter;
                                                    HashMap itemStates;
                                                    if (itemAdapter != null) {
                                                        itemStates = itemAdapter.checkedStates;
                                                    } else {
                                                        itemStates = null;
                                                    }
                                                    Intrinsics.checkNotNull(itemStates);
                                                    Object selected = itemStates.get(position);
                                                    Intrinsics.checkNotNull(selected);
                                                    // Each ticked mandate sets the note's visibility
                                                    // again, so the last ticked one in position order
                                                    // wins. With position 0 active and position 2
                                                    // pending, the note is shown at 0 and then hidden at
                                                    // 2, so it ends hidden.
                                                    if ((Boolean) selected) {
                                                        MandateAdapter rowAdapter = nseTransactionActivity.mandateAdapter;
                                                        ArrayList mandates;
                                                        JSONObject mandate;
                                                        if (rowAdapter != null && (mandates = rowAdapter.mandates) != null) {
                                                            mandate = (JSONObject) mandates.get(position);
                                                        } else {
                                                            mandate = null;
                                                        }
                                                        // A mandateCode of pending, matched ignoring case,
                                                        // hides the note, since 8 is View.GONE. Any other
                                                        // code, or no mandate at that position, shows the
                                                        // note.
                                                        if (StringsKt.equals(mandate != null ? mandate.optString("mandateCode") : null, "pending", true)) {
                                                            NseTransactionBinding noteBinding = nseTransactionActivity.binding;
                                                            if (noteBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                                throw null;
                                                            }
                                                            noteBinding.topPanel.mandateNote.setVisibility(8);
                                                        } else {
                                                            NseTransactionBinding noteBinding = nseTransactionActivity.binding;
                                                            if (noteBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                                throw null;
                                                            }
                                                            noteBinding.topPanel.mandateNote.setVisibility(0);
                                                        }
                                                    }
                                                }
                                                NseTransactionBinding overlayBinding = nseTransactionActivity.binding;
                                                if (overlayBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                    throw null;
                                                }
                                                overlayBinding.topPanel.confirmOverlay.setVisibility(0);
                                                NseTransactionBinding panelBinding = nseTransactionActivity.binding;
                                                if (panelBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(bindingProperty);
                                                    throw null;
                                                }
                                                panelBinding.topPanel.confirmPanel.startAnimation(nseTransactionActivity.slideInAnimation);
                                            } else {
                                                // The activity's payment mode is set to Mandate, and
                                                // then submitPayment(false) runs without showing the
                                                // confirm panel.
                                                nseTransactionActivity.paymentMode = "Mandate";
                                                nseTransactionActivity.submitPayment(false);
                                            }
                                        } else {
                                            Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953518), 0).show();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when no profile is selected.
                        Toast.makeText(nseTransactionActivity, nseTransactionActivity.getString(2131953179), 0).show();
                    }
                    return;
                }
                case 2: {
                    // Kind 2 is back navigation from the PAN list. It goes to the client activity
                    // if the fragment has one, and otherwise to the broker activity; with neither
                    // set, the click does nothing.
                    PanListFragment panListFragment = (PanListFragment) obj;
                    ClientActivity clientActivity = panListFragment.clientActivity;
                    if (clientActivity != null) {
                        clientActivity.onBackPressed();
                    } else {
                        BrokerActivity brokerActivity = panListFragment.brokerActivity;
                        if (brokerActivity != null) {
                            brokerActivity.onBackPressed();
                        }
                    }
                    return;
                }
                default: {
                    // Every kind other than 0, 1 and 2 lands here, and its target must be a
                    // DashboardAdapter. It opens a fixed web page in the adapter's web view,
                    // titled from a string resource of the adapter's activity.
                    DashboardAdapter dashboardAdapter = (DashboardAdapter) obj;
                    String title = dashboardAdapter.activity.getString(2131953706);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    DashboardAdapter.openWebView(dashboardAdapter, title, "https://www.sebi.gov.in/filings/mutual-funds.html");
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front of the call lets the catch block
            // end without a return on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

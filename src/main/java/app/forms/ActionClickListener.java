/*
 * Routes a click to one of three targets, chosen by the kind code. Kind 0 refreshes a note
 * fragment's description counter. Kind 1 checks a transaction-mapping fragment's scheme
 * validations before submitting its mapping. Any other kind calls back navigation on a fact sheet
 * activity. The target is stored as a plain Object and cast on each click, so it must be the type
 * its kind expects.
 */
package app.forms;

import android.view.View;

import app.broker.form.TxnTypeMappingFragment;
import broker.adapter.SchemeTransactionAdapter;
import broker.adapter.SchemeValidation;
import app.util2.AppUtils2;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((AddNoteFragment) obj).updateDescriptionCounter();
                return;
            case 1:
                TxnTypeMappingFragment txnTypeMappingFragment = (TxnTypeMappingFragment) obj;
                ArrayList arrayList = txnTypeMappingFragment.mappedSchemes;
                // A non-null but empty mapped-scheme list submits at once, with no validation. A
                // null list skips this shortcut and goes through the checks below.
                if (arrayList != null && arrayList.size() == 0) {
                    txnTypeMappingFragment.submitMapping();
                    return;
                }
                SchemeTransactionAdapter schemeTransactionAdapter = txnTypeMappingFragment.mappingData;
                if (schemeTransactionAdapter != null) {
                    ArrayList validationList = schemeTransactionAdapter.validationList;
                    if (validationList != null) {
                        Iterator it = validationList.iterator();
                        while (it.hasNext()) {
                            // The first unvalidated entry shows the toast and stops, so submitting
                            // needs every entry validated. An empty validation list submits.
                            if (!((SchemeValidation) it.next()).isValidated) {
                                AppUtils2.showToastIfAttached(txnTypeMappingFragment, txnTypeMappingFragment.getString(R.string.transaction_mapping_toast));
                                return;
                            }
                        }
                        txnTypeMappingFragment.submitMapping();
                        return;
                    }
                }
                // Reached only when the adapter or its validation list is null.
                AppUtils2.showToastIfAttached(txnTypeMappingFragment, txnTypeMappingFragment.getString(R.string.transaction_mapping_toast));
                return;
            default:
                int requestCode = FactSheetActivity.FLAG;
                ((FactSheetActivity) obj).onBackPressed();
                return;
        }
    }
}

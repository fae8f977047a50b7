/*
 * Serves three screens through one listener: closing a bottom sheet, submitting a scheme mapping
 * only once every listed scheme has a new name, or clearing a fund list's filters and reloading.
 * The target is cast to the kind's type on each click, so a mismatched pair fails only when
 * clicked.
 */
package app.broker.kyc;

import android.view.View;

import app.broker.form.SchemeMappingFragment;
import app.fund.ui.FundListFragment;
import app.util2.AppUtils2;

import broker.adapter.SchemeTransactionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * kind selects the behaviour. 0 dismisses a bottom sheet (null allowed). 1 validates and
 * submits the scheme mapping. Any other value resets the fund filter and reloads.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                break;
            case 1:
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.target;
                ArrayList<JSONObject> arrayList = schemeMappingFragment.mappedSchemes;
                // An existing but empty mappedSchemes list submits right away; a null list falls
                // through to the per-scheme check below.
                if (arrayList != null && arrayList.size() == 0) {
                    schemeMappingFragment.submitMapping();
                } else {
                    SchemeTransactionAdapter schemeTransactionAdapter = schemeMappingFragment.mappingData;
                    ArrayList<JSONObject> arrayList2;
                    Boolean allMapped;
                    // allMapped stays null when there is no adapter or list, which the TRUE test
                    // below treats like false.
                    if (schemeTransactionAdapter != null && (arrayList2 = schemeTransactionAdapter.schemeList) != null) {
                        boolean z = true;
                        // An empty scheme list counts as fully mapped, so submission goes ahead.
                        if (!arrayList2.isEmpty()) {
                            Iterator<JSONObject> it = arrayList2.iterator();
                            while (it.hasNext()) {
                                // optString gives an empty string for a missing key, so a scheme
                                // without neworiginalschemename also stops the loop; for example
                                // with two schemes where the second is blank, allMapped is false
                                // and the toast is shown.
                                if (((JSONObject) it.next()).optString("neworiginalschemename").equals("")) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                        allMapped = z;
                    } else {
                        allMapped = null;
                    }
                    if (!Intrinsics.areEqual(allMapped, Boolean.TRUE)) {
                        AppUtils2.showToastIfAttached(schemeMappingFragment, "Please select a scheme");
                    } else {
                        schemeMappingFragment.submitMapping();
                    }
                }
                break;
            default:
                FundListFragment fundListFragment = (FundListFragment) this.target;
                fundListFragment.fromDateInput.setText("");
                fundListFragment.toDateInput.setText("");
                fundListFragment.amountInput.setText("");
                fundListFragment.schemeInput.setText("");
                // Code and name are reset together, only when a scheme code was set.
                if (!fundListFragment.schemeCode.isEmpty()) {
                    fundListFragment.schemeCode = "";
                    fundListFragment.schemeName = "";
                }
                // Reloading comes last, after every field and the scheme selection have been
                // cleared.
                fundListFragment.filterDialog.dismiss();
                fundListFragment.loadFunds();
                break;
        }
    }
}

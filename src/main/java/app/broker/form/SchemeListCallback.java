/*
 * Parses a scheme list response string for a TxnTypeMappingFragment. On status 0 it appends each
 * record of result.data to the fragment's mappedSchemes list; on any other status it shows the
 * server message in a snackbar. Whatever happens while parsing, the finally block passes the list
 * to the adapter unless it is empty, then hides the loader.
 */
package app.broker.form;

import android.view.View;

import app.databinding.IncludeBinding;

import app.util2.CommonUtils;

import broker.adapter.SchemeTransactionAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback for the scheme list request; collects the schemes and hands them to the list adapter.
 */
public final /* synthetic */ class SchemeListCallback
        implements Function1 {
    public final /* synthetic */ TxnTypeMappingFragment screen;

    public /* synthetic */ SchemeListCallback(TxnTypeMappingFragment txnTypeMappingFragment) {
        this.screen = txnTypeMappingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TxnTypeMappingFragment txnTypeMappingFragment = this.screen;
        String it = (String) obj;
        try {
            JSONObject json = new JSONObject(it);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                if (data != null) {
                    int length = data.length();
                    // Records are appended without clearing the list, so repeated calls add up. An
                    // element that is not an object throws, keeping the records added before it.
                    for (int i = 0; i < length; i++) {
                        JSONObject item = data.getJSONObject(i);
                        ArrayList arrayList = txnTypeMappingFragment.mappedSchemes;
                        if (arrayList != null) {
                            arrayList.add(item);
                        }
                    }
                }
                if (result != null) {
                    result.optInt("totalSchemesFound");
                }
            } else if (json.optInt("status") == -1) {
                // Status -1 and every other non-zero status show the message in the same way.
                View rootView = ((IncludeBinding) txnTypeMappingFragment.getBinding()).llSubmitButton.getRootView();
                String message = json.optString("message");
                CommonUtils.showSnackbar(txnTypeMappingFragment, rootView, message);
            } else {
                View rootView2 = ((IncludeBinding) txnTypeMappingFragment.getBinding()).llSubmitButton.getRootView();
                String message2 = json.optString("message");
                CommonUtils.showSnackbar(txnTypeMappingFragment, rootView2, message2);
            }

        } catch (Exception e) {
        } finally {
            // Refresh the list unless it is known to be empty, then hide the loader.
            ArrayList arrayList = txnTypeMappingFragment.mappedSchemes;
            // A null list and a non-empty list are both passed on; only an empty list skips
            // setData. Two parsed records give setData("txn", list of 2), while zero records leave
            // the adapter unchanged.
            if (arrayList == null || arrayList.size() != 0) {
                SchemeTransactionAdapter adapter = txnTypeMappingFragment.mappingData;
                if (adapter != null) {
                    adapter.setData("txn", arrayList);
                }
            }
            // This runs after parse errors too, because it sits in finally.
            txnTypeMappingFragment.hideLoader();
        }
        return Unit.INSTANCE;
    }
}

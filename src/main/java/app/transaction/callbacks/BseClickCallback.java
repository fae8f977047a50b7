/*
 * Serves two screens through one shared target. As a click handler it starts a BSE purchase on a
 * BseTransactionActivity. As a Volley string listener it fills a DocumentsFragment's file list.
 * Each method casts the target without checking, so its type must match the role in use. A
 * purchase click either opens a payment sheet or submits at once, depending on the session. A
 * response hides the loading shimmer, parses the rows and then chooses between the list and the
 * empty view.
 */
package app.transaction.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import dialogs.DialogFragmentFactory;

import app.documents.DocumentsFragment;
import app.documents.FileListAdapter;

import lorvabex.R;
import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.payment.PaymentBottomSheet;

import lorvabex.ui.callbacks.ViewSelectionCallback;

import app.util2.UserSession;
import com.android.volley.Response;

public final class BseClickCallback implements ViewSelectionCallback, Response.Listener {
    /**
     * Either a BseTransactionActivity or a DocumentsFragment, depending on which callback method
     * will be invoked.
     */
    public final Object target;

    public BseClickCallback(Object target) {
        this.target = target;
    }

    // BSE Button
    @Override
    public void onViewSelected(View view) {
        if (view.getId() == R.id.btnPurchase) {
            BseTransactionActivity activity = (BseTransactionActivity) target;
            UserSession session = activity.mSession;
            // An unset session throws here rather than being treated as logged out.
            if (session == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                return;
            }
            boolean hasActiveSession = session.hasActiveSession();
            if (hasActiveSession) {
                Bundle dialogArgs = new Bundle();
                dialogArgs.putString("mBseId", activity.bseId);
                // With an active session, the sheet gets the BSE id and reports back to the
                // activity as its listener before it is shown.
                PaymentBottomSheet paymentBottomSheet = DialogFragmentFactory.create(activity, dialogArgs);
                paymentBottomSheet.listener = activity;
                paymentBottomSheet.show();
                return;
            }
            String empty = "";
            Boolean flag = false;
            // Without an active session the purchase is submitted at once, with the first flag
            // true, the second false, empty strings for the OTP and ids, and an empty JSON object
            // for extra params.
            activity.submitPurchase(true, empty, flag, empty, empty, empty, new JSONObject());
        }
    }

    @Override
    public void onResponse(Object response1) {
        String response = (String) response1;
        DocumentsFragment fragment = (DocumentsFragment) target;
        // Rows collected from the response; it stays empty if parsing fails, so the finally block
        // shows the empty view.
        ArrayList arrayList = new ArrayList();
        fragment.loadingView.setVisibility(View.GONE);
        fragment.loadingView.stopShimmer();
        try {
            JSONObject welcomeObject = new JSONObject(response);
            // Success is read from "Status" with a capital S, falling back to the lower-case
            // "status" key when it is missing, and 0 when both are missing. On any
            // other value the lower-case "status" key is checked, and only -1 shows the server
            // message.
            int mStatus = welcomeObject.optInt("Status", welcomeObject.optInt("status"));
            if (mStatus == 0) {
                JSONObject welcomeObject1 = welcomeObject.getJSONObject("result");
                JSONArray mJSONArray = welcomeObject1.getJSONArray("data");
                for (int i = 0; i < mJSONArray.length(); i++) {
                    arrayList.add(mJSONArray.optJSONObject(i));
                }
            } else {
                mStatus = welcomeObject.optInt("status");
                if (mStatus == -1) {
                    Activity activity = fragment.getActivity();
                    Application application = activity.getApplication();
                    AppApplication app = (AppApplication) application;
                    activity = fragment.getActivity();
                    app.showMessage(activity, "Failed", welcomeObject.optString("message"), "message");
                }
            }
        } catch (JSONException e) {
        } finally {
            // Runs on success, on a server error and after a JSON failure, so the adapter is
            // always replaced; an empty result clears it and shows the empty view.
            if (arrayList.size() == 0) {
                FileListAdapter adapter = fragment.adapter;
                String str = "";
                adapter.replaceItems(str, new ArrayList());
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                String str = "";
                fragment.adapter.replaceItems(str, arrayList);
                fragment.emptyView.setVisibility(View.GONE);
            }
        }
    }
}

package app.kyc;

import android.widget.Button;

import app.databinding.LoadingStateBinding;
import app.kyc2.KycData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import broker.adapter.PanAdapter;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;

import app.util2.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the PAN list status response: fills fragment.entries, starts a follow-up job per item,
 * then shows either the list or the preparation layout.
 */
public final class KycStatusHandler implements Function1 {

    public final PanListFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        PanListFragment panListFragment = fragment;
        JSONObject jSONObject = (JSONObject) p0;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        try {
            // Only status 0 is a success; any other status shows the server "message" in a retry
            // snackbar and then falls through to the UI update below.
            if (jSONObject.optInt("status") == 0) {
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optJSONArray("data") : null;
                // A missing "result" or "data" throws here; the catch below still runs the same UI
                // update.
                Intrinsics.checkNotNull(jSONArrayOptJSONArray);
                int length = jSONArrayOptJSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Each item is read twice: Gson builds the KycData added to entries, and the
                    // raw object supplies the field checks and follow-up data.
                    Gson gson = new Gson();
                    Type type = new KycFormTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    KycData result = (KycData) gson.fromJson(String.valueOf(jSONArrayOptJSONArray.optJSONObject(i)), TypeToken.get(type));
                    JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray.optJSONObject(i);
                    Intrinsics.checkNotNull(jSONObjectOptJSONObject2);
                    String status=jSONObjectOptJSONObject2.optString("Status");
                    Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                    String serviceMsg=jSONObjectOptJSONObject2.optString("ServiceMSG");
                    String name=jSONObjectOptJSONObject2.optString("Name");
                    String firstName=jSONObjectOptJSONObject2.optString("FirstName");
                    String middleName=jSONObjectOptJSONObject2.optString("MiddleName");
                    String lastName=jSONObjectOptJSONObject2.optString("LastName");
                    String kRA=jSONObjectOptJSONObject2.optString("KRA");
                    String kYCDateOfUpload=jSONObjectOptJSONObject2.optString("KYCDateOfUpload");
                    String kYCStatusDate=jSONObjectOptJSONObject2.optString("KYCStatusDate");
                    String kycStatus=jSONObjectOptJSONObject2.optString("kycStatus");
                    String kycRequired=jSONObjectOptJSONObject2.optString("kycRequired");
                    String onBoardingContinue=jSONObjectOptJSONObject2.optString("onBoardingContinue");
                    String appStatus=jSONObjectOptJSONObject2.optString("appStatus");
                    String panNo=jSONObjectOptJSONObject2.optString("panNo");
                    String kyc_Status=jSONObjectOptJSONObject2.optString("Kyc_Status");
                    Intrinsics.checkNotNullExpressionValue(kyc_Status, "optString(...)");
                    String appName=jSONObjectOptJSONObject2.optString("AppName");
                    Intrinsics.checkNotNullExpressionValue(appName, "optString(...)");
                    String message=jSONObjectOptJSONObject2.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    new KycData(null, status, serviceMsg, name, firstName, middleName, lastName, kRA, kYCDateOfUpload, kYCStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, panNo, kyc_Status, appName, message);
                    // Nothing here clears entries, so repeated calls append to earlier results.
                    panListFragment.entries.add(result);
                    // Each item overwrites flag, so after the loop it reflects only the last item;
                    // each branch launches its own handler with the raw item.
                    if (StringsKt.equals(jSONObjectOptJSONObject2.optString("kycRequired"), "No", true)) {
                        panListFragment.flag = Boolean.TRUE;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(panListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KycPanCheckCoroutine(panListFragment, jSONObjectOptJSONObject2, result).invoke(continuation));
                    } else {
                        panListFragment.flag = Boolean.FALSE;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(panListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KycPanFetchCoroutine(panListFragment, jSONObjectOptJSONObject2).invoke(continuation));
                    }
                }
            } else {
                Button button=((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String message2=jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                AppUtils.showRetrySnackbar(button, message2, panListFragment.requireContext());
            }
        } catch (Exception e) {
            if (panListFragment.entries.size() > 0) {
                Button actionButton = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(actionButton, "btProceed");
                actionButton.setVisibility(0);
                PanAdapter adapter = panListFragment.adapter;
                if (adapter != null) {
                    // With no adapter yet, the list is not refreshed, but the button is still
                    // shown.
                    adapter.setData(panListFragment.entries, panListFragment.panList, panListFragment.nameList);
                }
                return Unit.INSTANCE;
            } else {
                panListFragment.showPrepLayout();
                Button actionButton = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(actionButton, "btProceed");
                actionButton.setVisibility(8);
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            if (panListFragment.entries.size() > 0) {
                Button actionButton = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(actionButton, "btProceed");
                actionButton.setVisibility(0);
                PanAdapter adapter = panListFragment.adapter;
                if (adapter != null) {
                    adapter.setData(panListFragment.entries, panListFragment.panList, panListFragment.nameList);
                }
            } else {
                panListFragment.showPrepLayout();
                Button actionButton2 = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(actionButton2, "btProceed");
                actionButton2.setVisibility(8);
            }
            throw th;
        }
        // Non-empty entries show actionButton and update the adapter with entries, panList and
        // nameList; empty entries show the preparation layout and hide the button.
        if (panListFragment.entries.size() > 0) {
            Button actionButton3 = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
            Intrinsics.checkNotNullExpressionValue(actionButton3, "btProceed");
            actionButton3.setVisibility(0);
            PanAdapter adapter = panListFragment.adapter;
            if (adapter != null) {
                adapter.setData(panListFragment.entries, panListFragment.panList, panListFragment.nameList);
            }
        } else {
            panListFragment.showPrepLayout();
            Button actionButton4 = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
            Intrinsics.checkNotNullExpressionValue(actionButton4, "btProceed");
            actionButton4.setVisibility(8);
        }
        return Unit.INSTANCE;
    }

    public KycStatusHandler(PanListFragment panListFragment) {
        this.fragment = panListFragment;
    }
}

/*
 * Handles a KYC status response for PanListFragment. With status 0, each object in result.data is
 * read by Gson into KycData and appended to entries. For each item it sets flag and starts a
 * coroutine in the fragment's lifecycle scope: a check coroutine when kycRequired is "No", a fetch
 * coroutine otherwise. Any other status shows the server message in a retry snackbar. On every
 * path the proceed button and list are then refreshed from entries, or the prep layout is shown
 * when entries is empty.
 */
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

public final class KycStatusHandler implements Function1 {

    public final PanListFragment fragment;

    @Override
    public final Object invoke(Object responseObject) {
        PanListFragment panListFragment = fragment;
        JSONObject response = (JSONObject) responseObject;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            // optInt returns 0 for a missing or non-numeric status, so a response without a status
            // takes this branch.
            if (response.optInt("status") == 0) {
                JSONObject resultObject = response.optJSONObject("result");
                JSONArray data = resultObject != null ? resultObject.optJSONArray("data") : null;
                // A missing result or data throws here; the Exception catch below turns that into
                // the normal refresh instead of a crash.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    Gson gson = new Gson();
                    Type type = new KycFormTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    // Each item is turned back into text with String.valueOf and read by Gson; a
                    // null element fails at the checkNotNull below before anything is added.
                    KycData result = (KycData) gson.fromJson(String.valueOf(data.optJSONObject(i)), TypeToken.get(type));
                    JSONObject item = data.optJSONObject(i);
                    Intrinsics.checkNotNull(item);
                    String status=item.optString("Status");
                    Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                    String serviceMsg=item.optString("ServiceMSG");
                    String name=item.optString("Name");
                    String firstName=item.optString("FirstName");
                    String middleName=item.optString("MiddleName");
                    String lastName=item.optString("LastName");
                    String kRA=item.optString("KRA");
                    String kYCDateOfUpload=item.optString("KYCDateOfUpload");
                    String kYCStatusDate=item.optString("KYCStatusDate");
                    String kycStatus=item.optString("kycStatus");
                    String kycRequired=item.optString("kycRequired");
                    String onBoardingContinue=item.optString("onBoardingContinue");
                    String appStatus=item.optString("appStatus");
                    String panNo=item.optString("panNo");
                    String kyc_Status=item.optString("Kyc_Status");
                    Intrinsics.checkNotNullExpressionValue(kyc_Status, "optString(...)");
                    String appName=item.optString("AppName");
                    Intrinsics.checkNotNullExpressionValue(appName, "optString(...)");
                    String message=item.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    new KycData(null, status, serviceMsg, name, firstName, middleName, lastName, kRA, kYCDateOfUpload, kYCStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, panNo, kyc_Status, appName, message);
                    // entries is appended to, not cleared, by this handler, so items from earlier
                    // calls stay in the list.
                    panListFragment.entries.add(result);
                    // Case-insensitive, so "no" and "NO" also match; a missing key gives "" and
                    // takes the else branch.
                    if (StringsKt.equals(item.optString("kycRequired"), "No", true)) {
                        // flag is overwritten for each item, so after the loop it reflects only
                        // the last item, while one coroutine is launched per item.
                        panListFragment.flag = Boolean.TRUE;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(panListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KycPanCheckCoroutine(panListFragment, item, result).invoke(continuation));
                    } else {
                        panListFragment.flag = Boolean.FALSE;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(panListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KycPanFetchCoroutine(panListFragment, item).invoke(continuation));
                    }
                }
            } else {
                Button button=((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String message2=response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                // A missing "message" key yields an empty snackbar text.
                AppUtils.showRetrySnackbar(button, message2, panListFragment.requireContext());
            }
        } catch (Exception e) {
            // Exceptions are swallowed here: the same refresh runs and Unit is returned normally.
            if (panListFragment.entries.size() > 0) {
                Button actionButton = ((LoadingStateBinding) panListFragment.getBinding()).btProceed;
                Intrinsics.checkNotNullExpressionValue(actionButton, "btProceed");
                // 0 is View.VISIBLE; 8 below is View.GONE.
                actionButton.setVisibility(0);
                PanAdapter adapter = panListFragment.adapter;
                if (adapter != null) {
                    // With no adapter, only the button visibility changes; panList and nameList
                    // are passed as the fragment holds them.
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
            // Throwables other than Exception get the same refresh but are rethrown afterwards.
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
        // Both branches reach this refresh on normal completion, so a non-zero status with no
        // entries also shows the prep layout beneath the snackbar.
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

/*
 * Reacts to the mandate-list fetch. onVisibilityChanged swaps the list container for a loading
 * shimmer and back. onSubmit parses the response into mandate objects and shows them. Every exit
 * from onSubmit's parsing ends in the same step: a normal finish, a caught exception or another
 * throwable. That step picks the adapter's "NoMandate" or "MandateNSE2" mode by whether any
 * mandates were collected, and sets the empty label and list to match. Each step reads the
 * activity's binding and adapter afresh and throws if either has not been set yet.
 */
package app.mandate;

import android.view.View;

import app.databinding.AppBarBinding5;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils2;
import app.util2.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MandateListViewImpl implements ResultCallback {
    public final MandateListActivity activity;

    public MandateListViewImpl(MandateListActivity mandateListActivity) {
        this.activity = mandateListActivity;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        MandateListActivity mandateListActivity = this.activity;
        if (z) {
            AppBarBinding5 appBarBinding = mandateListActivity.binding;
            // Each access checks the binding again. If the activity has not assigned it, a Kotlin
            // UninitializedPropertyAccessException naming the property is thrown.
            if (appBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding.container.setVisibility(View.GONE);
            AppBarBinding5 appBarBinding2 = mandateListActivity.binding;
            if (appBarBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding2.shimmer.setVisibility(View.VISIBLE);
            AppBarBinding5 appBarBinding3 = mandateListActivity.binding;
            if (appBarBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding3.shimmer.startShimmer();
        } else {
            AppBarBinding5 appBarBinding4 = mandateListActivity.binding;
            if (appBarBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding4.container.setVisibility(View.VISIBLE);
            AppBarBinding5 appBarBinding5 = mandateListActivity.binding;
            if (appBarBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding5.shimmer.setVisibility(View.GONE);
            AppBarBinding5 appBarBinding6 = mandateListActivity.binding;
            if (appBarBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding6.shimmer.stopShimmer();
        }
    }

    @Override
    public final void onSubmit(String str) {
        MandateListActivity mandateListActivity = this.activity;
        // This list stays empty on a non-zero status or on any failure before the loop. Whether it
        // is empty alone decides which view is shown.
        ArrayList<JSONObject> arrayList = new ArrayList<>();
        try {
            // String.valueOf turns a null response into the text "null". That fails to parse here,
            // is caught below and ends in the empty view.
            JSONObject jsonObject = new JSONObject(String.valueOf(str));
            // Example: status 0 with a data array of three objects fills the list with three
            // entries and shows them under "MandateNSE2".
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                // A missing result or data throws NullPointerException, which is caught below and
                // leads to the empty view.
                JSONArray jsonArray = jsonObject1.optJSONArray("data");
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // A non-object element is added as null and still counts toward the size that
                    // chooses the mode.
                    JSONObject mandate = jsonArray.optJSONObject(i);
                    arrayList.add(mandate);
                }
            } else {
                // A non-zero status shows the server's message and then falls through to the empty
                // view with "NoMandate".
                String message = jsonObject.optString("message");
                AppUtils2.showMessage(mandateListActivity, message);
            }
        } catch (Exception exception) {
            if (arrayList.size() == 0) {
                AppBarBinding5 appBarBinding5 = mandateListActivity.binding;
                if (appBarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding5.label.setVisibility(View.VISIBLE);
                AppBarBinding5 appBarBinding6 = mandateListActivity.binding;
                if (appBarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding6.list.setVisibility(View.GONE);
                MandateListAdapter mandateListAdapter3 = mandateListActivity.adapter;
                if (mandateListAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateListAdapter3.replaceItems("NoMandate", arrayList);
            } else {
                AppBarBinding5 appBarBinding7 = mandateListActivity.binding;
                if (appBarBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is set to gone and then to visible, so it ends visible. The adapter
                // then receives the collected items.
                appBarBinding7.list.setVisibility(View.GONE);
                AppBarBinding5 appBarBinding8 = mandateListActivity.binding;
                if (appBarBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding8.list.setVisibility(View.VISIBLE);
                MandateListAdapter mandateListAdapter4 = mandateListActivity.adapter;
                if (mandateListAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateListAdapter4.replaceItems("MandateNSE2", arrayList);
            }
            return;
        } catch (Throwable throwable) {
            if (arrayList.size() == 0) {
                AppBarBinding5 appBarBinding9 = mandateListActivity.binding;
                if (appBarBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding9.label.setVisibility(View.VISIBLE);
                AppBarBinding5 appBarBinding10 = mandateListActivity.binding;
                if (appBarBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding10.list.setVisibility(View.GONE);
                MandateListAdapter mandateListAdapter5 = mandateListActivity.adapter;
                if (mandateListAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateListAdapter5.replaceItems("NoMandate", arrayList);
            } else {
                AppBarBinding5 appBarBinding11 = mandateListActivity.binding;
                if (appBarBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding11.list.setVisibility(View.GONE);
                AppBarBinding5 appBarBinding12 = mandateListActivity.binding;
                if (appBarBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appBarBinding12.list.setVisibility(View.VISIBLE);
                MandateListAdapter mandateListAdapter6 = mandateListActivity.adapter;
                if (mandateListAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                    throw null;
                }
                mandateListAdapter6.replaceItems("MandateNSE2", arrayList);
            }
            throw throwable;
        }
        // Normal exit, reached after a successful parse or a non-zero status. The choice is the
        // same as in the catch blocks: an empty list gives the label and "NoMandate", otherwise
        // the list and "MandateNSE2".
        if (arrayList.size() == 0) {
            AppBarBinding5 appBarBinding = mandateListActivity.binding;
            if (appBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding.label.setVisibility(View.VISIBLE);
            AppBarBinding5 appBarBinding2 = mandateListActivity.binding;
            if (appBarBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding2.list.setVisibility(View.GONE);
            MandateListAdapter mandateListAdapter = mandateListActivity.adapter;
            if (mandateListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                throw null;
            }
            mandateListAdapter.replaceItems("NoMandate", arrayList);
        } else {
            // The non-empty branches leave the label's visibility as it was.
            AppBarBinding5 appBarBinding3 = mandateListActivity.binding;
            if (appBarBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding3.list.setVisibility(View.GONE);
            AppBarBinding5 appBarBinding4 = mandateListActivity.binding;
            if (appBarBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            appBarBinding4.list.setVisibility(View.VISIBLE);
            MandateListAdapter mandateListAdapter2 = mandateListActivity.adapter;
            if (mandateListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                throw null;
            }
            mandateListAdapter2.replaceItems("MandateNSE2", arrayList);
        }
    }
}

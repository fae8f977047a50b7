/*
 * On each selection, copies the chosen account's name from the fragment's account list into its
 * emptyText field.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import org.json.JSONObject;

import app.onboarding.ListUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final SwpFragment fragment;

    public PlanSpinnerListener(Spinner spinner, SwpFragment fragment) {
        this.spinner = spinner;
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long l) {
        // A null view throws here, before anything is read.
        Intrinsics.checkNotNullParameter(view, "view");
        // The index comes from the spinner's own selected position, not the position argument, so
        // the spinner and accountList must list accounts in the same order.
        JSONObject account = (JSONObject) ListUtils.getListItem(fragment.accountList, spinner.getSelectedItemPosition(), "get(...)");
        String name = account.optString("name");
        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
        fragment.emptyText = name;
    }
}

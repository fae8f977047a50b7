/*
 * Opens the next step for one scheme row. On a click it treats the FundPickRequest's activity as a
 * ConfirmFragment and copies that fragment's clientName into the row's JSON. It then navigates to
 * 75 with the JSON and the financial year. A failure inside the try shows a short toast instead.
 */
package lorvabex.portfolio;


import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import app.R;

public final class SchemeClickListener implements View.OnClickListener {
    public final FundPickRequest fragment;

    public final int position;

    public SchemeClickListener(FundPickRequest fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SchemeClickListener listener = this;
        int i = listener.position;
        // This cast sits outside the try, so the catch below does not cover it.
        ConfirmFragment fragement = (ConfirmFragment) listener.fragment.activity;
        try {
            JSONObject item = (JSONObject) fragement.adapter.items.get(i);
            // put writes into the JSONObject held in the adapter's list, so that row keeps
            // clientName after the click.
            item.put("clientName", fragement.clientName);
            Bundle bundle = new Bundle();
            bundle.putString("data", item.toString());
            bundle.putString("finYear", fragement.finYear);
            fragement.navigator.navigate(75, bundle);
        } catch (Exception e) {
            // The toast appears only while the fragment is still added to its activity.
            if (fragement.isAdded()) {
                Toast.makeText(v.getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

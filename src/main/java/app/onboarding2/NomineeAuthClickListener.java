/*
 * On a click, starts NomineeAuthBseActivity from the adapter's fragment and hands over the whole
 * profile item as a JSON string extra. ShareBondAdapter attaches it to the nominee auth button
 * only for selected type "2".
 */
package app.onboarding2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import lorvabex.client.activity.NomineeAuthBseActivity;

import org.json.JSONObject;

/**
 * Click listener: opens NomineeAuthBseActivity and passes it the profile's JSON.
 */
public final class NomineeAuthClickListener implements View.OnClickListener {
    public final ShareBondAdapter adapter;
    public final JSONObject jsonObject;

    public NomineeAuthClickListener(ShareBondAdapter adapter, JSONObject jsonObject) {
        this.adapter = adapter;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = adapter.fragment;
        JSONObject jsonObject = this.jsonObject;
        Intent intent = new Intent(fragment.requireContext(), NomineeAuthBseActivity.class);
        // The receiving activity reads it under the key "resultBse"; toString writes every field
        // of the item as compact JSON.
        intent.putExtra("resultBse", jsonObject.toString());
        fragment.startActivity(intent);
    }
}

package app.onboarding2;

import android.content.Intent;
import android.view.View;

import app.util2.UserSession;

import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;

import org.json.JSONObject;

/**
 * Click listener: Navigates to IncompleteProfileNse2BseMfuActivity, passing the
 * domain name and raw JSON result so the target activity can load the profile context.
 */
public final class IncompleteProfileClickListener implements View.OnClickListener {
    public final ShareBondAdapter adapter;
    public final JSONObject jsonObject;

    public IncompleteProfileClickListener(ShareBondAdapter adapter, JSONObject jsonObject) {
        this.adapter = adapter;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View view) {
        ProfileListFragment fragment = adapter.fragment;
        JSONObject jsonObject = this.jsonObject;
        Intent intent = new Intent(fragment.requireContext(), IncompleteProfileNse2BseMfuActivity.class);
        UserSession session = fragment.mSession;
        // The extra keys "domain_name" and "result" must match what
        // IncompleteProfileNse2BseMfuActivity reads. The profile is sent as a JSON string.
        intent.putExtra("domain_name", session.getDomainName());
        intent.putExtra("result", jsonObject.toString());
        fragment.startActivity(intent);
    }
}

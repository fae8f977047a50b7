/*
 * Handles a click in one of two ways, chosen by the action code given at construction. For action
 * 0 it treats the fragment as HomeFragment2 and the payload as a JSONObject, opens WebActivity
 * titled "Information" at the payload's popupURL, and then dismisses that fragment's popup dialog.
 * For any other action it treats the fragment as StpFragment and the payload as a Dialog, copies
 * the fragment's UCC code text into its value view, and dismisses the dialog.
 */
package app.client.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.network3.StpFragment;

import lorvabex.activity.WebActivity;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

final class ActionClickListener implements View.OnClickListener {

    private final BaseFragment fragment;

    /**
     * The runtime type must match the action: a JSONObject for 0 and a Dialog otherwise. If it
     * doesn't, the cast in onClick throws ClassCastException.
     */
    private final Object payload;

    private final int action;

    ActionClickListener(
            BaseFragment fragment,

            Object payload,
            int action

    ) {
        this.action = action;

        this.fragment = fragment;

        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {

            case 0:

                HomeFragment2 adapter =
                        (HomeFragment2) fragment;

                Intent intent;

                if (adapter.context != null) {

                    intent =
                            new Intent(
                                    adapter.context,
                                    WebActivity.class
                            );

                } else {

                    intent =
                            new Intent(
                                    adapter.context,
                                    WebActivity.class
                            );
                }

                intent.putExtra(

                        "title",

                        "Information"
                );

                // optString yields an empty string when popupURL is absent, so WebActivity then
                // receives "" rather than null.
                intent.putExtra(

                        "url",

                        ((JSONObject) payload)
                                .optString(
                                        "popupURL"
                                )
                );

                adapter.startActivity(
                        intent
                );

                // The popup is dismissed only after startActivity has been called.
                adapter.popupDialog.dismiss();

                break;
            default:
                StpFragment stpFragment = (StpFragment) fragment;
                // An empty code text leaves the value view's current text in place.
                if (!Intrinsics.areEqual(stpFragment.nseUccCodeText, "")) {
                    stpFragment.binding.valueView.setText(stpFragment.nseUccCodeText);
                }
                ((Dialog) payload).dismiss();
        }
    }
}

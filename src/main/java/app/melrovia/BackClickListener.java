/*
 * Handles a click on the search panel's back control. A visible search view is hidden first; only
 * when it is already hidden does the click become a back press on the hosting client activity.
 */
package app.melrovia;

import android.view.View;

import app.databinding.ClientBinding;

import lorvabex.client.activity.ClientActivity;

import kotlin.jvm.internal.Intrinsics;

/** Close the search panel, or handle the back press when it is already hidden. */
public final class BackClickListener implements View.OnClickListener {

    public final InvestorSearchFragment owner;

    public BackClickListener(InvestorSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        InvestorSearchFragment f = this.owner;
        ClientBinding bd = f.binding;
        // The binding is a late-initialized property, so reading it before it is set throws
        // instead of going on with null.
        if (bd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        if (bd.searchView.getVisibility() == View.VISIBLE) {
            bd = f.binding;
            if (bd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            bd.searchView.setVisibility(View.GONE);
        } else {
            // With no client activity attached, a click on a hidden panel does nothing.
            ClientActivity activity = f.clientActivity;
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}

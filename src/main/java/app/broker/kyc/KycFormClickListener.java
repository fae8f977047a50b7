/*
 * Handles two clicks chosen by kind: launching DoKycForm from the KYC client list with the
 * exchange to use, or closing an AlertDialog.
 */
package app.broker.kyc;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util2.UserSession;

import lorvabex.common.checkkyc.DoKycForm;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the behaviour. 0 opens the KYC form for KycClientsFragment; any other value
 * dismisses an AlertDialog. fragment must be of the matching type.
 */
public final class KycFormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public KycFormClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KycClientsFragment kycClientsFragment = (KycClientsFragment) this.fragment;
                // requireContext throws if the fragment is not attached, so this branch only works
                // while it is.
                Intent intent = new Intent(kycClientsFragment.requireContext(), (Class<?>) DoKycForm.class);
                intent.putExtra("isdokyc", true);
                String str = kycClientsFragment.exchange;
                // The fragment's own exchange wins; only when it is null is the session's exchange
                // used, and an unset mSession throws UninitializedPropertyAccessException with
                // that name.
                if (str == null) {
                    UserSession userSession = kycClientsFragment.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    str = userSession.getExchange();
                }
                intent.putExtra("exchange", str);
                kycClientsFragment.requireContext().startActivity(intent);
                break;
            default:
                ((AlertDialog) this.fragment).dismiss();
                break;
        }
    }
}

/*
 * Handles two clicks chosen by the type code. Type 0 is the holder-2 version of the
 * KraDetailsFragment switch: it resets the current holder, selects holder 2, restores taxRecords
 * entry 1, shows submit and hides cancel. Any other type uploads the SignatureUploadActivity's
 * gallery bitmap.
 */
package app.onboarding4;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.FragmentKraDetailsBinding;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureModeClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SignatureModeClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                KraDetailsFragment kraDetailsFragment = (KraDetailsFragment) this.target;
                kraDetailsFragment.resetHolderBackground(kraDetailsFragment.holderIndex);
                kraDetailsFragment.showEditButton(kraDetailsFragment.holderIndex);
                // The previous holder was reset above using the old index, before this assignment
                // overwrites it.
                kraDetailsFragment.holderIndex = 2;
                kraDetailsFragment.highlightHolder(2);
                kraDetailsFragment.hideEditButton(2);
                // Holder 2 maps to taxRecords index 1, one less than the holder number.
                kraDetailsFragment.restoreHolderDetails(kraDetailsFragment.taxRecords, 1);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).submitButton.setText(kraDetailsFragment.getString(2131954605));
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).submitButton.setVisibility(0);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).cancelButton.setVisibility(8);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).personalSection.setVisibility(0);
                return;
            default:
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                Bitmap bitmap = signatureUploadActivity.galleryBitmap;
                // Without a picked gallery image the late-init check throws naming galleryBit, so
                // this click must follow a successful pick.
                if (bitmap != null) {
                    signatureUploadActivity.uploadBitmap(bitmap);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                    throw null;
                }
        }
    }
}

/*
 * Handles two clicks chosen by the type code, with the target cast to the class that code expects.
 * Type 0 switches a KraDetailsFragment to holder 1. It restores the previous holder's background
 * and edit button, highlights holder 1, restores its details from taxRecords index 0, shows the
 * submit button and hides cancel. Any other type acts on a SignatureUploadActivity. When the
 * activity was started with onscreen set to true, it wipes the drawn signature and shows the pad;
 * otherwise it shows the title and starts image picking.
 */
package app.onboarding4;

import android.view.View;

import app.databinding.ActivitySignatureUploadBinding;
import app.databinding.FragmentKraDetailsBinding;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.utils.signature.SignatureView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignatureClickListener implements View.OnClickListener {
    /**
     * 0 expects a KraDetailsFragment target; every other value expects a SignatureUploadActivity.
     */
    public final int type;
    public final Object target;

    public SignatureClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                KraDetailsFragment kraDetailsFragment = (KraDetailsFragment) this.target;
                // The old holder is reset before holderIndex changes, because both calls read the
                // current index.
                kraDetailsFragment.resetHolderBackground(kraDetailsFragment.holderIndex);
                kraDetailsFragment.showEditButton(kraDetailsFragment.holderIndex);
                kraDetailsFragment.holderIndex = 1;
                kraDetailsFragment.highlightHolder(1);
                kraDetailsFragment.hideEditButton(1);
                // Holders are numbered from 1 but taxRecords is indexed from 0, so holder 1 reads
                // entry 0.
                kraDetailsFragment.restoreHolderDetails(kraDetailsFragment.taxRecords, 0);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).submitButton.setText(kraDetailsFragment.getString(2131954605));
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).submitButton.setVisibility(0);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).cancelButton.setVisibility(8);
                ((FragmentKraDetailsBinding) kraDetailsFragment.getBinding()).personalSection.setVisibility(0);
                return;
            default:
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                int i = SignatureUploadActivity.DEFAULT_VALUE;
                // The comparison is case-sensitive, so an extra of TRUE, or a missing extra, takes
                // the image-pick path at the end.
                if (StringsKt.equals(signatureUploadActivity.getIntent().getStringExtra("onscreen"), "true", false)) {
                    ActivitySignatureUploadBinding binding = signatureUploadActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears the drawn signature and rebuilds the drawing surface.
                    SignatureView signaturePad = binding.signaturePad;
                    signaturePad.mBitmap = null;
                    signaturePad.mCanvas = null;
                    signaturePad.mPath = null;
                    signaturePad.mX = 0.0F;
                    signaturePad.mY = 0.0F;
                    // The surface is rebuilt from the pad's stored width and height, so it keeps
                    // the size of the one it replaces.
                    signaturePad.setupCanvas(signaturePad.mWidth, signaturePad.mHeight, signaturePad.mVIEW_WIDTH, signaturePad.mVIEW_HEIGHT);
                    // postInvalidate requests a redraw, so the blank surface replaces the old
                    // strokes on screen.
                    signaturePad.postInvalidate();
                    ActivitySignatureUploadBinding binding2 = signatureUploadActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The preview image is emptied and hidden (8) while the pad is shown (0),
                    // leaving only the drawing surface visible.
                    binding2.signImage.setImageDrawable(null);
                    ActivitySignatureUploadBinding binding3 = signatureUploadActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.signImage.setVisibility(8);
                    ActivitySignatureUploadBinding binding4 = signatureUploadActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.signaturePad.setVisibility(0);
                    ActivitySignatureUploadBinding binding5 = signatureUploadActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.titleText.setVisibility(8);
                    return;
                }
                ActivitySignatureUploadBinding binding6 = signatureUploadActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This path shows the title before pickImage, while the onscreen path above hides
                // it.
                binding6.titleText.setVisibility(0);
                signatureUploadActivity.pickImage();
                return;
        }
    }
}

/*
 * Bundles four callbacks whose owner type depends on the role. As a Volley retry policy the owner
 * is a ClientActivity (actionType 0) or a SipFragment (other values). As an error listener it is
 * an InvestorFragment, and as an image-picker callback a BseUploadMandateActivity. Each method
 * casts owner to its own type, so an instance may only be registered for the roles its owner fits.
 */
package app.callbacks3;

import app.R;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.forms2.SipFragment;
import app.investor.InvestorFragment;
import app.util2.AppUtils;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.ui.callbacks.ImagePickerCallback;
import lorvabex.utils.customView.ImagePickerActivity;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class UploadActions implements RetryPolicy, Response.ErrorListener, ImagePickerCallback {
    public final int actionType;
    public final Object owner;

    public UploadActions(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public int getCurrentTimeout() {
        // Volley timeouts are in milliseconds, so each attempt waits up to 50 seconds.
        return 50000;
    }

    @Override
    public void onChooseFromGallery() {
        BseUploadMandateActivity activity = (BseUploadMandateActivity) this.owner;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "application/pdf"};
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        intent.addCategory("android.intent.category.OPENABLE");
        Intent chooser = Intent.createChooser(intent, "Choose a file");
        // The chosen file returns to the activity's onActivityResult under request code 431.
        activity.startActivityForResult(chooser, 431);
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        switch (this.actionType) {
            case 0:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ClientActivity activity = (ClientActivity) this.owner;
                    AppApplication appApplication = (AppApplication) activity.getApplication();
                    // This branch reads its two dialog strings by numeric resource id, the other
                    // branch by named resources.
                    String string = activity.getString(2131954519);
                    String string2 = activity.getString(2131954467);
                    appApplication.showSessionDialog(activity, string, string2, "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
            default:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    Fragment sipFragment = (SipFragment) this.owner;
                    AppApplication appApplication2 = (AppApplication) sipFragment.getActivity().getApplication();
                    String string3 = sipFragment.getString(R.string.session_expired);
                    String string4 = sipFragment.getString(R.string.session_expired_message);
                    appApplication2.showSessionDialog(sipFragment.getActivity(), string3, string4, "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
        }
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        InvestorFragment investorFragment = (InvestorFragment) this.owner;
        // Error views are switched only while isAdded() holds; otherwise the error is not reported
        // either.
        if (investorFragment.isAdded()) {
            // Swaps the loading placeholder for the error view: the shimmer is stopped and hidden
            // along with the content (8 is GONE), and the error layout is shown (0 is VISIBLE).
            investorFragment.shimmerLayout.stopShimmer();
            investorFragment.shimmerLayout.setVisibility(8);
            investorFragment.contentLayout.setVisibility(8);
            investorFragment.errorLayout.setVisibility(0);
            AppUtils.handleApiError(volleyError, investorFragment.appSession, investorFragment.context, "");
        }
    }

    @Override
    public void onTakePhoto() {
        BseUploadMandateActivity activity = (BseUploadMandateActivity) this.owner;
        // Opens the picker for option 0 with a locked 1:1 aspect ratio and the bitmap capped at
        // 1000 by 1000; the result arrives under the activity's requestCodePick.
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        activity.startActivityForResult(intent, activity.requestCodePick);
    }
}

/*
 * Click handler shared by the NSE transaction screen and its dialogs, choosing its action from the
 * type given at construction.
 */
package app.transaction.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Type 0 opens the mandate form, type 1 dismisses a BottomSheetDialog, and any other type dismisses an
 * AlertDialog. The target must match the type.
 */
public final class MandateProfileClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Cast in onClick to the class that matches the type; a mismatch throws ClassCastException on
     * the first click.
     */
    public final Object target;

    public MandateProfileClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                Intent intent = new Intent(activity, NseMandateFormActivity.class);
                JSONObject jSON = activity.mJSONObjectNseProfile;
                // The NSE profile must be loaded before this button is clicked; otherwise the
                // uninitialized-property exception is thrown.
                if (jSON == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObjectNseProfile");
                    throw null;
                }
                // The form receives the profile as a JSON string, together with the navigation
                // point "profile".
                intent.putExtra("result", jSON.toString());
                intent.putExtra("fromNavigationPoint", "profile");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                dialog.dismiss();
                break;
            }
            default: {
                AlertDialog d = (AlertDialog) target;
                d.dismiss();
                break;
            }
        }
    }
}

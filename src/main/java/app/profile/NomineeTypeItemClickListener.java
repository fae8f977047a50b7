/*
 * Reacts to a pick in the nominee identity-type list. It turns the row position into a one-based
 * code, stores that code on the activity and shows the matching proof input. Every branch first
 * hides all four proof layouts and clears their errors and typed text, and only then makes one
 * visible, so switching types leaves no old text in any proof field. Positions 0 to 3 map to codes
 * "1" to "4" (PAN, Aadhaar, DL, passport); any later position leaves all four hidden.
 */
package app.profile;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import kotlin.jvm.internal.Intrinsics;

// ════════════════════════════════════════════════════════════════════════════
// ADAPTER ITEM CLICK → NOMINEE IDENTITY TYPE
// → Called when user selects a nominee identity type (PAN, Aadhaar, DL, passport)
// → Hides and clears every proof field, then shows the one for the selection
// ════════════════════════════════════════════════════════════════════════════
public final class NomineeTypeItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Activity whose popup binding holds the proof fields and whose identityType this listener
     * writes.
     */
    public final UpdateNomineeBseActivity activity;

    public NomineeTypeItemClickListener(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long j) {
        // Positions are zero-based and codes one-based: tapping the third item, position 2, gives
        // "3", which shows the DL proof field.
        String identityCode = String.valueOf(position + 1);
        // identityType is set before the UI changes and for every position, including ones past 3;
        // position 4 stores "5" while all fields stay hidden.
        activity.identityType = identityCode;
        // A switch on a String compares with equals, so only the exact texts "1" to "4" reach a
        // named case.
        switch (identityCode) {
            case "1":
                // The PAN layout is hidden even though this case shows it again at the end, so its
                // old text and error are wiped like the others.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePanProof = activity.getPopUpBinding().tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePanProof, "tilNomineePanProof");
                // clearError removes any validation message left from an earlier attempt, so a
                // field shown later starts without it.
                AppUtils2.clearError(tilNomineePanProof);
                Editable text = activity.getPopUpBinding().etNomineePanProof.getText();
                // getText can return null, so the text is cleared only when an Editable exists.
                if (text != null) {
                    text.clear();
                }
                // GONE means the hidden layouts take no space in the popup.
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeAadhaarProof = activity.getPopUpBinding().tilNomineeAadhaarProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof, "tilNomineeAadhaarProof");
                AppUtils2.clearError(tilNomineeAadhaarProof);
                Editable text2 = activity.getPopUpBinding().etNomineeAadhaarProof.getText();
                if (text2 != null) {
                    text2.clear();
                }
                // The DL layout is reset in the same three steps: hide, clear error, clear text.
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeDLProof = activity.getPopUpBinding().tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof, "tilNomineeDLProof");
                AppUtils2.clearError(tilNomineeDLProof);
                Editable text3 = activity.getPopUpBinding().etNomineeDLProof.getText();
                if (text3 != null) {
                    text3.clear();
                }
                // Passport is the last of the four fields reset in each branch.
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePassportProof = activity.getPopUpBinding().tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof, "tilNomineePassportProof");
                AppUtils2.clearError(tilNomineePassportProof);
                Editable text4 = activity.getPopUpBinding().etNomineePassportProof.getText();
                if (text4 != null) {
                    text4.clear();
                }
                // Only the PAN field ends up visible, empty and without an error.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.VISIBLE);
                return;
            case "2":
                // Same reset of all four proof fields as in case "1", with the same per-field
                // order.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePanProof2 = activity.getPopUpBinding().tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePanProof2, "tilNomineePanProof");
                AppUtils2.clearError(tilNomineePanProof2);
                Editable text5 = activity.getPopUpBinding().etNomineePanProof.getText();
                if (text5 != null) {
                    text5.clear();
                }
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeAadhaarProof2 = activity.getPopUpBinding().tilNomineeAadhaarProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof2, "tilNomineeAadhaarProof");
                AppUtils2.clearError(tilNomineeAadhaarProof2);
                Editable text6 = activity.getPopUpBinding().etNomineeAadhaarProof.getText();
                if (text6 != null) {
                    text6.clear();
                }
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeDLProof2 = activity.getPopUpBinding().tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof2, "tilNomineeDLProof");
                AppUtils2.clearError(tilNomineeDLProof2);
                Editable text7 = activity.getPopUpBinding().etNomineeDLProof.getText();
                if (text7 != null) {
                    text7.clear();
                }
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePassportProof2 = activity.getPopUpBinding().tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof2, "tilNomineePassportProof");
                AppUtils2.clearError(tilNomineePassportProof2);
                Editable text8 = activity.getPopUpBinding().etNomineePassportProof.getText();
                if (text8 != null) {
                    text8.clear();
                }
                // Code "2" shows only the Aadhaar field.
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.VISIBLE);
                return;
            case "3":
                // Because of this reset, re-picking the type already shown still clears whatever
                // was typed in its field.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePanProof3 = activity.getPopUpBinding().tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePanProof3, "tilNomineePanProof");
                AppUtils2.clearError(tilNomineePanProof3);
                Editable text9 = activity.getPopUpBinding().etNomineePanProof.getText();
                if (text9 != null) {
                    text9.clear();
                }
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeAadhaarProof3 = activity.getPopUpBinding().tilNomineeAadhaarProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof3, "tilNomineeAadhaarProof");
                AppUtils2.clearError(tilNomineeAadhaarProof3);
                Editable text10 = activity.getPopUpBinding().etNomineeAadhaarProof.getText();
                if (text10 != null) {
                    text10.clear();
                }
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeDLProof3 = activity.getPopUpBinding().tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof3, "tilNomineeDLProof");
                AppUtils2.clearError(tilNomineeDLProof3);
                Editable text11 = activity.getPopUpBinding().etNomineeDLProof.getText();
                if (text11 != null) {
                    text11.clear();
                }
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePassportProof3 = activity.getPopUpBinding().tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof3, "tilNomineePassportProof");
                AppUtils2.clearError(tilNomineePassportProof3);
                Editable text12 = activity.getPopUpBinding().etNomineePassportProof.getText();
                if (text12 != null) {
                    text12.clear();
                }
                // Code "3" shows only the DL field.
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.VISIBLE);
                return;
            case "4":
                // All four fields are reset again before the passport field is shown.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePanProof4 = activity.getPopUpBinding().tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePanProof4, "tilNomineePanProof");
                AppUtils2.clearError(tilNomineePanProof4);
                Editable text13 = activity.getPopUpBinding().etNomineePanProof.getText();
                if (text13 != null) {
                    text13.clear();
                }
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeAadhaarProof4 = activity.getPopUpBinding().tilNomineeAadhaarProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof4, "tilNomineeAadhaarProof");
                AppUtils2.clearError(tilNomineeAadhaarProof4);
                Editable text14 = activity.getPopUpBinding().etNomineeAadhaarProof.getText();
                if (text14 != null) {
                    text14.clear();
                }
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeDLProof4 = activity.getPopUpBinding().tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof4, "tilNomineeDLProof");
                AppUtils2.clearError(tilNomineeDLProof4);
                Editable text15 = activity.getPopUpBinding().etNomineeDLProof.getText();
                if (text15 != null) {
                    text15.clear();
                }
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePassportProof4 = activity.getPopUpBinding().tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof4, "tilNomineePassportProof");
                AppUtils2.clearError(tilNomineePassportProof4);
                Editable text16 = activity.getPopUpBinding().etNomineePassportProof.getText();
                if (text16 != null) {
                    text16.clear();
                }
                // Code "4" shows only the passport field.
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.VISIBLE);
                return;
            default:
                // Any other code still runs the full reset, so an unexpected position wipes every
                // proof field.
                activity.getPopUpBinding().tilNomineePanProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePanProof5 = activity.getPopUpBinding().tilNomineePanProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePanProof5, "tilNomineePanProof");
                AppUtils2.clearError(tilNomineePanProof5);
                Editable text17 = activity.getPopUpBinding().etNomineePanProof.getText();
                if (text17 != null) {
                    text17.clear();
                }
                activity.getPopUpBinding().tilNomineeAadhaarProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeAadhaarProof5 = activity.getPopUpBinding().tilNomineeAadhaarProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof5, "tilNomineeAadhaarProof");
                AppUtils2.clearError(tilNomineeAadhaarProof5);
                Editable text18 = activity.getPopUpBinding().etNomineeAadhaarProof.getText();
                if (text18 != null) {
                    text18.clear();
                }
                activity.getPopUpBinding().tilNomineeDLProof.setVisibility(View.GONE);
                TextInputLayout tilNomineeDLProof5 = activity.getPopUpBinding().tilNomineeDLProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof5, "tilNomineeDLProof");
                AppUtils2.clearError(tilNomineeDLProof5);
                Editable text19 = activity.getPopUpBinding().etNomineeDLProof.getText();
                if (text19 != null) {
                    text19.clear();
                }
                activity.getPopUpBinding().tilNomineePassportProof.setVisibility(View.GONE);
                TextInputLayout tilNomineePassportProof5 = activity.getPopUpBinding().tilNomineePassportProof;
                Intrinsics.checkNotNullExpressionValue(tilNomineePassportProof5, "tilNomineePassportProof");
                AppUtils2.clearError(tilNomineePassportProof5);
                Editable text20 = activity.getPopUpBinding().etNomineePassportProof.getText();
                if (text20 != null) {
                    text20.clear();
                }
                // No field is made visible here, so the popup has no proof input while
                // identityType holds the unexpected code.
                return;
        }
    }
}

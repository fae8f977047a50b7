/*
 * Runs one of two click actions, chosen by an integer kind given at construction, with target cast
 * to match. Kind 0 switches a nominee form to a two-nominee layout: rows 1 and 2 are shown, row 3
 * is hidden, and only the second nominee section is expanded. It also clears the third nominee's
 * inputs and then updates the fragment's step and expansion fields. Any other kind opens an NSE or
 * BSE mandate form from a mandate list, depending on the list's user type, and passes along the
 * list's JSON.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Intent;
import android.view.View;
import app.databinding.FragmentNomineeBinding;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import org.json.JSONObject;

public final class MandateFormClickListener implements View.OnClickListener {

    /**
     * This is a NomineeFragment for kind 0 and a MandateListActivity for every other kind; a
     * mismatch makes the cast in onClick throw ClassCastException.
     */
    public final Object target;
    private final int kind;

    public MandateFormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // Only 0 is special; any non-zero kind takes the default branch.
        switch (this.kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) obj;
                FragmentNomineeBinding fragmentNomineeBinding2 = nomineeFragment.binding;
                // Each binding read is null-checked. If the view is gone, the click throws
                // UninitializedPropertyAccessException naming binding, and view changes made
                // before that point stay applied.
                if (fragmentNomineeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is VISIBLE and 8 is GONE, so after this handler rows 1 and 2 are on
                // screen and row 3 takes no space.
                fragmentNomineeBinding2.row1.setVisibility(0);
                FragmentNomineeBinding fragmentNomineeBinding3 = nomineeFragment.binding;
                if (fragmentNomineeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding3.row2.setVisibility(0);
                FragmentNomineeBinding fragmentNomineeBinding4 = nomineeFragment.binding;
                if (fragmentNomineeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding4.row3.setVisibility(8);
                FragmentNomineeBinding fragmentNomineeBinding5 = nomineeFragment.binding;
                if (fragmentNomineeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Of the three nominee sections, only the second ends up visible.
                fragmentNomineeBinding5.nominee1Section.sectionLayout.setVisibility(8);
                FragmentNomineeBinding fragmentNomineeBinding6 = nomineeFragment.binding;
                if (fragmentNomineeBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding6.nominee2Section.sectionLayout.setVisibility(0);
                FragmentNomineeBinding fragmentNomineeBinding7 = nomineeFragment.binding;
                if (fragmentNomineeBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding7.nominee3Section.sectionLayout.setVisibility(8);
                FragmentNomineeBinding fragmentNomineeBinding8 = nomineeFragment.binding;
                if (fragmentNomineeBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The third nominee is reset: text inputs are emptied, the minor box is unchecked,
                // and the percentage is set to "0" rather than left empty.
                fragmentNomineeBinding8.nominee3Section.nameInput.setText("");
                FragmentNomineeBinding fragmentNomineeBinding9 = nomineeFragment.binding;
                if (fragmentNomineeBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding9.nominee3Section.relationInput.setText("");
                FragmentNomineeBinding fragmentNomineeBinding10 = nomineeFragment.binding;
                if (fragmentNomineeBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding10.nominee3Section.percentInput.setText("0");
                FragmentNomineeBinding fragmentNomineeBinding11 = nomineeFragment.binding;
                if (fragmentNomineeBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding11.nominee3Section.dobInput.setText("");
                FragmentNomineeBinding fragmentNomineeBinding12 = nomineeFragment.binding;
                if (fragmentNomineeBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding12.nominee3Section.minorCheckBox.setChecked(false);
                FragmentNomineeBinding fragmentNomineeBinding13 = nomineeFragment.binding;
                if (fragmentNomineeBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding13.nominee3Section.panInput.setText("");
                // The fragment state is written after the views, so it matches the screen once the
                // handler returns. With stepIndex 1, the stepIndex > 2 check in
                // SectionToggleClickListener lets nominee 2 be cleared.
                nomineeFragment.stepIndex = 1;
                nomineeFragment.nominee3Expanded = false;
                return;
            default:
                MandateListActivity mandateListActivity = (MandateListActivity) obj;
                // StringsKt.equals with false compares case-sensitively and treats a null userType
                // as no match, so a null or unknown type makes the click do nothing.
                if (StringsKt.equals(mandateListActivity.userType, "1", false)) {
                    Intent intent = new Intent(mandateListActivity, NseMandateFormActivity.class);
                    JSONObject jSONObject = mandateListActivity.jsonObject;
                    // The list's JSON is forwarded as the string extra "result"; if it was never
                    // set, the click throws UninitializedPropertyAccessException naming
                    // mJSONObject instead of opening the form.
                    if (jSONObject != null) {
                        intent.putExtra("result", jSONObject.toString());
                        // All three branches send the same fromNavigationPoint value, "profile".
                        intent.putExtra("fromNavigationPoint", "profile");
                        mandateListActivity.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                } else if (StringsKt.equals(mandateListActivity.userType, "2", false)) {
                    Intent intent2 = new Intent(mandateListActivity, BseMandateFormActivity.class);
                    JSONObject jSONObject2 = mandateListActivity.jsonObject;
                    if (jSONObject2 != null) {
                        intent2.putExtra("result", jSONObject2.toString());
                        intent2.putExtra("fromNavigationPoint", "profile");
                        mandateListActivity.startActivity(intent2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                } else if (StringsKt.equals(mandateListActivity.userType, "4", false)) {
                    Intent intent3 = new Intent(mandateListActivity, BseMandateFormActivity.class);
                    JSONObject jSONObject3 = mandateListActivity.jsonObject;
                    if (jSONObject3 != null) {
                        intent3.putExtra("result", jSONObject3.toString());
                        intent3.putExtra("fromNavigationPoint", "profile");
                        mandateListActivity.startActivity(intent3);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                } else {
                    return;
                }
        }
    }
}

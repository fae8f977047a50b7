/*
 * Shared click listener that picks its action from kind and casts target to match. Kind 0 adds a
 * nominee on UpdateNomineeBseActivity while fewer than three exist, kind 1 dismisses a
 * TransactionMapFragment, and any other kind resets every nominee field in a NomineeFragment's
 * nomineeJson. Any throwable from the chosen branch, including the checked JSONException that put
 * can throw, is rethrown unchanged through sneakyThrow.
 */
package app.profile;

import android.view.View;

import app.broker.form.TransactionMapFragment;
import app.onboarding5.NomineeFragment;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NomineeClickListener3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    UpdateNomineeBseActivity updateNomineeBseActivity = (UpdateNomineeBseActivity) this.target;
                    NomineeListAdapter nomineeListAdapter = updateNomineeBseActivity.nomineeAdapter;
                    if (nomineeListAdapter != null) {
                        // Three is the cap: with 2 nominees the dialog opens for slot 2 in add
                        // mode, and with 3 the click does nothing.
                        if (nomineeListAdapter.nominees.size() < 3) {
                            NomineeListAdapter nomineeListAdapter2 = updateNomineeBseActivity.nomineeAdapter;
                            if (nomineeListAdapter2 != null) {
                                // The current size becomes the new nominee's index, so slots fill
                                // in order starting at 0.
                                updateNomineeBseActivity.showNomineeDialog(nomineeListAdapter2.nominees.size(), "add");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                    throw null;
                // Kind 1 only dismisses the fragment and touches no nominee data.
                case 1:
                    ((TransactionMapFragment) this.target).dismiss();
                    return;
                default:
                    // Clears the three nominee slots. Names, relations, dates of birth and
                    // guardians are set empty and shares become 0.0, while the minor flags for
                    // nominees 2 and 3 are copied from the fragment's own fields instead of being
                    // cleared.
                    NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                    nomineeFragment.nomineeJson.put("nominee1Name", "");
                    nomineeFragment.nomineeJson.put("nominee1Relation", "");
                    nomineeFragment.nomineeJson.put("nominee1Percent", 0.0d);
                    nomineeFragment.nomineeJson.put("nominee1MinorFlag", "");
                    nomineeFragment.nomineeJson.put("nominee1Dob", "");
                    nomineeFragment.nomineeJson.put("nominee1Guardian", "");
                    nomineeFragment.nomineeJson.put("nominee2Name", "");
                    nomineeFragment.nomineeJson.put("nominee2Relation", "");
                    nomineeFragment.nomineeJson.put("nominee2Percent", 0.0d);
                    nomineeFragment.nomineeJson.put("nominee2MinorFlag", nomineeFragment.nominee2MinorFlag);
                    nomineeFragment.nomineeJson.put("nominee2Dob", "");
                    nomineeFragment.nomineeJson.put("nominee2Guardian", "");
                    nomineeFragment.nomineeJson.put("nominee3Name", "");
                    nomineeFragment.nomineeJson.put("nominee3Relation", "");
                    nomineeFragment.nomineeJson.put("nominee3Percent", 0.0d);
                    nomineeFragment.nomineeJson.put("nominee3MinorFlag", nomineeFragment.nominee3MinorFlag);
                    nomineeFragment.nomineeJson.put("nominee3MinorFlag", nomineeFragment.nominee3MinorFlag);
                    nomineeFragment.nomineeJson.put("nominee3Dob", "");
                    nomineeFragment.nomineeJson.put("nominee3Guardian", "");
                    return;
            }
        } catch (Throwable throwable) {
            // Catching Throwable lets a checked exception leave onClick even though its signature
            // declares none. Runtime exceptions and errors take the same path and keep their
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (e.g. JSONException) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

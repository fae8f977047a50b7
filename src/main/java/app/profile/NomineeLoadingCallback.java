/*
 * Reflects a Boolean loading flag on the nominee popup. While the flag is true the progress bar
 * shows and acNomineeCountry is disabled. When it is false the bar is set to GONE and the field is
 * enabled again.
 */
package app.profile;

import android.view.View;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// ════════════════════════════════════════════════════════════════════════════
// CALLBACK → LOADING STATE
// → Receives a Boolean loading flag, shows or hides pbNomineeCountryLoader
//   and enables/disables the stateField dropdown
// ════════════════════════════════════════════════════════════════════════════
public final class NomineeLoadingCallback implements Function1 {

    public final UpdateNomineeBseActivity activity;

    public NomineeLoadingCallback(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing before either view is touched.
        boolean isLoading = ((Boolean) obj).booleanValue();
        activity.getPopUpBinding().progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        activity.getPopUpBinding().acNomineeCountry.setEnabled(!isLoading);
        return Unit.INSTANCE;
    }
}

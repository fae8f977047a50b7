/*
 * Drives a ProgressDialogHolder from a loading flag: true shows the loader with a fixed IIN status
 * text in the fragment's context, false dismisses the holder's dialog. IinStatusClickListener
 * passes it as the loading callback of the IIN status request, with a new holder for each click.
 */
package app.onboarding2;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.R;

/**
 * Shows the progress dialog while the IIN status is being checked and dismisses it afterwards.
 */
public final class IinCheckProgressCallback implements Function1 {
    public final ProgressDialogHolder dialog;
    public final ProfileListFragment fragment;

    public IinCheckProgressCallback(ProgressDialogHolder dialog, ProfileListFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null flag throws on unboxing.
        boolean isLoading = (Boolean) o;
        ProgressDialogHolder dialog = this.dialog;
        if (isLoading) {
            // requireContext throws if the fragment is detached when loading starts.
            dialog.show(R.drawable.progress_loader, fragment.requireContext(), "Checking your IIN status...");
        } else {
            dialog.getDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}

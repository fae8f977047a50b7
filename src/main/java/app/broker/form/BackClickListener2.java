package app.broker.form;

import android.view.View;

import lorvabex.ui.callbacks.ViewSelectionCallback;

/**
 * The button of the import-error dialog of a TxnTypeMappingFragment: it leaves the mapping screen
 * for the one before it.
 */
public final class BackClickListener2 implements ViewSelectionCallback {
    public final TxnTypeMappingFragment fragment;

    public BackClickListener2(TxnTypeMappingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewSelected(View view) {
        if (fragment.getActivity() != null) {
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}

/*
 * One checkbox listener class serves two screens, chosen by listenerType. A value of 0 drives the
 * save button of a FilterDialogFragment, and any other value toggles the SIP section of an
 * SwpFragment. The fragment is cast on each change, so a listenerType that does not match the
 * fragment's class throws ClassCastException.
 */
package app.member.search;

import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import app.databinding.LoginFormBinding;
import app.network3.SwpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBondCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerType;
    public final Fragment fragment;

    public ShareBondCheckedListener(int listenerType, Fragment fragment) {
        this.listenerType = listenerType;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The isChecked argument is ignored for type 0, which reads the state of all checkboxes
        // from the fragment instead.
        switch (this.listenerType) {
            case 0:
                FilterDialogFragment filterDialogFragment = (FilterDialogFragment) this.fragment;
                // Save is enabled only while at least one checkbox is checked; when none is, its
                // background is set to a fixed colour value, and otherwise to a colour resource
                // from the fragment.
                boolean noneChecked = filterDialogFragment.noCheckboxChecked();
                LoginFormBinding loginFormBinding = filterDialogFragment.binding;
                if (loginFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loginFormBinding.saveButton.setEnabled(!filterDialogFragment.noCheckboxChecked());
                if (noneChecked) {
                    LoginFormBinding loginFormBinding2 = filterDialogFragment.binding;
                    if (loginFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginFormBinding2.saveButton.setBackgroundColor(-7829368);
                    return;
                }
                LoginFormBinding loginFormBinding3 = filterDialogFragment.binding;
                if (loginFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loginFormBinding3.saveButton.setBackgroundColor(filterDialogFragment.getResources().getColor(2131099726));
                return;
            default:
                SwpFragment swpFragment = (SwpFragment) this.fragment;
                // The SIP section is the inverse of the checkbox: checked hides it, unchecked
                // shows it.
                if (isChecked) {
                    swpFragment.setSipVisibility(false);
                    return;
                } else {
                    swpFragment.setSipVisibility(true);
                    return;
                }
        }
    }
}

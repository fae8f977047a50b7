/*
 * Reacts to the period radio group: each of the three handled button ids applies a named period
 * preset on the FilterDialogFragment. Two of them also hide the member panel, while the
 * custom-period one fades in topLayout instead. Any other id does nothing.
 */
package app.member.search;

import android.widget.RadioGroup;
import app.databinding.LoginFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScripRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final FilterDialogFragment fragment;

    public ScripRadioGroupListener(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FilterDialogFragment filterDialogFragment = this.fragment;
        switch (checkedId) {
            case 2131364133:
                filterDialogFragment.hideMemberPanel();
                filterDialogFragment.applyPeriodPreset("currentMonth");
                break;
            case 2131364134:
                LoginFormBinding loginFormBinding = filterDialogFragment.binding;
                if (loginFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Fades topLayout to full opacity over 300 ms and attaches
                // ShowViewOnAnimationStartListener; the preset below is applied at once, without
                // waiting for the animation.
                loginFormBinding.topLayout.animate().alpha(1.0f).setDuration(300L).setListener(new ShowViewOnAnimationStartListener(filterDialogFragment));
                filterDialogFragment.applyPeriodPreset("customPeriod");
                break;
            case 2131364167:
                filterDialogFragment.hideMemberPanel();
                filterDialogFragment.applyPeriodPreset("previousMonth");
                break;
        }
    }
}

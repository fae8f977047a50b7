/*
 * Callback that takes a string, shows it in captionText and stores it as the fragment's startDate,
 * returning Unit. If the binding is unset it throws UninitializedPropertyAccessException before
 * anything is stored.
 */
package app.member.search;

import app.databinding.LoginFormBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBondIdBinder implements Function1 {
    public final FilterDialogFragment fragment;

    public ShareBondIdBinder(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        FilterDialogFragment filterDialogFragment = this.fragment;
        LoginFormBinding loginFormBinding = filterDialogFragment.binding;
        if (loginFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFormBinding.captionText.setText(str);
        // startDate is stored as the exact string given, with no parsing or checks.
        filterDialogFragment.startDate = str;
        return Unit.INSTANCE;
    }
}

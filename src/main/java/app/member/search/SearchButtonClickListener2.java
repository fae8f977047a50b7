/*
 * Handles the search button. It hides the soft keyboard from all three text fields, re-enables the
 * parent button, refreshes tab visibility on the investment tabs fragment and hides the filter
 * dialog. It then reapplies a saved filter or scrip state, chosen by the fragment's position.
 * Every step acts on state held by FilterDialogFragment.
 */
package app.member.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import app.databinding.LoginFormBinding;
import app.fd.InvestmentTabsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SearchButtonClickListener2 implements View.OnClickListener {
    public final FilterDialogFragment fragment;

    public SearchButtonClickListener2(FilterDialogFragment filterDialogFragment) {
        this.fragment = filterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterDialogFragment filterDialogFragment = this.fragment;
        // Every binding read throws UninitializedPropertyAccessException when the fragment's
        // binding is unset, so this listener must only fire while the view exists.
        LoginFormBinding loginFormBinding = filterDialogFragment.binding;
        if (loginFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView = loginFormBinding.acSearchScheme;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
        filterDialogFragment.hideKeyboard(autoCompleteTextView);
        LoginFormBinding loginFormBinding2 = filterDialogFragment.binding;
        if (loginFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView2 = loginFormBinding2.acScrip;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "acScrip");
        filterDialogFragment.hideKeyboard(autoCompleteTextView2);
        LoginFormBinding loginFormBinding3 = filterDialogFragment.binding;
        if (loginFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView3 = loginFormBinding3.acSelectMember;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView3, "acSelectMember");
        filterDialogFragment.hideKeyboard(autoCompleteTextView3);
        filterDialogFragment.enableParentButton();
        // transactionHomeFrag must be assigned before the first click; otherwise this throws after
        // the keyboards are hidden and the parent button is enabled, leaving the dialog showing.
        InvestmentTabsFragment investmentTabsFragment = filterDialogFragment.transactionHomeFrag;
        if (investmentTabsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionHomeFrag");
            throw null;
        }
        investmentTabsFragment.updateTabVisibility();
        // The dialog is hidden before the saved state is reapplied, and hide is used rather than
        // dismiss.
        filterDialogFragment.getFilterDialog().hide();
        // Position 1 restores filterStateLatest and position 2 restores initialScripState. Any
        // other position restores nothing.
        int i = filterDialogFragment.fragmentPosition;
        if (i != 1) {
            if (i == 2) {
                filterDialogFragment.applyScripState(filterDialogFragment.initialScripState);
            }
        } else {
            filterDialogFragment.applyFilterState(filterDialogFragment.filterStateLatest);
        }
    }
}

/*
 * Callback that locks the member name field and shows the loading bar while a member search runs.
 * MemberSearchParser hides the bar, and re-enables the field when data arrives.
 */
package app.member.search;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnableLoadingHandler implements Function1<Boolean, Unit> {
    public final FilterDialogFragment fragment;

    public EnableLoadingHandler(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean show) {
        show.booleanValue();
        fragment.binding.nameLayout.setEnabled(false);
        fragment.binding.loadingBar.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that switches PanListFragment between its loading and content states from a Boolean.
 * True defers to showPrepLayout; false hides llPrep and shows rlContent through the fragment's
 * binding, cast to LoadingStateBinding.
 */
package app.kyc;

import android.view.View;

import app.databinding.LoadingStateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KycLoadingHandler implements Function1 {
    public final PanListFragment fragment;

    @Override
    public final Object invoke(Object isLoading) {
        // true: show the preparation layout; false: hide it and show the content again.
        if (((Boolean) isLoading).booleanValue()) {
            this.fragment.showPrepLayout();
        } else {
            View prepLayout=((LoadingStateBinding) this.fragment.getBinding()).llPrep;
            // Throws NullPointerException if the binding has no such view, before any visibility
            // changes.
            Intrinsics.checkNotNullExpressionValue(prepLayout, "llPrep");
            prepLayout.setVisibility(View.GONE);
            View contentLayout=((LoadingStateBinding) this.fragment.getBinding()).rlContent;
            Intrinsics.checkNotNullExpressionValue(contentLayout, "rlContent");
            contentLayout.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public KycLoadingHandler(PanListFragment panListFragment) {
        this.fragment = panListFragment;
    }
}

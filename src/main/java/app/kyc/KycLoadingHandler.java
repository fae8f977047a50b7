package app.kyc;

import android.view.View;

import app.databinding.LoadingStateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Shows the preparation layout while loading, then swaps back to the content header.
 */
public final class KycLoadingHandler implements Function1 {
    public final PanListFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        // true: show the preparation layout; false: hide it and show the content again.
        if (((Boolean) p0).booleanValue()) {
            this.fragment.showPrepLayout();
        } else {
            View prepLayout=((LoadingStateBinding) this.fragment.getBinding()).llPrep;
            Intrinsics.checkNotNullExpressionValue(prepLayout, "llPrep");
            // 8 is View.GONE and 0 below is View.VISIBLE.
            prepLayout.setVisibility(8);
            View contentLayout=((LoadingStateBinding) this.fragment.getBinding()).rlContent;
            Intrinsics.checkNotNullExpressionValue(contentLayout, "rlContent");
            contentLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    public KycLoadingHandler(PanListFragment panListFragment) {
        this.fragment = panListFragment;
    }
}

/*
 * Prepares the scheme mapping screen. It creates the SchemeTransactionAdapter and attaches it,
 * with a vertical layout manager, to the RecyclerView. It then shows the loading status text and
 * wires the submit and back buttons. invoke builds a fresh instance through create and runs
 * invokeSuspend at once with Unit, which has no suspension point, so all of this runs
 * synchronously.
 */
package app.broker.form;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.broker.kyc.MultiActionClickListener;
import app.databinding.IncludeBinding;

import broker.adapter.SchemeTransactionAdapter;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Sets up the scheme list, its adapter and the click listeners of the scheme mapping screen. */
public final /* synthetic */ class SetupListCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final /* synthetic */ SchemeMappingFragment fragment;

    public /* synthetic */ SetupListCoroutine(SchemeMappingFragment schemeMappingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = schemeMappingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetupListCoroutine coroutine = (SetupListCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SchemeMappingFragment schemeMappingFragment = this.fragment;
        BrokerActivity brokerActivity = schemeMappingFragment.activity;
        // The adapter is stored on the fragment before setAdapter below. Without a broker activity
        // it is null, and the list gets no adapter.
        schemeMappingFragment.mappingData = brokerActivity != null ? new SchemeTransactionAdapter(brokerActivity, schemeMappingFragment) : null;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(schemeMappingFragment.requireContext(), 1, false);
        IncludeBinding binding = (IncludeBinding) schemeMappingFragment.getBinding();
        String loadingText = schemeMappingFragment.getString(R.string.scheme_mapping_loading);
        binding.tvStatus.setText(loadingText);
        RecyclerView recyclerView = ((IncludeBinding) schemeMappingFragment.getBinding()).recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(schemeMappingFragment.mappingData);
        IncludeBinding binding2 = (IncludeBinding) schemeMappingFragment.getBinding();
        // Submit clicks go to MultiActionClickListener with code 1. The back button, set next,
        // gets ActionClickListener action 0, which pops two back-stack entries and calls
        // navigateTo with 76 and the saved state.
        MultiActionClickListener submitListener = new MultiActionClickListener(1, schemeMappingFragment);
        binding2.llSubmitButton.setOnClickListener(submitListener);
        ((IncludeBinding) schemeMappingFragment.getBinding()).header.btnBack.setOnClickListener(new ActionClickListener(schemeMappingFragment, 0));
        return Unit.INSTANCE;
    }
}

/*
 * Container fragment for a two-tab pager. On attach it notifies a ClientActivity host. On view
 * creation it sets a click listener on the container. It then launches TabsSetupCoroutine in the
 * view's lifecycle scope to fill tabs and pagerAdapter.
 */
package app.sip;

import app.forms.NoteDialogClickListener;

import kotlinx.coroutines.Dispatchers;

import app.clientlist.ReportPagerAdapter;
import app.update.DispatcherProvider;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.TabPagerBinding;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionTabsFragment extends HiltInjectedBaseFragment<TabPagerBinding> {

    /**
     * Assigned by TabsSetupCoroutine, not here.
     */
    public ReportPagerAdapter pagerAdapter;

    /**
     * Must be injected before onViewCreated, which throws if it is still unset.
     */
    public DispatcherProvider dispatcherProvider;
    /**
     * Page fragments, created once per fragment instance and kept across view re-creation. The
     * coroutine clears it before refilling.
     */
    public final ArrayList tabs;

    public TransactionTabsFragment() {
        this.tabs = new ArrayList<>();
    }

    @Override
    public final ViewBinding inflateBinding() {
        TabPagerBinding binding = TabPagerBinding.inflate(
                getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Only a ClientActivity host is told about the attach; other hosts are ignored.
        if (context instanceof ClientActivity) {
            ((ClientActivity) context).onFragmentAttached(this);
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TabPagerBinding) getBinding()).container.setOnClickListener(new NoteDialogClickListener(2, this));

        // Tied to the view's lifecycle, so the launched job is cancelled when the view is
        // destroyed.
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        if (this.dispatcherProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatcherProvider");
            throw null;
        }
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on Main because the coroutine sets the adapter on views and relabels tabs.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TabsSetupCoroutine(this, null));
    }
}

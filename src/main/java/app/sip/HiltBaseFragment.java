/*
 * Gives a fragment a per-fragment Hilt component and injects its session once on attach. Each
 * onAttach overload runs ensureComponentManager, which builds the wrapped context, then
 * injectIfNeeded, which pulls the session from the component returned by generatedComponent.
 * getContext, onGetLayoutInflater and the ViewModel factory all go through the component, so
 * context lookups and inflated views reach its bindings.
 */
package app.sip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.callbacks4.AppModule;
import app.util2.BaseFragment2;
import app.util2.UserSession;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.sip.SipMenuClickListener;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements GeneratedComponentManager<Object> {

    /**
     * Built once, from the base context, on the first attach or the first getContext call; null
     * until then.
     */
    public ContextWrapper componentManager;
    /**
     * Read together with the wrapper. While it is false and the fragment is detached, getContext
     * returns null.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile because of the double-checked lock in generatedComponent: a thread that sees it
     * non-null also sees it fully built.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must use super.getContext(), since this class's getContext returns this wrapper and
            // would recurse.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag keeps injection to a single run even when both onAttach overloads fire. The
     * instance must be a HistoryFragment, or the cast throws.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component is not a SipMenuClickListener.
            SipMenuClickListener menuClickListener = (SipMenuClickListener) this.generatedComponent();
            ((HistoryFragment) this).session = (UserSession) ((AppModule) menuClickListener).appContext.sessionProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        FragmentComponentManager component = this.generatedComponent;
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context instead of a stale wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the new activity must be the
        // one the wrapper was built from, or checkState throws IllegalStateException.
        if (this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }


    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check for a changed activity. The
        // injected flag stops a second injection when both run.
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated here can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be supplied through the component, with the
        // plain factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

package app.broker.form;

import androidx.viewbinding.ViewBinding;

import app.util2.BaseFragment2;
import app.util2.SearchCallback;

/**
 * Base of the broker's CAS import tabs (BrokerTabFragment): a view-binding fragment that hears the
 * home's search bar. The search bar's calls arrive as onSearchOpened, onSearchClosed,
 * onSearchCleared (the keyboard's search action) and onSearchQueryChanged, which a subclass
 * overrides.
 */
public abstract class LegacyHiltBaseFragment<T extends ViewBinding> extends BaseFragment2<T> implements SearchCallback {

    public LegacyHiltBaseFragment() {
    }

    @Override
    public final void onQueryChanged(String query) {
        onSearchQueryChanged(query);
    }

    @Override
    public final void onSearch() {
        onSearchCleared();
    }

    @Override
    public final void onShow() {
        onSearchOpened();
    }

    @Override
    public final void onDismiss() {
        onSearchClosed();
    }

    public void onSearchOpened() {
    }

    public void onSearchClosed() {
    }

    public void onSearchCleared() {
    }

    public void onSearchQueryChanged(String query) {
    }
}

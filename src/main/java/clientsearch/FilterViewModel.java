/*
 * Holds LiveData channels that the client search screens share: a filter choice or a flag is
 * posted as a pair together with a position.
 */
package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

public final class FilterViewModel extends ViewModel {
    public final MutableLiveData<Object> filterNameData = new MutableLiveData<>();
    public final MutableLiveData<Object> stateData = new MutableLiveData<>();
    /** The notes pages' (flag, tab) pairs, apart from stateData's refresh Booleans. */
    public final MutableLiveData<Object> flagData = new MutableLiveData<>();

    /**
     * postValue may be called from any thread, and values posted before the main thread delivers
     * them are replaced by the latest one.
     */
    public final void postFilter(int position, String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        // The pair holds the name first and the position second.
        this.filterNameData.postValue(new Pair(filterName, position));
    }

    public final void postFlag(int position, boolean flag) {
        this.flagData.postValue(new Pair(flag, position));
    }
}

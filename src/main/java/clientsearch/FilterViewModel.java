package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.I_2;
import androidx.lifecycle.t0_2;

import kotlin.Pair;

public final class FilterViewModel extends t0_2 {
    public final I_2 filterNameData = new I_2();
    public final I_2 flagData = new I_2();
    public final I_2 stateData = new I_2();

    public final void postFilter(int position, String filterName) {
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        // Name and position are posted together as one pair; postFlag pairs its Boolean with the
        // position the same way.
        this.filterNameData.i(new Pair(filterName, position));
    }

    public final void postFlag(int position, boolean flag) {
        this.flagData.i(new Pair(flag, position));
    }
}

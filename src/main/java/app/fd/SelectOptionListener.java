/*
 * Sets the FD type code from the chosen dropdown row by taking the value at the same index among
 * fdTypeMap's values.
 */
package app.fd;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class SelectOptionListener implements AdapterView.OnItemClickListener {
    public final FdFormFragment fragment;

    public SelectOptionListener(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Map map = (Map) fragment.fdTypeMap;
        // Index i matches only if the dropdown rows follow the iteration order of the map's
        // values; an index past its size throws.
        fragment.fdTypeCode = (String) CollectionsKt.toList(map.values()).get(i);
        fragment.getBinding().bankDropdown.setSelection(0);
    }
}

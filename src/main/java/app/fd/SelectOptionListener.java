package app.fd;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BaseFormBinding3;

import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Stores the fd type code picked in the dropdown.
 */
public final class SelectOptionListener implements AdapterView.OnItemClickListener {
    public final FdFormFragment fragment;

    public SelectOptionListener(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FdFormFragment this$0 = this.fragment;
        Map map = (Map) this$0.fdTypeMap;
        // The position indexes the map's values in iteration order, so the dropdown must list them
        // in that order.
        this$0.fdTypeCode = (String) CollectionsKt.toList(map.values()).get(i);
        ((BaseFormBinding3) this$0.getBinding()).bankDropdown.setSelection(0);
    }
}

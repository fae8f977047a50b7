/*
 * Keeps the fragment's selected scheme id in step with a spinner's selection.
 */
package app.network3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SystematicPlanFragment fragment;

    public ItemSelectedListener(SystematicPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // The spinner position indexes schemeIds directly, so both lists must keep the same order
        // and length; a shorter schemeIds throws IndexOutOfBoundsException.
        Object schemeId = fragment.schemeIds.get(position);
        Intrinsics.checkNotNullExpressionValue(schemeId, "get(...)");
        fragment.schid = (String)schemeId;
    }
}

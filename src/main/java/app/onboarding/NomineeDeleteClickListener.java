/*
 * Row click listener that clears one nominee in place: it removes the entry at its stored position
 * from the fragment's adapter list, inserts an empty JSONObject at the same index and refreshes
 * the adapter. The list size stays the same; with three nominees, position 1 becomes an empty
 * object while 0 and 2 are kept.
 */
package app.onboarding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import java.util.ArrayList;

public final class NomineeDeleteClickListener implements View.OnClickListener {
    public final NomineeAdapter adapterHolder;
    public final int position;

    public NomineeDeleteClickListener(NomineeAdapter nomineeAdapter, int i) {
        this.adapterHolder = nomineeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment fragment = this.adapterHolder.fragment;
        NomineeAdapter adapter = fragment.nomineeAdapter;
        if (adapter != null) {
            ArrayList nominees = adapter.nominees;

            Intrinsics.checkNotNull(nominees);
            // position is fixed when the listener is built, so if the list has since become
            // shorter, remove throws IndexOutOfBoundsException.
            int index = this.position;
            nominees.remove(index);
            adapter = fragment.nomineeAdapter;
            if (adapter != null) {
                nominees = adapter.nominees;

                Intrinsics.checkNotNull(nominees);
                nominees.add(index, new JSONObject());
                adapter = fragment.nomineeAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
        throw null;
    }
}

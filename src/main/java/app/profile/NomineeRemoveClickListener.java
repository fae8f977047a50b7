/*
 * A click handler that deletes one nominee and refreshes the screen. It asks the activity to
 * update its add button and button state, then tells the adapter to redraw every row. Both the
 * removal and the redraw use the activity's nomineeAdapter field, not the adapter that created
 * this listener.
 */
package app.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeRemoveClickListener implements View.OnClickListener {

    public final NomineeListAdapter owner;
    public final int position;

    public NomineeRemoveClickListener(NomineeListAdapter nomineeListAdapter, int position) {
        this.owner = nomineeListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NomineeListAdapter listAdapter = this.owner;
        UpdateNomineeBseActivity activity = listAdapter.activity;
        RecyclerView.Adapter recyclerAdapter = null;
        if (activity == null) {
            activity = null;
        }

        NomineeListAdapter adapter;
        if (activity != null) {
            // A null nomineeAdapter on the activity throws Kotlin's uninitialized-property
            // exception, with the text mNomineeAdapter.
            adapter = activity.nomineeAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                throw null;
            }
        } else {
            adapter = null;
        }

        // A null activity leaves adapter null, and this check throws a NullPointerException before
        // anything is removed.
        Intrinsics.checkNotNull(adapter);
        // The entry at the captured position is removed, and every later nominee moves up one
        // index.
        adapter.nominees.remove(this.position);

        UpdateNomineeBseActivity activity2 = listAdapter.activity;

        UpdateNomineeBseActivity activity3 = activity2 != null ? activity2 : null;
        if (activity3 != null) {
            // These refreshes run after the removal, so they see the shorter list.
            activity3.updateAddButtonVisibility();
        }

        UpdateNomineeBseActivity activity4 = activity2 != null ? activity2 : null;
        if (activity4 != null) {
            activity4.updateButtonState();
        }

        if (activity2 == null) {
            activity2 = null;
        }

        if (activity2 != null) {
            recyclerAdapter = activity2.nomineeAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                throw null;
            }
        }

        Intrinsics.checkNotNull(recyclerAdapter);
        // A full data-set refresh, rather than a single-item notice, redraws every row after the
        // list has shifted.
        recyclerAdapter.notifyDataSetChanged();
    }
}

/*
 * Opens the note form in create mode when the add button on the note list is tapped. It builds a
 * Bundle with isFromEdit set to false and asks the fragment's BrokerActivity to navigate with it.
 */
package app.forms;

import android.os.Bundle;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddFormClickListener implements View.OnClickListener {
    public final NoteListFragment fragment;

    public AddFormClickListener(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void onClick(View view) {
        NoteListFragment noteListFragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromEdit", false);
        BrokerActivity brokerActivity = noteListFragment.getBrokerActivity();
        // Fails with a NullPointerException if the fragment is not attached to a BrokerActivity at
        // click time.
        Intrinsics.checkNotNull(brokerActivity);
        brokerActivity.navigate(72, bundle);
    }
}

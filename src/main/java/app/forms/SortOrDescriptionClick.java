package app.forms;

import android.view.View;

import app.clientlist.WatchListAdapter;

import app.callbacks3.NameSortComparator;

import lorvabex.client.activity.WatchListActivity;
import lorvabex.utils.richtext.RichEditor;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class SortOrDescriptionClick implements View.OnClickListener {

    // Separates the note-editor action from the watchlist sorting action.
    public final int type;

    public final Object target;

    public SortOrDescriptionClick(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects an AddNoteFragment and any other type a WatchListActivity; a mismatch
        // throws ClassCastException.
        if (type != 0) {
            // Re-sort the watchlist with the current sort setting and refresh the adapter.
            WatchListActivity watchListActivity = (WatchListActivity) target;
            int i = watchListActivity.sortType;
            // Sorts watchList in place, using the sortType read at click time.
            Collections.sort(watchListActivity.watchList, new NameSortComparator(i, watchListActivity));
            WatchListAdapter watchListAdapter = watchListActivity.watchListAdapter;
            // With no adapter the list is still sorted, but nothing is refreshed.
            if (watchListAdapter != null) {
                watchListAdapter.updateList(watchListActivity.watchList);
            }
        } else {
            // Open the link dialog for the description editor.
            RichEditor richEditor = ((AddNoteFragment) target).getBinding().rtDescriptionCollapse;
            // Throws if the binding has no collapsed description editor.
            Intrinsics.checkNotNullExpressionValue(richEditor, "rtDescriptionCollapse");
            ((AddNoteFragment) target).showLinkDialog(richEditor);
        }
    }
}

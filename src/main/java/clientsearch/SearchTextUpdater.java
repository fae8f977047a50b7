/*
 * Stores the trimmed text of an Editable as the sheet's searchQuery, then calls loadClients with 1
 * and the sheet's current search type.
 */
package clientsearch;

import kotlin.text.StringsKt;

import android.text.Editable;

public final class SearchTextUpdater implements Runnable {
    public final ClientSearchSheet fragment;
    public final Editable text;

    public SearchTextUpdater(ClientSearchSheet fragment, Editable editable) {
        this.fragment = fragment;
        this.text = editable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.searchQuery = StringsKt.trim(String.valueOf(this.text)).toString();
        this.fragment.loadClients(1, this.fragment.getSearchType());
    }
}

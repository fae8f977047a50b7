package clientsearch;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final ClientSearchSheet fragment;

    public TextChangeWatcher(ClientSearchSheet fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // When getActivity() is null the edit is dropped and no search runs; otherwise the update is handed
        // to the UI thread with the current Editable.
        if (this.fragment.getActivity() != null) {
            Activity activity = this.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            activity.runOnUiThread(new SearchTextUpdater(this.fragment, editable));
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

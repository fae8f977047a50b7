/*
 * Runs after each edit of the search box. It trims the text, clears the error on the input layout,
 * then acts by user type. For users who are not large IFA, an empty or valid query cancels any
 * earlier searchJob and starts SearchDelayedTask in the fragment's lifecycle scope. Only the task
 * for the latest edit is left running. For large IFA users only empty text is handled here:
 * special users reload page 1, and the rest get their list cleared.
 */
package app.broker.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import coroutines.Launcher;
import kotlinx.coroutines.Job;

import app.databinding.ShimmerListBindingBase;

import app.util.LifecycleScopes;

import text.StringUtils2;

import app.util2.AppUtils2;

public final class SearchTextWatcher implements TextWatcher {
	public final ClientSearchFragment fragment;
	
	public SearchTextWatcher(ClientSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
    @Override
	public final void afterTextChanged(Editable s) {
        // A null Editable turns into the four-character text "null" here, not an empty string.
        String query = String.valueOf(s != null ? StringUtils2.trim(s) : null);
        ClientSearchFragment owner = this.fragment;
        TextInputLayout mTilClientSearch = ((ShimmerListBindingBase) owner.getBinding()).tilClientSearch;
        AppUtils2.clearError(mTilClientSearch);
        if (!owner.isLargeIfaUser) {
            // A query that fails validation starts no search and leaves any earlier job running.
            if (query.length() == 0 || owner.validateQuery(query)) {
            	// Restart the delayed search for the new query.
            	Job searchJob = owner.searchJob;
            	if (searchJob != null) {
					searchJob.cancel((java.util.concurrent.CancellationException) null);
				}
				
				// The returned job is kept in the fragment so that the next edit can cancel it.
				owner.searchJob = Launcher.launch(LifecycleScopes.lifecycleScope(owner), null, null, (scope, continuation) -> new SearchDelayedTask(owner, query).invoke((kotlin.coroutines.Continuation) continuation), 3);
				return;
			}
		} else if (query.length() == 0 && owner.isLargeIfaUser) {
			((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
			if (owner.isSpecialUser) {
				owner.search(1, "");
			} else {
				BrokerContext adapter = owner.adapter;
				if (adapter != null) {
					adapter.mDataList.clear();
			        adapter.refresh();
			    }
			}
		}
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}

/*
 * Handles the keyboard's search action only for large IFA users and consumes it; every other
 * action or user returns false, so the default handling goes on. The text is trimmed first. An
 * empty query reloads page 1 for special users and clears the adapter's list for everyone else. A
 * non-empty query is searched from page 1 only if validateQuery accepts it.
 */
package app.broker.client;

import android.view.KeyEvent;
import android.widget.TextView;

import android.view.inputmethod.EditorInfo;

import text.StringUtils2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	
	public final ClientSearchFragment owner;
	
	public SearchEditorActionListener(ClientSearchFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		return this.invoke(v, actionId);
	}
	
	private boolean invoke(TextView v, int actionId) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (owner.isLargeIfaUser) {
				String query = String.valueOf(owner.getBinding().etClientSearch.getText());
				CharSequence trimmed = StringUtils2.trim(query);
				query = trimmed.toString();
				if (owner.isSpecialUser && query.length() == 0) {
					owner.search(1, "");
				} else if (!owner.isSpecialUser && query.length() == 0) {
					BrokerContext adapter = owner.adapter;
					if (adapter != null) {
						adapter.mDataList.clear();
						adapter.refresh();
					}
				} else if (query.length() > 0 && owner.validateQuery(query)) {
					owner.search(1, query);
				}
				
				// The action is consumed even when no branch ran, for example when validation
				// rejects the query.
				return true;
			}
		}
		
		return false;
	}
}

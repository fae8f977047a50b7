package app.broker.client;

import android.view.KeyEvent;
import android.widget.TextView;

import app.databinding.ShimmerListBindingBase;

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
	
	/**
	 * Consumes the search action only when isLargeIfaUser is set; other actions and users return
	 * false.
	 */
	private boolean invoke(TextView v, int actionId) {
		// 3 is the search IME action
		if (actionId == 3) {
			ClientSearchFragment this$0 = owner;
			if (this$0.isLargeIfaUser) {
				String query = String.valueOf(((ShimmerListBindingBase) this$0.getBinding()).etClientSearch.getText());
				CharSequence trimmed = StringUtils2.trim(query);
				query = trimmed.toString();
				// With an empty query, special users reload page 1 unfiltered, while others only
				// get the list cleared.
				if (this$0.isSpecialUser && query.length() == 0) {
					this$0.search(1, "");
				} else if (!this$0.isSpecialUser && query.length() == 0) {
					BrokerContext adapter = this$0.adapter;
					if (adapter != null) {
						adapter.mDataList.clear();
						adapter.refresh();
					}
				} else if (query.length() > 0 && this$0.validateQuery(query)) {
					this$0.search(1, query);
				}
				
				return true;
			}
		}
		
		return false;
	}
}

/*
 * Turns the JSON string of one client-search page into the adapter's list. Page 1 starts from an
 * empty list, and later pages start from the items the adapter already holds, with result.data
 * appended to them. The list is then given to adapter.setItems along with the session's user id.
 * emptyLayout is shown exactly when the resulting list is empty. When the adapter is null, only
 * that visibility changes.
 */
package app.broker.client;

import android.view.View;

import app.databinding.ShimmerListBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils2;
import app.util2.UserSession;

public final class SearchResponseHandler implements Function1 {
	public final int pageNumber;
	public final ClientSearchFragment fragment;
	
	public SearchResponseHandler(int pageNumberx, ClientSearchFragment fragment) {
		this.pageNumber = pageNumberx;
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke(Object value) {
		return this.invoke((String)value);
	}
	
	public final Unit invoke(String response) {
		ArrayList items = new ArrayList();
		int page = pageNumber;
		final ClientSearchFragment owner = this.fragment;
		
		// Later pages are appended to the items already shown.
		if (page > 1) {
			// The adapter is dereferenced without a check, so a page above 1 needs it to exist.
			BrokerContext currentAdapter = owner.adapter;
			final ArrayList mDataList = currentAdapter.mDataList;
			items.addAll(mDataList);
		}
		
		try {
			JSONObject jsonResponse = new JSONObject(response);
			// Status 0 means success; any other status shows the message, and the list stays as
			// earlier pages left it.
			if (jsonResponse.optInt("status") == 0) {
				JSONObject objResult = jsonResponse.optJSONObject("result");
				JSONObject jsonObjectClient = null;
				JSONArray data = objResult != null ? objResult.optJSONArray("data") : null;
				if (data != null) {
					int len = data.length();
					for (int ii = 0; ii < len; ++ii) {
						// getJSONObject throws for an element that is not an object. Control then
						// goes to the Exception branch, which still applies the items gathered up
						// to that point.
						jsonObjectClient = data.getJSONObject(ii);
						items.add(jsonObjectClient);
					}
				}
			} else {
				AppUtils2.showToastIfAttached(owner, jsonResponse.optString("message"));
			}
		} catch (Exception ee) {
			// After a parse failure, whatever was collected is still shown, so an error on page 3
			// keeps pages 1 and 2 on screen.
			if (items.size() > 0) {
				BrokerContext adapter = owner.adapter;
				if(adapter != null){
				    UserSession userSession = owner.mSession;
				    adapter.setItems(userSession.getUserId(), items);
				    ((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
				    return Unit.INSTANCE;
				} else {
					((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
					return Unit.INSTANCE;
				}
			} else {
			    BrokerContext adapter = owner.adapter;
			    if(adapter != null) {
			        ArrayList items1 = new ArrayList();
			        UserSession userSession1 = owner.mSession;
			        adapter.setItems(userSession1.getUserId(), items1);
			        ((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
			        return Unit.INSTANCE;
			    } else {
			        ((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
			        return Unit.INSTANCE;
				} 
			}
		} catch (Throwable th) {
			// The list is updated before the error is passed on.
			if (items.size() > 0) {
				BrokerContext adapter = owner.adapter;
				if (adapter != null) {
					UserSession userSession3 = owner.mSession;
					adapter.setItems(userSession3.getUserId(), items);
				}
				((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
			} else {
				BrokerContext adapter = owner.adapter;
				if (adapter != null) {
					ArrayList items3 = new ArrayList();
					UserSession userSession3 = owner.mSession;
					adapter.setItems(userSession3.getUserId(), items3);
				}
				((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
			}
			throw th;
		}
		// On a normal finish the same rule applies as on failure: an empty list clears the adapter
		// and shows emptyLayout.
		if (items.size() <= 0) {
			BrokerContext adapter = owner.adapter;
            if(adapter != null){
                ArrayList items2 = new ArrayList();
                UserSession userSession2 = owner.mSession;
                adapter.setItems(userSession2.getUserId(), items2);
                ((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            } else {
            	((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
            	return Unit.INSTANCE;
			}
        } else {
			BrokerContext adapter = owner.adapter;
    		if(adapter != null){
	            UserSession session = owner.mSession;
	            adapter.setItems(session.getUserId(), items);
	            ((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
	        	return Unit.INSTANCE;
	        } else {
				((ShimmerListBindingBase) owner.getBinding()).emptyLayout.setVisibility(View.GONE);
	        	return Unit.INSTANCE;
			}
        }
    }
}

/*
 * Handles errors in two ways, chosen by kind, and casts the owner fragment to match. Kind 0 gets
 * the search's HTTP status as an Integer and acts only on 401: it loads the session-expired title
 * and message and passes them to AppApplication.showDialog with the tag "sessionExpired". Any
 * other kind gets a VolleyError from adding a note label and shows a toast. That toast carries the
 * response body's error field, or the raw body, or a no-connection text, or the error's own
 * message.
 */
package app.broker.client;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.R;

import app.forms.AddNoteFragment;

import kotlin.jvm.functions.Function1;

import lorvabex.activity.AppApplication;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;

import app.util2.BaseFragment2;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

// kind 0: response status code of the client search, otherwise: error while adding a label.
public final class VolleyErrorCallback implements Function1 {
	public final BaseFragment2 owner;
	public final int kind;
	
	public VolleyErrorCallback(BaseFragment2 owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0:
				// The value must be a non-null Integer, since unboxing null would throw.
				if ((Integer)value == 401) {
					ClientSearchFragment searchFragment = (ClientSearchFragment)owner;
					AppApplication application = searchFragment.application;
					Context context = searchFragment.getContext();
					String title = null;
					String message = null;
					
					Resources resources;
					// A missing context or resources leaves the title or message null, and showDialog
					// is still called with them.
					if (context != null && (resources = context.getResources()) != null) {
						title = resources.getString(R.string.session_expired);
					}
					
					Context context1 = searchFragment.getContext();
					if (context1 != null) {
						Resources resources1 = context1.getResources();
						if (resources1 != null) {
							message = resources1.getString(R.string.session_expired_message);
						}
					}
					
		            application.showDialog(context, title, message, "sessionExpired");
				}
				
				return Unit.INSTANCE;
			default: {
				VolleyError volleyError = (VolleyError)value;
				AddNoteFragment addNoteFragment = (AddNoteFragment)owner;
				NetworkResponse networkResponse = volleyError.networkResponse;
				byte[] data;
				if (networkResponse != null && (data = networkResponse.data) != null) {
					String errorRes = new String(data, Charsets.UTF_8);
					// Wrapping the body in a VolleyError makes getMessage return that body text
					// for JSON parsing.
					VolleyError error = new VolleyError(errorRes);
					try {
						String message = error.getMessage();
						JSONObject jsonObject = message != null ? new JSONObject(message) : null;
						// optString returns "" when the key is missing, so a JSON body without an
						// error field gives an empty toast.
						Toast.makeText(addNoteFragment.getContext(), jsonObject != null ? jsonObject.optString("error") : null, Toast.LENGTH_LONG).show();
					} catch (JSONException e) {
						// A body that is not JSON, such as a plain-text gateway page, is shown
						// word for word.
						Toast.makeText(addNoteFragment.getContext(), errorRes, Toast.LENGTH_LONG).show();
					}
				} else if (volleyError instanceof NoConnectionError) {
					Toast.makeText(addNoteFragment.getContext(), addNoteFragment.getResources().getString(R.string.connection_is_not_available), Toast.LENGTH_LONG).show();
				} else {
					String message = volleyError.getLocalizedMessage();
					// The generic text is used only when the error has no localized message.
					Toast.makeText(addNoteFragment.getContext(), message != null ? message : addNoteFragment.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
				}
				
				return Unit.INSTANCE;
			}
		}
	}
}

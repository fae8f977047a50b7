/*
 * One Function1 whose kind picks a handler, and each handler casts both value and fragment to its
 * own types. Kind 0 passes a VolleyError, with the search fragment's session, to
 * AppUtils.handleVolleyError. Kind 1 reads a label-creation response, and default reads a JSON
 * string of allowed investment types to set up the fund-switch screen. Each handler swallows
 * exceptions from JSON work and view updates, so a failure there just leaves the screen as it was.
 */
package app.broker.client;

import android.view.View;
import android.widget.Toast;

import app.forms.AddNoteFragment;

import kotlin.jvm.functions.Function1;

import app.network3.SwitchFundFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

// kind 0: search request error, 1: label created, otherwise: allowed investment types.
public final class FragmentCallback implements Function1 {
	public final int kind;
	public final Fragment fragment;
	
	public FragmentCallback(Fragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0: {
				VolleyError error = (VolleyError) value;
				ClientSearchFragment clientSearchFragment = (ClientSearchFragment) fragment;
				UserSession mSession = clientSearchFragment.mSession;
				AppUtils.handleVolleyError(error, mSession, clientSearchFragment.requireContext(), "");
				return Unit.INSTANCE;
			}
			case 1: {
				JSONObject it = (JSONObject) value;
				int status;
				try {
					status = it.optInt("status");
				} catch (Exception ex) {
					return Unit.INSTANCE;
				}
				AddNoteFragment addNoteFragment = (AddNoteFragment) fragment;
				try {
					// Status 0 means the label was created. Any other status shows the server's
					// message as a toast.
					if (status == 0) {
						JSONObject result = it.optJSONObject("result");
						if (result != null) {
							JSONObject jsonObject = new JSONObject();
							// Only labelid and labelName are copied, and the same new object goes
							// to both the chip and labelList, so the two stay in step.
							jsonObject.put("labelid", result.optString("labelid"));
							jsonObject.put("labelName", result.optString("labelName"));
							addNoteFragment.addLabelChip(jsonObject, false);
							addNoteFragment.labelList.add(jsonObject);
							addNoteFragment.getBinding().labelLayout.errorView.setVisibility(View.GONE);
							// Clearing the text field makes it ready for the next label.
							addNoteFragment.getBinding().labelEditText.setText(null);
						}
					} else {
						Toast.makeText(addNoteFragment.requireContext(), it.optString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
				}
				return Unit.INSTANCE;
			}
			default: {
				String response = (String) value;
				SwitchFundFragment switchFundFragment = (SwitchFundFragment) fragment;
				try {
					JSONObject objResponse = new JSONObject(response);
					if (objResponse.optInt("status") == 0) {
						JSONObject objResult = objResponse.optJSONObject("result");
						if (objResult != null) {
							JSONObject objData = objResult.optJSONObject("data");
							if (objData != null) {
								JSONArray investMentType = objData.optJSONArray("allowedInvestmentTypes");
								if (investMentType != null) {
									// Matching is done on the array's JSON text, so a letter D or
									// G anywhere in it counts. For ["D","G"] both branches' views
									// are shown and allowedType becomes "G"; for ["D"] only
									// redeemLayout shows and allowedType keeps its earlier value.
									if (investMentType.toString().contains("D") && investMentType.toString().contains("G")) {
										switchFundFragment.redeemLayout.setVisibility(View.VISIBLE);
										switchFundFragment.allowedType = "G";
										switchFundFragment.dematRadio.setVisibility(View.VISIBLE);
										switchFundFragment.dematRadio.setSelected(true);
									} else if (investMentType.toString().contains("D")) {
										switchFundFragment.redeemLayout.setVisibility(View.VISIBLE);
										switchFundFragment.dematRadio.setVisibility(View.GONE);
									} else if (investMentType.toString().contains("G")) {
										switchFundFragment.redeemLayout.setVisibility(View.GONE);
									}
									// This runs whenever the array exists, even when none of the
									// branches above matched, and uses whatever allowedType then
									// holds.
									switchFundFragment.fetchTargetSchemesByType(switchFundFragment.allowedType);
								}
							}
						}
					}
				} catch (Exception ex) {
				}
				return null;
			}
		}
	}
}

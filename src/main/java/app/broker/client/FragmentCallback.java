package app.broker.client;

import android.view.View;
import android.widget.Toast;

import app.databinding.AddLabelLayoutBinding;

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
	
	public FragmentCallback(Fragment fragment, int kindx) {
		this.kind = kindx;
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke(Object value) {
		// The type of value depends on kind: VolleyError for 0, JSONObject for 1, String
		// otherwise; a mismatch fails the cast.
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
					// A null value fails here and is ignored without touching the fragment.
					status = it.optInt("status");
				} catch (Exception ex) {
					return Unit.INSTANCE;
				}
				AddNoteFragment this$0 = (AddNoteFragment) fragment;
				try {
					if (status == 0) {
						JSONObject j = it.optJSONObject("result");
						if (j != null) {
							// Only labelid and labelName are copied into the chip's object; other
							// result fields are dropped.
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("labelid", j.optString("labelid"));
							jsonObject.put("labelName", j.optString("labelName"));
							// The chip is added and stored in labelList, then the error is hidden
							// and the input is cleared for the next label.
							this$0.addLabelChip(jsonObject, false);
							this$0.labelList.add(jsonObject);
							((AddLabelLayoutBinding) this$0.getBinding()).labelLayout.errorView.setVisibility(View.GONE);
							((AddLabelLayoutBinding) this$0.getBinding()).labelEditText.setText(null);
						}
					} else {
						Toast.makeText(this$0.requireContext(), it.optString("message"), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
				}
				return Unit.INSTANCE;
			}
			default: {
				String response = (String) value;
				SwitchFundFragment this$0 = (SwitchFundFragment) fragment;
				try {
					JSONObject objResponse = new JSONObject(response);
					if (objResponse.optInt("status") == 0) {
						JSONObject objResult = objResponse.optJSONObject("result");
						if (objResult != null) {
							JSONObject objData = objResult.optJSONObject("data");
							if (objData != null) {
								JSONArray investMentType = objData.optJSONArray("allowedInvestmentTypes");
								if (investMentType != null) {
									// The checks search the array's JSON text, so any element
									// containing the letter counts, e.g. ["DG"] matches both.
									if (investMentType.toString().contains("D") && investMentType.toString().contains("G")) {
										this$0.redeemLayout.setVisibility(View.VISIBLE);
										// Only when both types are present is allowedType set to
										// "G"; in the other branches it keeps its earlier value.
										this$0.allowedType = "G";
										this$0.dematRadio.setVisibility(View.VISIBLE);
										this$0.dematRadio.setSelected(true);
									} else if (investMentType.toString().contains("D")) {
										this$0.redeemLayout.setVisibility(View.VISIBLE);
										this$0.dematRadio.setVisibility(View.GONE);
									} else if (investMentType.toString().contains("G")) {
										this$0.redeemLayout.setVisibility(View.GONE);
									}
									// Runs whenever the array exists, even if it holds neither
									// letter.
									this$0.fetchTargetSchemesByType(this$0.allowedType);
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

package app.kyc;

import app.clientlist.SocialViewHolder;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

import org.json.JSONObject;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.text.StringsKt;

/**
 * One listener class for three actions chosen by kind; owner and argument must have the types that
 * kind expects, or the casts throw.
 */
public final class ClickHandler implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int kind;
    public final Object owner;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        int i3 = this.kind;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (i3) {
            // kind 0: owner is a BottomSheetDialog and argument a PanListFragment; the sheet
            // always closes, but the next screen opens only when uccIinResponse is set.
            case 0:
                ((BottomSheetDialog) obj2).dismiss();
                PanListFragment panListFragment = (PanListFragment) obj;
                JSONObject jSONObject = panListFragment.uccIinResponse;
                if (jSONObject != null) {
                    panListFragment.openNextScreen(jSONObject);
                    break;
                }
                break;
            // kind 1: owner is the SocialViewHolder of the bound item, as is argument; optString
            // returns "" for a missing "L", so an empty link can be passed on.
            case 1:
                JSONObject jSONObject2 = ((SocialViewHolder) obj2).currentItem;
                if (jSONObject2 != null) {
                    String strOptString = jSONObject2.optString("L");
                    if (strOptString != null) {
                        ((SocialViewHolder) obj).openSocialLink("LinkedIn", strOptString);
                        break;
                    }
                }
                break;
            // Any other kind: owner is a TopSchemeActivity and argument an AlertDialog; the dialog
            // is dismissed after the next activity starts.
            default:
                TopSchemeActivity topSchemeActivity = (TopSchemeActivity) obj2;
                // "mint" environments go to LoginActivity and all others to DomainActivity.
                if (!StringsKt.equals(topSchemeActivity.getString(R.string.app_environment_type), "mint", true)) {
                    topSchemeActivity.startActivity(new Intent(topSchemeActivity, DomainActivity.class));
                } else {
                    topSchemeActivity.startActivity(new Intent(topSchemeActivity, LoginActivity.class));
                }
                ((AlertDialog) obj).dismiss();
                break;
        }
    }

    /**
     * Argument order is (owner, kind, argument), unlike the field order.
     */
    public ClickHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }
}

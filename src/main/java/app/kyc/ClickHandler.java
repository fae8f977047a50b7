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
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            // kind 0: owner is a BottomSheetDialog and argument a PanListFragment; the sheet
            // always closes, but the next screen opens only when uccIinResponse is set.
            case 0:
                ((BottomSheetDialog) owner).dismiss();
                PanListFragment panListFragment = (PanListFragment) argument;
                JSONObject uccIinResponse = panListFragment.uccIinResponse;
                if (uccIinResponse != null) {
                    panListFragment.openNextScreen(uccIinResponse);
                    break;
                }
                break;
            // kind 1: owner is the SocialViewHolder of the bound item, as is argument; optString
            // returns "" for a missing "L", so an empty link can be passed on.
            case 1:
                JSONObject item = ((SocialViewHolder) owner).currentItem;
                if (item != null) {
                    String link = item.optString("L");
                    if (link != null) {
                        ((SocialViewHolder) argument).openSocialLink("LinkedIn", link);
                        break;
                    }
                }
                break;
            // Any other kind: owner is a TopSchemeActivity and argument an AlertDialog; the dialog
            // is dismissed after the next activity starts.
            default:
                TopSchemeActivity topSchemeActivity = (TopSchemeActivity) owner;
                // "mint" environments go to LoginActivity and all others to DomainActivity.
                if (!StringsKt.equals(topSchemeActivity.getString(R.string.app_environment_type), "mint", true)) {
                    topSchemeActivity.startActivity(new Intent(topSchemeActivity, DomainActivity.class));
                } else {
                    topSchemeActivity.startActivity(new Intent(topSchemeActivity, LoginActivity.class));
                }
                ((AlertDialog) argument).dismiss();
                break;
        }
    }

    /**
     * Argument order is (owner, kind, argument), unlike the field order.
     */
    public ClickHandler(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}

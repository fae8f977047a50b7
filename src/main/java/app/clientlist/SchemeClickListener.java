/*
 * On click, packs the fund's name, its id, a scheme URL held in a shared Ref.ObjectRef, and the
 * whole item JSON into a Bundle. It then asks the ClientActivity of the adapter's
 * InvestorSearchFragment to show fragment 91 with that Bundle. The scheme URL is read from the ref
 * at click time, so whatever the ref holds at that moment is what gets sent.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import app.melrovia.InvestorSearchFragment;
import kotlin.jvm.internal.Ref;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class SchemeClickListener implements View.OnClickListener {
    public final JSONObject item;
    public final Ref.ObjectRef scheme;
    public final FundQuestionAdapter owner;

    public SchemeClickListener(JSONObject item, Ref.ObjectRef scheme, FundQuestionAdapter owner) {
        this.item = item;
        this.scheme = scheme;
        this.owner = owner;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("schemename", this.item.optString("fundName"));
        // scheme.element must hold a String, or this cast throws.
        bundle.putString("schemeUrl", (String) this.scheme.element);
        bundle.putString("fundid", this.item.optString("fundid"));
        bundle.putString("data", this.item.toString());
        // owner.binding holds the fragment (the adapter's mode 0); it must be an InvestorSearchFragment.
        InvestorSearchFragment investorSearchFragment = (InvestorSearchFragment) this.owner.binding;
        ClientActivity mainActivity = investorSearchFragment.clientActivity;
        // If no activity is attached, the click does nothing.
        if (mainActivity != null) {
            mainActivity.showFragment(91, bundle);
        }
    }
}

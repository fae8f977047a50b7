/*
 * Adapts one owner object to two callbacks. A search submission restarts the BSE profile list from
 * page one, and a calculator value change is posted as an OrderFormUpdateTask to an option order
 * form's root view. Each handler casts owner to its own type.
 */
package app.onboarding;

import android.content.Context;

import app.broker.amount.OptionOrderForm;
import app.broker.amount.OrderFormUpdateTask;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import app.sound.CalcListener;
import androidx.appcompat.widget.SearchView;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerProfileListener implements SearchView.OnQueryTextListener, CalcListener {
    public final Object owner;

    public BrokerProfileListener(Object obj) {
        this.owner = obj;
    }

    @Override 
    public final boolean onQueryTextChange(String str) {
        // Typing alone never searches; only submission triggers a fetch.
        return true;
    }

    @Override 
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) this.owner;
        // the screen's title (id 0x7f0a10f2), hidden while a search shows
        brokerBse_ProfileBrokerActivity.findViewById(2131366130).setVisibility(8);
        brokerBse_ProfileBrokerActivity.searchQuery = str.toString();
        // Items and page number are reset before fetchProfiles, so page 1 of the new query starts
        // the list again instead of extending the earlier results.
        brokerBse_ProfileBrokerActivity.items.clear();
        brokerBse_ProfileBrokerActivity.pageNumber = 1;
        brokerBse_ProfileBrokerActivity.fetchProfiles(brokerBse_ProfileBrokerActivity.searchQuery, 1, true);
        return true;
    }

    /**
     * View.post queues the task on the UI thread with this listener and the new value, so the form
     * update runs after the current callback returns.
     */
    @Override 
    public final void onValueChanged(int value) {
        ((OptionOrderForm) this.owner).rootView.post(new OrderFormUpdateTask(this, value));
    }

    public BrokerProfileListener(Context context) {
        // This constructor stores the application context as owner, not the context passed in.
        this.owner = context.getApplicationContext();
    }
}

package app.onboarding;

import android.content.Context;

import app.broker.amount.OptionOrderForm;
import amount.OrderFormUpdateTask;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import j1.a_2;
import j1.r_2;
import app.sound.CalcListener;
import androidx.emoji2.text.EmojiCompat;
import o.s1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each callback casts owner to its own type. The Context constructor stores the application
 * context, which neither cast accepts.
 */
public final class BrokerProfileListener implements s1_2, CalcListener, EmojiCompat.MetadataRepoLoader {
    public final Object owner;

    public BrokerProfileListener(Object obj) {
        this.owner = obj;
    }

    @Override 
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // Single background thread that times out when idle
        a_2 threadFactory = new a_2("EmojiCompatInitializer");
        // With 0 core threads, at most 1 thread and an unbounded queue, tasks run one at a time.
        // The thread ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new r_2(this, callback, threadPoolExecutor));
    }

    @Override 
    public final boolean d(String str) {
        return true;
    }

    @Override 
    public final boolean b(String str) {
        Intrinsics.checkNotNullParameter(str, "s");
        BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) this.owner;
        // R.id.MoreLoaded
        brokerBse_ProfileBrokerActivity.findViewById(2131366130).setVisibility(8);
        // A new query drops old items and restarts at page 1, so results don't append to the
        // previous search.
        brokerBse_ProfileBrokerActivity.searchQuery = str.toString();
        brokerBse_ProfileBrokerActivity.items.clear();
        brokerBse_ProfileBrokerActivity.pageNumber = 1;
        brokerBse_ProfileBrokerActivity.fetchProfiles(brokerBse_ProfileBrokerActivity.searchQuery, 1, true);
        return true;
    }

    @Override 
    public final void onValueChanged(int value) {
        ((OptionOrderForm) this.owner).rootView.post(new OrderFormUpdateTask(this, value));
    }

    public BrokerProfileListener(Context context) {
        this.owner = context.getApplicationContext();
    }
}

package app.nominee;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.broker.form.SchemeSearchFragment;
import app.clientlist.BannerAdapter;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a banner card hands its title and article link to the adapter's listener, which opens
 * the article. Made with a kind and a SchemeSearchFragment, it is instead the error callback of
 * that screen's page request: the shared Volley error handling over the screen.
 */
public final class BannerClickListener implements View.OnClickListener, Function1 {
    public final int kind;
    public final Object owner;
    public final JSONObject item;
    public final String title;
    public final String link;

    public BannerClickListener(JSONObject item, BannerAdapter adapter, String title, String link) {
        this.kind = 0;
        this.owner = adapter;
        this.item = item;
        this.title = title;
        this.link = link;
    }

    public BannerClickListener(int kind, SchemeSearchFragment fragment) {
        this.kind = kind;
        this.owner = fragment;
        this.item = null;
        this.title = null;
        this.link = null;
    }

    @Override
    public void onClick(View view) {
        BannerAdapter adapter = (BannerAdapter) owner;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(title, link);
        }
    }

    @Override
    public Object invoke(Object error) {
        SchemeSearchFragment fragment = (SchemeSearchFragment) owner;
        if (fragment.isAdded()) {
            Context context = fragment.requireContext();
            AppUtils.handleVolleyError((VolleyError) error, UserSession.getInstance(context), context, "");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Binds client JSONObjects to inflated rows and wires each row's taps to listener objects made at
 * bind time with this adapter as their owner. The list passed to the constructor is kept and
 * refilled in place by setItems, which then redraws every row. The referral-link request goes
 * through one Volley queue shared by all instances and made on first use.
 */
package app.broker.client;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.R;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;

/**
 * The broker's client list (ClientSearchFragment). Each row shows the client's name, PAN, family
 * head, mobile and e-mail; a tap opens that client's account as the broker (LevelNoClickListener,
 * at most once per clickIntervalMs), the phone icon dials the client, the invite icon sends the
 * client an app invite with a UID request, and the share icon shares the client's referral link.
 */
public class BrokerContext extends RecyclerView.Adapter<BrokerViewHolder> {

    public final Context context;
    public final UserSession session;
    public final AppApplication app;
    public final ArrayList mDataList;
    /**
     * The logged-in broker's user id, given with each page of clients.
     */
    public String userId = "";
    public long lastClickTime = 0L;
    public final long clickIntervalMs = 1000L;
    /**
     * One queue for every adapter, built from the application context so it holds no activity.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * Synchronized so two threads arriving on first use cannot build two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            // A null stack lets Volley pick its default HTTP stack.
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), null);
        }
        return sharedRequestQueue;
    }

    public BrokerContext(Context context, ArrayList<Object> items) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.app = (AppApplication) context.getApplicationContext();
        // The list is kept, not copied, so the caller's list and the rows change together.
        this.mDataList = items;
    }

    public final AppApplication getApplication() {
        return app;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Replaces the rows with the given clients and redraws the list.
     */
    public final void setItems(String userId, ArrayList items) {
        this.userId = userId;
        // When the caller passes back the list this adapter already holds, clearing it first would
        // empty it before addAll, so the copy is skipped and only the redraw happens.
        if (items != mDataList) {
            mDataList.clear();
            mDataList.addAll(items);
        }
        refresh();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Shares a plain invitation when the server gives no invite message: the store link and the
     * client's user id to sign in with.
     */
    public static void showInviteFallback(BrokerContext owner, JSONObject client) {
        Context context = owner.context;
        // The store link is built from this app's own package name.
        String storeLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // A missing name or uid only leaves its part of the text blank.
        String text = context.getString(R.string.share_message_template) + " " + client.optString("name")
                + "\n\n" + context.getString(R.string.appstore) + storeLink
                + "\n\n" + context.getString(R.string.username) + ": " + client.optString("uid")
                + "\n\n" + context.getString(R.string.thank_you);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_text));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick the sharing app each time.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.smtp_silent_text)));
    }

    @Override
    public final BrokerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_broker_client, parent, false);
        // Views are looked up once here so binding only sets values; the holder names differ from
        // what they show: codeText holds the PAN, statusText the family head, amountText the
        // mobile, dateText the e-mail and logoImage the call icon.
        BrokerViewHolder holder = new BrokerViewHolder(view);
        holder.container = view.findViewById(R.id.clientRowContainer);
        holder.avatarImage = view.findViewById(R.id.clientAvatarImage);
        holder.nameText = view.findViewById(R.id.clientNameText);
        holder.codeText = view.findViewById(R.id.clientPanText);
        holder.statusText = view.findViewById(R.id.clientFamilyHeadText);
        holder.amountText = view.findViewById(R.id.clientMobileText);
        holder.dateText = view.findViewById(R.id.clientEmailText);
        holder.logoImage = view.findViewById(R.id.clientCallImage);
        holder.inviteImage = view.findViewById(R.id.clientInviteImage);
        holder.shareImage = view.findViewById(R.id.clientShareImage);
        holder.divider = view.findViewById(R.id.clientRowDivider);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BrokerViewHolder holder, int position) {
        // Every element of mDataList must be a JSONObject; anything else fails this cast.
        JSONObject item = (JSONObject) mDataList.get(position);
        // The mobile is read once and used for its line and for both the row and call listeners.
        String mobile = item.optString("mobile");
        holder.nameText.setText(item.optString("name"));
        showText(holder.codeText, item.optString("pan"));
        showText(holder.statusText, item.optString("familyHead"));
        showText(holder.amountText, mobile);
        showText(holder.dateText, item.optString("email"));
        // Only the last row hides its divider; with a single client, row 0 is the last.
        holder.divider.setVisibility(position == mDataList.size() - 1 ? View.GONE : View.VISIBLE);
        // New listeners are set on every bind, replacing those of the row's previous client, so a
        // recycled row never acts on an old item.
        holder.container.setOnClickListener(new LevelNoClickListener(this, "client", mobile, item));
        holder.logoImage.setOnClickListener(new ActionClickListener(this, 0, mobile));
        holder.inviteImage.setOnClickListener(new UidRequestClickListener(this, item));
        holder.shareImage.setOnClickListener(new ShareClickListener(item));
    }

    @Override
    public final int getItemCount() {
        return mDataList.size();
    }

    /**
     * A value that is empty or the text "null" hides its line.
     */
    private static void showText(android.widget.TextView view, String value) {
        // The literal text null, in any case, is hidden too, such as a JSON null read as text.
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the client's referral link and shares it (ShareTextListener).
     */
    private final class ShareClickListener implements View.OnClickListener {
        private final JSONObject item;

        ShareClickListener(JSONObject item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // When checkReAuth reports true the tap stops here, before any dialog or request.
            if (AppUtils.checkReAuth(context, session)) {
                return;
            }
            // Indeterminate and not cancelable by the user; the same dialog is handed to both the
            // success and the error listener.
            ProgressDialog progressDialog = ProgressDialog.show(context, null, null, true, false);
            // Host and user path come from the session, so the link is asked for under whichever
            // user is signed in.
            String url = "https://" + session.getHost() + session.getUserPath() + ApiUrls.REFERRAL_PATH + "uid=" + item.optString("uid");
            try {
                // If adding the refresh key or decoding throws, url stays as first built and the
                // request still goes out.
                url = URLDecoder.decode(AppUtils.appendRefreshKey(url, session), "UTF-8");
            } catch (Exception ignored) {
            }
            AuthorizedJsonRequest request = new AuthorizedJsonRequest(BrokerContext.this, url,
                    new ShareTextListener(BrokerContext.this, progressDialog, item),
                    new ErrorDismissListenerAlt(BrokerContext.this, progressDialog));
            request.setRetryPolicy(new SearchCallbacks(0, BrokerContext.this));
            // Caching is off so each tap asks the server again.
            request.setShouldCache(false);
            RequestQueue requestQueue = getRequestQueue(context);
            // The shared queue sends it; the answer goes to ShareTextListener.
            requestQueue.add(request);
        }
    }
}

/*
 * Holds the views of a feature section row and offers a static check that tells whether a section
 * key is enabled for the current session. The constructor finds the banner card, three bold texts
 * and a nested list once. It also builds an empty SchemeListAdapter, which it does not attach to
 * itemsList. isFeatureEnabled works without an instance: according to the key, it reads the
 * session's user data JSON, its feature JSON or AppUtils.getAllowedFeatures2, and any parse
 * failure becomes false.
 */
package app.scheme.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;


/**
 * ViewHolder for a feature section.
 * Displays a feature banner with titles and a list of sub-items.
 */
public final class FeatureSectionHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * All views are found once from itemView by id and kept while the holder lives.
     */
    public final RelativeLayout rootLayout;
    public final CardView cardContainer;
    public final CustomTextViewBold titleText;
    public final CustomTextViewBold subtitleText;
    public final CustomTextViewBold actionText;
    public final RecyclerView itemsList;
    public final SchemeListAdapter itemsAdapter;

    public FeatureSectionHolder(@NonNull View itemView, @NonNull Context context,
                                 @NonNull androidx.fragment.app.Fragment fragment) {
        super(itemView);

        rootLayout = (RelativeLayout) itemView.findViewById(R.id.rlParent);
        cardContainer = (CardView) itemView.findViewById(R.id.cvTopScheme);
        titleText = (CustomTextViewBold) itemView.findViewById(R.id.tvSchemeTitle);
        subtitleText = (CustomTextViewBold) itemView.findViewById(R.id.tvSchemeTitleinv);
        actionText = (CustomTextViewBold) itemView.findViewById(R.id.tvMain);
        itemsList = (RecyclerView) itemView.findViewById(R.id.rvList);

        // Adapter for the sub-items list
        itemsAdapter = new SchemeListAdapter(context, new ArrayList<>(), fragment);
    }

    /**
     * Checks if a specific feature is enabled for the current user session.
     */
    public static boolean isFeatureEnabled(@NonNull String featureKey, @NonNull UserSession session) {
        // Every exception ends in the outer catch with false. Unreadable user data therefore
        // disables all keys, including those that would otherwise default to enabled.
        try {
            // An empty object makes the lookups below yield an empty string when the session has
            // no user data.
            JSONObject object1 = new JSONObject();

            if (session.getUserDataJson() != null && !TextUtils.isEmpty(session.getUserDataJson())) {
                object1 = new JSONObject(session.getUserDataJson());
            }

            switch (featureKey) {
                case "NFO":
                case "topSIPSchemes":
                case "topSchemes":
                case "latestNav":
                case "fundPicks":
                    // Only the exact value "1" enables these sections. {"topSchemes":"1"} gives
                    // true, while "0", "true", a JSON null or an absent key (optString returns "")
                    // give false.
                    return !TextUtils.isEmpty(object1.optString(featureKey))
                            && !object1.optString(featureKey).equals("null")
                            && object1.optString(featureKey).equals("1");

                // Always off, whatever the session holds.
                case "marketUpdate":
                    return false;

                case "feature1044":
                    // Requires a subscribed session. Entries of the data array are checked in
                    // order, and the first one holding the key decides: the result is true only if
                    // the voltPartnerCode preference is non-empty.
                    if (session.isSubscribed()) {
                        try {
                            JSONObject featureObject = new JSONObject(session.getFeatureJson());
                            JSONArray dataArray = featureObject.optJSONArray("data");
                            // If the data array is missing or an entry is not an object, a
                            // NullPointerException is thrown, which the inner catch does not
                            // handle, so the outer catch returns false.
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject featureObject1 = dataArray.optJSONObject(i);
                                if (featureObject1.has("feature1044")) {
                                    return !session.preferences.getString("voltPartnerCode", "").equals("");
                                }
                            }
                        } catch (JSONException e) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                    // Reached when no entry holds the key.
                    return false;

                case "feature1007":
                    if (session.isSubscribed()) {
                        // The list comes from AppUtils.getAllowedFeatures2 rather than the
                        // session's feature JSON. Any entry with the key is enough, and no
                        // preference is consulted.
                        String datafeaturePicks = AppUtils.getAllowedFeatures2(AppApplication.appContext, session);
                        // A null or empty result skips parsing and returns false below.
                        if (!TextUtils.isEmpty(datafeaturePicks)) {
                            try {
                                JSONObject featureObject = new JSONObject(datafeaturePicks);
                                JSONArray dataArray = featureObject.optJSONArray("data");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject featureObject1 = dataArray.optJSONObject(i);
                                    if (featureObject1.has("feature1007")) {
                                        return true;
                                    }
                                }
                            } catch (JSONException e) {
                                return false;
                            }
                        }
                    }
                    return false;
            }
            // Keys without a rule of their own are enabled
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

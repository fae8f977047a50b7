/*
 * Holds the views of a feature section row and decides, through a static check, whether a section
 * key is switched on for the current session. The constructor looks up the banner card, three bold
 * texts and a nested list once. It also creates an empty SchemeListAdapter, which this constructor
 * does not attach to itemsList. isFeatureEnabled needs no holder instance. Depending on the key,
 * it reads the session's user data JSON, its feature JSON or AppUtils.getAllowedFeatures2, and it
 * turns every parse failure into false.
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
 * Uses the same layout as FeatureSectionHolder.
 */
public final class FeatureSectionAltHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Each view is looked up once from itemView by id and kept for the life of the holder.
     */
    public final RelativeLayout rootLayout;
    public final CardView cardContainer;
    public final CustomTextViewBold titleText;
    public final CustomTextViewBold subtitleText;
    public final CustomTextViewBold actionText;
    public final RecyclerView itemsList;
    public final SchemeListAdapter itemsAdapter;

    public FeatureSectionAltHolder(@NonNull View itemView, @NonNull Context context,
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
        // Any exception reaches the outer catch and returns false. A malformed user data string
        // therefore disables every key, even keys that would otherwise default to enabled.
        try {
            // Starts as an empty object so the per-key lookups below read an empty string when the
            // session has no user data.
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
                    // Only the exact string "1" enables these sections. With {"NFO":"1"} the
                    // result is true, while "0", "true", a JSON null or a missing key (optString
                    // gives "") all give false.
                    return !TextUtils.isEmpty(object1.optString(featureKey))
                            && !object1.optString(featureKey).equals("null")
                            && object1.optString(featureKey).equals("1");

                // Disabled whatever the session holds.
                case "marketUpdate":
                    return false;

                case "feature1044":
                    // Needs a subscribed session. The data array entries are scanned in order and
                    // the first one holding the key decides: it returns true only when the stored
                    // voltPartnerCode preference is non-empty.
                    if (session.isSubscribed()) {
                        try {
                            JSONObject featureObject = new JSONObject(session.getFeatureJson());
                            JSONArray dataArray = featureObject.optJSONArray("data");
                            // A missing data array or a non-object entry throws a
                            // NullPointerException here, which the inner JSONException catch does
                            // not take, so the outer catch returns false.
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
                    // Reached when no data entry holds the key.
                    return false;

                case "feature1007":
                    if (session.isSubscribed()) {
                        // Here the feature list comes from AppUtils.getAllowedFeatures2 instead of
                        // the session's feature JSON. Any entry holding the key is enough, and no
                        // preference is checked.
                        String datafeaturePicks = AppUtils.getAllowedFeatures2(AppApplication.appContext, session);
                        // A null or empty string skips parsing and falls through to false.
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

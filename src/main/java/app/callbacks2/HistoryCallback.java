/*
 * Turns a history reply into rows for a folio list, and reports errors for two other screens. A
 * status-0 reply yields the result's data items and summary object, after a check on the user's
 * level number. Whether parsing succeeds or fails, the shimmer stops and the list is shown. The
 * collected rows are then sorted by applicantName and given to the adapter with the fragment's key
 * and the summary, with the placeholder image shown only when there are no rows. Errors are routed
 * by id: 0 resets a search screen's shimmer and list, and other ids dismiss progress and report
 * through an attached SWP fragment.
 */
package app.callbacks2;

import app.clientlist.FolioAdapter;

import app.databinding.ActivityBindingBase;
import app.databinding.ListBindingBase;

import app.sip.HistoryFragment;

import app.util2.AppUtils;
import app.util2.NaturalOrderComparator;
import app.util2.UserSession;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

import app.network3.SwpFragment;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HistoryCallback implements Response.Listener, Response.ErrorListener {
    /**
     * Read only by onErrorResponse; replies always go to a HistoryFragment.
     */
    public final int id;

    public final BaseFragment fragment;

    public HistoryCallback(BaseFragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
    }

    @Override // volley.ResponseListener
    public void onResponse(Object obj) {
        String fullJson = (String) obj;
        HistoryFragment historyFragment = (HistoryFragment) this.fragment;

        // Rows and summary live outside the try, so every exit path below renders whatever was
        // collected before a failure.
        ArrayList arrayList = new ArrayList();
        // Starts as an empty object, which the adapter receives whenever the reply has no summary
        // or parsing fails before the summary is read.
        JSONObject jSONObject = new JSONObject();

        try {
            JSONObject jSONObject2 = new JSONObject(fullJson);
            if (jSONObject2.optInt("status") == 0) {
                JSONObject jSONObject3 = jSONObject2.optJSONObject("result");
                // A missing result or data makes these calls throw NullPointerException. The catch
                // below then renders an empty list with the placeholder.
                JSONArray optJSONArray = jSONObject3.optJSONArray("data");
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObjectItem = optJSONArray.getJSONObject(i);
                    Intrinsics.checkNotNull(jSONObjectItem);
                    // Items are added as they parse, so a failing getJSONObject part way keeps the
                    // earlier items, and the catch still shows them.
                    arrayList.add(jSONObjectItem);
                }
                // The level number comes from the client object when the session is a broker with
                // user type "broker", and from the session otherwise. A null value makes
                // checkNotNull throw, and the catch then shows the rows gathered so far with an
                // empty summary.
                Intrinsics.checkNotNull(historyFragment.getUserSession().isBroker() && Intrinsics.areEqual(historyFragment.getUserSession().getUserType(), "broker") ? AppUtils.getClientObject2(historyFragment.getUserSession()).optString("levelNo") : historyFragment.getUserSession().getLevelNo());
                JSONObject optJSONObjectSummary = jSONObject3.optJSONObject("summary");
                if (optJSONObjectSummary != null) {
                    jSONObject = optJSONObjectSummary;
                }
            }
        } catch (Exception exc) {
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.stopShimmer();
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
            View view = ((ListBindingBase) historyFragment.getBinding()).listView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
            // Same rendering as the normal path at the end of the method, repeated here because a
            // caught failure returns early.
            if (arrayList.size() > 0) {
                // Sorting runs only when rows exist, ordering them by their applicantName field
                // through NaturalOrderComparator.
                Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
                FolioAdapter adapter = historyFragment.adapter;
                Intrinsics.checkNotNull(adapter);
                adapter.updateData(historyFragment.key, arrayList, jSONObject);
                ImageView imageView = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
                Intrinsics.checkNotNull(imageView);
                imageView.setVisibility(View.GONE);
                return;
            } else {
                FolioAdapter adapter2 = historyFragment.adapter;
                Intrinsics.checkNotNull(adapter2);
                adapter2.updateData(historyFragment.key, new ArrayList(), jSONObject);
                ImageView imageView2 = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
                Intrinsics.checkNotNull(imageView2);
                imageView2.setVisibility(View.VISIBLE);
                return;
            }

        } catch (Throwable th) {
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.stopShimmer();
            ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
            View view2 = ((ListBindingBase) historyFragment.getBinding()).listView;
            Intrinsics.checkNotNull(view2);
            view2.setVisibility(View.VISIBLE);
            if (arrayList.size() > 0) {
                Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
                FolioAdapter adapter3 = historyFragment.adapter;
                Intrinsics.checkNotNull(adapter3);
                adapter3.updateData(historyFragment.key, arrayList, jSONObject);
                ImageView imageView3 = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
                Intrinsics.checkNotNull(imageView3);
                imageView3.setVisibility(View.GONE);
            } else {
                FolioAdapter adapter4 = historyFragment.adapter;
                Intrinsics.checkNotNull(adapter4);
                adapter4.updateData(historyFragment.key, new ArrayList(), jSONObject);
                ImageView imageView4 = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
                Intrinsics.checkNotNull(imageView4);
                imageView4.setVisibility(View.VISIBLE);
            }
            // Only Errors reach this block: the list is rendered first and the Error is then
            // rethrown.
            throw th;
        }
        ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.stopShimmer();
        ((ListBindingBase) historyFragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
        // Normal completion, including a non-zero status, which leaves the rows empty and shows
        // the placeholder.
        View view3 = ((ListBindingBase) historyFragment.getBinding()).listView;
        Intrinsics.checkNotNull(view3);
        view3.setVisibility(View.VISIBLE);
        if (arrayList.size() > 0) {
            Collections.sort(arrayList, new NaturalOrderComparator("applicantName"));
            FolioAdapter adapter5 = historyFragment.adapter;
            Intrinsics.checkNotNull(adapter5);
            adapter5.updateData(historyFragment.key, arrayList, jSONObject);
            ImageView imageView5 = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
            Intrinsics.checkNotNull(imageView5);
            imageView5.setVisibility(View.GONE);
            return;
        }
        FolioAdapter adapter6 = historyFragment.adapter;
        Intrinsics.checkNotNull(adapter6);
        adapter6.updateData(historyFragment.key, new ArrayList(), jSONObject);
        ImageView imageView6 = ((ListBindingBase) historyFragment.getBinding()).placeholderImage;
        Intrinsics.checkNotNull(imageView6);
        imageView6.setVisibility(View.VISIBLE);
    }

    @Override // volley.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.id) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.fragment;
                // For id 0, the shimmer is stopped and the list shown even if the fragment is
                // detached; only error reporting needs it attached. A null binding throws at the
                // first access.
                ActivityBindingBase activityBindingBase = searchFragment.binding;
                if (activityBindingBase != null) {
                    activityBindingBase.shimmerLayout.stopShimmer();
                    ActivityBindingBase activityBindingBase2 = searchFragment.binding;
                    if (activityBindingBase2 != null) {
                        activityBindingBase2.shimmerLayout.setVisibility(View.GONE);
                        ActivityBindingBase activityBindingBase3 = searchFragment.binding;
                        if (activityBindingBase3 != null) {
                            activityBindingBase3.listView.setVisibility(View.VISIBLE);
                            if (searchFragment.isAttached()) {
                                Intrinsics.checkNotNull(volleyError);
                                UserSession resp = searchFragment.userSession;
                                Intrinsics.checkNotNull(resp);
                                AppUtils.handleVolleyError(volleyError, resp, searchFragment.getAppContext(), "");
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindig");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            default:
                // Progress is dismissed even when the fragment is detached.
                ProgressHelper.dismiss();
                SwpFragment swpFragment = (SwpFragment) this.fragment;

                if (swpFragment.isAttached()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = swpFragment.userSession;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity activity = swpFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                    break;
                }
                break;
        }
    }
}

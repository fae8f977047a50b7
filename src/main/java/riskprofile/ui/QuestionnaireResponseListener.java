/*
 * Receives the questionnaire GET response as a string and parses it. On status 0 it queues every
 * question, keeps the raw question array as answersJson, and shows the first question with its
 * choices. That question goes into the summary, its choices go into answerList and the option
 * adapter, and it is removed from the queue, so OptionClickListener finds the next unasked
 * question at the head. Any other status, or a body that fails to parse, shows a retry snackbar
 * instead.
 */
package riskprofile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.LoadingListBinding;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;


public final class QuestionnaireResponseListener implements Response.Listener {
    public final RiskProfileQuestionnaireClientActivity activity;

    public QuestionnaireResponseListener(RiskProfileQuestionnaireClientActivity activity) {
        this.activity = activity;
    }

    @Override // network.ResponseListener
    public final void onResponse(Object obj) {
        String body = (String) obj;
        int i = RiskProfileQuestionnaireClientActivity.NONE;
        // The queue is rebuilt for every response, so a reload replaces earlier questions rather
        // than adding to them; summaryList is not reset here.
        this.activity.questionList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(body);
            // A missing status reads as 0, so it takes the success path.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    JSONArray optJSONArray = optJSONObject.optJSONArray("questionnaire");
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (int i3 = 0; i3 < length; i3++) {
                            // currentIndex becomes the total question count, which is later
                            // compared with the summary size. With an empty array the loop never
                            // runs and the old value stays.
                            this.activity.currentIndex = optJSONArray.length();
                            // A non-object entry yields null here and is still queued.
                            JSONObject optJSONObject2 = optJSONArray.optJSONObject(i3);
                            ArrayList arrayList = this.activity.questionList;
                            if (arrayList != null) {
                                arrayList.add(optJSONObject2);
                            }
                        }
                    }
                    if (optJSONArray != null) {
                        // answersJson is this same array, so selections written later onto its
                        // question and choice objects are what the submit request sends.
                        this.activity.answersJson = optJSONArray;
                    }
                }
                ArrayList arrayList2 = this.activity.questionList;
                // With no questions, nothing is shown and neither adapter is refreshed.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    ArrayList arrayList3 = this.activity.questionList;
                    Intrinsics.checkNotNull(arrayList3);
                    Object obj2 = arrayList3.get(0);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    JSONObject jSONObject2 = (JSONObject) obj2;
                    ArrayList arrayList4 = this.activity.summaryList;
                    if (arrayList4 != null) {
                        String question = jSONObject2.optString("question");
                        Intrinsics.checkNotNullExpressionValue(question, "optString(...)");
                        // The first question enters the summary as a score-0 isQuestion row.
                        arrayList4.add(RiskProfileQuestionnaireClientActivity.createOptionJson(question, 0, "isQuestion"));
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = this.activity.summaryAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    JSONArray optJSONArray2 = jSONObject2.optJSONArray("choices");
                    ArrayList arrayList5 = new ArrayList();
                    if (optJSONArray2 != null) {
                        int length2 = optJSONArray2.length();
                        for (int i6 = 0; i6 < length2; i6++) {
                            // getJSONObject throws on a non-object choice, which sends control to
                            // the catch below.
                            arrayList5.add(optJSONArray2.getJSONObject(i6));
                        }
                    }
                    ArrayList arrayList6 = this.activity.answerList;
                    if (arrayList6 != null) {
                        arrayList6.clear();
                    }
                    ArrayList arrayList7 = this.activity.answerList;
                    if (arrayList7 != null) {
                        arrayList7.addAll(arrayList5);
                    }
                    ArrayList arrayList8 = this.activity.questionList;
                    if (arrayList8 != null) {
                        // The shown question leaves the queue, so the next tap takes the following
                        // one.
                        JSONObject jSONObject3 = (JSONObject) arrayList8.remove(0);
                    }
                    RiskProfileQuestionnaireClientActivity questionnaireActivity = this.activity;
                    // The adapter's own list is refilled from answerList; answerList must be
                    // non-null if the adapter exists.
                    OptionAdapter optionAdapter = questionnaireActivity.questionAdapter;
                    if (optionAdapter != null) {
                        ArrayList arrayList9 = questionnaireActivity.answerList;
                        Intrinsics.checkNotNull(arrayList9);
                        ArrayList arrayList10 = optionAdapter.options;
                        arrayList10.clear();
                        arrayList10.addAll(arrayList9);
                        optionAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A non-zero status shows the server's message with a retry action on the question
                // list.
                RiskProfileQuestionnaireClientActivity questionnaireActivity2 = this.activity;
                LoadingListBinding loadingListBinding = questionnaireActivity2.binding;
                if (loadingListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = loadingListBinding.secondRecyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvRiskAssesQues");
                String message = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, questionnaireActivity2);
            }
        } catch (JSONException unused) {
            LoadingListBinding loadingListBinding2 = this.activity.binding;
            if (loadingListBinding2 != null && !this.activity.isFinishing()) {
                AppUtils.showRetrySnackbar(loadingListBinding2.secondRecyclerView, this.activity.getString(R.string.something_wrong), this.activity);
            }
        }
    }
}

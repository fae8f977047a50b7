/*
 * Handles a tap on a list row in one of two modes, fixed by the constructor used: a questionnaire
 * option tap or a login redirect. An option tap marks the option selected and adds it with its
 * score to the summary. It then moves the next queued question into the summary and the option
 * list, refreshes both adapters, and shows the activity's text view only once every question has
 * been answered. It reads and changes the activity's questionList, summaryList, answerList and
 * answersJson, the same state QuestionnaireResponseListener fills when the questionnaire loads.
 */
package riskprofile.ui;

import android.content.Context;
import android.view.View;

import app.databinding.LoadingListBinding;
import app.onboarding.ListUtils;
import app.scheme.ui2.LoginRedirectHolder;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0 for option taps and 1 for the login redirect; onClick picks its branch from this.
     */
    public final int variant;
    public final Context context;
    /**
     * Holds the option JSONObject in mode 0 and the UserSession in mode 1; onClick casts it by
     * variant.
     */
    public final Object payload;

    /**
     * The context must be the questionnaire activity, since mode 0 casts it back to that type.
     */
    public OptionClickListener(RiskProfileQuestionnaireClientActivity activity, JSONObject option) {
        this.variant = 0;
        this.context = activity;
        this.payload = option;
    }

    public OptionClickListener(LoginRedirectHolder loginRedirectHolder, Context context, UserSession userSession) {
        this.variant = 1;
        this.context = context;
        this.payload = userSession;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (variant) {
                case 1:
                    // Mode 1 only passes the kept context and session to LoginRedirectHolder.
                    LoginRedirectHolder.startLoginOrDomain(this.context, (UserSession) this.payload);
                    break;
                default:
                    RiskProfileQuestionnaireClientActivity riskProfileQuestionnaireClientActivity = (RiskProfileQuestionnaireClientActivity) this.context;
                    // getClass() throws here if the activity is null, before any state is touched.
                    riskProfileQuestionnaireClientActivity.getClass();
                    JSONObject jSONObject = (JSONObject) this.payload;
                    // The option object came out of answersJson without copying, so this flag is
                    // carried in the submitted questionnaire.
                    jSONObject.put("selected", true);
                    ArrayList arrayList = riskProfileQuestionnaireClientActivity.summaryList;
                    if (arrayList != null) {
                        String option = jSONObject.optString("option");
                        Intrinsics.checkNotNullExpressionValue(option, "optString(...)");
                        // Answer rows carry the option's score (0 if absent) and the tag isAns.
                        arrayList.add(RiskProfileQuestionnaireClientActivity.createOptionJson(option, jSONObject.optInt("score"), "isAns"));
                    }
                    ArrayList arrayList2 = riskProfileQuestionnaireClientActivity.questionList;
                    // After the last question the option list is emptied, leaving nothing to tap.
                    if (arrayList2 == null || arrayList2.isEmpty()) {
                        ArrayList arrayList3 = riskProfileQuestionnaireClientActivity.answerList;
                        if (arrayList3 != null) {
                            arrayList3.clear();
                        }
                    } else {
                        // The head of questionList is the next question to show.
                        JSONObject jSONObject2 = (JSONObject) ListUtils.getListItem(riskProfileQuestionnaireClientActivity.questionList, 0, "get(...)");
                        ArrayList arrayList4 = riskProfileQuestionnaireClientActivity.summaryList;
                        if (arrayList4 != null) {
                            String question = jSONObject2.optString("question");
                            Intrinsics.checkNotNullExpressionValue(question, "optString(...)");
                            // Question rows use score 0 and the tag isQuestion, so each answered
                            // question adds two summary rows.
                            arrayList4.add(RiskProfileQuestionnaireClientActivity.createOptionJson(question, 0, "isQuestion"));
                        }
                        JSONArray optJSONArray = jSONObject2.optJSONArray("choices");
                        ArrayList arrayList5 = new ArrayList();
                        // A question without a choices array gets an empty option list.
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int i3 = 0; i3 < length; i3++) {
                                arrayList5.add(optJSONArray.getJSONObject(i3));
                            }
                        }
                        ArrayList arrayList6 = riskProfileQuestionnaireClientActivity.answerList;
                        if (arrayList6 != null) {
                            arrayList6.clear();
                        }
                        ArrayList arrayList7 = riskProfileQuestionnaireClientActivity.answerList;
                        if (arrayList7 != null) {
                            arrayList7.addAll(arrayList5);
                        }
                        ArrayList arrayList8 = riskProfileQuestionnaireClientActivity.questionList;
                        if (arrayList8 != null) {
                            // Dropping the head keeps questionList holding only questions not yet
                            // shown.
                            JSONObject jSONObject3 = (JSONObject) arrayList8.remove(0);
                        }
                    }
                    RecyclerView.Adapter recyclerAdapter = riskProfileQuestionnaireClientActivity.summaryAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                    // The adapter's own list is refilled from answerList and redrawn. answerList
                    // must be non-null whenever the adapter exists, or checkNotNull throws.
                    OptionAdapter optionAdapter = riskProfileQuestionnaireClientActivity.questionAdapter;
                    if (optionAdapter != null) {
                        ArrayList arrayList9 = riskProfileQuestionnaireClientActivity.answerList;
                        Intrinsics.checkNotNull(arrayList9);
                        ArrayList arrayList10 = optionAdapter.options;
                        arrayList10.clear();
                        arrayList10.addAll(arrayList9);
                        optionAdapter.notifyDataSetChanged();
                    }
                    int length2 = riskProfileQuestionnaireClientActivity.answersJson.length();
                    // Marks the tapped choice itself; a choice with the same text in another
                    // question stays unselected.
                    for (int i6 = 0; i6 < length2; i6++) {
                        JSONArray optJSONArray2 = riskProfileQuestionnaireClientActivity.answersJson.optJSONObject(i6).optJSONArray("choices");
                        if (optJSONArray2 != null) {
                            int length3 = optJSONArray2.length();
                            for (int i7 = 0; i7 < length3; i7++) {
                                JSONObject optJSONObject = optJSONArray2.optJSONObject(i7);
                                if (optJSONObject == jSONObject) {
                                    optJSONObject.put("selected", true);
                                }
                            }
                        }
                    }
                    // questionList is null-checked here, so a null list throws instead of being
                    // treated as empty.
                    ArrayList arrayList12 = riskProfileQuestionnaireClientActivity.questionList;
                    Boolean noQuestionsLeft = arrayList12 != null ? Boolean.valueOf(arrayList12.isEmpty()) : null;
                    Intrinsics.checkNotNull(noQuestionsLeft);
                    ArrayList arrayList13;
                    // Each answered question adds a question row and an answer row, and
                    // currentIndex holds the question count. For 5 questions, the text shows only
                    // when the queue is empty and summaryList has 10 rows. Visibility 0 shows it
                    // and 8 hides it.
                    if (noQuestionsLeft.booleanValue() && (arrayList13 = riskProfileQuestionnaireClientActivity.summaryList) != null && arrayList13.size() == riskProfileQuestionnaireClientActivity.currentIndex * 2) {
                        LoadingListBinding loadingListBinding = riskProfileQuestionnaireClientActivity.binding;
                        if (loadingListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingListBinding.text.setVisibility(0);
                    } else {
                        LoadingListBinding loadingListBinding2 = riskProfileQuestionnaireClientActivity.binding;
                        if (loadingListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingListBinding2.text.setVisibility(8);
                    }
                    riskProfileQuestionnaireClientActivity.answersJson.toString();
                    break;
            }
        } catch (JSONException e) {
            // JSON failures, which put can raise, leave as unchecked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

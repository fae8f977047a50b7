/*
 * Reacts to the result of a screen launched from the profile list, and separately to a failed bank
 * list request. onActivityResult casts the target to BseProfileActivity: on RESULT_OK it either
 * reloads the list, by search or by fetchProfile, when the returned intent carries
 * isBackPressedFromKycStatus, or, for the investmentProfile type, copies the returned profileData
 * into the activity's bundle and opens the NSE or BSE transaction screen. onErrorResponse casts
 * the same target to BrokerAccountDetailsFragment, so one instance can serve only one of the two
 * roles. Any throwable from the first method is rethrown unchanged through rethrow.
 */
package app.profile;

import android.app.Activity;
import app.onboarding.UserFieldUtils;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.BrokerAccountDetailsFragment;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.databinding.AbstractBankDetailBinding;
import app.databinding.BaseListBinding;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.Nse2TransactionActivity;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class BseProfileResultCallback implements ActivityResultCallback, Response.ErrorListener {
    public final Object target;

    public BseProfileResultCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        try {
            ActivityResult activityResult = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(activityResult, "result");
            BseProfileActivity bseProfileActivity = (BseProfileActivity) target;

            // Any other code than RESULT_OK only makes the list visible again.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                // Set on every RESULT_OK before any branch runs; with no back-press flag and a
                // profile type other than investmentProfile, this and isBusy are the only changes
                // made.
                bseProfileActivity.skipNextResume = true;
                boolean backPressed = false;

                Intent data = activityResult.getData();
                if (data != null) {
                    // The flag defaults to false when the extra is absent, and a null data intent
                    // leaves it false too.
                    backPressed = data.getBooleanExtra("isBackPressedFromKycStatus", false);
                }

                // isBusy mirrors the flag, so it ends true only on the reload path below.
                bseProfileActivity.isBusy = backPressed;
                if (backPressed) {
                    UserSession session = bseProfileActivity.userSession;
                    // The && short-circuits: a null session gives a null user type, fails the
                    // broker test and takes the fetchProfile path, so getFieldLength is reached
                    // only with a session present.
                    if (Intrinsics.areEqual(session != null ? session.getUserType() : null, "broker") && UserFieldUtils.getFieldLength("getClientObject(...)", bseProfileActivity.userSession) == 0) {
                        final LinearLayoutManager linearLayoutManager = bseProfileActivity.layoutManager;
                        final BaseListBinding baseListBinding2 = bseProfileActivity.binding;
                        if (baseListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A new scroll listener is built and added each time this path runs, bound
                        // to the activity's current layoutManager.
                        final BseProfileScrollListener bseProfileScrollListener = new BseProfileScrollListener(bseProfileActivity, linearLayoutManager);

                        baseListBinding2.rvOnBoardBseProfile.addOnScrollListener(bseProfileScrollListener);

                        BaseListBinding baseListBinding3 = bseProfileActivity.binding;
                        if (baseListBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE: the search box is shown on this search path and
                        // hidden (8, View.GONE) on the fetchProfile path.
                        baseListBinding3.toolbarView.searchLayout.setVisibility(0);
                        // Reuses the activity's stored searchQuery and currentPage rather than
                        // resetting them.
                        bseProfileActivity.searchProfiles(bseProfileActivity.searchQuery, bseProfileActivity.currentPage, false);
                    } else {
                        BaseListBinding baseListBinding4 = bseProfileActivity.binding;
                        if (baseListBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseListBinding4.toolbarView.searchLayout.setVisibility(8);
                        bseProfileActivity.fetchProfile(false);
                    }

                } else if (Intrinsics.areEqual(bseProfileActivity.profileType, "investmentProfile")) {

                    // With no data or no profileData extra the text is empty: the list, hidden
                    // when the screen was launched, is shown again and nothing more is done.
                    String str2 = "";
                    if (data != null) {
                        String stringExtra = data.getStringExtra("profileData");
                        String str;
                        if (stringExtra == null) {
                            str = "";
                        } else {
                            str = stringExtra;
                        }
                        str2 = str;
                    }

                    if (str2.isEmpty()) {
                        BaseListBinding listBinding = bseProfileActivity.binding;
                        if (listBinding != null) {
                            listBinding.rvOnBoardBseProfile.setVisibility(0);
                        }
                        return;
                    }
                    // A profileData text that is not valid JSON throws JSONException here; the
                    // outer catch passes it to the caller through rethrow, so no transaction
                    // screen opens.
                    JSONObject jSONObject = new JSONObject(str2);
                    String str3 = bseProfileActivity.profileType;
                    if (Intrinsics.areEqual(str3, "investmentProfile")) {
                        try {

                            UserSession userSession = bseProfileActivity.userSession;
                            Intrinsics.checkNotNull(userSession);

                            String clientDataType = userSession.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientDataType, "getClientObject(...)");
                            // Only an empty stored client object is replaced; an existing one is
                            // kept, and any exception inside this block is swallowed so the screen
                            // still opens.
                            if (clientDataType.length() == 0) {
                                jSONObject.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = bseProfileActivity.userSession;
                                Intrinsics.checkNotNull(userSession2);
                                // The added clientDataType key goes only into this session copy;
                                // the bundle below receives the unmodified str2 text.
                                userSession2.setClientObject(jSONObject.toString());
                            }
                        } catch (Exception e) {
                            // ignore
                        }


                        // Each read of mBundle is checked separately, and an unset bundle throws
                        // UninitializedPropertyAccessException, which the outer catch rethrows.
                        BaseBundle baseBundle = bseProfileActivity.mBundle;
                        if (baseBundle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        baseBundle.putString("profileData", str2);

                        BaseBundle baseBundle2 = bseProfileActivity.mBundle;
                        if (baseBundle2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        baseBundle2.putBoolean("profileSelected", true);

                        BaseBundle baseBundle3 = bseProfileActivity.mBundle;
                        if (baseBundle3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        baseBundle3.putString("exchange", bseProfileActivity.exchangeId);

                        Intent intent;
                        // isNse picks the target screen, and only the NSE route adds nse2 set to
                        // true to the extras.
                        if (bseProfileActivity.isNse) {
                            BaseBundle baseBundle4 = bseProfileActivity.mBundle;
                            if (baseBundle4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                                throw null;
                            }
                            baseBundle4.putBoolean("nse2", true);

                            intent = new Intent(bseProfileActivity, Nse2TransactionActivity.class);
                        } else {
                            intent = new Intent(bseProfileActivity, BseTransactionActivity.class);
                        }

                        Bundle extras = bseProfileActivity.mBundle;
                        if (extras == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }

                        // putExtras copies the bundle's entries into the intent at this point, so
                        // later writes to mBundle don't reach this launch.
                        intent.putExtras(extras);
                        bseProfileActivity.startActivity(intent);
                        // GlobalScope ties this coroutine to no lifecycle; BseProfileLoader holds
                        // the activity it was given.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BseProfileLoader(bseProfileActivity));
                    }
                }
            } else {
                BaseListBinding baseListBinding5 = bseProfileActivity.binding;
                if (baseListBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View itemList = baseListBinding5.rvOnBoardBseProfile;
                Intrinsics.checkNotNullExpressionValue(itemList, "rvOnBoardBseProfile");

                itemList.setVisibility(0);
            }
        } catch (Throwable caught) {
            // rethrow never returns; the throw only satisfies the compiler, and the caught
            // throwable reaches the caller with its original type.
            throw rethrow(caught);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        BrokerAccountDetailsFragment bankDetailsFragment2 = (BrokerAccountDetailsFragment) target;
        AbstractBankDetailBinding abstractBankDetailBinding2 = bankDetailsFragment2.binding;
        if (abstractBankDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE; the progress bar is hidden before handling, so it goes away even if
        // handleVolleyError throws.
        abstractBankDetailBinding2.progressBar.setVisibility(8);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = bankDetailsFragment2.sessionManager;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        AppUtils.handleVolleyError(volleyError, userSession, bankDetailsFragment2.requireActivity(), "");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and never checked at run time, so any
        // throwable, checked or not, passes through unchanged.
        throw (T) thrown;
    }
}

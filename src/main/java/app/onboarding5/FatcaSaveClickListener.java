/*
 * Handles the save click on the FATCA step of onboarding: it reads the FatcaDetailsFragment's form
 * fields, session and stored profile values, validates the tax residency rows, and passes the
 * result on to be saved. All state lives in the fragment: the view binding, the session,
 * fatcaRecords, mJsonObject and the chosen country and id type values. The listener only reads
 * them, except that it writes the holder record into fatcaRecords. Control takes one of three
 * routes chosen by user type and taxResidenceFlag. Two of them end in saveFatcaWithContact or
 * saveFatcaWithWealth on OnBoardingActivity, and the holder route builds and enqueues a Volley
 * POST itself.
 */
package app.onboarding5;

import android.view.View;
import android.widget.Toast;

import app.databinding.InvestmentFormBinding2;
import app.onboarding.FormTextUtils;
import app.onboarding.InflaterUtils;
import app.onboarding.JsonTextUtils;
import app.onboarding.JsonUtils;
import app.onboarding.TextFieldUtils2;
import app.onboarding.TextMatchUtil;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

// Validates the FATCA form of the onboarding flow and submits the tax residency details.
public final class FatcaSaveClickListener implements View.OnClickListener {
    /**
     * The listener reads the fragment's fields and emptyJson object and writes into its
     * fatcaRecords array directly, so it must not outlive the fragment's view binding.
     */
    public final FatcaDetailsFragment fragment;

    /**
     * Only stores the fragment. Nothing from it is read until a click, so its binding, session and
     * mJsonObject may still be unset when the listener is created, as long as they are set before
     * the first click. The same fragment instance is read again on each click, so values the
     * fragment assigns after construction are the ones used.
     */
    public FatcaSaveClickListener(FatcaDetailsFragment fatcaDetailsFragment) {
        this.fragment = fatcaDetailsFragment;
    }

    /**
     * Validates and submits the form according to the session. Only a session at step 4 (FATCA) gets past the
     * first check. User type "3" goes through the holder-record flow. Types "1" and "2" go through
     * the tax residency flow when taxResidenceFlag is "Y", and through the amount-only flow
     * otherwise. Each validation failure shows one error view and ends the click without sending
     * anything.
     */
    @Override
    public final void onClick(View view) {
        // Everything the click does runs inside this try, so whatever is thrown below reaches the
        // catch at the end and is passed on through rethrow with its original type. That includes
        // an UninitializedPropertyAccessException from an unset binding or mJsonObject, a
        // NullPointerException from the Kotlin null checks, and a checked JSONException from
        // JSONObject.put. Nothing is handled there: the throwable still leaves onClick.
        try {
            // A local alias of the listener's final field. Every later read of the binding,
            // session, records and profile data goes through this one fragment reference, each
            // read taking the field's value at that moment.
            FatcaDetailsFragment fragment = this.fragment;
            // The session is read into this local only for the step test. The user-type tests
            // below call SessionUtils.getUserType on fragment.user each time, so they read the
            // field anew rather than this local.
            UserSession userSession = fragment.user;
            // A null session or any step other than 4 skips every check and only shows the toast
            // at the end.
            if (userSession != null && userSession.getStep() == 4) {
                // Types 1 and 2 skip this block and go to the taxResidenceFlag test in the else-if
                // below. Inside this block only type 3 does any work. A session at step 4 with any
                // other type value falls through with no request, no error view and no toast,
                // because the toast sits in the else of the step test and not here.
                if (!Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1") && !Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                    // The holder route. Here the form needs only an amount, and the three tax
                    // residency rows are not validated. A non-empty amount leads to the
                    // fatcaRecords update and the direct POST; an empty one shows the amount error
                    // on labelSeven.
                    if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "3")) {
                        // binding is a late-initialized fragment property. When it is null,
                        // throwUninitializedPropertyAccessException throws at once and the throw
                        // null after it is never reached. The same guard sits before every binding
                        // read in this method, and each guard reads fragment.binding again, so
                        // every field access below goes through whatever binding the fragment
                        // holds at that moment.
                        InvestmentFormBinding2 binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // InflaterUtils.textLength must report a positive length for the amount
                        // text. A zero length goes to the else branch, which shows labelSeven and
                        // sends nothing.
                        if (InflaterUtils.textLength(binding.amountField) > 0) {
                            // This is the fragment's own array, not a copy made here, so the
                            // record written below stays in the fragment after the click and is
                            // there on the next click.
                            JSONArray fatcaRecords = fragment.fatcaRecords;
                            // The holder record is written at index 0 while fatcaRecords holds at
                            // most that record, so repeated clicks replace it with the current
                            // amountField value instead of adding duplicates.
                            if (fatcaRecords.length() <= 1) {
                                // The holder record combines values the fragment gathered before
                                // this click (taxRecords, holderName1 and pan1) with the amount
                                // text read fresh from amountField. Editing the amount and
                                // clicking again therefore rewrites the record with the new amount
                                // while the other inputs stay as the fragment holds them.
                                JSONArray taxRecords = fragment.taxRecords;
                                String holderName = fragment.holderName1;
                                String pan = fragment.pan1;
                                InvestmentFormBinding2 binding1 = fragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // JSONArray.put(int, Object) appends when the index equals the
                                // current length and replaces the entry when the index is lower.
                                // Traced: an empty array has length 0, so put(0, ...) appends and
                                // the length becomes 1. On the next click the length is 1, so
                                // put(0, ...) replaces that entry. With two or more entries the
                                // guard above is false, nothing is written, and the array goes
                                // into the request as it already is.
                                fatcaRecords.put(0, fragment.buildFirstHolderRecord(taxRecords, holderName, pan, String.valueOf(binding1.amountField.getText())));
                            }
                            // onBoardingActivity is read from the fragment at click time. When it
                            // is null the click ends here: the record has already been written
                            // into fatcaRecords, but nothing is sent and no message is shown.
                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                String bseId = fragment.investorId;
                                // Throws when investorId is null, before any request work starts,
                                // and that exception leaves onClick through the outer catch. The
                                // checked value is sent as canid in the body below.
                                Intrinsics.checkNotNullParameter(bseId, "mBseId");
                                UserSession session = onBoardingActivity.userSession;
                                // checkNotNull throws a NullPointerException when the activity has
                                // no session, so the reauthentication test on the next line is not
                                // given a null session.
                                Intrinsics.checkNotNull(session);
                                // Two gates must both pass before anything is sent:
                                // AppUtils.checkReAuth must return false for this activity and
                                // session, and the user role from SessionUtils must not be "1".
                                // When either fails the click ends here with no loader and no
                                // request, though fatcaRecords was already updated above.
                                if (!AppUtils.checkReAuth(onBoardingActivity, session) && !Intrinsics.areEqual(SessionUtils.getUserRole(onBoardingActivity.userSession), "1")) {
                                    // The loader is shown just before the request is built, so
                                    // only clicks that passed both gates show it. The listeners
                                    // created below receive the same activity.
                                    onBoardingActivity.loader.show(2131231112, onBoardingActivity, "Saving your FATCA details...");
                                    String domainName = onBoardingActivity.domainName;
                                    UserSession session1 = onBoardingActivity.userSession;
                                    Intrinsics.checkNotNull(session1);
                                    // The address is plain concatenation of the https scheme,
                                    // domainName, the session's api path and ApiUrls.saveFatcaUrl.
                                    // No separator is added, so any slash between the parts has to
                                    // come from the parts themselves. A null domainName would
                                    // become the text null through Java string concatenation
                                    // rather than fail here.
                                    String fatcaSaveUrl = "https://" + domainName + session1.getApiPath() + ApiUrls.saveFatcaUrl;
                                    try {
                                        // The body has four keys: stepNo, canid, fatcaArray and
                                        // selectedUser. It is built fresh on each click, so no key
                                        // from an earlier body is carried over.
                                        JSONObject requestBody = new JSONObject();
                                        // The body carries stepNo 5, one above the step 4 that the
                                        // session had to be at for the click to get this far.
                                        requestBody.put("stepNo", 5);
                                        requestBody.put("canid", bseId);
                                        // fatcaArray is the fragment's fatcaRecords array, which
                                        // holds the holder record written at index 0 above when
                                        // the array had at most one entry.
                                        requestBody.put("fatcaArray", fatcaRecords);
                                        // selectedUser comes from the activity's session, the one
                                        // that passed the null check above, not from
                                        // fragment.user, which the route tests used.
                                        requestBody.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity.userSession));
                                        // Both listeners receive the activity. The outcome of the
                                        // save is handled there after onClick has returned,
                                        // because Volley delivers responses asynchronously through
                                        // the listeners given to the request.
                                        OnBoardingResponseListener onBoardingResponseListener = new OnBoardingResponseListener(onBoardingActivity);
                                        OnBoardingErrorListener onBoardingErrorListener = new OnBoardingErrorListener(onBoardingActivity);
                                        // KycPostRequest takes the address, the body, the activity
                                        // and both listeners. This code uses it only as a Volley
                                        // Request, setting its retry and cache options before
                                        // queueing.
                                        Request request = new KycPostRequest(fatcaSaveUrl, requestBody, onBoardingActivity, onBoardingResponseListener, onBoardingErrorListener);
                                        // OnBoardingExpiryHandler, built with the activity, is set
                                        // as this request's Volley retry policy in place of the
                                        // default one, so timeouts and retries for this save
                                        // follow that handler.
                                        request.setRetryPolicy(new OnBoardingExpiryHandler(onBoardingActivity));
                                        // The screen's one request queue serves every click
                                        // that reaches this point.
                                        RequestQueue requestQueue = fragment.sharedQueue(onBoardingActivity);
                                        // setShouldCache(false) keeps Volley from storing this
                                        // response in its cache or answering from it, so each save
                                        // goes to the network.
                                        request.setShouldCache(false);
                                        // add only enqueues the request and returns. The network
                                        // call and its listeners run later, so nothing after this
                                        // line waits for the save, and a second click before the
                                        // reply enqueues a second request.
                                        requestQueue.add(request);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        } else {
                            // An empty amount on the holder route shows the amount error and sends
                            // nothing. fatcaRecords is left as it was, and no network code runs.
                            InvestmentFormBinding2 binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 is View.VISIBLE. The label is shown first and then given its
                            // message from the string resource two steps below.
                            binding1.labelSeven.setVisibility(0);
                            InvestmentFormBinding2 binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The same string resource is used for labelSeven in the empty-amount
                            // branch of the amount-only route at the end of this method.
                            binding2.labelSeven.setText(fragment.getString(2131952453));
                        }
                    }
                } else if (StringsKt.equals(fragment.taxResidenceFlag, "Y", true)) {
                    InvestmentFormBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty amount shows the amount error (showNameError sets labelSeven), hides
                    // the tax id errors and ends the click with nothing sent. The country checks
                    // below run only once an amount is present.
                    if (TextMatchUtil.textEquals(binding.amountField, "")) {
                        fragment.showNameError();
                    } else {
                        InvestmentFormBinding2 binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The first row is checked in the order country, tax id, then
                        // dateAutoComplete, and the first empty field wins: only its error view is
                        // shown and the click ends. Example: with all three empty, only titleText1
                        // appears, and the other two errors show on later clicks as each field is
                        // filled.
                        if (FormTextUtils.isTextEqual(binding1.firstAutoComplete, "")) {
                            InvestmentFormBinding2 binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 is View.VISIBLE. titleText1 carries the same string resource as
                            // titleText2 and titleText3, the country errors of the second and
                            // third rows.
                            binding2.titleText1.setVisibility(0);
                            InvestmentFormBinding2 binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.titleText1.setText(fragment.getString(2131953383));
                        } else {
                            InvestmentFormBinding2 binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Reached only when a first country has text. An empty first tax id
                            // shows labelEight, which uses the same string resource as labelNine
                            // and labelTen for the second and third tax ids.
                            if (TextMatchUtil.textEquals(binding2.firstEditField, "")) {
                                InvestmentFormBinding2 binding3 = fragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.labelEight.setVisibility(0);
                                InvestmentFormBinding2 binding4 = fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.labelEight.setText(fragment.getString(2131953390));
                            } else {
                                InvestmentFormBinding2 binding3 = fragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // dateAutoComplete is the third required field of the first row
                                // and is tested after the country and tax id. Its error view,
                                // titleText4, uses the same string resource as labelFive and
                                // labelSix, the id type errors of the second and third rows.
                                if (FormTextUtils.isTextEqual(binding3.dateAutoComplete, "")) {
                                    InvestmentFormBinding2 binding4 = fragment.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding4.titleText4.setVisibility(0);
                                    InvestmentFormBinding2 binding5 = fragment.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding5.titleText4.setText(fragment.getString(2131953384));
                                } else {
                                    // From here the first row has passed all three tests, and the
                                    // optional second and third rows are checked. Unlike the
                                    // first-row chain, which ends by falling out of the else
                                    // branches, each of these checks returns at once when it
                                    // fails.
                                    InvestmentFormBinding2 binding4 = fragment.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // First check for row two: once secondAutoComplete has text,
                                    // the tax id in secondEditField must not be empty. With no
                                    // second country the test is skipped, and the label block
                                    // further down decides whether the other two fields require
                                    // one.
                                    if (TextFieldUtils2.getTextLength(binding4.secondAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding5 = fragment.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Example: a second country is chosen and both the tax id
                                        // and nameAutoComplete are empty. This check fails first,
                                        // so labelNine is shown and the click returns. The
                                        // labelFive error for nameAutoComplete appears only on a
                                        // later click, after the tax id is filled.
                                        if (TextMatchUtil.textEquals(binding5.secondEditField, "")) {
                                            InvestmentFormBinding2 binding6 = fragment.binding;
                                            if (binding6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding6.labelNine.setVisibility(0);
                                            InvestmentFormBinding2 binding8 = fragment.binding;
                                            if (binding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding8.labelNine.setText(fragment.getString(2131953390));
                                            return;
                                        }
                                    }
                                    // Second check for row two: with a second country chosen,
                                    // nameAutoComplete must not be empty either. Otherwise
                                    // labelFive is shown and the click returns.
                                    InvestmentFormBinding2 binding5 = fragment.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (TextFieldUtils2.getTextLength(binding5.secondAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding6 = fragment.binding;
                                        if (binding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (FormTextUtils.isTextEqual(binding6.nameAutoComplete, "")) {
                                            InvestmentFormBinding2 binding8 = fragment.binding;
                                            if (binding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding8.labelFive.setVisibility(0);
                                            InvestmentFormBinding2 binding9 = fragment.binding;
                                            if (binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding9.labelFive.setText(fragment.getString(2131953384));
                                            return;
                                        }
                                    }
                                    InvestmentFormBinding2 binding6 = fragment.binding;
                                    if (binding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The second country is required once its id type or tax id is filled in.
                                    secondCountryCheck: {
                                        // The labelled block lets the country test be skipped with
                                        // a break. When nameAutoComplete and secondEditField are
                                        // both empty, the row is untouched and no country is
                                        // needed. If either has text, control falls through to the
                                        // country test.
                                        if (TextFieldUtils2.getTextLength(binding6.nameAutoComplete) <= 0) {
                                            InvestmentFormBinding2 binding8 = fragment.binding;
                                            if (binding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (InflaterUtils.textLength(binding8.secondEditField) <= 0) {
                                                // Breaking out of the label skips the country test,
                                                // and control continues with the third row.
                                                break secondCountryCheck;
                                            }
                                        }
                                        InvestmentFormBinding2 binding8 = fragment.binding;
                                        if (binding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Traced: secondEditField has text but no second country
                                        // is chosen. The two earlier second-row checks are skipped
                                        // because their country test fails, this one fires,
                                        // titleText2 is shown and the click returns.
                                        if (FormTextUtils.isTextEqual(binding8.secondAutoComplete, "")) {
                                            InvestmentFormBinding2 binding9 = fragment.binding;
                                            if (binding9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding9.titleText2.setVisibility(0);
                                            InvestmentFormBinding2 binding10 = fragment.binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding10.titleText2.setText(fragment.getString(2131953383));
                                            return;
                                        }
                                    }
                                    // The third row goes through the same three checks as the
                                    // second: a tax id is required once a country is chosen, then
                                    // an id type, then a country once either of those has text.
                                    InvestmentFormBinding2 binding8 = fragment.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (TextFieldUtils2.getTextLength(binding8.thirdAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding9 = fragment.binding;
                                        if (binding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // This compares thirdEditField's text directly with an
                                        // empty string, where the second row uses
                                        // TextMatchUtil.textEquals for the same test.
                                        if (binding9.thirdEditField.getText().toString().equals("")) {
                                            InvestmentFormBinding2 binding10 = fragment.binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // labelTen shows the tax id error for the third row,
                                            // matching labelNine for the second row and labelEight
                                            // for the first.
                                            binding10.labelTen.setVisibility(0);
                                            InvestmentFormBinding2 binding11 = fragment.binding;
                                            if (binding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding11.labelTen.setText(fragment.getString(2131953390));
                                            return;
                                        }
                                    }
                                    InvestmentFormBinding2 binding9 = fragment.binding;
                                    if (binding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // codeAutoComplete fills the third row's slot that
                                    // nameAutoComplete fills in the second. With a third country
                                    // chosen it must not be empty; otherwise labelSix is shown and
                                    // the click returns.
                                    if (TextFieldUtils2.getTextLength(binding9.thirdAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding10 = fragment.binding;
                                        if (binding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (FormTextUtils.isTextEqual(binding10.codeAutoComplete, "")) {
                                            InvestmentFormBinding2 binding11 = fragment.binding;
                                            if (binding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding11.labelSix.setVisibility(0);
                                            InvestmentFormBinding2 binding12 = fragment.binding;
                                            if (binding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding12.labelSix.setText(fragment.getString(2131953384));
                                            return;
                                        }
                                    }
                                    InvestmentFormBinding2 binding10 = fragment.binding;
                                    if (binding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The third country is required once its id type or tax id is filled in.
                                    thirdCountryCheck: {
                                        // Same pattern as the second-row block: when
                                        // codeAutoComplete and thirdEditField are both empty, the
                                        // break skips the country test. If either has text, the
                                        // third country must have text or titleText3 is shown.
                                        if (TextFieldUtils2.getTextLength(binding10.codeAutoComplete) <= 0) {
                                            InvestmentFormBinding2 binding11 = fragment.binding;
                                            if (binding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (InflaterUtils.textLength(binding11.thirdEditField) <= 0) {
                                                break thirdCountryCheck;
                                            }
                                        }
                                        InvestmentFormBinding2 binding11 = fragment.binding;
                                        if (binding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (FormTextUtils.isTextEqual(binding11.thirdAutoComplete, "")) {
                                            InvestmentFormBinding2 binding12 = fragment.binding;
                                            if (binding12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding12.titleText3.setVisibility(0);
                                            InvestmentFormBinding2 binding13 = fragment.binding;
                                            if (binding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding13.titleText3.setText(fragment.getString(2131953383));
                                            return;
                                        }
                                    }
                                    // Past this point every validation has passed. With the row
                                    // checks above, a second or third row is either filled as a
                                    // whole or left empty, which leaves four patterns: first row
                                    // only, first and second, first and third, and all three. Each
                                    // block below tests all nine fields for one pattern. A
                                    // matching block sends and, except for the last, returns; a
                                    // block that does not match falls through to the next.
                                    InvestmentFormBinding2 binding11 = fragment.binding;
                                    if (binding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Read once for the first-row-only block. The later blocks
                                    // read dateAutoComplete again through the binding.
                                    int dateLength = TextFieldUtils2.getTextLength(binding11.dateAutoComplete);
                                    // countries is a new object on each click, so no keys from an
                                    // earlier click are sent, and the fragment's emptyJson that
                                    // the non-Y branch passes on stays untouched.
                                    JSONObject countries = new JSONObject();
                                    // Only the first country is filled in.
                                    if (dateLength > 0) {
                                        // First-row-only test: the first row's three fields must
                                        // have text and all six fields of the second and third
                                        // rows must be empty. A second row with any text fails
                                        // here and is taken by a later block.
                                        InvestmentFormBinding2 binding12 = fragment.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (InflaterUtils.textLength(binding12.firstEditField) > 0) {
                                            InvestmentFormBinding2 binding13 = fragment.binding;
                                            if (binding13 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (TextFieldUtils2.getTextLength(binding13.firstAutoComplete) > 0) {
                                                InvestmentFormBinding2 binding14 = fragment.binding;
                                                if (binding14 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                if (TextFieldUtils2.getTextLength(binding14.nameAutoComplete) == 0) {
                                                    InvestmentFormBinding2 binding15 = fragment.binding;
                                                    if (binding15 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (InflaterUtils.textLength(binding15.secondEditField) == 0) {
                                                        InvestmentFormBinding2 binding16 = fragment.binding;
                                                        if (binding16 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        if (TextFieldUtils2.getTextLength(binding16.secondAutoComplete) == 0) {
                                                            InvestmentFormBinding2 binding17 = fragment.binding;
                                                            if (binding17 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (TextFieldUtils2.getTextLength(binding17.codeAutoComplete) == 0) {
                                                                InvestmentFormBinding2 binding18 = fragment.binding;
                                                                if (binding18 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                if (InflaterUtils.textLength(binding18.thirdEditField) == 0) {
                                                                    InvestmentFormBinding2 binding19 = fragment.binding;
                                                                    if (binding19 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (TextFieldUtils2.getTextLength(binding19.thirdAutoComplete) == 0) {
                                                                        // country1 is built only once the pattern matches.
                                                                        // The same first-row data goes under different key
                                                                        // names for type 1 than for types 2 and 3.
                                                                        JSONObject country1 = new JSONObject();
                                                                        // Type 1 uses the keys countryTaxResidency,
                                                                        // taxPayerIdentityno and idType and saves through
                                                                        // saveFatcaWithContact. Example: countries ends as
                                                                        // one entry, country1, holding tin1Country, the
                                                                        // first tax id and idDocType1 under those three
                                                                        // keys.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1")) {
                                                                            // The country value comes from the fragment's
                                                                            // tin1Country field, not from the text in
                                                                            // firstAutoComplete; the form test above only checks
                                                                            // that the field has text.
                                                                            country1.put("countryTaxResidency", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding20 = fragment.binding;
                                                                            if (binding20 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // JsonTextUtils.putText receives firstEditField,
                                                                            // country1 and the key for the tax id. The country
                                                                            // and id type beside it come from fragment fields
                                                                            // rather than from field text read here.
                                                                            JsonTextUtils.putText(binding20.firstEditField, country1, "taxPayerIdentityno");
                                                                            // The id type sent is fragment.idDocType1, not any
                                                                            // field text read in this method.
                                                                            country1.put("idType", fragment.idDocType1);
                                                                            countries.put("country1", country1);
                                                                            // With no activity attached, the click returns at
                                                                            // the return below without sending, and the
                                                                            // countries object built above is dropped.
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding21 = fragment.binding;
                                                                                if (binding21 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // String.valueOf turns the field's text into a
                                                                                // String and gives the text null if getText returns
                                                                                // null. The amount is sent as typed, with no parsing
                                                                                // or range check here.
                                                                                String amount = String.valueOf(binding21.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                // mJsonObject is another late-initialized fragment
                                                                                // property. When it is unset, an
                                                                                // UninitializedPropertyAccessException is thrown and
                                                                                // leaves onClick through the outer catch.
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                // optString returns an empty string when
                                                                                // firstHolderPAN is absent, so a profile without it
                                                                                // sends an empty value instead of failing.
                                                                                // checkNotNullExpressionValue only guards against a
                                                                                // null return.
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                JSONObject jsonResult1 = fragment.mJsonObject;
                                                                                if (jsonResult1 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                // dob and email are read only on the type 1 routes,
                                                                                // for saveFatcaWithContact. The type 2 and 3 routes
                                                                                // send sourceOfWealth and occupationCode instead.
                                                                                String dob = jsonResult1.optString("dob");
                                                                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                                                                JSONObject jsonResult2 = fragment.mJsonObject;
                                                                                if (jsonResult2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String email = jsonResult2.optString("email");
                                                                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                                                                // Argument order: investorId, kraAddressType,
                                                                                // amount, country, grossIncome, pep, investorName,
                                                                                // firstHolderPAN, dob, email, taxResidenceFlag,
                                                                                // countries. The flag is passed as stored, so a
                                                                                // lower-case "y" that matched the test above is sent
                                                                                // unchanged.
                                                                                onBoardingActivity.saveFatcaWithContact(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, dob, email,
                                                                                        fragment.taxResidenceFlag, countries);
                                                                                // Returning here keeps the later pattern blocks from
                                                                                // running, so this click makes one save call.
                                                                                return;
                                                                            }
                                                                            // Reached when onBoardingActivity is null: nothing
                                                                            // is sent and no message is shown.
                                                                            return;
                                                                        }
                                                                        // Type 2 writes the same first-row data under
                                                                        // countryCode, taxPayerIdNo and idDocType and saves
                                                                        // through saveFatcaWithWealth, which takes no dob or
                                                                        // email.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                                                                            country1.put("countryCode", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding20 = fragment.binding;
                                                                            if (binding20 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding20.firstEditField, country1, "taxPayerIdNo");
                                                                            // Only the key name differs from type 1; the value
                                                                            // is still idDocType1.
                                                                            country1.put("idDocType", fragment.idDocType1);
                                                                            countries.put("country1", country1);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding21 = fragment.binding;
                                                                                if (binding21 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding21.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                // Type 2 reads only firstHolderPAN from mJsonObject;
                                                                                // dob and email are not passed to
                                                                                // saveFatcaWithWealth.
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                // Argument order: investorId, kraAddressType,
                                                                                // amount, country, grossIncome, pep, investorName,
                                                                                // firstHolderPAN, sourceOfWealth, taxResidenceFlag,
                                                                                // occupationCode, countries. The flag sits between
                                                                                // sourceOfWealth and occupationCode, not second to
                                                                                // last as in saveFatcaWithContact.
                                                                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth,
                                                                                        fragment.taxResidenceFlag, fragment.occupationCode, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // Type 3 builds country1 with the same keys as type
                                                                        // 2 and saves through saveFatcaWithWealth with the
                                                                        // same arguments.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "3")) {
                                                                            country1.put("countryCode", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding20 = fragment.binding;
                                                                            if (binding20 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding20.firstEditField, country1, "taxPayerIdNo");
                                                                            country1.put("idDocType", fragment.idDocType1);
                                                                            countries.put("country1", country1);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding21 = fragment.binding;
                                                                                if (binding21 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding21.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth,
                                                                                        fragment.taxResidenceFlag, fragment.occupationCode, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // A user type other than 1, 2 or 3 builds country1
                                                                        // but sends nothing and returns here.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // First and second countries are filled in.
                                    InvestmentFormBinding2 binding12 = fragment.binding;
                                    if (binding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // First-and-second test: the first row and all three
                                    // second-row fields must have text, and the three third-row
                                    // fields must be empty.
                                    if (TextFieldUtils2.getTextLength(binding12.dateAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding13 = fragment.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (InflaterUtils.textLength(binding13.firstEditField) > 0) {
                                            InvestmentFormBinding2 binding14 = fragment.binding;
                                            if (binding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (TextFieldUtils2.getTextLength(binding14.firstAutoComplete) > 0) {
                                                InvestmentFormBinding2 binding15 = fragment.binding;
                                                if (binding15 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                if (TextFieldUtils2.getTextLength(binding15.nameAutoComplete) > 0) {
                                                    InvestmentFormBinding2 binding16 = fragment.binding;
                                                    if (binding16 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (InflaterUtils.textLength(binding16.secondEditField) > 0) {
                                                        InvestmentFormBinding2 binding17 = fragment.binding;
                                                        if (binding17 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        if (TextFieldUtils2.getTextLength(binding17.secondAutoComplete) > 0) {
                                                            InvestmentFormBinding2 binding18 = fragment.binding;
                                                            if (binding18 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (TextFieldUtils2.getTextLength(binding18.codeAutoComplete) == 0) {
                                                                InvestmentFormBinding2 binding19 = fragment.binding;
                                                                if (binding19 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                if (InflaterUtils.textLength(binding19.thirdEditField) == 0) {
                                                                    InvestmentFormBinding2 binding20 = fragment.binding;
                                                                    if (binding20 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (TextFieldUtils2.getTextLength(binding20.thirdAutoComplete) == 0) {
                                                                        JSONObject country1 = new JSONObject();
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1")) {
                                                                            country1.put("countryTaxResidency", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding21 = fragment.binding;
                                                                            if (binding21 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding21.firstEditField, country1, "taxPayerIdentityno");
                                                                            country1.put("idType", fragment.idDocType1);
                                                                            // JsonUtils.putJson receives the key country1,
                                                                            // countries and country1. The object it returns
                                                                            // becomes country2, is filled with the second row,
                                                                            // and is stored under country2 a few steps below.
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            // The second entry takes tin2Country and idDocType2
                                                                            // from the fragment and its tax id from
                                                                            // secondEditField, under the same type 1 keys as the
                                                                            // first entry.
                                                                            country2.put("countryTaxResidency", fragment.tin2Country);
                                                                            InvestmentFormBinding2 binding22 = fragment.binding;
                                                                            if (binding22 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding22.secondEditField, country2, "taxPayerIdentityno");
                                                                            country2.put("idType", fragment.idDocType2);
                                                                            // countries now has entries under country1 and
                                                                            // country2, in the order of the form rows.
                                                                            countries.put("country2", country2);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding23 = fragment.binding;
                                                                                if (binding23 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding23.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                JSONObject jsonResult1 = fragment.mJsonObject;
                                                                                if (jsonResult1 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String dob = jsonResult1.optString("dob");
                                                                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                                                                JSONObject jsonResult2 = fragment.mJsonObject;
                                                                                if (jsonResult2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String email = jsonResult2.optString("email");
                                                                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                                                                // The same saveFatcaWithContact call as in the
                                                                                // first-row-only case; only the countries object
                                                                                // differs.
                                                                                onBoardingActivity.saveFatcaWithContact(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, dob, email,
                                                                                        fragment.taxResidenceFlag, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // Type 2 version of the two-row payload, using
                                                                        // countryCode, taxPayerIdNo and idDocType for both
                                                                        // entries.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                                                                            country1.put("countryCode", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding21 = fragment.binding;
                                                                            if (binding21 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding21.firstEditField, country1, "taxPayerIdNo");
                                                                            country1.put("idDocType", fragment.idDocType1);
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            // The second entry uses tin2Country and idDocType2
                                                                            // with the type 2 key names, in the same form as the
                                                                            // first entry.
                                                                            country2.put("countryCode", fragment.tin2Country);
                                                                            InvestmentFormBinding2 binding22 = fragment.binding;
                                                                            if (binding22 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding22.secondEditField, country2, "taxPayerIdNo");
                                                                            country2.put("idDocType", fragment.idDocType2);
                                                                            countries.put("country2", country2);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding23 = fragment.binding;
                                                                                if (binding23 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding23.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth,
                                                                                        fragment.taxResidenceFlag, fragment.occupationCode, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // A type other than 1 or 2 builds country1 on this
                                                                        // pattern but sends nothing and returns here.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // First and third countries are filled in.
                                    InvestmentFormBinding2 binding13 = fragment.binding;
                                    if (binding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // First-and-third test: the first row must have text, the
                                    // three second-row fields must be empty, and the three
                                    // third-row fields must have text.
                                    if (TextFieldUtils2.getTextLength(binding13.dateAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding14 = fragment.binding;
                                        if (binding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (InflaterUtils.textLength(binding14.firstEditField) > 0) {
                                            InvestmentFormBinding2 binding15 = fragment.binding;
                                            if (binding15 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (TextFieldUtils2.getTextLength(binding15.firstAutoComplete) > 0) {
                                                InvestmentFormBinding2 binding16 = fragment.binding;
                                                if (binding16 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                if (TextFieldUtils2.getTextLength(binding16.nameAutoComplete) == 0) {
                                                    InvestmentFormBinding2 binding17 = fragment.binding;
                                                    if (binding17 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (InflaterUtils.textLength(binding17.secondEditField) == 0) {
                                                        InvestmentFormBinding2 binding18 = fragment.binding;
                                                        if (binding18 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        if (TextFieldUtils2.getTextLength(binding18.secondAutoComplete) == 0) {
                                                            InvestmentFormBinding2 binding19 = fragment.binding;
                                                            if (binding19 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (TextFieldUtils2.getTextLength(binding19.codeAutoComplete) > 0) {
                                                                InvestmentFormBinding2 binding20 = fragment.binding;
                                                                if (binding20 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                if (InflaterUtils.textLength(binding20.thirdEditField) > 0) {
                                                                    InvestmentFormBinding2 binding21 = fragment.binding;
                                                                    if (binding21 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (TextFieldUtils2.getTextLength(binding21.thirdAutoComplete) > 0) {
                                                                        JSONObject country1 = new JSONObject();
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1")) {
                                                                            country1.put("countryTaxResidency", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding22 = fragment.binding;
                                                                            if (binding22 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding22.firstEditField, country1, "taxPayerIdentityno");
                                                                            country1.put("idType", fragment.idDocType1);
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            // The third row is stored as the second entry:
                                                                            // tin3Country, the thirdEditField tax id and
                                                                            // idDocType3 go under the country2 key, so the
                                                                            // payload has no gap. Example: with rows one and
                                                                            // three filled, the keys are country1 and country2,
                                                                            // and there is no country3.
                                                                            country2.put("countryTaxResidency", fragment.tin3Country);
                                                                            InvestmentFormBinding2 binding23 = fragment.binding;
                                                                            if (binding23 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding23.thirdEditField, country2, "taxPayerIdentityno");
                                                                            country2.put("idType", fragment.idDocType3);
                                                                            // countries has two entries here, the second
                                                                            // carrying third-row data.
                                                                            countries.put("country2", country2);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding24 = fragment.binding;
                                                                                if (binding24 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding24.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                JSONObject jsonResult1 = fragment.mJsonObject;
                                                                                if (jsonResult1 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String dob = jsonResult1.optString("dob");
                                                                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                                                                JSONObject jsonResult2 = fragment.mJsonObject;
                                                                                if (jsonResult2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String email = jsonResult2.optString("email");
                                                                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                                                                onBoardingActivity.saveFatcaWithContact(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, dob, email,
                                                                                        fragment.taxResidenceFlag, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // Type 2 version of the first-and-third payload:
                                                                        // third-row data under country2, with countryCode,
                                                                        // taxPayerIdNo and idDocType as keys.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                                                                            country1.put("countryCode", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding22 = fragment.binding;
                                                                            if (binding22 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding22.firstEditField, country1, "taxPayerIdNo");
                                                                            country1.put("idDocType", fragment.idDocType1);
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            // tin3Country and, below, idDocType3 fill the second
                                                                            // entry, as in the type 1 branch above.
                                                                            country2.put("countryCode", fragment.tin3Country);
                                                                            InvestmentFormBinding2 binding23 = fragment.binding;
                                                                            if (binding23 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding23.thirdEditField, country2, "taxPayerIdNo");
                                                                            country2.put("idDocType", fragment.idDocType3);
                                                                            countries.put("country2", country2);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding24 = fragment.binding;
                                                                                if (binding24 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding24.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth,
                                                                                        fragment.taxResidenceFlag, fragment.occupationCode, countries);
                                                                                return;
                                                                            }
                                                                            return;
                                                                        }
                                                                        // A type other than 1 or 2 builds country1 on this
                                                                        // pattern but sends nothing and returns here.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // All three countries are filled in.
                                    InvestmentFormBinding2 binding14 = fragment.binding;
                                    if (binding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // All-rows test: all nine fields of the three rows must have
                                    // text.
                                    if (TextFieldUtils2.getTextLength(binding14.dateAutoComplete) > 0) {
                                        InvestmentFormBinding2 binding15 = fragment.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (InflaterUtils.textLength(binding15.firstEditField) > 0) {
                                            InvestmentFormBinding2 binding16 = fragment.binding;
                                            if (binding16 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (TextFieldUtils2.getTextLength(binding16.firstAutoComplete) > 0) {
                                                InvestmentFormBinding2 binding17 = fragment.binding;
                                                if (binding17 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                if (TextFieldUtils2.getTextLength(binding17.nameAutoComplete) > 0) {
                                                    InvestmentFormBinding2 binding18 = fragment.binding;
                                                    if (binding18 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (InflaterUtils.textLength(binding18.secondEditField) > 0) {
                                                        InvestmentFormBinding2 binding19 = fragment.binding;
                                                        if (binding19 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        if (TextFieldUtils2.getTextLength(binding19.secondAutoComplete) > 0) {
                                                            InvestmentFormBinding2 binding20 = fragment.binding;
                                                            if (binding20 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (TextFieldUtils2.getTextLength(binding20.codeAutoComplete) > 0) {
                                                                InvestmentFormBinding2 binding21 = fragment.binding;
                                                                if (binding21 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                if (InflaterUtils.textLength(binding21.thirdEditField) > 0) {
                                                                    InvestmentFormBinding2 binding22 = fragment.binding;
                                                                    if (binding22 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (TextFieldUtils2.getTextLength(binding22.thirdAutoComplete) > 0) {
                                                                        // Here country1 is created inside each type branch
                                                                        // instead of before the type tests.
                                                                        if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1")) {
                                                                            JSONObject country1 = new JSONObject();
                                                                            country1.put("countryTaxResidency", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding23 = fragment.binding;
                                                                            if (binding23 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding23.firstEditField, country1, "taxPayerIdentityno");
                                                                            country1.put("idType", fragment.idDocType1);
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            country2.put("countryTaxResidency", fragment.tin2Country);
                                                                            InvestmentFormBinding2 binding24 = fragment.binding;
                                                                            if (binding24 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding24.secondEditField, country2, "taxPayerIdentityno");
                                                                            country2.put("idType", fragment.idDocType2);
                                                                            // putJson is called twice. With country1 it yields
                                                                            // the object filled as country2; with country2 it
                                                                            // yields the object filled as country3, which is
                                                                            // stored under country3 below.
                                                                            JSONObject country3 = JsonUtils.putJson("country2",
                                                                                    countries, country2);
                                                                            country3.put("countryTaxResidency", fragment.tin3Country);
                                                                            InvestmentFormBinding2 binding25 = fragment.binding;
                                                                            if (binding25 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding25.thirdEditField, country3, "taxPayerIdentityno");
                                                                            country3.put("idType", fragment.idDocType3);
                                                                            // countries ends with three entries, country1 to
                                                                            // country3, in form row order.
                                                                            countries.put("country3", country3);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding26 = fragment.binding;
                                                                                if (binding26 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding26.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                JSONObject jsonResult1 = fragment.mJsonObject;
                                                                                if (jsonResult1 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String dob = jsonResult1.optString("dob");
                                                                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                                                                JSONObject jsonResult2 = fragment.mJsonObject;
                                                                                if (jsonResult2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String email = jsonResult2.optString("email");
                                                                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                                                                // No return follows this call. Control leaves the
                                                                                // nested tests and reaches the end of onClick, which
                                                                                // has the same effect as returning.
                                                                                onBoardingActivity.saveFatcaWithContact(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, dob, email,
                                                                                        fragment.taxResidenceFlag, countries);
                                                                            }
                                                                        } else if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                                                                            // Type 2 version of the three-row payload, saved
                                                                            // through saveFatcaWithWealth. A type that is
                                                                            // neither 1 nor 2 matches neither branch and sends
                                                                            // nothing.
                                                                            JSONObject country1 = new JSONObject();
                                                                            country1.put("countryCode", fragment.tin1Country);
                                                                            InvestmentFormBinding2 binding23 = fragment.binding;
                                                                            if (binding23 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding23.firstEditField, country1, "taxPayerIdNo");
                                                                            country1.put("idDocType", fragment.idDocType1);
                                                                            JSONObject country2 = JsonUtils.putJson("country1",
                                                                                    countries, country1);
                                                                            country2.put("countryCode", fragment.tin2Country);
                                                                            InvestmentFormBinding2 binding24 = fragment.binding;
                                                                            if (binding24 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding24.secondEditField, country2, "taxPayerIdNo");
                                                                            country2.put("idDocType", fragment.idDocType2);
                                                                            JSONObject country3 = JsonUtils.putJson("country2",
                                                                                    countries, country2);
                                                                            country3.put("countryCode", fragment.tin3Country);
                                                                            InvestmentFormBinding2 binding25 = fragment.binding;
                                                                            if (binding25 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            JsonTextUtils.putText(binding25.thirdEditField, country3, "taxPayerIdNo");
                                                                            country3.put("idDocType", fragment.idDocType3);
                                                                            // Three entries, country1 to country3, under the
                                                                            // type 2 key names.
                                                                            countries.put("country3", country3);
                                                                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                                                                            if (onBoardingActivity != null) {
                                                                                String bseId = fragment.investorId;
                                                                                String kraAddressType = fragment.kraAddressType;
                                                                                InvestmentFormBinding2 binding26 = fragment.binding;
                                                                                if (binding26 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                String amount = String.valueOf(binding26.amountField.getText());
                                                                                String country = fragment.country;
                                                                                String grossIncome = fragment.grossIncome;
                                                                                String pep = fragment.pep;
                                                                                String investorName = fragment.investorName;
                                                                                JSONObject jsonResult = fragment.mJsonObject;
                                                                                if (jsonResult == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                                                                    throw null;
                                                                                }
                                                                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                                                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                                                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth,
                                                                                        fragment.taxResidenceFlag, fragment.occupationCode, countries);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The amount-only route for types 1 and 2 when taxResidenceFlag is not Y, null
                    // included. The three rows are not validated here; only a non-empty amount is
                    // needed.
                    InvestmentFormBinding2 binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (InflaterUtils.textLength(binding.amountField) > 0) {
                        InvestmentFormBinding2 binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE. This hides an amount error that an earlier click may
                        // have shown, before the save call is made.
                        binding1.labelSeven.setVisibility(8);
                        // The type is read once into isUserTypeOne for the first branch and read
                        // again for the type 2 test.
                        boolean isUserTypeOne = Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "1");
                        // countries here is the fragment's emptyJson object itself, handed to the
                        // save call as the countries argument. This branch adds no keys to it,
                        // unlike the Y route, which builds a new object on each click.
                        JSONObject countries = fragment.emptyJson;
                        if (isUserTypeOne) {
                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                String bseId = fragment.investorId;
                                String kraAddressType = fragment.kraAddressType;
                                InvestmentFormBinding2 binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String amount = String.valueOf(binding2.amountField.getText());
                                String country = fragment.country;
                                String grossIncome = fragment.grossIncome;
                                String pep = fragment.pep;
                                String investorName = fragment.investorName;
                                JSONObject jsonResult = fragment.mJsonObject;
                                if (jsonResult == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                    throw null;
                                }
                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                JSONObject jsonResult1 = fragment.mJsonObject;
                                if (jsonResult1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                    throw null;
                                }
                                String dob = jsonResult1.optString("dob");
                                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                                JSONObject jsonResult2 = fragment.mJsonObject;
                                if (jsonResult2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                    throw null;
                                }
                                String email = jsonResult2.optString("email");
                                Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                                // The same argument order as on the Y route. taxResidenceFlag is
                                // passed as stored, so the receiver gets the non-Y value that
                                // chose this branch.
                                onBoardingActivity.saveFatcaWithContact(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, dob, email, fragment.taxResidenceFlag, countries);
                            }
                        } else if (Intrinsics.areEqual(SessionUtils.getUserType(fragment.user), "2")) {
                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                String bseId = fragment.investorId;
                                String kraAddressType = fragment.kraAddressType;
                                InvestmentFormBinding2 binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String amount = String.valueOf(binding2.amountField.getText());
                                String country = fragment.country;
                                String grossIncome = fragment.grossIncome;
                                String pep = fragment.pep;
                                String investorName = fragment.investorName;
                                JSONObject jsonResult = fragment.mJsonObject;
                                if (jsonResult == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                    throw null;
                                }
                                String firstHolderPan = jsonResult.optString("firstHolderPAN");
                                Intrinsics.checkNotNullExpressionValue(firstHolderPan, "optString(...)");
                                onBoardingActivity.saveFatcaWithWealth(bseId, kraAddressType, amount, country, grossIncome, pep, investorName, firstHolderPan, fragment.sourceOfWealth, fragment.taxResidenceFlag, fragment.occupationCode, countries);
                            }
                        }
                    } else {
                        // An empty amount shows labelSeven with its message and sends nothing, as
                        // on the holder route.
                        InvestmentFormBinding2 binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.labelSeven.setVisibility(0);
                        InvestmentFormBinding2 binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.labelSeven.setText(fragment.getString(2131952453));
                    }
                }
            } else {
                // 1 is Toast.LENGTH_LONG. This is the only feedback for sessions that are null or
                // not at step 4.
                Toast.makeText(fragment.hostActivity, "DONE", 1).show();
            }
        } catch (Throwable thrown) {
            // rethrow returns a RuntimeException only so the compiler accepts this throw
            // statement. It never returns, and the throwable that leaves onClick is the original
            // one, not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable passes through
        // unchanged. At the call site T is inferred as RuntimeException, which lets a checked
        // JSONException leave onClick even though its signature declares no checked exceptions.
        throw (T) thrown;
    }
}

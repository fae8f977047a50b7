/*
 * Handles two click actions chosen by the type code. Type 0 opens a date picker for an
 * OnboardingFormFragment, seeded with a date eighteen years ago, today's date and the text of
 * cityInput, and reports through a MultiActionCallback. Any other type drives the save step of a
 * NomineeFragment. Outside session mode 2 it only reports result 3 to the listener. In mode 2 it
 * branches on the session's user type to check shares or required fields and to build the JSON
 * passed to saveNominees. Any throwable, including checked JSON exceptions, leaves onClick
 * unchanged through sneakyThrow.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.DetailsFormBinding;
import app.databinding.FragmentNomineeBinding;
import app.onboarding.TextFieldUtil;
import app.onboarding.TextMatchUtil;
import app.onboarding5.EditTextIntReader;
import app.onboarding5.NomineeFragment;
import app.profile.MultiActionCallback;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NomineeActionListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * 0 selects the date picker; every other value selects the nominee flow, which casts the
     * fragment to NomineeFragment.
     */
    public final int type;

    public NomineeActionListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (type) {
                case 0:
                    OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) this.fragment;
                    // The session is refreshed before the picker is shown, on every click.
                    SessionUtils.refreshSession(onboardingFormFragment.requireActivity());
                    Context context = onboardingFormFragment.requireContext();
                    SimpleDateFormat dateFormat = onboardingFormFragment.dateFormat;
                    // Both dates are formatted with the fragment's own dateFormat, so the picker
                    // and the fragment read and write the same text format. The callback code 1
                    // and the trailing 32 are passed through as given.
                    AppUtils2.showDatePickerWithDefaults(context, AppUtils2.formatEighteenYearsAgo(dateFormat), AppUtils2.getTodayDmy(), String.valueOf(((DetailsFormBinding) onboardingFormFragment.getBinding()).cityInput.getText()), dateFormat, new MultiActionCallback(1, onboardingFormFragment), 32);
                    return;
                default:
                    NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                    UserSession userSession = nomineeFragment.userSession;
                    // Without a session, or in any mode other than 2, nothing is validated: the
                    // listener receives result 3 with the fragment's arguments. A null listener
                    // makes the click do nothing.
                    if (userSession == null || userSession.getMode() != 2) {
                        OnBoardingActivity listener = nomineeFragment.listener;
                        if (listener != null) {
                            listener.onResult(3, nomineeFragment.getArguments());
                            return;
                        }
                        return;
                    }
                    // User types 1 and 3 go to the required-field branches below, type 2 goes to
                    // the share check, and any other type does nothing.
                    if (!Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "1") && !Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "3")) {
                        if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "2")) {
                            // With stepIndex below 1 the share check is skipped and the snackbar
                            // below is shown straight away.
                            if (nomineeFragment.stepIndex >= 1) {
                                FragmentNomineeBinding binding = nomineeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Empty or non-numeric text in any share shows the message
                                // below. The first share is the starting value for the next two sections:
                                // shares of 50, 30 and 20 reach 100, while 50, 30 and 10 give 90
                                // and show the message.
                                int total = 0;
                                boolean shareValid = true;
                                try {
                                    int intValue = Integer.valueOf(String.valueOf(binding.nominee1Section.percentEdit.getText()));
                                    FragmentNomineeBinding binding1 = nomineeFragment.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    total = EditTextIntReader.parseTextInt(binding1.nominee2Section.percentEdit, "valueOf(...)", intValue);
                                    FragmentNomineeBinding binding2 = nomineeFragment.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    total = EditTextIntReader.parseTextInt(binding2.nominee3Section.percentEdit, "valueOf(...)", total);
                                } catch (NumberFormatException e) {
                                    shareValid = false;
                                }
                                // Only valid shares that total exactly 100 end the click quietly;
                                // every other outcome falls through to the snackbar.
                                if (shareValid && total == 100) {
                                    return;
                                }
                            }
                            // The snackbar is anchored on row1 and appears only when the fragment
                            // holds an onBoardingActivity; otherwise a bad total is silently
                            // ignored.
                            OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                            if (onBoardingActivity != null) {
                                FragmentNomineeBinding fragmentNomineeBinding = nomineeFragment.binding;
                                if (fragmentNomineeBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearLayout = fragmentNomineeBinding.row1;
                                AppUtils.showInfoSnackbar(linearLayout, "Total Nominee Sharing percentage should be equal to 100", onBoardingActivity);
                            }
                        }
                    } else if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "1")) {
                        FragmentNomineeBinding binding = nomineeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For type 1 the name is checked first. An empty name shows the name error
                        // and stops, so the relation is checked only once a name is present.
                        if (TextMatchUtil.textEquals(binding.nomineeName, "")) {
                            nomineeFragment.showNameError();
                        } else {
                            FragmentNomineeBinding binding1 = nomineeFragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An empty relation fills relationErrorTV with a resource string,
                            // makes it visible (0) and makes relationHint invisible (4), so the
                            // error takes the hint's place without shifting the layout.
                            if (TextMatchUtil.textEquals(binding1.nomineeRelation, "")) {
                                FragmentNomineeBinding binding2 = nomineeFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String string = nomineeFragment.getResources().getString(2131953284);
                                binding2.relationErrorTV.setText(string);
                                FragmentNomineeBinding binding3 = nomineeFragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.relationErrorTV.setVisibility(0);
                                FragmentNomineeBinding binding4 = nomineeFragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.relationHint.setVisibility(4);
                            } else {
                                // Type 1 saves a single nominee with a fixed share of 100 under
                                // the key nominee1. For example:
                                // {"nominee1":{"name":"A","relation":"B","percent":"100"}}.
                                JSONObject nominees = new JSONObject();
                                JSONObject nominee = new JSONObject();
                                FragmentNomineeBinding binding2 = nomineeFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextFieldUtil.putTrimmedText(binding2.nomineeName, nominee, "name");
                                FragmentNomineeBinding binding3 = nomineeFragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The relation is trimmed before it is stored, so spaces around
                                // the typed text never reach the saved JSON.
                                nominee.put("relation", StringsKt.trim(String.valueOf(binding3.nomineeRelation.getText())).toString());
                                nominee.put("percent", "100");
                                nominees.put("nominee1", nominee);
                                if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "1")) {
                                    OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                                    // With no onBoardingActivity the JSON is built but not saved,
                                    // and no message tells the user.
                                    if (onBoardingActivity != null) {
                                        onBoardingActivity.saveNominees(nomineeFragment.investorId, nominees);
                                    }
                                } else {
                                    Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "2");
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(SessionUtils.getUserType(nomineeFragment.userSession), "3")) {
                        FragmentNomineeBinding binding = nomineeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Type 3 only needs a non-empty name; the relation field is not checked on
                        // this path.
                        if (TextMatchUtil.textEquals(binding.nomineeName, "")) {
                            nomineeFragment.showNameError();
                        } else {
                            JSONObject nominees = new JSONObject();
                            JSONObject nominee = new JSONObject();
                            String userType = SessionUtils.getUserType(nomineeFragment.userSession);
                            boolean typeOne = Intrinsics.areEqual(userType, "1");
                            // The share for every shape below comes from the fragment's
                            // maxPercent, trimmed, and not from an edit field.
                            String nomineePercent = nomineeFragment.maxPercent;
                            if (typeOne) {
                                FragmentNomineeBinding binding1 = nomineeFragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextFieldUtil.putTrimmedText(binding1.nomineeName, nominee, "name");
                                FragmentNomineeBinding binding2 = nomineeFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                nominee.put("relation", StringsKt.trim(String.valueOf(binding2.nomineeRelation.getText())).toString());
                                nominee.put("percent", StringsKt.trim(nomineePercent).toString());
                                nominees.put("nominee1", nominee);
                                OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveNominees(nomineeFragment.investorId, nominees);
                                }
                            } else if (Intrinsics.areEqual(userType, "2")) {
                                FragmentNomineeBinding binding1 = nomineeFragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextFieldUtil.putTrimmedText(binding1.nomineeName, nominee, "name");
                                FragmentNomineeBinding binding2 = nomineeFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                nominee.put("relation", StringsKt.trim(String.valueOf(binding2.nomineeRelation.getText())).toString());
                                nominee.put("percent", StringsKt.trim(nomineePercent).toString());
                                nominees.put("nominee1", nominee);
                            } else {
                                // This shape is a JSON array holding one object keyed nomineeName
                                // and percentage. For example,
                                // [{"nomineeName":"A","percentage":"100"}] is passed to
                                // saveNominees with the extra argument Y.
                                JSONArray array = new JSONArray();
                                FragmentNomineeBinding binding1 = nomineeFragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                nominee.put("nomineeName", StringsKt.trim(String.valueOf(binding1.nomineeName.getText())).toString());
                                nominee.put("percentage", StringsKt.trim(nomineePercent).toString());
                                array.put(nominee);
                                OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveNominees(nomineeFragment.investorId, array, "Y");
                                }
                            }
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            // Every throwable, checked or not, reaches the caller as itself and is not wrapped in
            // another exception.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Click handler for the onboarding details form. For the details kind it reads the bank and
 * account spinners, then either validates and saves the form through the hosting
 * OnBoardingActivity or, when saving does not apply, reports result 1 to the fragment's change
 * listener. Saving applies when the session has access level 0, or otherwise when savedText is
 * non-empty and does not start with "0". The session's account type decides which save call is
 * made, and every field is re-read from the fragment's binding at click time. Any throwable leaves
 * onClick unchanged through rethrow.
 */
package app.onboarding4;

import android.view.View;

import app.databinding.FilterFormBinding;
import app.onboarding5.OnboardingDetailsFragment;
import text.StringUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public final class OnboardingSubmitListener implements View.OnClickListener {

    /**
     * Fragment this listener acts on; onClick casts it to InvestProfileListFragment or
     * OnboardingDetailsFragment according to kind.
     */
    public final BaseFragment target;
    /**
     * Set by whichever constructor is used: 0 for the list fragment, 1 for the details fragment.
     * onClick treats every value other than 0 as the details case.
     */
    public final int kind;

    public OnboardingSubmitListener(InvestProfileListFragment target, int position, JSONObject result) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Sets kind 1, so clicks run the details-form save path against this fragment.
     */
    public OnboardingSubmitListener(OnboardingDetailsFragment target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Nothing is kept between clicks; each click reads the current spinner positions, text fields,
     * session and activity from the fragment.
     */
    @Override
    public final void onClick(View it) {
        try {
            switch (kind) {
                case 0:
                    ((InvestProfileListFragment) target).getClass();
                    return;

                default: {
                    // Both spinners index the same SessionUtils.spinnerValues array, so each
                    // selected position must be a valid index into it; an out-of-range position
                    // throws ArrayIndexOutOfBoundsException.
                    String[] spinnerValues = SessionUtils.spinnerValues;
                    // target must be an OnboardingDetailsFragment whenever kind is not 0; any
                    // other fragment fails this cast.
                    FilterFormBinding filterFormBinding = ((OnboardingDetailsFragment) target).binding;
                    // Each read of binding is null-checked separately; a null binding throws
                    // UninitializedPropertyAccessException naming binding, which then leaves
                    // onClick.
                    if (filterFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // Both spinner values are looked up before any branch, so they are computed
                    // even on the path that only reports to the change listener.
                    String bankNameSpinner = spinnerValues[filterFormBinding.bankSpinner.getSelectedItemPosition()];
                    FilterFormBinding filterFormBinding2 = ((OnboardingDetailsFragment) target).binding;
                    if (filterFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    String accountTypeSpinner = spinnerValues[filterFormBinding2.accountSpinner.getSelectedItemPosition()];
                    UserSession userSession = ((OnboardingDetailsFragment) target).userSession;
                    // A null session fails this test and falls through to the savedText check
                    // below instead of throwing.
                    if (userSession != null && userSession.getAccessLevel() == 0) {
                        // validateInputs gates the whole save; when it returns false, nothing is
                        // saved and the change listener is not called either.
                        if (((OnboardingDetailsFragment) target).validateInputs()) {
                            FilterFormBinding filterFormBinding3 = ((OnboardingDetailsFragment) target).binding;
                            if (filterFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            // searchInput must hold a date as dd-MM-yyyy; text that does not parse
                            // makes parse throw ParseException, which leaves onClick through
                            // rethrow.
                            String dateText = filterFormBinding3.searchInput.getText().toString();
                            // The fixed locale keeps digit and field handling independent of the
                            // device's default locale.
                            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                            // Reorders the date to yyyy-MM-dd: day, month and year keep their
                            // values and only their order changes. SimpleDateFormat is lenient
                            // unless told otherwise, so a day past the month's end rolls into the
                            // next month instead of failing.
                            String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(inputFormat.parse(dateText));
                            // Account type picks the save call: "1" gives saveIndividualDetails,
                            // "2" gives saveProfileDetails, and any other value gives
                            // saveBasicDetails.
                            String accountType = SessionUtils.getAccountType(((OnboardingDetailsFragment) target).userSession);
                            // Intrinsics.areEqual compares without risk of a null dereference, so
                            // a null account type matches neither "1" nor "2".
                            if (Intrinsics.areEqual(accountType, "1")) {
                                OnBoardingActivity onBoardingActivity = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                // A null onBoardingActivity skips the save silently; no listener
                                // is notified in that case.
                                if (onBoardingActivity != null) {
                                    // format always returns a String, so this check only asserts
                                    // what is already true.
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding4 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // String.valueOf converts each field's current text; email,
                                    // amount, remarks and name are passed on as typed, with no
                                    // trimming here.
                                    String email = String.valueOf(filterFormBinding4.emailInput.getText());
                                    FilterFormBinding filterFormBinding5 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding5.amountInput.getText());
                                    FilterFormBinding filterFormBinding6 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding6.remarksInput.getText());
                                    FilterFormBinding filterFormBinding7 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Arguments go in the order date, email, amount, remarks,
                                    // name, savedText, then the bank and account spinner values.
                                    onBoardingActivity.saveIndividualDetails(date, email, amount, remarks, String.valueOf(filterFormBinding7.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, bankNameSpinner, accountTypeSpinner);
                                }
                            } else if (Intrinsics.areEqual(accountType, "2")) {
                                // Account type "2" reads the same four text fields as the
                                // individual save.
                                OnBoardingActivity onBoardingActivity2 = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                if (onBoardingActivity2 != null) {
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding8 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String email = String.valueOf(filterFormBinding8.emailInput.getText());
                                    FilterFormBinding filterFormBinding9 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding9.amountInput.getText());
                                    FilterFormBinding filterFormBinding10 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding10.remarksInput.getText());
                                    FilterFormBinding filterFormBinding11 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Same order as the individual save, with the fragment's
                                    // gender inserted between savedText and the spinner values.
                                    onBoardingActivity2.saveProfileDetails(date, email, amount, remarks, String.valueOf(filterFormBinding11.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, ((OnboardingDetailsFragment) target).gender, bankNameSpinner, accountTypeSpinner);
                                }
                            } else {
                                // Reached for a missing or unrecognized account type;
                                // saveBasicDetails takes the same eight arguments as
                                // saveIndividualDetails.
                                OnBoardingActivity onBoardingActivity3 = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                if (onBoardingActivity3 != null) {
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding12 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String email = String.valueOf(filterFormBinding12.emailInput.getText());
                                    FilterFormBinding filterFormBinding13 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding13.amountInput.getText());
                                    FilterFormBinding filterFormBinding14 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding14.remarksInput.getText());
                                    FilterFormBinding filterFormBinding15 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Apart from the method called, this block matches the
                                    // individual branch above.
                                    onBoardingActivity3.saveBasicDetails(date, email, amount, remarks, String.valueOf(filterFormBinding15.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, bankNameSpinner, accountTypeSpinner);
                                }
                            }
                        }
                    } else if (!StringUtils.startsWith(((OnboardingDetailsFragment) target).savedText, "0", true) && !Intrinsics.areEqual(((OnboardingDetailsFragment) target).savedText, "")) {
                        // Reached when the session is null or its access level is not 0.
                        // startsWith with true ignores case, and an empty savedText is excluded,
                        // so e.g. "123" saves but "" or "0123" goes to the change listener.
                        if (((OnboardingDetailsFragment) target).validateInputs()) {
                            FilterFormBinding filterFormBinding16 = ((OnboardingDetailsFragment) target).binding;
                            if (filterFormBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            // From here to the end of this branch the steps repeat the
                            // access-level-0 path: the same date conversion, account-type choice
                            // and argument order.
                            String dateText = filterFormBinding16.searchInput.getText().toString();
                            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                            // An unparsable date throws here as well, before any save is
                            // attempted.
                            String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(inputFormat.parse(dateText));
                            // On this path the session can be null, since the earlier test also
                            // fails for a null session; getAccountType then receives that null.
                            String accountType = SessionUtils.getAccountType(((OnboardingDetailsFragment) target).userSession);
                            // Same three-way choice as in the first branch.
                            if (Intrinsics.areEqual(accountType, "1")) {
                                OnBoardingActivity onBoardingActivity4 = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                // As before, a missing activity skips the save without notice.
                                if (onBoardingActivity4 != null) {
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding17 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding17 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String email = String.valueOf(filterFormBinding17.emailInput.getText());
                                    FilterFormBinding filterFormBinding18 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding18.amountInput.getText());
                                    FilterFormBinding filterFormBinding19 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding19.remarksInput.getText());
                                    FilterFormBinding filterFormBinding20 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    // Individual save with the same eight arguments as in the
                                    // first branch.
                                    onBoardingActivity4.saveIndividualDetails(date, email, amount, remarks, String.valueOf(filterFormBinding20.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, bankNameSpinner, accountTypeSpinner);
                                }
                            } else if (Intrinsics.areEqual(accountType, "2")) {
                                // Account type "2" again selects the profile save, the only call
                                // that also takes gender.
                                OnBoardingActivity onBoardingActivity5 = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                if (onBoardingActivity5 != null) {
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding21 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String email = String.valueOf(filterFormBinding21.emailInput.getText());
                                    FilterFormBinding filterFormBinding22 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding22.amountInput.getText());
                                    FilterFormBinding filterFormBinding23 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding23.remarksInput.getText());
                                    FilterFormBinding filterFormBinding24 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    onBoardingActivity5.saveProfileDetails(date, email, amount, remarks, String.valueOf(filterFormBinding24.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, ((OnboardingDetailsFragment) target).gender, bankNameSpinner, accountTypeSpinner);
                                }
                            } else {
                                // Fallback basic save for any other account type.
                                OnBoardingActivity onBoardingActivity6 = ((OnboardingDetailsFragment) target).onBoardingActivity;
                                if (onBoardingActivity6 != null) {
                                    Intrinsics.checkNotNull(date);
                                    FilterFormBinding filterFormBinding25 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String email = String.valueOf(filterFormBinding25.emailInput.getText());
                                    FilterFormBinding filterFormBinding26 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String amount = String.valueOf(filterFormBinding26.amountInput.getText());
                                    FilterFormBinding filterFormBinding27 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    String remarks = String.valueOf(filterFormBinding27.remarksInput.getText());
                                    FilterFormBinding filterFormBinding28 = ((OnboardingDetailsFragment) target).binding;
                                    if (filterFormBinding28 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                    onBoardingActivity6.saveBasicDetails(date, email, amount, remarks, String.valueOf(filterFormBinding28.nameInput.getText()), ((OnboardingDetailsFragment) target).savedText, bankNameSpinner, accountTypeSpinner);
                                }
                            }
                        }
                    } else {
                        // Neither save condition holds. The fragment's change listener, an
                        // OnBoardingActivity, gets code 1 with the fragment's arguments bundle,
                        // which may be null; a null listener means nothing happens.
                        OnBoardingActivity fragmentChangeListener = ((OnboardingDetailsFragment) target).fragmentChangeListener;
                        if (fragmentChangeListener != null) {
                            fragmentChangeListener.onResult(1, ((OnboardingDetailsFragment) target).getArguments());
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only marks this as an exit, and each exception
            // leaves onClick as the same object.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs; at the call site T is inferred
        // as RuntimeException, which lets checked exceptions pass with no throws clause.
        throw (T) thrown;
    }
}

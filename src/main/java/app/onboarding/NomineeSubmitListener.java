/*
 * Validates and saves the nominee entry form that NomineeFragment shows in a popup dialog, and
 * runs when that form's submit button is clicked. The click checks the fields in a fixed order:
 * name, relation, a minor's date of birth, share percent, email, mobile, country, first address
 * line, city, pincode, ID proof, the visible proof numbers and guardian. It stops at the first
 * field that fails and marks an error on that field's TextInputLayout. When all fields pass, it
 * adds up the percents already held by the fragment's nominee adapter and rejects a total above
 * 100 with an alert. Otherwise it writes the form values into the JSON object held by the shared
 * nominee reference, reveals the nominee section, refreshes the adapter and closes the dialog. The
 * fragment's popUpBinding, etNomineeDob, nomineeAdapter and binding must be set before a click,
 * because reading any of them while unset throws.
 */
package app.onboarding;

import android.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.broker.amount.ViewHelper;
import kotlin.text.StringsKt;
import app.databinding.AbstractFormBinding;
import app.databinding.MainBinding;
import kotlin.collections.ArraysKt;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Built per dialog from the fragment that owns the form, an action string, two Kotlin
 * Ref.ObjectRef holders and the dialog to close. It keeps no state of its own beyond these, and
 * every form value is read from the fragment when the click runs. So after a failed check the same
 * instance can be clicked again, and it re-reads whatever the fields hold by then.
 */
public final class NomineeSubmitListener implements View.OnClickListener {
    /**
     * Source of every view and list the click reads: popUpBinding for the dialog form, plus
     * etNomineeDob, nominees, nomineeAdapter and binding. It also owns the nomineeCount field,
     * which the click uses as a running total.
     */
    public final NomineeFragment fragment;
    /**
     * Read only in the percent total loop, where equals is called on it with "add", so it must not
     * be null. Any value other than "add" makes the loop treat the click as an edit of the object
     * in nominee.
     */
    public final String action;
    /**
     * Holder whose element is the JSONObject this click fills with the form values. The object is
     * changed in place and never replaced, so any list holding the same object sees the new
     * values. The element is read when the click runs, not when the listener is built, and when it
     * is null no field is written.
     */
    public final Ref.ObjectRef nominee;
    /**
     * Holder whose element is the String naming the selected proof type. The element is stored
     * under identityType and matched against "1" to "4" to choose which proof field supplies
     * identityNo. Like nominee, it is read at click time, so a selection made after this listener
     * was built is still seen.
     */
    public final Ref.ObjectRef identityType;
    /**
     * Dismissed only on the success path. Every failed field check and the over-100 alert leave
     * the dialog open so the form can be corrected.
     */
    public final AlertDialog dialog;

    /**
     * Stores the five arguments as given and checks none of them, so a null fragment or holder
     * only shows up when onClick dereferences it.
     */
    public NomineeSubmitListener(NomineeFragment fragment, String action, Ref.ObjectRef nominee, Ref.ObjectRef identityType, AlertDialog dialog) {
        this.fragment = fragment;
        this.action = action;
        this.nominee = nominee;
        this.identityType = identityType;
        this.dialog = dialog;
    }

    /**
     * The checks form one deep if/else chain, and each error branch ends the method, either by
     * falling out of the chain or by an explicit return. So at most one error is shown per click,
     * and nothing is written until every check has passed. Errors on the name, relation, date of
     * birth, percent, email, mobile and first address line also scroll the form to the field.
     * Errors on the country, city, pincode, ID proof, proof numbers and guardian only mark the
     * field.
     */
    @Override
    public final void onClick(View view) {
        // Any Throwable from the body, including a checked JSON exception from put, goes through
        // sneakyThrow, which rethrows the same object. This lets the method keep the
        // View.OnClickListener signature, which declares no checked exceptions.
        try {
            // Only the fragment reference is held in this local. Its properties, popUpBinding
            // among them, are read again at each use rather than cached.
            NomineeFragment fragment = this.fragment;
            // Every use of the form re-reads fragment.popUpBinding and checks it for null.
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw
            // null after it never runs and only marks the branch as ending for the compiler. An
            // unset binding therefore ends the click with an UninitializedPropertyAccessException,
            // which the catch rethrows.
            AbstractFormBinding form = fragment.popUpBinding;
            if (form == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            // The name is the first required field. When TextMatchUtil.textEquals reports that
            // etNomineeName matches the empty string, its layout gets an error and no later field
            // is examined.
            if (TextMatchUtil.textEquals(form.etNomineeName, "")) {
                AbstractFormBinding form1 = fragment.popUpBinding;
                if (form1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                TextInputLayout layout = form1.tilNomineeName;
                // TextInputUtils.getLayoutText is given the layout, its binding name, the
                // fragment, a string resource id and the text "getString(...)". Its result is the
                // message AppUtils2.showError puts on that layout. Every error branch below
                // follows this pattern with its own resource id, so changing one message means
                // changing the id at that one call.
                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeName", fragment, 2131953282, "getString(...)"));
                AbstractFormBinding form2 = fragment.popUpBinding;
                if (form2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // After the error is marked, the form is scrolled so the field is on screen. The
                // checkNotNullExpressionValue calls throw NullPointerException if the binding
                // yields null for the ScrollView or the layout.
                ScrollView scrollView = form2.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                AbstractFormBinding form3 = fragment.popUpBinding;
                if (form3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                TextInputLayout layout1 = form3.tilNomineeName;
                Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeName");
                // NomineeFragment.scrollToView is static and takes the scroll container first and
                // the target view second. The same pair of lookups recurs in later branches, with
                // only the target layout changed.
                NomineeFragment.scrollToView(scrollView, layout1);
            } else {
                AbstractFormBinding form1 = fragment.popUpBinding;
                if (form1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // The relation gets two checks. FormTextUtils.isTextEqual against the empty string
                // rejects a blank relation first; a non-blank value must then be one of
                // SessionUtils.relationNames.
                if (FormTextUtils.isTextEqual(form1.etNomineeRelation, "")) {
                    AbstractFormBinding form2 = fragment.popUpBinding;
                    if (form2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    TextInputLayout layout = form2.tilNomineeRelation;
                    // A blank relation uses its own resource id. A non-blank relation missing from
                    // the list gets a different id further down, so the two cases show different
                    // messages.
                    AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeRelation", fragment, 2131953284, "getString(...)"));
                    AbstractFormBinding form3 = fragment.popUpBinding;
                    if (form3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    ScrollView scrollView = form3.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                    AbstractFormBinding form4 = fragment.popUpBinding;
                    if (form4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    TextInputLayout layout1 = form4.tilNomineeRelation;
                    Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeRelation");
                    NomineeFragment.scrollToView(scrollView, layout1);
                } else {
                    // relationNames is kept in a local because the save step needs it again.
                    // There, the position of the chosen name in this array picks the code stored
                    // under relation.
                    String[] relationNames = SessionUtils.relationNames;
                    AbstractFormBinding form2 = fragment.popUpBinding;
                    if (form2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    // ArraysKt.contains compares every element with equals, so the text must match
                    // a name exactly, including case and surrounding spaces. A name typed with a
                    // trailing space is therefore rejected here, even though the save step trims
                    // the text before looking it up.
                    if (!ArraysKt.contains(relationNames, form2.etNomineeRelation.getText().toString())) {
                        AbstractFormBinding form3 = fragment.popUpBinding;
                        if (form3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        TextInputLayout layout = form3.tilNomineeRelation;
                        // This branch keeps the dialog open on a relation that isn't in the list,
                        // so every relation that reaches the save step is present in
                        // relationNames.
                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeRelation", fragment, 2131953458, "getString(...)"));
                        AbstractFormBinding form4 = fragment.popUpBinding;
                        if (form4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        ScrollView scrollView = form4.scrollView;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                        AbstractFormBinding form5 = fragment.popUpBinding;
                        if (form5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        TextInputLayout layout1 = form5.tilNomineeRelation;
                        Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeRelation");
                        NomineeFragment.scrollToView(scrollView, layout1);
                    } else {
                        AbstractFormBinding form3 = fragment.popUpBinding;
                        if (form3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // A minor nominee needs a date of birth
                        if (form3.cbMinor.isChecked()) {
                            // etNomineeDob is a field of the fragment itself, not of popUpBinding,
                            // so it needs its own unset check. Its error is still shown on the
                            // binding's tilNomineeDob layout.
                            EditText etNomineeDob = fragment.etNomineeDob;
                            if (etNomineeDob == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                throw null;
                            }
                            // Intrinsics.areEqual on the text's toString means only an exactly
                            // empty value fails. When cbMinor is unchecked this whole check is
                            // skipped, and the date is neither required nor saved.
                            if (Intrinsics.areEqual(etNomineeDob.getText().toString(), "")) {
                                AbstractFormBinding form4 = fragment.popUpBinding;
                                if (form4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // The date-of-birth error goes on the layout from popUpBinding,
                                // although the text that was tested came from the fragment's own
                                // etNomineeDob field.
                                TextInputLayout layout = form4.tilNomineeDob;
                                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeDob", fragment, 2131953277, "getString(...)"));
                                AbstractFormBinding form5 = fragment.popUpBinding;
                                if (form5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                ScrollView scrollView = form5.scrollView;
                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                AbstractFormBinding form6 = fragment.popUpBinding;
                                if (form6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                TextInputLayout layout1 = form6.tilNomineeDob;
                                Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeDob");
                                NomineeFragment.scrollToView(scrollView, layout1);
                                // The explicit return is needed because the percent checks below
                                // sit outside this if. Without it they, and everything after them,
                                // would still run after the error was shown.
                                return;
                            }
                        }
                        AbstractFormBinding form4 = fragment.popUpBinding;
                        if (form4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // The share percent is checked in three steps, each of which parses the
                        // field again: empty, equal to 0, and above 100. The parsed value is never
                        // kept; the total check at the end parses it once more.
                        if (TextMatchUtil.textEquals(form4.etNomineePercent, "")) {
                            AbstractFormBinding form5 = fragment.popUpBinding;
                            if (form5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            TextInputLayout layout = form5.tilNomineePercent;
                            // A blank percent has its own message. The zero and above-100 cases
                            // each use a different resource id.
                            AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePercent", fragment, 2131953283, "getString(...)"));
                            AbstractFormBinding form6 = fragment.popUpBinding;
                            if (form6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            ScrollView scrollView = form6.scrollView;
                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                            AbstractFormBinding form7 = fragment.popUpBinding;
                            if (form7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            TextInputLayout layout1 = form7.tilNomineePercent;
                            Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineePercent");
                            NomineeFragment.scrollToView(scrollView, layout1);
                        } else {
                            AbstractFormBinding form5 = fragment.popUpBinding;
                            if (form5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            // Integer.parseInt throws NumberFormatException for text that isn't a
                            // whole number, such as "12.5", or for a number beyond the int range.
                            // The catch rethrows that exception, so the click ends without any
                            // message on the field. For "0" or "000" the value is 0, and this
                            // branch shows its message.
                            if (Integer.parseInt(String.valueOf(form5.etNomineePercent.getText())) == 0) {
                                AbstractFormBinding form6 = fragment.popUpBinding;
                                if (form6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                TextInputLayout layout = form6.tilNomineePercent;
                                // A zero share is rejected before the upper bound is looked at, so
                                // "0" never reaches the over-100 comparison.
                                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePercent", fragment, 2131953267, "getString(...)"));
                                AbstractFormBinding form7 = fragment.popUpBinding;
                                if (form7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                ScrollView scrollView = form7.scrollView;
                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                AbstractFormBinding form8 = fragment.popUpBinding;
                                if (form8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                TextInputLayout layout1 = form8.tilNomineePercent;
                                Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineePercent");
                                NomineeFragment.scrollToView(scrollView, layout1);
                            } else {
                                AbstractFormBinding form6 = fragment.popUpBinding;
                                if (form6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // A single nominee may hold at most 100: "100" passes this check
                                // and "101" is rejected. Whether the value still fits alongside
                                // the other listed nominees is decided only after every other
                                // field has passed.
                                if (Integer.parseInt(String.valueOf(form6.etNomineePercent.getText())) > 100) {
                                    AbstractFormBinding form7 = fragment.popUpBinding;
                                    if (form7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout = form7.tilNomineePercent;
                                    // This message uses the same resource id as the alert shown
                                    // later when the combined total is above 100, so both cases
                                    // show the same text.
                                    AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePercent", fragment, 2131953272, "getString(...)"));
                                    AbstractFormBinding form8 = fragment.popUpBinding;
                                    if (form8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    ScrollView scrollView = form8.scrollView;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                    AbstractFormBinding form9 = fragment.popUpBinding;
                                    if (form9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout layout1 = form9.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineePercent");
                                    NomineeFragment.scrollToView(scrollView, layout1);
                                } else {
                                    AbstractFormBinding form7 = fragment.popUpBinding;
                                    if (form7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    // Email is required. A length of 0 from
                                    // ViewHelper.getTextLength gives the blank-field message, and
                                    // any other text goes on to the format check.
                                    if (ViewHelper.getTextLength(form7.etNomineeEmail) == 0) {
                                        AbstractFormBinding form8 = fragment.popUpBinding;
                                        if (form8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        TextInputLayout layout = form8.tilNomineeEmail;
                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeEmail", fragment, 2131953256, "getString(...)"));
                                        AbstractFormBinding form9 = fragment.popUpBinding;
                                        if (form9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        ScrollView scrollView = form9.scrollView;
                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                        AbstractFormBinding form10 = fragment.popUpBinding;
                                        if (form10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        TextInputLayout layout1 = form10.tilNomineeEmail;
                                        Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeEmail");
                                        NomineeFragment.scrollToView(scrollView, layout1);
                                    } else {
                                        // Patterns.EMAIL_ADDRESS is the Android platform's email
                                        // pattern. matches() requires the whole text to fit it, so
                                        // text with surrounding spaces or text ending at the @
                                        // sign fails the check.
                                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                                        AbstractFormBinding form8 = fragment.popUpBinding;
                                        if (form8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        if (!pattern.matcher(String.valueOf(form8.etNomineeEmail.getText())).matches()) {
                                            AbstractFormBinding form9 = fragment.popUpBinding;
                                            if (form9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            TextInputLayout layout = form9.tilNomineeEmail;
                                            // A malformed email gets a different resource id from
                                            // a blank one, and the form scrolls to the email field
                                            // in both cases.
                                            AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeEmail", fragment, 2131953360, "getString(...)"));
                                            AbstractFormBinding form10 = fragment.popUpBinding;
                                            if (form10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            ScrollView scrollView = form10.scrollView;
                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                            AbstractFormBinding form11 = fragment.popUpBinding;
                                            if (form11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            TextInputLayout layout1 = form11.tilNomineeEmail;
                                            Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeEmail");
                                            NomineeFragment.scrollToView(scrollView, layout1);
                                        } else {
                                            AbstractFormBinding form9 = fragment.popUpBinding;
                                            if (form9 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            // The mobile number is required and must be at least
                                            // 10 characters long, as counted by
                                            // ViewHelper.getTextLength. Nine characters are
                                            // rejected and ten or more pass; no upper bound and no
                                            // digit check are applied here.
                                            if (ViewHelper.getTextLength(form9.etNomineeMobile) == 0) {
                                                AbstractFormBinding form10 = fragment.popUpBinding;
                                                if (form10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                TextInputLayout layout = form10.tilNomineeMobile;
                                                // Blank mobile and short mobile each have their own
                                                // message, and both scroll the form to
                                                // tilNomineeMobile.
                                                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeMobile", fragment, 2131953260, "getString(...)"));
                                                AbstractFormBinding form11 = fragment.popUpBinding;
                                                if (form11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                ScrollView scrollView = form11.scrollView;
                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                AbstractFormBinding form12 = fragment.popUpBinding;
                                                if (form12 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                TextInputLayout layout1 = form12.tilNomineeMobile;
                                                Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeMobile");
                                                NomineeFragment.scrollToView(scrollView, layout1);
                                            } else {
                                                AbstractFormBinding form10 = fragment.popUpBinding;
                                                if (form10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // Example: text of length 9 takes this branch and
                                                // shows the short-number message; length 10 falls
                                                // through to the country checks.
                                                if (ViewHelper.getTextLength(form10.etNomineeMobile) < 10) {
                                                    AbstractFormBinding form11 = fragment.popUpBinding;
                                                    if (form11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    TextInputLayout layout = form11.tilNomineeMobile;
                                                    AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeMobile", fragment, 2131953365, "getString(...)"));
                                                    AbstractFormBinding form12 = fragment.popUpBinding;
                                                    if (form12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    ScrollView scrollView = form12.scrollView;
                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                    AbstractFormBinding form13 = fragment.popUpBinding;
                                                    if (form13 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    TextInputLayout layout1 = form13.tilNomineeMobile;
                                                    Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeMobile");
                                                    NomineeFragment.scrollToView(scrollView, layout1);
                                                } else {
                                                    AbstractFormBinding form11 = fragment.popUpBinding;
                                                    if (form11 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    // The country is measured with
                                                    // TextFieldUtils2.getTextLength rather than
                                                    // ViewHelper. Blank text shows an error without
                                                    // scrolling, and the chain stops here.
                                                    if (TextFieldUtils2.getTextLength(form11.etNomineeCountry) == 0) {
                                                        AbstractFormBinding form12 = fragment.popUpBinding;
                                                        if (form12 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        // No scroll call follows this error, unlike the
                                                        // fields above, so the form keeps its current
                                                        // position.
                                                        TextInputLayout layout = form12.tilNomineeCountry;
                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeCountry", fragment, 2131953247, "getString(...)"));
                                                    } else {
                                                        // The entered country must appear in the fragment's
                                                        // nominees list. ArrayList.contains compares the
                                                        // untrimmed text with equals, so an entry passes
                                                        // only if the list holds a String equal to exactly
                                                        // what the field shows.
                                                        ArrayList nominees = fragment.nominees;
                                                        AbstractFormBinding form12 = fragment.popUpBinding;
                                                        if (form12 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        if (!nominees.contains(form12.etNomineeCountry.getText().toString())) {
                                                            AbstractFormBinding form13 = fragment.popUpBinding;
                                                            if (form13 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            // A country missing from the list gets a different
                                                            // resource id from a blank country; it likewise
                                                            // marks the field without scrolling.
                                                            TextInputLayout layout = form13.tilNomineeCountry;
                                                            AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeCountry", fragment, 2131953462, "getString(...)"));
                                                        } else {
                                                            AbstractFormBinding form13 = fragment.popUpBinding;
                                                            if (form13 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            // The first address line is required and scrolls
                                                            // into view when blank. Lines two and three are
                                                            // never checked here, and the save step passes them
                                                            // on as they are.
                                                            if (ViewHelper.getTextLength(form13.etNomineeAddressLine1) == 0) {
                                                                AbstractFormBinding form14 = fragment.popUpBinding;
                                                                if (form14 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                TextInputLayout layout = form14.tilNomineeAddressLine1;
                                                                // Address line one is the last field whose error
                                                                // scrolls the form. Every field checked after it
                                                                // only marks its own layout.
                                                                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeAddressLine1", fragment, 2131953239, "getString(...)"));
                                                                AbstractFormBinding form15 = fragment.popUpBinding;
                                                                if (form15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                ScrollView scrollView = form15.scrollView;
                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                AbstractFormBinding form16 = fragment.popUpBinding;
                                                                if (form16 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                TextInputLayout layout1 = form16.tilNomineeAddressLine1;
                                                                Intrinsics.checkNotNullExpressionValue(layout1, "tilNomineeAddressLine1");
                                                                NomineeFragment.scrollToView(scrollView, layout1);
                                                            } else {
                                                                AbstractFormBinding form14 = fragment.popUpBinding;
                                                                if (form14 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                // City and pincode are required, but their errors
                                                                // mark the field without scrolling to it.
                                                                if (ViewHelper.getTextLength(form14.etNomineeCity) == 0) {
                                                                    AbstractFormBinding form15 = fragment.popUpBinding;
                                                                    if (form15 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    TextInputLayout layout = form15.tilNomineeCity;
                                                                    // A blank city stops the chain before the pincode is
                                                                    // looked at.
                                                                    AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeCity", fragment, 2131953245, "getString(...)"));
                                                                } else {
                                                                    AbstractFormBinding form15 = fragment.popUpBinding;
                                                                    if (form15 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    // The pincode first has to be non-empty, and is then
                                                                    // held to a minimum length in the next branch.
                                                                    if (ViewHelper.getTextLength(form15.etNomineePincode) == 0) {
                                                                        AbstractFormBinding form16 = fragment.popUpBinding;
                                                                        if (form16 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        TextInputLayout layout = form16.tilNomineePincode;
                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePincode", fragment, 2131953270, "getString(...)"));
                                                                    } else {
                                                                        AbstractFormBinding form16 = fragment.popUpBinding;
                                                                        if (form16 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        // A pincode shorter than 6 characters is rejected:
                                                                        // "12345", with length 5, fails and "123456" passes.
                                                                        // Longer text is not limited here.
                                                                        if (ViewHelper.getTextLength(form16.etNomineePincode) < 6) {
                                                                            AbstractFormBinding form17 = fragment.popUpBinding;
                                                                            if (form17 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            TextInputLayout layout = form17.tilNomineePincode;
                                                                            // The short-pincode message has its own resource id,
                                                                            // separate from the blank-pincode one.
                                                                            AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePincode", fragment, 2131953271, "getString(...)"));
                                                                        } else {
                                                                            AbstractFormBinding form17 = fragment.popUpBinding;
                                                                            if (form17 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            // etIdProof, read with TextFieldUtils2, must hold
                                                                            // some text, but its content is not inspected. Which
                                                                            // proof-number field is then required depends on
                                                                            // which layouts are visible, not on identityType.
                                                                            if (TextFieldUtils2.getTextLength(form17.etIdProof) == 0) {
                                                                                AbstractFormBinding form18 = fragment.popUpBinding;
                                                                                if (form18 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                TextInputLayout layout = form18.tilIdProof;
                                                                                // A missing ID proof marks tilIdProof and ends the
                                                                                // chain without scrolling.
                                                                                AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilIdProof", fragment, 2131953281, "getString(...)"));
                                                                            } else {
                                                                                AbstractFormBinding form18 = fragment.popUpBinding;
                                                                                if (form18 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                View panView = form18.tilNomineePanProof;
                                                                                Intrinsics.checkNotNullExpressionValue(panView, "tilNomineePanProof");
                                                                                // getVisibility() == 0 means View.VISIBLE. A PAN
                                                                                // layout that is invisible or gone is skipped
                                                                                // entirely, so only the proof layouts currently
                                                                                // shown are validated.
                                                                                if (panView.getVisibility() == 0) {
                                                                                    AbstractFormBinding form19 = fragment.popUpBinding;
                                                                                    if (form19 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    if (ViewHelper.getTextLength(form19.etNomineePan) == 0) {
                                                                                        AbstractFormBinding form20 = fragment.popUpBinding;
                                                                                        if (form20 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form20.tilNomineePanProof;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePanProof", fragment, 2131953262, "getString(...)"));
                                                                                        // The return matters because the proof checks that
                                                                                        // follow are sequential ifs, not else branches.
                                                                                        // Without it the later checks and the save would run
                                                                                        // after this error was shown.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                // The PAN layout's visibility is read again for the
                                                                                // length check, and nothing in this method changes
                                                                                // it in between, so the condition matches the one
                                                                                // above. A visible PAN of fewer than 10 characters,
                                                                                // for example 9, gets its own message.
                                                                                AbstractFormBinding form19 = fragment.popUpBinding;
                                                                                if (form19 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                View panView1 = form19.tilNomineePanProof;
                                                                                Intrinsics.checkNotNullExpressionValue(panView1, "tilNomineePanProof");
                                                                                if (panView1.getVisibility() == 0) {
                                                                                    AbstractFormBinding form20 = fragment.popUpBinding;
                                                                                    if (form20 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Like the mobile number, the PAN has only a lower
                                                                                    // bound of 10 characters; longer text passes this
                                                                                    // check.
                                                                                    if (ViewHelper.getTextLength(form20.etNomineePan) < 10) {
                                                                                        AbstractFormBinding form21 = fragment.popUpBinding;
                                                                                        if (form21 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form21.tilNomineePanProof;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePanProof", fragment, 2131953368, "getString(...)"));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                AbstractFormBinding form20 = fragment.popUpBinding;
                                                                                if (form20 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                View aadhaarView = form20.tilNomineeAadhaarProof;
                                                                                Intrinsics.checkNotNullExpressionValue(aadhaarView, "tilNomineeAadhaarProof");
                                                                                // The labelled block encodes the Aadhaar rule. When
                                                                                // its layout is visible, the number passes only if
                                                                                // it is non-empty and at least 4 characters long,
                                                                                // and break aadhaarCheck then skips the error. Empty
                                                                                // text and text of 1 to 3 characters both fall
                                                                                // through to the same message and return.
                                                                                aadhaarCheck: {
                                                                                    if (aadhaarView.getVisibility() == 0) {
                                                                                        AbstractFormBinding form21 = fragment.popUpBinding;
                                                                                        if (form21 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (ViewHelper.getTextLength(form21.etNomineeAadhaar) != 0) {
                                                                                            AbstractFormBinding form22 = fragment.popUpBinding;
                                                                                            if (form22 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            if (ViewHelper.getTextLength(form22.etNomineeAadhaar) >= 4) {
                                                                                                break aadhaarCheck;
                                                                                            }
                                                                                        }
                                                                                        AbstractFormBinding form22 = fragment.popUpBinding;
                                                                                        if (form22 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form22.tilNomineeAadhaarProof;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeAadhaarProof", fragment, 2131953236, "getString(...)"));
                                                                                        // When the Aadhaar layout is hidden, the block ends
                                                                                        // normally and the check moves on to the DL proof.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                AbstractFormBinding form21 = fragment.popUpBinding;
                                                                                if (form21 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // The DL and passport proofs only need to be
                                                                                // non-empty while their layouts are visible. Unlike
                                                                                // PAN and Aadhaar, they have no length rule.
                                                                                View dlView = form21.tilNomineeDLProof;
                                                                                Intrinsics.checkNotNullExpressionValue(dlView, "tilNomineeDLProof");
                                                                                if (dlView.getVisibility() == 0) {
                                                                                    AbstractFormBinding form22 = fragment.popUpBinding;
                                                                                    if (form22 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    if (ViewHelper.getTextLength(form22.etNomineeDL) == 0) {
                                                                                        AbstractFormBinding form23 = fragment.popUpBinding;
                                                                                        if (form23 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form23.tilNomineeDLProof;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineeDLProof", fragment, 2131953233, "getString(...)"));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                AbstractFormBinding form22 = fragment.popUpBinding;
                                                                                if (form22 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                View passportView = form22.tilNomineePassportProof;
                                                                                Intrinsics.checkNotNullExpressionValue(passportView, "tilNomineePassportProof");
                                                                                if (passportView.getVisibility() == 0) {
                                                                                    AbstractFormBinding form23 = fragment.popUpBinding;
                                                                                    if (form23 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // A visible passport layout with a blank field stops
                                                                                    // the click here; a hidden one is skipped without
                                                                                    // reading its text.
                                                                                    if (ViewHelper.getTextLength(form23.etNomineePassport) == 0) {
                                                                                        AbstractFormBinding form24 = fragment.popUpBinding;
                                                                                        if (form24 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form24.tilNomineePassportProof;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilNomineePassportProof", fragment, 2131953266, "getString(...)"));
                                                                                        // Each proof error returns at once, so when two
                                                                                        // visible proofs are both blank, only the first one
                                                                                        // checked (PAN, Aadhaar, DL, then passport) shows an
                                                                                        // error.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                AbstractFormBinding form23 = fragment.popUpBinding;
                                                                                if (form23 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // The minor flag is read again here: a minor nominee
                                                                                // also needs a guardian name, tested with
                                                                                // TextMatchUtil.textEquals against the empty string
                                                                                // like the nominee's own name. This is the last
                                                                                // field check before the percent total.
                                                                                if (form23.cbMinor.isChecked()) {
                                                                                    AbstractFormBinding form24 = fragment.popUpBinding;
                                                                                    if (form24 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    if (TextMatchUtil.textEquals(form24.etGuardianName, "")) {
                                                                                        AbstractFormBinding form25 = fragment.popUpBinding;
                                                                                        if (form25 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextInputLayout layout = form25.tilGuardianName;
                                                                                        AppUtils2.showError(layout, TextInputUtils.getLayoutText(layout, "tilGuardianName", fragment, 2131953279, "getString(...)"));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                                // Sum the percentages of the nominees already listed
                                                                                fragment.nomineeCount = 0;
                                                                                // The total builds up in the fragment's nomineeCount
                                                                                // field, which was reset to 0 just above, and the
                                                                                // adapter must be set. The field still holds the sum
                                                                                // after the method ends, whatever the outcome.
                                                                                NomineeAdapter nomineeAdapter = fragment.nomineeAdapter;
                                                                                if (nomineeAdapter == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                    throw null;
                                                                                }
                                                                                ArrayList nomineeList = nomineeAdapter.nominees;
                                                                                // checkNotNull throws NullPointerException when the
                                                                                // adapter has no list. The size is read once before
                                                                                // the loop, so the loop covers the entries present
                                                                                // at this moment.
                                                                                Intrinsics.checkNotNull(nomineeList);
                                                                                int size = nomineeList.size();
                                                                                for (int i = 0; i < size; i++) {
                                                                                    // The adapter and its list are fetched again on
                                                                                    // every pass. If the list became null, the object
                                                                                    // below is null, and checkNotNull then throws unless
                                                                                    // that entry is the one skipped as being edited.
                                                                                    NomineeAdapter nomineeAdapter1 = fragment.nomineeAdapter;
                                                                                    if (nomineeAdapter1 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                        throw null;
                                                                                    }
                                                                                    ArrayList nomineeList1 = nomineeAdapter1.nominees;
                                                                                    JSONObject object;
                                                                                    if (nomineeList1 != null) {
                                                                                        object = (JSONObject) nomineeList1.get(i);
                                                                                    } else {
                                                                                        object = null;
                                                                                    }
                                                                                    int optInt;
                                                                                    // The listed nominees' percents count toward the
                                                                                    // total, except, when one is edited, its own old
                                                                                    // percent, which the entered value replaces.
                                                                                    if (this.action.equals("add") || object != this.nominee.element) {
                                                                                        Intrinsics.checkNotNull(object);
                                                                                        // optInt returns 0 when percent is missing and
                                                                                        // converts numeric text, so a percent stored as the
                                                                                        // string "40" adds 40. Example: listed nominees at
                                                                                        // 40 and 30 sum to 70 in add mode; in edit mode for
                                                                                        // the object holding 30, only the 40 is counted.
                                                                                        optInt = object.optInt("percent");
                                                                                    } else {
                                                                                        optInt = 0;
                                                                                    }
                                                                                    fragment.nomineeCount += optInt;
                                                                                }
                                                                                AbstractFormBinding form24 = fragment.popUpBinding;
                                                                                if (form24 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // The entered percent is parsed once more and added
                                                                                // to the listed total, and that sum decides the
                                                                                // outcome. With 40 and 30 listed, entering 40 gives
                                                                                // 110, which shows the alert. Editing the 30 to 50
                                                                                // gives 40 + 50 = 90, and the save goes ahead. A sum
                                                                                // of exactly 100 is allowed.
                                                                                int parseInt = Integer.parseInt(String.valueOf(form24.etNomineePercent.getText()));
                                                                                // The compound assignment both stores the new total
                                                                                // in nomineeCount and yields it for the comparison.
                                                                                if ((fragment.nomineeCount += parseInt) > 100) {
                                                                                    // The alert uses the same resource id as the
                                                                                    // single-nominee over-100 check. The nominee dialog
                                                                                    // stays open and no field is written into the
                                                                                    // nominee object.
                                                                                    String message = fragment.getString(2131953272);
                                                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                                                                                    builder.setMessage(message);
                                                                                    // The button label is the literal "OK" rather than a
                                                                                    // string resource, and pressing it is handled by a
                                                                                    // DismissDialogListener.
                                                                                    builder.setPositiveButton("OK", new DismissDialogListener());
                                                                                    builder.create().show();
                                                                                } else {
                                                                                    // Only this path writes. When the holder's element
                                                                                    // is null, the field writes are skipped, but the
                                                                                    // section is still shown, the adapter refreshed and
                                                                                    // the dialog closed. The writes change the object
                                                                                    // the holder points to and don't insert it into the
                                                                                    // adapter's list.
                                                                                    Ref.ObjectRef nominee = this.nominee;
                                                                                    Object element = nominee.element;
                                                                                    if (element != null) {
                                                                                        JSONObject object = (JSONObject) element;
                                                                                        AbstractFormBinding form25 = fragment.popUpBinding;
                                                                                        if (form25 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Values are written through three helpers:
                                                                                        // TextFieldUtil.putTrimmedText,
                                                                                        // JsonFieldUtils.putTrimmedText and
                                                                                        // JsonTextUtils.putText. Each takes the field, the
                                                                                        // target object and the JSON key. Name, percent and
                                                                                        // guardian use the first, the contact and address
                                                                                        // fields the second, and the date of birth the
                                                                                        // third.
                                                                                        TextFieldUtil.putTrimmedText(form25.etNomineeName, object, "name");
                                                                                        String[] relationCodes = SessionUtils.relationCodes;
                                                                                        AbstractFormBinding form26 = fragment.popUpBinding;
                                                                                        if (form26 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The relation is stored as a code, not as the shown
                                                                                        // name. The trimmed text is looked up in
                                                                                        // relationNames, and the element at the same index
                                                                                        // of relationCodes goes under relation. If the text
                                                                                        // equals relationNames[2], relationCodes[2] is
                                                                                        // stored, so the two arrays must keep the same order
                                                                                        // and length.
                                                                                        String relation = relationCodes[ArraysKt.indexOf(relationNames,
                                                                                                StringsKt.trim(form26.etNomineeRelation.getText().toString()).toString())];
                                                                                        ((JSONObject) nominee.element).put("relation", relation);
                                                                                        // Each write casts nominee.element again. The holder
                                                                                        // is not reassigned during the writes, so all of
                                                                                        // them go into the one object checked for null
                                                                                        // above.
                                                                                        JSONObject json = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form27 = fragment.popUpBinding;
                                                                                        if (form27 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The percent is written from the field text, not
                                                                                        // from the parsed int. The total loop of a later
                                                                                        // click reads it back with optInt, which accepts
                                                                                        // that numeric text.
                                                                                        TextFieldUtil.putTrimmedText(form27.etNomineePercent, json, "percent");
                                                                                        JSONObject json1 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form28 = fragment.popUpBinding;
                                                                                        if (form28 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Email and mobile are stored after both passed
                                                                                        // their format and length checks above.
                                                                                        JsonFieldUtils.putTrimmedText(form28.etNomineeEmail, json1, "email");
                                                                                        JSONObject json2 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form29 = fragment.popUpBinding;
                                                                                        if (form29 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The mobile goes under the key mobile through the
                                                                                        // same helper as email, so both are handled alike.
                                                                                        JsonFieldUtils.putTrimmedText(form29.etNomineeMobile, json2, "mobile");
                                                                                        JSONObject json3 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form30 = fragment.popUpBinding;
                                                                                        if (form30 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // All three address lines are written. Lines two and
                                                                                        // three were never validated and are passed to the
                                                                                        // same helper as line one, whatever they hold.
                                                                                        JsonFieldUtils.putTrimmedText(form30.etNomineeAddressLine1, json3, "address1");
                                                                                        JSONObject json4 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form31 = fragment.popUpBinding;
                                                                                        if (form31 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // address2 and address3 are written even when blank,
                                                                                        // so an object being edited gets these keys set from
                                                                                        // the current form every time.
                                                                                        JsonFieldUtils.putTrimmedText(form31.etNomineeAddressLine2, json4, "address2");
                                                                                        JSONObject json5 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form32 = fragment.popUpBinding;
                                                                                        if (form32 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        JsonFieldUtils.putTrimmedText(form32.etNomineeAddressLine3, json5, "address3");
                                                                                        JSONObject json6 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form33 = fragment.popUpBinding;
                                                                                        if (form33 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // City and pincode are written from the fields that
                                                                                        // passed the required and minimum-length checks.
                                                                                        JsonFieldUtils.putTrimmedText(form33.etNomineeCity, json6, "city");
                                                                                        JSONObject json7 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form34 = fragment.popUpBinding;
                                                                                        if (form34 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The pincode is stored as text through the helper,
                                                                                        // not parsed, so characters such as leading zeros
                                                                                        // stay as entered.
                                                                                        JsonFieldUtils.putTrimmedText(form34.etNomineePincode, json7, "pincode");
                                                                                        JSONObject json8 = (JSONObject) nominee.element;
                                                                                        AbstractFormBinding form35 = fragment.popUpBinding;
                                                                                        if (form35 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The country is trimmed and put directly rather
                                                                                        // than through a helper. The stored value is the
                                                                                        // text that passed the list check, with any
                                                                                        // surrounding spaces removed.
                                                                                        json8.put("country",
                                                                                                StringsKt.trim(form35.etNomineeCountry.getText().toString()).toString());
                                                                                        JSONObject json9 = (JSONObject) nominee.element;
                                                                                        Ref.ObjectRef identityType = this.identityType;
                                                                                        // The holder's element is stored as is before the
                                                                                        // switch uses it. With Android's JSONObject, put
                                                                                        // with a null value removes the key.
                                                                                        json9.put("identityType", identityType.element);
                                                                                        // The cast to String throws ClassCastException if
                                                                                        // the holder contains some other type, and a switch
                                                                                        // on a null String throws NullPointerException. In
                                                                                        // both cases the catch rethrows, after identityType
                                                                                        // has already been written.
                                                                                        String type = (String) identityType.element;
                                                                                        JSONObject identityJson;
                                                                                        TextInputEditText text;
                                                                                        // The identity number comes from the field of the selected proof type
                                                                                        switch (type) {
                                                                                            // The cases map proof types to fields: "1" reads
                                                                                            // etNomineePan, "2" etNomineeAadhaar, "3"
                                                                                            // etNomineeDL and "4" etNomineePassport, and each
                                                                                            // writes under the single key identityNo. The choice
                                                                                            // does not look at which proof layout was visible
                                                                                            // during validation.
                                                                                            case "1": {
                                                                                                identityJson = (JSONObject) nominee.element;
                                                                                                AbstractFormBinding form36 = fragment.popUpBinding;
                                                                                                if (form36 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                text = form36.etNomineePan;
                                                                                                JsonFieldUtils.putTrimmedText(text, identityJson, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "2": {
                                                                                                identityJson = (JSONObject) nominee.element;
                                                                                                AbstractFormBinding form36 = fragment.popUpBinding;
                                                                                                if (form36 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                text = form36.etNomineeAadhaar;
                                                                                                JsonFieldUtils.putTrimmedText(text, identityJson, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "3": {
                                                                                                identityJson = (JSONObject) nominee.element;
                                                                                                AbstractFormBinding form36 = fragment.popUpBinding;
                                                                                                if (form36 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                text = form36.etNomineeDL;
                                                                                                JsonFieldUtils.putTrimmedText(text, identityJson, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "4": {
                                                                                                identityJson = (JSONObject) nominee.element;
                                                                                                AbstractFormBinding form36 = fragment.popUpBinding;
                                                                                                if (form36 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                text = form36.etNomineePassport;
                                                                                                JsonFieldUtils.putTrimmedText(text, identityJson, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            // Any other type string writes no identityNo, so the
                                                                                            // object keeps whatever it already held under that
                                                                                            // key.
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                        AbstractFormBinding form36 = fragment.popUpBinding;
                                                                                        if (form36 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The minor flag is read a third time for the write.
                                                                                        // When checked, the object gets dob, minorFlag "Y"
                                                                                        // and the guardian name. When unchecked, it gets
                                                                                        // minorFlag "N" and an empty guardianName, while an
                                                                                        // existing dob key is left in place.
                                                                                        if (form36.cbMinor.isChecked()) {
                                                                                            JSONObject json10 = (JSONObject) nominee.element;
                                                                                            AbstractFormBinding form37 = fragment.popUpBinding;
                                                                                            if (form37 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The date is read from the binding's etNomineeDob,
                                                                                            // whereas the earlier blank check read the
                                                                                            // fragment's own etNomineeDob field.
                                                                                            JsonTextUtils.putText(form37.etNomineeDob, json10, "dob");
                                                                                            ((JSONObject) nominee.element).put("minorFlag", "Y");
                                                                                            JSONObject json11 = (JSONObject) nominee.element;
                                                                                            AbstractFormBinding form38 = fragment.popUpBinding;
                                                                                            if (form38 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The guardian name uses the same helper as the
                                                                                            // nominee name, and it passed the blank check above
                                                                                            // because cbMinor is checked on this path.
                                                                                            TextFieldUtil.putTrimmedText(form38.etGuardianName, json11, "guardianName");
                                                                                        } else {
                                                                                            ((JSONObject) nominee.element).put("minorFlag", "N");
                                                                                            ((JSONObject) nominee.element).put("guardianName", "");
                                                                                        }
                                                                                    }
                                                                                    // The fragment's main binding must be set as well.
                                                                                    // Its nomineeSection is made visible, since 0 is
                                                                                    // View.VISIBLE, on every successful submit,
                                                                                    // including one where the holder was null.
                                                                                    MainBinding mainBinding = fragment.binding;
                                                                                    if (mainBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    mainBinding.nomineeSection.setVisibility(0);
                                                                                    // nomineeAdapter is used here through its
                                                                                    // RecyclerView.Adapter type. notifyDataSetChanged
                                                                                    // makes the list rebind every row, so changes made
                                                                                    // in place to a listed object appear without knowing
                                                                                    // its position.
                                                                                    RecyclerView.Adapter adapter = fragment.nomineeAdapter;
                                                                                    if (adapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                        throw null;
                                                                                    }
                                                                                    // The whole list is refreshed rather than a single
                                                                                    // item, because this method never learns the edited
                                                                                    // object's position in the list.
                                                                                    adapter.notifyDataSetChanged();
                                                                                    // Dismissing the dialog is the last step, so an
                                                                                    // exception from any write or refresh above leaves
                                                                                    // the dialog open.
                                                                                    dialog.dismiss();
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
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow's return type lets this be written as a throw statement, so the compiler
            // sees the catch as always ending abruptly. No value is ever actually returned.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no cast happens and the original
        // Throwable is thrown with its type and stack trace intact. The throws T clause, which the
        // call site infers as RuntimeException, is what lets a checked exception pass without
        // being declared.
        throw (T) thrown;
    }
}

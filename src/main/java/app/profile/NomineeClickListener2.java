/*
 * Validates the nominee pop-up form when its save button is tapped and, if every check passes,
 * writes the form into a nominee JSON object held by the activity's adapter. The click handler
 * reads all fields through the activity's pop-up binding and checks them in a fixed order,
 * stopping at the first failure with an error on that field's layout. Success is recorded in one
 * flag, and only then is the JSON built. In "update" mode the listed object at the given position
 * is edited in place, while "add" mode creates and appends a new one. The list is then refreshed,
 * the activity's buttons are recomputed and the dialog is closed.
 */
package app.profile;

import app.broker.amount.ViewHelper;
import app.onboarding.InflaterUtils;
import app.onboarding.JsonFieldUtils;
import app.onboarding.TextFieldUtil;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import android.app.AlertDialog;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import text.StringUtils2;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for one dialog session: the constructor fixes which activity, mode, list slot and
 * dialog the save applies to, so a new instance is needed for each dialog opened.
 */
public final class NomineeClickListener2 implements View.OnClickListener {
   /**
    * Source of the form binding, the nominee adapter, the country map, the identity type and the
    * date field read during validation and saving.
    */
   public final UpdateNomineeBseActivity activity;
   /**
    * Compared against "update" and "add" only; with any other value the object is built but
    * neither reused from nor appended to the list.
    */
   public final String mode;
   /**
    * Index into the adapter's nominees list; read only in "update" mode to fetch the object being
    * edited.
    */
   public final int position;
   /**
    * Dismissed only after a successful save, so a failed validation leaves the dialog open for
    * correction.
    */
   public final AlertDialog alertDialog;

   public NomineeClickListener2(UpdateNomineeBseActivity activity, String mode, int position, AlertDialog alertDialog) {
      this.activity = activity;
      this.mode = mode;
      this.position = position;
      this.alertDialog = alertDialog;
   }

   /**
    * Runs the validation chain, then saves. Each failed check sets an error on one layout and
    * usually scrolls to it. Falling out of the labelled block, or returning early, leaves the
    * valid flag false so nothing is saved.
    */
   @Override
   public final void onClick(View view) {
      UpdateNomineeBseActivity activity = this.activity;
      // Read once and used twice: as the allowed set for the relation check and as the lookup
      // array whose index picks the stored relation code.
      String[] relationLabels = SessionUtils.relationLabels;
      // Target for every scroll call below, so the failing field is brought into view inside the
      // dialog.
      ScrollView scrollView = activity.getPopUpBinding$app_release().scrollContainer;
      Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
      Editable text = activity.getPopUpBinding$app_release().nomineeField.getText();
      // Set to true at only one point, after the last check; every failure path leaves it false.
      boolean valid = false;
      boolean blank;
      TextInputLayout layout;
      // A null Editable counts as blank, the same as empty or whitespace-only text.
      if (text != null && !StringUtils2.isBlank(text)) {
         blank = false;
      } else {
         blank = true;
      }

      // The name is the first check, so an empty form reports only this error.
      if (blank) {
         layout = activity.getPopUpBinding$app_release().tilNomineeName;
         AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeName", activity, 2131953282, "getString(...)"));
         layout = activity.getPopUpBinding$app_release().tilNomineeName;
         Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeName");
         UpdateNomineeBseActivity.scrollToView(scrollView, layout);
      } else {
         // Fields are checked in form order; the first invalid one gets its error and stops the save.
         validation: {
            // countryField holds the relation entry: it must be filled in and must exactly match
            // one of the relation labels.
            text = activity.getPopUpBinding$app_release().countryField.getText();
            if (text != null && !StringUtils2.isBlank(text)) {
               blank = false;
            } else {
               blank = true;
            }

            if (blank) {
               layout = activity.getPopUpBinding$app_release().tilNomineeRelation;
               AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeRelation", activity, 2131953284, "getString(...)"));
               layout = activity.getPopUpBinding$app_release().tilNomineeRelation;
               Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeRelation");
               UpdateNomineeBseActivity.scrollToView(scrollView, layout);
            } else if (!ArraysKt.contains(relationLabels, activity.getPopUpBinding$app_release().countryField.getText().toString())) {
               layout = activity.getPopUpBinding$app_release().tilNomineeRelation;
               AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeRelation", activity, 2131953458, "getString(...)"));
               layout = activity.getPopUpBinding$app_release().tilNomineeRelation;
               Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeRelation");
               UpdateNomineeBseActivity.scrollToView(scrollView, layout);
            } else {
               // When the switch is on, a date must be entered before any later field is checked.
               if (activity.getPopUpBinding$app_release().enabledSwitch.isChecked()) {
                  EditText dobEditText = activity.dobEditText;
                  // Unset lateinit-style field: reaching here throws instead of validating.
                  if (dobEditText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                     throw null;
                  }

                  // Only an empty string fails; the date's format is not checked here.
                  if (dobEditText.getText().toString().length() == 0) {
                     layout = activity.getPopUpBinding$app_release().tilNomineeDob;
                     AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeDob", activity, 2131953277, "getString(...)"));
                     layout = activity.getPopUpBinding$app_release().tilNomineeDob;
                     Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeDob");
                     UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                     break validation;
                  }
               }

               // joinerNameField holds the share percentage stored under "percent".
               text = activity.getPopUpBinding$app_release().joinerNameField.getText();
               if (text != null && !StringUtils2.isBlank(text)) {
                  blank = false;
               } else {
                  blank = true;
               }

               if (blank) {
                  layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                  AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePercent", activity, 2131953283, "getString(...)"));
                  layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                  Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                  UpdateNomineeBseActivity.scrollToView(scrollView, layout);
               } else {
                  // Text that is not an integer parses to null and so passes this branch; an entry
                  // of exactly 0 goes to the error branch further down.
                  Integer percent = StringUtils.toIntOrNull(String.valueOf(activity.getPopUpBinding$app_release().joinerNameField.getText()));
                  if (percent == null || percent != 0) {
                     // Parsed again to get a primitive; an unparseable entry becomes 0 here. For
                     // example 150 fails the next test, while 100 or 40 passes.
                     percent = StringUtils.toIntOrNull(String.valueOf(activity.getPopUpBinding$app_release().joinerNameField.getText()));
                     int percentValue;
                     if (percent != null) {
                        percentValue = percent;
                     } else {
                        percentValue = 0;
                     }

                     // Only the upper bound is tested here; zero was rejected above.
                     if (percentValue > 100) {
                        layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                        AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePercent", activity, 2131953272, "getString(...)"));
                        layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                        Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                        UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                        break validation;
                     }

                     // The email layout is chosen before the blank test because both email errors
                     // below target it.
                     layout = activity.getPopUpBinding$app_release().tilNomineeEmail;
                     text = activity.getPopUpBinding$app_release().accountField.getText();
                     blank = true;
                     if (text != null) {
                        blank = StringUtils2.isBlank(text);
                     }

                     if (blank) {
                        AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeEmail", activity, 2131953256, "getString(...)"));
                        layout = activity.getPopUpBinding$app_release().tilNomineeEmail;
                        Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
                        UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                        break validation;
                     }

                     // Android's stock address pattern; the raw, untrimmed text must match it as a
                     // whole.
                     Pattern pattern = Patterns.EMAIL_ADDRESS;
                     if (!pattern.matcher(String.valueOf(activity.getPopUpBinding$app_release().accountField.getText())).matches()) {
                        AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeEmail", activity, 2131953360, "getString(...)"));
                        layout = activity.getPopUpBinding$app_release().tilNomineeEmail;
                        Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
                        UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                     } else {
                        // ifscField holds the mobile number stored under "mobile".
                        layout = activity.getPopUpBinding$app_release().tilNomineeMobile;
                        text = activity.getPopUpBinding$app_release().ifscField.getText();
                        blank = true;
                        if (text != null) {
                           blank = StringUtils2.isBlank(text);
                        }

                        if (blank) {
                           AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeMobile", activity, 2131953260, "getString(...)"));
                           layout = activity.getPopUpBinding$app_release().tilNomineeMobile;
                           Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
                           UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                        } else {
                           String mobile = String.valueOf(activity.getPopUpBinding$app_release().ifscField.getText());
                           // Ten digits, the first from 6 to 9: "9876543210" passes, while
                           // "5876543210" or "98765" fails.
                           Pattern mobilePattern = Pattern.compile("^[6-9]\\d{9}$");
                           Intrinsics.checkNotNullExpressionValue(mobilePattern, "compile(...)");
                           if (!mobilePattern.matcher(mobile).matches()) {
                              AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeMobile", activity, 2131953365, "getString(...)"));
                              layout = activity.getPopUpBinding$app_release().tilNomineeMobile;
                              Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
                              UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                           } else {
                              // stateField holds the country entry: it must be filled in and must
                              // be a key of the activity's country map.
                              layout = activity.getPopUpBinding$app_release().tilNomineeCountry;
                              text = activity.getPopUpBinding$app_release().stateField.getText();
                              blank = true;
                              if (text != null) {
                                 blank = StringUtils2.isBlank(text);
                              }

                              if (blank) {
                                 AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeCountry", activity, 2131953247, "getString(...)"));
                                 layout = activity.getPopUpBinding$app_release().tilNomineeCountry;
                                 Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCountry");
                                 UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                              } else if (!activity.countryMap.containsKey(activity.getPopUpBinding$app_release().stateField.getText().toString())) {
                                 AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeCountry", activity, 2131953462, "getString(...)"));
                                 layout = activity.getPopUpBinding$app_release().tilNomineeCountry;
                                 Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCountry");
                                 UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                              } else {
                                 // phoneField is saved as "address1" and must be filled in; the
                                 // second and third address lines are saved without any check.
                                 layout = activity.getPopUpBinding$app_release().tilNomineeAddressLine1;
                                 text = activity.getPopUpBinding$app_release().phoneField.getText();
                                 blank = true;
                                 if (text != null) {
                                    blank = StringUtils2.isBlank(text);
                                 }

                                 if (blank) {
                                    AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeAddressLine1", activity, 2131953239, "getString(...)"));
                                    layout = activity.getPopUpBinding$app_release().tilNomineeAddressLine1;
                                    Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeAddressLine1");
                                    UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                                 } else {
                                    // panField holds the city and must be filled in.
                                    layout = activity.getPopUpBinding$app_release().tilNomineeCity;
                                    text = activity.getPopUpBinding$app_release().panField.getText();
                                    blank = true;
                                    if (text != null) {
                                       blank = StringUtils2.isBlank(text);
                                    }

                                    if (blank) {
                                       AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeCity", activity, 2131953245, "getString(...)"));
                                       layout = activity.getPopUpBinding$app_release().tilNomineeCity;
                                       Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCity");
                                       UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                                    } else {
                                       // joinerPanField holds the pincode: it must be filled in
                                       // and at least 6 characters long.
                                       layout = activity.getPopUpBinding$app_release().tilNomineePincode;
                                       text = activity.getPopUpBinding$app_release().joinerPanField.getText();
                                       blank = true;
                                       if (text != null) {
                                          blank = StringUtils2.isBlank(text);
                                       }

                                       if (blank) {
                                          AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePincode", activity, 2131953270, "getString(...)"));
                                          layout = activity.getPopUpBinding$app_release().tilNomineePincode;
                                          Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePincode");
                                          UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                                       } else if (ViewHelper.getTextLength(activity.getPopUpBinding$app_release().joinerPanField) < 6) {
                                          AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePincode", activity, 2131953271, "getString(...)"));
                                          layout = activity.getPopUpBinding$app_release().tilNomineePincode;
                                          Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePincode");
                                          UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                                       } else {
                                          // cityField holds the selected identity proof type. From
                                          // here on, errors are set without scrolling.
                                          layout = activity.getPopUpBinding$app_release().tilIdProof;
                                          text = activity.getPopUpBinding$app_release().cityField.getText();
                                          blank = true;
                                          if (text != null) {
                                             blank = StringUtils2.isBlank(text);
                                          }

                                          if (blank) {
                                             AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilIdProof", activity, 2131953281, "getString(...)"));
                                          } else {
                                             layout = activity.getPopUpBinding$app_release().tilNomineePanProof;
                                             Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePanProof");
                                             // Visibility 0 is View.VISIBLE, so each proof field
                                             // below is only checked when it is shown; hidden ones
                                             // are skipped.
                                             if ((layout.getVisibility() == 0 ? 1 : 0) != 0) {
                                                layout = activity.getPopUpBinding$app_release().tilNomineePanProof;
                                                text = activity.getPopUpBinding$app_release().nomineeRelationField.getText();
                                                blank = true;
                                                if (text != null) {
                                                   blank = StringUtils2.isBlank(text);
                                                }

                                                if (blank) {
                                                   AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePanProof", activity, 2131953262, "getString(...)"));
                                                   break validation;
                                                }
                                             }

                                             layout = activity.getPopUpBinding$app_release().tilNomineePanProof;
                                             Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePanProof");
                                             // A visible PAN proof entry shorter than 10
                                             // characters is rejected after the blank test passes.
                                             if ((layout.getVisibility() == 0 ? 1 : 0) != 0 && ViewHelper.getTextLength(activity.getPopUpBinding$app_release().nomineeRelationField) < 10) {
                                                AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePanProof", activity, 2131953368, "getString(...)"));
                                                break validation;
                                             }

                                             layout = activity.getPopUpBinding$app_release().tilNomineeAadhaarProof;
                                             Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeAadhaarProof");
                                             // Inner label so a valid Aadhaar entry can skip its
                                             // error lines and go on to the driving licence check.
                                             aadhaarCheck: {
                                                if ((layout.getVisibility() == 0 ? 1 : 0) != 0) {
                                                   text = activity.getPopUpBinding$app_release().emailField.getText();
                                                   blank = true;
                                                   if (text != null) {
                                                      blank = StringUtils2.isBlank(text);
                                                   }

                                                   // Passes only when the entry is filled in and at
                                                   // least 4 characters long; a blank entry or "123"
                                                   // falls through to the error.
                                                   if (!blank && ViewHelper.getTextLength(activity.getPopUpBinding$app_release().emailField) >= 4) {
                                                      break aadhaarCheck;
                                                   }

                                                   layout = activity.getPopUpBinding$app_release().tilNomineeAadhaarProof;
                                                   AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeAadhaarProof", activity, 2131953236, "getString(...)"));
                                                   break validation;
                                                }
                                             }

                                             // dobField holds the driving licence proof and only
                                             // has to be non-blank when visible.
                                             layout = activity.getPopUpBinding$app_release().tilNomineeDLProof;
                                             Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeDLProof");
                                             if ((layout.getVisibility() == 0 ? 1 : 0) != 0) {
                                                layout = activity.getPopUpBinding$app_release().tilNomineeDLProof;
                                                text = activity.getPopUpBinding$app_release().dobField.getText();
                                                blank = true;
                                                if (text != null) {
                                                   blank = StringUtils2.isBlank(text);
                                                }

                                                if (blank) {
                                                   AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineeDLProof", activity, 2131953233, "getString(...)"));
                                                   break validation;
                                                }
                                             }

                                             // With the switch on, a guardian name is also
                                             // required. Returning here ends the click with
                                             // nothing saved, the same as breaking out.
                                             if (activity.getPopUpBinding$app_release().enabledSwitch.isChecked() && InflaterUtils.textLength(activity.getPopUpBinding$app_release().nameField) == 0) {
                                                layout = activity.getPopUpBinding$app_release().tilGuardianName;
                                                AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilGuardianName", activity, 2131953279, "getString(...)"));
                                                return;
                                             }

                                             // Reached only when every check above passed or was
                                             // skipped as not applicable.
                                             valid = true;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  } else {
                     // A percentage of exactly 0 is rejected here.
                     layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                     AppUtils2.showError(layout, NomineeFieldUtils.getLayoutString(layout, "tilNomineePercent", activity, 2131953267, "getString(...)"));
                     layout = activity.getPopUpBinding$app_release().tilNomineePercent;
                     Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePercent");
                     UpdateNomineeBseActivity.scrollToView(scrollView, layout);
                  }
               }
            }
         }

         // Nothing below runs unless every check passed, so the list is never changed by a
         // rejected form.
         if (valid) {
            try {
               JSONObject nominee;
               // In update mode the listed object itself is changed, so the edit shows through the
               // adapter's own reference without being re-inserted.
               if (this.mode.equals("update")) {
                  JSONObject existing = (JSONObject) activity.nomineeAdapter.nominees.get(this.position);
                  Intrinsics.checkNotNull(existing);
                  nominee = existing;
               } else {
                  nominee = new JSONObject();
               }

               // Each field's trimmed text is stored under its key, replacing any earlier value in
               // update mode.
               TextFieldUtil.putTrimmedText(activity.getPopUpBinding$app_release().nomineeField, nominee, "name");
               String[] relationCodes = SessionUtils.relationCodes;
               String relation = activity.getPopUpBinding$app_release().countryField.getText().toString();
               // The label and code arrays are parallel: a trimmed label found at index 2 stores
               // relationCodes[2].
               nominee.put("relation", relationCodes[ArraysKt.indexOf(relationLabels, StringUtils2.trim(relation).toString())]);
               TextFieldUtil.putTrimmedText(activity.getPopUpBinding$app_release().joinerNameField, nominee, "percent");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().accountField, nominee, "email");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().ifscField, nominee, "mobile");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().phoneField, nominee, "address1");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().addressField, nominee, "address2");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().pinField, nominee, "address3");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().panField, nominee, "city");
               JsonFieldUtils.putTrimmedText(activity.getPopUpBinding$app_release().joinerPanField, nominee, "pincode");
               String country = activity.getPopUpBinding$app_release().stateField.getText().toString();
               // Stored trimmed, although the country map check above used the untrimmed text.
               nominee.put("country", StringUtils2.trim(country).toString());
               // The activity's current identity type picks which proof field supplies
               // "identityNo" below.
               nominee.put("identityType", activity.identityType);
               String identityType = activity.identityType;
               TextInputEditText identityField;

               // Types "1" to "4" map to four different fields; any other value stores no identity
               // number, so an edited object keeps its previous one.
               switch (identityType) {
                  case "1":
                     identityField = activity.getPopUpBinding$app_release().nomineeRelationField;
                     JsonFieldUtils.putTrimmedText(identityField, nominee, "identityNo");
                     break;
                  case "2":
                     identityField = activity.getPopUpBinding$app_release().emailField;
                     JsonFieldUtils.putTrimmedText(identityField, nominee, "identityNo");
                     break;
                  case "3":
                     identityField = activity.getPopUpBinding$app_release().dobField;
                     JsonFieldUtils.putTrimmedText(identityField, nominee, "identityNo");
                     break;
                  case "4":
                     identityField = activity.getPopUpBinding$app_release().nomineeDobField;
                     JsonFieldUtils.putTrimmedText(identityField, nominee, "identityNo");
                     break;
                  default:
                     break;
               }

               // With the switch on, the date, a "Y" flag and the guardian name are stored; with
               // it off, all three are reset.
               if (activity.getPopUpBinding$app_release().enabledSwitch.isChecked()) {
                  Editable dobText = activity.getPopUpBinding$app_release().bankNameField.getText();
                  nominee.put("dob", String.valueOf(dobText));
                  nominee.put("minorFlag", "Y");
                  TextFieldUtil.putTrimmedText(activity.getPopUpBinding$app_release().nameField, nominee, "guardianName");
               } else {
                  nominee.put("minorFlag", "N");
                  nominee.put("guardianName", "");
                  nominee.put("dob", "");
               }

               // Marks the object as complete after passing validation.
               nominee.put("isAnyFieldMissing", false);
               // Only a new object is appended; in update mode the edited object is already in the
               // list.
               if (this.mode.equals("add")) {
                  activity.nomineeAdapter.nominees.add(nominee);
               }

               // The whole list is redrawn, then the activity recomputes its add-button visibility
               // and button state from the updated list.
               activity.nomineeAdapter.notifyDataSetChanged();
               activity.updateAddButtonVisibility();
               activity.updateButtonState();
               SessionUtils.hideKeyboard(activity);
               // Dismissed last, so the dialog stays open if any earlier step throws.
               this.alertDialog.dismiss();
            } catch (JSONException e) {
               // JSONException is checked, and onClick cannot declare it; it is rethrown unwrapped
               // instead.
               throw sneakyThrow(e);
            }
         }

      }
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
      // clause while the original exception object still propagates. The RuntimeException return
      // type lets callers write throw in front of the call.
      throw (T) thrown;
   }
}

/*
 * Handles button clicks for several owners held in a single field. The FATCA save path validates
 * the form, then either adds a new entry or overwrites an existing one in fatcaDetails, redraws
 * the holder cards and shows a snackbar. It then resets every input to its default: India for the
 * three countries, No for PEP and tax residency, and empty text elsewhere. Once fatcaCount reaches
 * maxFatcaCount it hides the form. Any throwable, including checked ones, is rethrown unchanged.
 */
package app.onboarding4;

import android.app.AlertDialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.databinding.FatcaFormBinding;
import app.goal.GoalFormFragment;
import app.util2.AppUtils;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 saves a FATCA entry on MfuFatcaFragment and 1 dismisses an AlertDialog. Type 2 goes
 * back from ProfileDetailsActivity, and any other value clears the goal option.
 */
public final class DialogClickListener2 implements View.OnClickListener
{
   public final int type;
   /**
    * Dialog, Activity and Fragment all implement OnCreateContextMenuListener, which lets this one
    * field hold each kind of owner; each case casts it to the class it expects.
    */
   public final View.OnCreateContextMenuListener listener;

   public DialogClickListener2(View.OnCreateContextMenuListener listener, int type)
   {
      this.type = type;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view){
      try
      {
         View.OnCreateContextMenuListener listener = this.listener;
         switch(this.type){
            case 0:
            {
               MfuFatcaFragment fragment = (MfuFatcaFragment) listener;
               // When any FATCA field is invalid, nothing is saved and the form is not reset.
               if(!fragment.hasInvalidFatcaFields() && !fragment.hasInvalidFatcaFields()){
                  // The index one past the saved entries is a new entry, anything else edits an existing one
                  if((fragment.currentFatcaIndex == fragment.fatcaCount + 1 ? "new" : "edit").equals("new")){
                     // A new entry is added without an index, after the entries already saved.
                     fragment.fatcaDetails.put(fragment.buildFatcaDetail());
                     fragment.updateFatcaCard(fragment.currentFatcaIndex);
                     fragment.refreshFatcaCard(fragment.currentFatcaIndex);
                     // For example, saving card 2 with fatcaCount 1 moves currentFatcaIndex to 3
                     // and fatcaCount to 2. This keeps the cursor at fatcaCount + 1, so the next
                     // save again counts as new.
                     int nextIndex = fragment.currentFatcaIndex + 1;
                     fragment.currentFatcaIndex = nextIndex;
                     fragment.fatcaCount++;
                     // The next card is only shown and set up while its index is within the limit.
                     if(nextIndex <= fragment.maxFatcaCount){
                        fragment.showFatcaCard(nextIndex);
                        fragment.highlightFatcaCard(fragment.currentFatcaIndex);
                        fragment.setupFatcaCard(fragment.currentFatcaIndex);
                     }
                     // Without a host activity the entry is still saved, but no snackbar appears.
                     MfuOnboardingActivity activity = fragment.onboardingActivity;
                     if(activity != null){
                        CardView card = ((FatcaFormBinding) fragment.getBinding()).fatcaHolders.cvFatcaHolder2;
                        Intrinsics.checkNotNullExpressionValue(card, "cvFatcaHolder2");
                        AppUtils.showSnackbar(card, "FATCA detail added successfully", activity);
                     }
                  }else{
                     // Card numbers start at 1 and array slots at 0, so editing card 2 overwrites
                     // slot 1.
                     fragment.fatcaDetails.put(fragment.currentFatcaIndex - 1, fragment.buildFatcaDetail());
                     fragment.refreshFatcaCard(fragment.currentFatcaIndex);
                     fragment.updateFatcaCard(fragment.currentFatcaIndex);
                     // After an edit the cursor returns to the blank slot after the saved entries,
                     // so the next save adds rather than edits.
                     fragment.highlightFatcaCard(fragment.currentFatcaIndex = fragment.fatcaCount + 1);
                     MfuOnboardingActivity activity = fragment.onboardingActivity;
                     if(activity != null){
                        CardView card = ((FatcaFormBinding) fragment.getBinding()).fatcaHolders.cvFatcaHolder2;
                        Intrinsics.checkNotNullExpressionValue(card, "cvFatcaHolder2");
                        AppUtils.showSnackbar(card, "FATCA detail modified successfully", activity);
                     }
                  }
                  FatcaFormBinding binding = (FatcaFormBinding) fragment.getBinding();
                  // Restores the save button's label from a string resource before the fields are
                  // cleared.
                  String buttonText = fragment.getString(2131951942);
                  binding.btnSaveFatca.setText(buttonText);
                  ((FatcaFormBinding) fragment.getBinding()).etCityOfBirth.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etAddress.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).actvCountryOfBirth.setText("India", false);
                  // Each country is reset in both the visible text and the stored code, so the
                  // name shown and the code kept stay matched.
                  fragment.birthCountryCode = String.valueOf(fragment.indiaCountryCode);
                  ((FatcaFormBinding) fragment.getBinding()).actvCitizenship.setText("India", false);
                  fragment.citizenshipCountryCode = String.valueOf(fragment.indiaCountryCode);
                  ((FatcaFormBinding) fragment.getBinding()).actvTaxCountry.setText("India", false);
                  fragment.taxCountryCode = String.valueOf(fragment.indiaCountryCode);
                  ((FatcaFormBinding) fragment.getBinding()).etState.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etCity.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etPinCode.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).rbPepNo.setChecked(true);
                  ((FatcaFormBinding) fragment.getBinding()).rbTaxResidentNo.setChecked(true);
                  ((FatcaFormBinding) fragment.getBinding()).etTin1.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etTinIssuer1.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etTin2.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etTinIssuer2.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etTin3.setText(null);
                  ((FatcaFormBinding) fragment.getBinding()).etTinIssuer3.setText(null);
                  // At the limit the form and save button are hidden and the limit notice is
                  // shown. Cards 1 to 3 are then redrawn by fixed number.
                  if(fragment.fatcaCount == fragment.maxFatcaCount){
                     ((FatcaFormBinding) fragment.getBinding()).btnSaveFatca.setVisibility(8);
                     ((FatcaFormBinding) fragment.getBinding()).layoutLimitReached.setVisibility(0);
                     ((FatcaFormBinding) fragment.getBinding()).layoutFatcaForm.setVisibility(8);
                     fragment.refreshFatcaCard(1);
                     fragment.refreshFatcaCard(2);
                     fragment.refreshFatcaCard(3);
                     fragment.updateFatcaCard(1);
                     fragment.updateFatcaCard(2);
                     fragment.updateFatcaCard(3);
                  }else{
                     ((FatcaFormBinding) fragment.getBinding()).btnSaveFatca.setVisibility(0);
                     ((FatcaFormBinding) fragment.getBinding()).layoutLimitReached.setVisibility(8);
                     ((FatcaFormBinding) fragment.getBinding()).layoutFatcaForm.setVisibility(0);
                  }
               }
               return;
            }
            case 1:
               ((AlertDialog) listener).dismiss();
               return;
            case 2:
               ((ProfileDetailsActivity) listener).onBackPressed();
               return;
            default:
               ((GoalFormFragment) listener).setOptionSelected(false);
               return;
         }
      }catch(Throwable throwable){
         // Checked exceptions, such as JSONException from putting into the array, pass up without
         // being wrapped.
         throw rethrowUnchecked(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}

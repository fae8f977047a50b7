/*
 * Handles the JSON result of a KYC check for OnboardingFormFragment. It hides the progress bar; a
 * nonzero status re-enables the PAN input and toasts the server message. A zero status takes the
 * first data record, stores its Kyc_Status on the fragment and fills the name from AppName. Status
 * "0" then shows helper text and locks the name field, while "-1" shows an error and unlocks it.
 */
package app.onboarding4;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KycCheckCallback implements Function1
{
   public final OnboardingFormFragment fragment;
   public final TextInputEditText nameInput;
   public final TextInputLayout nameLayout;
   public final ProgressBar progressBar;
   public final TextInputEditText panInput;

   public KycCheckCallback(OnboardingFormFragment fragment, TextInputEditText nameInput,TextInputLayout nameLayout,ProgressBar progressBar,TextInputEditText panInput)
   {
      this.fragment = fragment;
      this.nameInput = nameInput;
      this.nameLayout = nameLayout;
      this.progressBar = progressBar;
      this.panInput = panInput;
   }

   @Override
   public final Object invoke(Object obj)
   {
      View progressBar = this.progressBar;
      View panInput = this.panInput;
      JSONObject response = (JSONObject)obj;
      Intrinsics.checkNotNullParameter(response,"response");
      OnboardingFormFragment fragment = this.fragment;

      // A response that arrives after the fragment is detached is ignored, so requireContext below
      // is not reached without a context.
      if(fragment.isAdded())
      {
         try
         {
            // optInt yields 0 for an absent status, so a response without one is handled as a
            // success.
            if(response.optInt("status") != 0)
            {
               progressBar.setVisibility(8);
               panInput.setEnabled(true);
               AppUtils2.showToastIfAttached(fragment,response.optString("message"));
               return Unit.INSTANCE;
            }

            progressBar.setVisibility(8);
            JSONObject result = response.optJSONObject("result");
            JSONArray dataArray;
            // A missing result or data falls back to an empty array; kycData is then null, the
            // stored status is empty and the message is empty.
            if(result == null || (dataArray = result.optJSONArray("data")) == null)
            {
               dataArray = new JSONArray();
            }

            JSONObject kycData;
            if(dataArray.length() > 0)
            {
               kycData = dataArray.getJSONObject(0);
            }
            else
            {
               kycData = null;
            }

            String message;
            if(kycData == null || (message = kycData.optString("message")) == null)
            {
               message = "";
            }

            if(kycData != null)
            {
               kycData.optString("panNo");
            }

            String kycStatus = "";
            if(kycData != null)
            {
               String status = kycData.optString("Kyc_Status");
               if(status != null)
               {
                  kycStatus = status;
               }
            }
            // An empty or unknown status matches neither branch below, so the name field keeps its
            // current state.
            fragment.kycStatus = kycStatus;

            String appName = null;
            if(kycData != null)
            {
               appName = kycData.optString("AppName");
            }

            // A blank AppName leaves whatever is already in the name field.
            if(appName != null && appName.length() != 0)
            {
               Intrinsics.checkNotNull(kycData);
               this.nameInput.setText(kycData.optString("AppName"));
            }

            String currentStatus = fragment.kycStatus;
            if(Intrinsics.areEqual(currentStatus, "0"))
            {
               AppUtils2.clearError(this.nameLayout);
               ColorStateList helperColor = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(),2131099736));
               Intrinsics.checkNotNullExpressionValue(helperColor,"valueOf(...)");
               AppUtils2.showHelperText(this.nameLayout, message, helperColor);
               this.nameInput.setEnabled(false);
            }
            else if(Intrinsics.areEqual(currentStatus, "-1"))
            {
               AppUtils2.showError(this.nameLayout, message);
               AppUtils2.clearHelperText(this.nameLayout);
               this.nameInput.setEnabled(true);
            }
         }
         catch(Exception exception)
         {
            // A malformed response leaves the form as it is
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Routes one click to one of three owners, chosen by the int given at construction. Type 0 treats
 * the target as KraDetailsFragment and either goes back or opens onboarding step 3. Type 1
 * forwards to FactSheetActivity.onActionClick, and any other value marks the GoalFormFragment
 * option as selected. The target's class must match the type, or the cast throws
 * ClassCastException on click.
 */
package app.onboarding4;

import android.os.BaseBundle;
import android.view.View;

import app.goal.GoalFormFragment;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import kotlin.text.StringsKt;

public final class ActionClickListener2 implements View.OnClickListener
{
   public final int type;
   public final Object target;

   public ActionClickListener2(int i,Object obj)
   {
      this.type = i;
      this.target = obj;
   }

   @Override
   public final void onClick(View it)
   {
      Object target = this.target;
      switch(this.type)
      {
         case 0:
         {
            KraDetailsFragment fragment = (KraDetailsFragment) target;
            // A null bundle makes the compared value null, which never equals "profile", so that
            // click opens step 3 and passes the null bundle on.
            BaseBundle bundle = fragment.argsBundle;
            // Coming from the profile screen returns there, otherwise the flow moves on to step 3
            if(StringsKt.equals(bundle != null ? bundle.getString("cameFrom") : null, "profile", false))
            {
               MfuOnboardingActivity activity = fragment.onboardingActivity;
               if(activity != null)
               {
                  activity.onBackPressed();
               }
            }
            else
            {
               MfuOnboardingActivity onboardingActivity = fragment.onboardingActivity;
               if(onboardingActivity != null)
               {
                  onboardingActivity.openStep(3, fragment.argsBundle);
               }
            }
            break;
         }
         case 1:
            ((FactSheetActivity) target).onActionClick();
            break;
         default:
            ((GoalFormFragment) target).setOptionSelected(true);
            break;
      }
   }
}

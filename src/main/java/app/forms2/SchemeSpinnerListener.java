/*
 * On any selection, it rebuilds the fragment's startDate from three spinners as day, middle part
 * and start year joined by dashes. The middle part is the endYears entry at the month spinner's
 * position, so day D, entry M and year item Y give "D-M-Y". It then moves the end-year spinner to
 * the start-year spinner's position.
 */
package app.forms2;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BaseFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final SipPurchaseFragment fragment;

   public SchemeSpinnerListener(SipPurchaseFragment sipPurchaseFragment) {
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onItemSelected(AdapterView parent, View view, int position, long id) {
      // endYears needs an entry for every month spinner position, or get throws.
      Object endYear = this.fragment.endYears.get(((BaseFormBinding)this.fragment.getBinding()).monthSpinner.getSelectedItemPosition());
      Intrinsics.checkNotNullExpressionValue(endYear, "get(...)");
      endYear = (String)endYear;
      Object datePart = ((BaseFormBinding)this.fragment.getBinding()).daySpinner.getSelectedItem();
      Object yearItem = ((BaseFormBinding)this.fragment.getBinding()).startYearSpinner.getSelectedItem();
      StringBuilder dateBuilder = (new StringBuilder()).append(datePart).append("-");
      StringBuilder suffixBuilder = (new StringBuilder()).append((String)endYear).append("-");
      suffixBuilder.append(yearItem);
      datePart = suffixBuilder.toString();
      SipPurchaseFragment current = this.fragment;
      dateBuilder.append((String)datePart);
      current.startDate = dateBuilder.toString();
      // Setting the end year by position keeps the two year spinners in step only if they list the
      // same years in the same order.
      int yearPosition = ((BaseFormBinding)this.fragment.getBinding()).startYearSpinner.getSelectedItemPosition();
      ((BaseFormBinding)this.fragment.getBinding()).endYearSpinner.setSelection(yearPosition);
   }

   @Override
   public void onNothingSelected(AdapterView parent) {
   }
}

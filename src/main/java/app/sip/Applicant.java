package app.sip;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Represents an applicant in the SIP module.
 *
 * @property name The name of the applicant.
 * @property data List of SIPs associated with the applicant.
 * @property amount Total amount for the applicant.
 * @property runningSip Count of currently running SIPs.
 */
public final class Applicant {
   public final String name;
   public final ArrayList<SipDetails> data;
   public final String amount;
   public final int runningSip;

   public Applicant(String name, ArrayList<SipDetails> data, String amount, int runningSip) {
      super();
      this.name = name;
      this.data = data;
      this.amount = amount;
      this.runningSip = runningSip;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Applicant(applicantName=").append(this.name).append(", data=").append(this.data).append(", amount=").append(this.amount).append(", runningSip=");
      builder.append(this.runningSip).append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // 31-multiplier fold of name, data, amount and runningSip, in that order. The data list
      // contributes through its elements' hashes.
      return ((this.name.hashCode() * 31 + this.data.hashCode()) * 31 + this.amount.hashCode()) * 31 + Integer.hashCode(this.runningSip);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Applicant)) {
         return false;
      } else {
         Applicant otherApplicant = (Applicant)other;
         // Two applicants are equal only if their SIP lists are equal element by element and in
         // the same order.
         if (!this.name.equals(otherApplicant.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, otherApplicant.data)) {
            return false;
         } else if (!this.amount.equals(otherApplicant.amount)) {
            return false;
         } else {
            return this.runningSip == otherApplicant.runningSip;
         }
      }
   }
}

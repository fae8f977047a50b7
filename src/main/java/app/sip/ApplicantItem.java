package app.sip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an applicant item in the SIP list.
 *
 * @property applicant The applicant data (name, amount, running SIP count).
 */
public final class ApplicantItem extends ListItem {
   public final Applicant applicant;

   /**
    * The applicant must be non-null, because hashCode dereferences it.
    */
   public ApplicantItem(Applicant applicant) {
      super();
      this.applicant = applicant;
   }

   @Override
   public final String toString() {
      return "ApplicantItem(applicant=" + this.applicant + ")";
   }

   @Override
   public final int hashCode() {
      return this.applicant.hashCode();
   }

   /**
    * Equality and hash depend only on the applicant, so two items wrapping equal applicants are
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ApplicantItem)) {
         return false;
      } else {
         ApplicantItem otherItem = (ApplicantItem)other;
         return Intrinsics.areEqual(this.applicant, otherItem.applicant);
      }
   }
}

package app.sip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a SIP (Systematic Investment Plan) item in the list.
 *
 * @property sip The SIP details (e.g., amount, frequency, start/end dates).
 */
public final class SipItem extends ListItem {
   public final SipDetails sip;

   /**
    * The sip must be non-null, because hashCode dereferences it.
    */
   public SipItem(SipDetails sip) {
      super();
      this.sip = sip;
   }

   @Override
   public final String toString() {
      return "SIPItem(sip=" + this.sip + ")";
   }

   @Override
   public final int hashCode() {
      return this.sip.hashCode();
   }

   /**
    * Equality and hash depend only on the wrapped SipDetails, so items with equal details compare
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SipItem)) {
         return false;
      } else {
         SipItem otherItem = (SipItem)other;
         return Intrinsics.areEqual(this.sip, otherItem.sip);
      }
   }
}

/*
 * Immutable value holder for one SIP record: sixteen String fields plus a double amount, with
 * dates kept as text. equals and hashCode cover all seventeen fields in declaration order, so two
 * records are equal only when every field matches. SipItem wraps it, and SipListAdapter reads
 * name, amount, the four dates, frequency, arnNo and folioNo for display.
 */
package app.sip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds detailed information about a Systematic Investment Plan (SIP).
 *
 * These details include investor info, financial parameters,
 * bank account data, frequency, and transaction references.
 */
public final class SipDetails {
   public final String name;
   public final String objectiveName;
   public final String folioNo;
   public final String investor;
   public final String startDate;
   /**
    * Passed through AppUtils.formatDateDisplay by the adapter, as are startDate and endDate.
    */
   public final String nextDate;
   public final String endDate;
   /**
    * The adapter shows the literal text "null" here as an empty debit date.
    */
   public final String debitDate;
   public final String frequency;
   public final String arnNo;
   /**
    * The only numeric field; equality uses Double.compare rather than ==.
    */
   public final double amount;
   public final String sipId;
   public final String regCode;
   public final String txnType;
   public final String bankName;
   public final String accountNumber;
   public final String sipLastTxnDate;

   /**
    * No validation is done. hashCode calls hashCode on each String field, so it requires all of
    * them to be non-null, while equals tolerates nulls.
    */
   public SipDetails(String name,
                     String objectiveName,
                     String folioNo,
                     String investor,
                     String startDate,
                     String nextDate,
                     String endDate,
                     String debitDate,
                     String frequency,
                     String arnNo,
                     double amount,
                     String sipId,
                     String regCode,
                     String txnType,
                     String bankName,
                     String accountNumber,
                     String sipLastTxnDate) {
      this.name = name;
      this.objectiveName = objectiveName;
      this.folioNo = folioNo;
      this.investor = investor;
      this.startDate = startDate;
      this.nextDate = nextDate;
      this.endDate = endDate;
      this.debitDate = debitDate;
      this.frequency = frequency;
      this.arnNo = arnNo;
      this.amount = amount;
      this.sipId = sipId;
      this.regCode = regCode;
      this.txnType = txnType;
      this.bankName = bankName;
      this.accountNumber = accountNumber;
      this.sipLastTxnDate = sipLastTxnDate;
   }

   @Override
   public final String toString() {
      // The label printed is "SIPDetails" and every field, including accountNumber, is written in
      // declaration order.
      StringBuilder builder = (new StringBuilder()).append("SIPDetails(name=").append(this.name).append(", objectiveName=").append(this.objectiveName).append(", folioNo=").append(this.folioNo).append(", investor=").append(this.investor).append(", startDate=").append(this.startDate).append(", nextDate=").append(this.nextDate).append(", endDate=").append(this.endDate).append(", debitDate=").append(this.debitDate).append(", frequency=").append(this.frequency).append(", arnNo=").append(this.arnNo).append(", amount=").append(this.amount).append(", sipId=").append(this.sipId).append(", regCode=").append(this.regCode).append(", txnType=").append(this.txnType).append(", bankName=").append(this.bankName).append(", accountNumber=").append(this.accountNumber).append(", sipLastTxnDate=");
      builder.append(this.sipLastTxnDate).append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Folds each field in with a multiplier of 31, and int overflow wraps. Example: if name
      // hashed to 1 and objectiveName to 2, result is 1*31+2 = 33; a folioNo hash of 3 then gives
      // 33*31+3 = 1026.
      int result = this.name.hashCode() * 31 + this.objectiveName.hashCode();
      result = (result * 31 + this.folioNo.hashCode()) * 31 + this.investor.hashCode();
      result = (result * 31 + this.startDate.hashCode()) * 31 + this.nextDate.hashCode();
      result = (result * 31 + this.endDate.hashCode()) * 31 + this.debitDate.hashCode();
      result = (result * 31 + this.frequency.hashCode()) * 31 + this.arnNo.hashCode();
      // Double.hashCode hashes the bit pattern, so 0.0 and -0.0 hash differently. That matches
      // equals, where Double.compare treats them as unequal.
      result = ((result * 31 + Double.hashCode(this.amount)) * 31 + this.sipId.hashCode()) * 31 + this.regCode.hashCode();
      return (((result * 31 + this.txnType.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.accountNumber.hashCode()) * 31 + this.sipLastTxnDate.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut; it also makes an instance equal to itself even when it has null fields.
      if (this == other) {
         return true;
      } else if (!(other instanceof SipDetails)) {
         return false;
      } else {
         SipDetails otherDetails = (SipDetails)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value.
         if (!Intrinsics.areEqual(this.name, otherDetails.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.objectiveName, otherDetails.objectiveName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.folioNo, otherDetails.folioNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.investor, otherDetails.investor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDate, otherDetails.startDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextDate, otherDetails.nextDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endDate, otherDetails.endDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.debitDate, otherDetails.debitDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.frequency, otherDetails.frequency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arnNo, otherDetails.arnNo)) {
            return false;
         } else if (Double.compare(this.amount, otherDetails.amount) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.sipId, otherDetails.sipId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.regCode, otherDetails.regCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.txnType, otherDetails.txnType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bankName, otherDetails.bankName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accountNumber, otherDetails.accountNumber)) {
            return false;
         } else {
            // Reached only when every earlier field matched, so the last field decides the result.
            return Intrinsics.areEqual(this.sipLastTxnDate, otherDetails.sipLastTxnDate);
         }
      }
   }
}

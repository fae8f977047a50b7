/*
 * Holds one KYC application record, which Gson fills from JSON by the keys in the SerializedName
 * annotations. A key missing from the JSON leaves its field null; because ceaseCommunication is an
 * Integer, an absent value stays null instead of becoming 0. The hand-written toString, equals and
 * hashCode cover the same fourteen fields in the same order and leave message out. The only setter
 * is for comments, and changing comments changes both equality and the hash.
 */
package kyc;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.melrinex.voltsdk.StringAppender;

public final class KycDataDto {

    @SerializedName("applicationType")
    private String applicationType;

    /**
     * Boxed, so an absent key stays null; equals treats null and 0 here as different values.
     */
    @SerializedName("ceaseCommunication")
    private Integer ceaseCommunication;

    @SerializedName("comments")
    private String comments;

    @SerializedName("dateOfSubmission")
    private String dateOfSubmission;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("onboardingId")
    private String onboardingId;

    @SerializedName("pan")
    private String pan;

    @SerializedName("rejectionReason")
    private String rejectionReason;

    @SerializedName("signzyLink")
    private String signzyLink;

    @SerializedName("signzyStatus")
    private String signzyStatus;

    @SerializedName("title")
    private String title;

    @SerializedName("uid")
    private String uid;

    /** The text of the confirm dialog shown before a KYC submission. */
    @SerializedName("message")
    private String message;

    /** The KYC page the row opens in KycActivity: its KYC journey's link. */
    public final String getKycUrl() {
        // Reads the same field as getSignzyLink, so the two getters always agree.
        return this.signzyLink;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getApplicationType() {
        return this.applicationType;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getDateOfSubmission() {
        return this.dateOfSubmission;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOnboardingId() {
        return this.onboardingId;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getRejectionReason() {
        return this.rejectionReason;
    }

    public final String getSignzyLink() {
        return this.signzyLink;
    }

    public final String getSignzyStatus() {
        return this.signzyStatus;
    }

    /**
     * The only mutator. comments takes part in equals and hashCode, so changing it on an object
     * already used as a key in a hash-based set or map leaves the object filed under its old hash.
     */
    public final void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public final String toString() {
        // The labels follow the fourteen compared fields in the same order as equals and hashCode;
        // message has no label and never appears.
        String dateOfSubmission = this.dateOfSubmission;
        String signzyStatus = this.signzyStatus;
        String uid = this.uid;
        String onboardingId = this.onboardingId;
        String signzyLink = this.signzyLink;
        String name = this.name;
        String pan = this.pan;
        String email = this.email;
        String mobile = this.mobile;
        String rejectionReason = this.rejectionReason;
        String applicationType = this.applicationType;
        String comments = this.comments;
        Integer ceaseCommunication = this.ceaseCommunication;
        String title = this.title;
        StringBuilder sb = new StringBuilder("KycDataDto(dateOfSubmission=");
        sb.append(dateOfSubmission);
        sb.append(", signzyStatus=");
        sb.append(signzyStatus);
        sb.append(", uid=");
        // Each StringAppender call gets a value, the next label, the next value and the label
        // after that, in output order.
        StringAppender.append(sb, uid, ", onboardingId=", onboardingId, ", signzyLink=");
        StringAppender.append(sb, signzyLink, ", name=", name, ", pan=");
        StringAppender.append(sb, pan, ", email=", email, ", mobile=");
        StringAppender.append(sb, mobile, ", rejectionReason=", rejectionReason, ", applicationType=");
        StringAppender.append(sb, applicationType, ", comments=", comments, ", ceaseCommunication=");
        sb.append(ceaseCommunication);
        sb.append(", title=");
        sb.append(title);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null, or any other type, fails the instanceof test
        // and is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycDataDto)) {
            return false;
        }
        KycDataDto kycDataDto = (KycDataDto) obj;
        // Fields are compared one by one with Intrinsics.areEqual, which treats two nulls as equal
        // and otherwise calls equals; the first difference returns false. message is not compared,
        // so two records that differ only in message are equal.
        if (!Intrinsics.areEqual(this.dateOfSubmission, kycDataDto.dateOfSubmission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signzyStatus, kycDataDto.signzyStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, kycDataDto.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onboardingId, kycDataDto.onboardingId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signzyLink, kycDataDto.signzyLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, kycDataDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pan, kycDataDto.pan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, kycDataDto.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, kycDataDto.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectionReason, kycDataDto.rejectionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationType, kycDataDto.applicationType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, kycDataDto.comments)) {
            return false;
        }
        // Integer values are compared with equals, so null and 0 are different here.
        if (!Intrinsics.areEqual(this.ceaseCommunication, kycDataDto.ceaseCommunication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, kycDataDto.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields, in the same order as equals, with 0 for each
        // null field, so equal objects always hash equally.
        String dateOfSubmission = this.dateOfSubmission;
        int titleHash = 0;
        // int overflow wraps silently, which does not break the hash contract. With only
        // dateOfSubmission set, its hash is multiplied by 31 thirteen times before the result is
        // returned.
        int hash2 = (dateOfSubmission == null ? 0 : dateOfSubmission.hashCode()) * 31;
        String signzyStatus = this.signzyStatus;
        int hash3 = (hash2 + (signzyStatus == null ? 0 : signzyStatus.hashCode())) * 31;
        String uid = this.uid;
        int hash4 = (hash3 + (uid == null ? 0 : uid.hashCode())) * 31;
        String onboardingId = this.onboardingId;
        int hash5 = (hash4 + (onboardingId == null ? 0 : onboardingId.hashCode())) * 31;
        String signzyLink = this.signzyLink;
        int hash6 = (hash5 + (signzyLink == null ? 0 : signzyLink.hashCode())) * 31;
        String name = this.name;
        int hash7 = (hash6 + (name == null ? 0 : name.hashCode())) * 31;
        String pan = this.pan;
        int hash8 = (hash7 + (pan == null ? 0 : pan.hashCode())) * 31;
        String email = this.email;
        int hash9 = (hash8 + (email == null ? 0 : email.hashCode())) * 31;
        String mobile = this.mobile;
        int hash10 = (hash9 + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String rejectionReason = this.rejectionReason;
        int hash11 = (hash10 + (rejectionReason == null ? 0 : rejectionReason.hashCode())) * 31;
        String applicationType = this.applicationType;
        int hash12 = (hash11 + (applicationType == null ? 0 : applicationType.hashCode())) * 31;
        String comments = this.comments;
        int hash13 = (hash12 + (comments == null ? 0 : comments.hashCode())) * 31;
        Integer ceaseCommunication = this.ceaseCommunication;
        int hash14 = (hash13 + (ceaseCommunication == null ? 0 : ceaseCommunication.hashCode())) * 31;
        String title = this.title;
        // title is added last, without a further multiplication; with every other field null and
        // title "a", the hash is 97.
        if (title != null) {
            titleHash = title.hashCode();
        }
        return hash14 + titleHash;
    }
}

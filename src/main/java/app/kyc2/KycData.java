/*
 * Record of one KYC status result, readable from JSON through the @SerializedName keys and stored
 * as one kyc_list row. KycInsertAdapter binds its getters in column order and KycListQuery
 * rebuilds it column by column. Each string field is set once by the constructor, which rejects
 * null strings, and has only a getter; kycId alone is public and nullable. equals, hashCode and
 * toString all cover the same eighteen values, so a new field has to be added to all three, to the
 * insert adapter and to the list query.
 */
package app.kyc2;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import com.google.gson.annotations.SerializedName;

public final class KycData {
    public final Integer kycId;
    @SerializedName("Status")
    private String status;
    @SerializedName("ServiceMSG")
    private String serviceMsg;
    @SerializedName("Name")
    private String name;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("KRA")
    private String kra;
    @SerializedName("KYCDateOfUpload")
    private String kycDateOfUpload;
    @SerializedName("KYCStatusDate")
    private String kycStatusDate;
    /**
     * The keys kycStatus here and Kyc_Status below are distinct and land in separate fields. The
     * second one is kept as kycStatusAlt and written to the kyc_Status column.
     */
    @SerializedName("kycStatus")
    private String kycStatus;
    @SerializedName("kycRequired")
    private String kycRequired;
    @SerializedName("onBoardingContinue")
    private String onBoardingContinue;
    @SerializedName("appStatus")
    private String appStatus;
    @SerializedName("panNo")
    private String panNo;
    @SerializedName("Kyc_Status")
    private String kycStatusAlt;
    @SerializedName("AppName")
    private String appName;
    @SerializedName("message")
    private String message;

    public KycData(Integer kycId, String status, String serviceMsg, String name, String firstName, String middleName, String lastName,
                   String kra, String kycDateOfUpload, String kycStatusDate, String kycStatus, String kycRequired,
                   String onBoardingContinue, String appStatus, String panNo, String kycStatusAlt, String appName, String message) {
        // Every string argument is checked before any field is assigned, so a null throws before
        // anything is stored. The reported name is the column-style spelling for two of them
        // (serviceMSG, kyc_Status).
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(serviceMsg, "serviceMSG");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(kra, "kra");
        Intrinsics.checkNotNullParameter(kycDateOfUpload, "kycDateOfUpload");
        Intrinsics.checkNotNullParameter(kycStatusDate, "kycStatusDate");
        Intrinsics.checkNotNullParameter(kycStatus, "kycStatus");
        Intrinsics.checkNotNullParameter(kycRequired, "kycRequired");
        Intrinsics.checkNotNullParameter(onBoardingContinue, "onBoardingContinue");
        Intrinsics.checkNotNullParameter(appStatus, "appStatus");
        Intrinsics.checkNotNullParameter(panNo, "panNo");
        Intrinsics.checkNotNullParameter(kycStatusAlt, "kyc_Status");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(message, "message");
        this.kycId = kycId;
        this.status = status;
        this.serviceMsg = serviceMsg;
        this.name = name;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.kra = kra;
        this.kycDateOfUpload = kycDateOfUpload;
        this.kycStatusDate = kycStatusDate;
        this.kycStatus = kycStatus;
        this.kycRequired = kycRequired;
        this.onBoardingContinue = onBoardingContinue;
        this.appStatus = appStatus;
        this.panNo = panNo;
        this.kycStatusAlt = kycStatusAlt;
        this.appName = appName;
        this.message = message;
    }

    public final String getStatus() {
        return status;
    }

    public final String getServiceMsg() {
        return serviceMsg;
    }

    public final String getName() {
        return name;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getMiddleName() {
        return middleName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getKra() {
        return kra;
    }

    public final String getKycDateOfUpload() {
        return kycDateOfUpload;
    }

    public final String getKycStatusDate() {
        return kycStatusDate;
    }

    public final String getKycStatus() {
        return kycStatus;
    }

    public final String getKycRequired() {
        return kycRequired;
    }

    public final String getOnBoardingContinue() {
        return onBoardingContinue;
    }

    public final String getAppStatus() {
        return appStatus;
    }

    public final String getPanNo() {
        return panNo;
    }

    public final String getKycStatusAlt() {
        return kycStatusAlt;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. A null or non-KycData argument is unequal because
        // instanceof is false for it.
        if (this == other) return true;
        if (!(other instanceof KycData)) return false;
        KycData that = (KycData) other;
        // Intrinsics.areEqual is a null-safe equals, so two null ids compare equal. Comparison
        // starts with id and stops at the first field that differs.
        if (!Intrinsics.areEqual(kycId, that.kycId)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(serviceMsg, that.serviceMsg)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(middleName, that.middleName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(kra, that.kra)) return false;
        if (!Intrinsics.areEqual(kycDateOfUpload, that.kycDateOfUpload)) return false;
        if (!Intrinsics.areEqual(kycStatusDate, that.kycStatusDate)) return false;
        if (!Intrinsics.areEqual(kycStatus, that.kycStatus)) return false;
        if (!Intrinsics.areEqual(kycRequired, that.kycRequired)) return false;
        if (!Intrinsics.areEqual(onBoardingContinue, that.onBoardingContinue)) return false;
        if (!Intrinsics.areEqual(appStatus, that.appStatus)) return false;
        if (!Intrinsics.areEqual(panNo, that.panNo)) return false;
        if (!Intrinsics.areEqual(kycStatusAlt, that.kycStatusAlt)) return false;
        if (!Intrinsics.areEqual(appName, that.appName)) return false;
        return Intrinsics.areEqual(message, that.message);
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash (0 for a null id) times 31. It then folds in each string through
        // HashUtils.hashStep with multiplier 31, in the same order equals compares them.
        int result = (kycId == null ? 0 : kycId.hashCode()) * 31;
        result = HashUtils.hashStep(status, result, 31);
        result = HashUtils.hashStep(serviceMsg, result, 31);
        result = HashUtils.hashStep(name, result, 31);
        result = HashUtils.hashStep(firstName, result, 31);
        result = HashUtils.hashStep(middleName, result, 31);
        result = HashUtils.hashStep(lastName, result, 31);
        result = HashUtils.hashStep(kra, result, 31);
        result = HashUtils.hashStep(kycDateOfUpload, result, 31);
        result = HashUtils.hashStep(kycStatusDate, result, 31);
        result = HashUtils.hashStep(kycStatus, result, 31);
        result = HashUtils.hashStep(kycRequired, result, 31);
        result = HashUtils.hashStep(onBoardingContinue, result, 31);
        result = HashUtils.hashStep(appStatus, result, 31);
        result = HashUtils.hashStep(panNo, result, 31);
        result = HashUtils.hashStep(kycStatusAlt, result, 31);
        result = HashUtils.hashStep(appName, result, 31);
        // message is added last without a null guard, relying on the constructor having rejected a
        // null message.
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The labels use the column spellings id, serviceMSG and kyc_Status rather than the field
        // names.
        return "KYCData(id=" + kycId + ", status=" + status + ", " +
                "serviceMSG=" + serviceMsg + ", name=" + name + ", " +
                "firstName=" + firstName + ", middleName=" + middleName + ", " +
                "lastName=" + lastName + ", kra=" + kra + ", kycDateOfUpload=" + kycDateOfUpload + ", " +
                "kycStatusDate=" + kycStatusDate + ", kycStatus=" + kycStatus + ", kycRequired=" + kycRequired + ", " +
                "onBoardingContinue=" + onBoardingContinue + ", appStatus=" + appStatus + ", panNo=" + panNo + ", " +
                "kyc_Status=" + kycStatusAlt + ", appName=" + appName + ", message=" + message + ")";
    }
}

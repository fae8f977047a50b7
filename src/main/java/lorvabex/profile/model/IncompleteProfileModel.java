/*
 * Holds one step's index, two image ids and a name, with value equality over all four fields.
 * toString always reports isCompleted=false, and hashCode adds the constant
 * Boolean.hashCode(false), so equal objects still hash equally.
 */
package lorvabex.profile.model;

public final class IncompleteProfileModel {
    public final Integer itemIndex;
    public final String stepName;
    public final int statusImage;
    public final int stepImage;

    public IncompleteProfileModel(Integer itemIndex, int statusImage, int stepImage, String stepName) {
        this.itemIndex = itemIndex;
        this.statusImage = statusImage;
        this.stepImage = stepImage;
        this.stepName = stepName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompleteProfileModel)) {
            return false;
        }
        IncompleteProfileModel incompleteProfileModel = (IncompleteProfileModel) obj;
        return this.itemIndex.equals(incompleteProfileModel.itemIndex) && this.statusImage == incompleteProfileModel.statusImage && this.stepImage == incompleteProfileModel.stepImage && this.stepName.equals(incompleteProfileModel.stepName);
    }

    @Override
    public final int hashCode() {
        // Example: itemIndex 1, statusImage 2, stepImage 3 and stepName "a" (hash 97) give
        // ((1*31+2)*31+3)*31+97 = 31903. Then 31903*31 = 988993, and adding 1237 gives 990230.
        return Boolean.hashCode(false) + (((this.itemIndex.hashCode() * 31 + this.statusImage) * 31 + this.stepImage) * 31 + this.stepName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IncompleteProfileModel(itemIndex=");
        sb.append(this.itemIndex);
        sb.append(", statusImage=");
        sb.append(this.statusImage);
        sb.append(", stepImage=");
        sb.append(this.stepImage);
        sb.append(", stepName=");
        return sb.append(this.stepName).append(", isCompleted=false)").toString();
    }
}

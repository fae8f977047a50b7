package app.clientlist;

/**
 * An investment objective offered on the home screens: its icon, its place in the list
 * (sortOrder), a short label, the objective's full name and its id.
 */
public final class ObjectiveItem {
    public final int iconRes;
    public final int sortOrder;
    public final String label;
    public final String objective;
    public final String objectiveId;

    public ObjectiveItem(int iconRes, int sortOrder, String label, String objective, String objectiveId) {
        this.iconRes = iconRes;
        this.sortOrder = sortOrder;
        this.label = label;
        this.objective = objective;
        this.objectiveId = objectiveId;
    }
}

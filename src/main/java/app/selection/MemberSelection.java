package app.selection;

/**
 * How a member's portfolio is shown: the data source ("0", "1" or "2", the source radio of the
 * view sheet) and whether only active folios count.
 */
public final class MemberSelection {
    public final String dataSource;
    public final boolean activeFoliosOnly;

    public MemberSelection(String dataSource, boolean activeFoliosOnly) {
        this.dataSource = dataSource;
        this.activeFoliosOnly = activeFoliosOnly;
    }
}

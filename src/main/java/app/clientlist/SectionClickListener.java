package app.clientlist;

/**
 * Told which section of a home screen was tapped, by its number.
 */
public interface SectionClickListener {
    void openSection(int section);
}

package app.clientlist;

/**
 * Told which option of a list or picker was chosen, by position.
 */
public interface OptionSelectListener {
    void onOptionSelected(int position);
}

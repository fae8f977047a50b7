package app.clientlist;

import java.util.ArrayList;

/**
 * Told when the investment objectives have been loaded (ObjectiveItem rows, sorted).
 */
public interface ObjectivesCallback {
    void onObjectivesLoaded(ArrayList objectives);
}

package app.clientlist;

import org.json.JSONObject;

/**
 * Told when a scheme of a fund list is tapped, with the scheme's JSON; the screen usually opens
 * its fact sheet. The lists call onSchemeClick or onSchemeAction; a screen overrides the name it
 * uses, and each name hands on to the next.
 */
public interface OnSchemeActionListener {

    default void onSchemeClick(JSONObject scheme) {
        onSchemeAction(scheme);
    }

    default void onSchemeAction(JSONObject scheme) {
        onSchemeClicked(scheme);
    }

    default void onSchemeClicked(JSONObject scheme) {
        openFactSheet(scheme);
    }

    default void openFactSheet(JSONObject scheme) {
    }
}

package core;

import app.util2.SessionUtils;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * The fixed lists of the nominee form (NomineeFragment): relation names with their codes in the
 * same order (the onboarding forms' lists in SessionUtils) and the entries of the company spinner.
 */
public final class ConstantClass {
    private ConstantClass() {
    }

    public static final String[] relationNames = SessionUtils.relationNames;
    public static final String[] relationCodes = SessionUtils.relationCodes;

    /** The company spinner's entries; the first is the prompt. */
    public static final ArrayList<String> companyList = new ArrayList<>(Arrays.asList("Select Company"));

    /** The selected user sent with the nominee requests, as the other onboarding requests send it. */
    public static JSONObject getSelectedUser(UserSession session) {
        return SessionUtils.getSelectedUser(session);
    }
}

/*
 * Static helpers for layout inflation, session text and field matching.
 */
package app.broker.amount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.util2.SessionUtils;
import app.util2.UserSession;

public abstract class ViewUtils2 {

    /**
     * Takes the inflater's context from parent but inflates into root, which may be a different
     * group.
     */
    public static View inflate2(ViewGroup parent, int resource, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(resource, root, attachToRoot);
    }

    public static String appendFormatted(UserSession session, StringBuilder builder) {
        builder.append(SessionUtils.format(session));
        return builder.toString();
    }

    /**
     * regex is a Java regular expression applied to every match; example: text 1,000 with regex ,
     * and an empty replacement equals 1000.
     */
    public static boolean matchesAfterReplace(EditText source, String regex, String replacement, String expected) {
        return source.getText().toString().replaceAll(regex, replacement).equals(expected);
    }
}

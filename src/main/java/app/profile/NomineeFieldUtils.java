/*
 * A helper that checks a text-input layout reference is non-null, then returns a string resource
 * from the activity. A null value throws, with the supplied names used in the message.
 */
package app.profile;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class NomineeFieldUtils {
    public static String getLayoutString(TextInputLayout layout, String name, UpdateNomineeBseActivity activity,
            int id, String res) {
        Intrinsics.checkNotNullExpressionValue(layout, name);
        String str = activity.getString(id);
        Intrinsics.checkNotNullExpressionValue(str, res);
        return str;
    }

}

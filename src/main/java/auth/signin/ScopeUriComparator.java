/*
 * Gives the same ordering as ScopeComparator, by compareTo on each Scope's e field, but offers no
 * shared instance.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Compares Scope objects lexically.
 */
public final class ScopeUriComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).e.compareTo(((Scope) obj2).e);
    }
}

/*
 * Orders Scope objects by the natural compareTo of their e field; INSTANCE is a shared stateless
 * instance, and any non-Scope argument throws ClassCastException.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** Compares Scope objects lexically. */
public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();


    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Scope) obj).e.compareTo(((Scope) obj2).e);
    }
}

/*
 * Compares two Scope objects by their scope URI strings using String.compareTo, which gives
 * case-sensitive lexicographic order.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeNameOrderComparator implements Comparator {
    public ScopeNameOrderComparator(int i) {}

    @Override
    public final int compare(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Scope scope2 = (Scope) obj2;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}

/*
 * Shared static state: a last-updated timestamp set when the class loads and a set of lists.
 */
package app.network;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PinningCache {
   public static Date lastUpdated = new Date();
   public static final Set<List<Object>> sessions = new HashSet<>();
}

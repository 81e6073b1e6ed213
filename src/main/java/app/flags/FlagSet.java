/*
 * Holds a set of flags together with a map from String keys to sets. The constructor copies the
 * given map's entries into its own insertion-ordered map, and EMPTY pairs the empty set with the
 * map from b0_2.i0().
 */
package app.flags;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.b0_2;

import oa.y0_2;

public final class FlagSet {
    public static final FlagSet EMPTY = new FlagSet(EmptySet.INSTANCE, b0_2.i0());
    public final Set flags;
    public final LinkedHashMap flagMap;

    public FlagSet(EmptySet flags, Map map) {
        y0_2.s(flags, "flags");
        this.flags = flags;
        // Copy the entries into an insertion-ordered map
        LinkedHashMap copy = new LinkedHashMap();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each key is cast to String and each value to Set, so an entry of any other type
            // throws ClassCastException while the object is being built.
            copy.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.flagMap = copy;
    }
}

/*
 * Reads a NavDeepLink's private argument lists. The path arguments are copied when the registry is
 * built; the query and fragment arguments stay behind lazies. groups maps each query parameter to
 * a KeyGroup and reads the deep link's own lazy only when groups is first read. Each reflective
 * read goes through read.
 */
package nav;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavDeepLink;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The argument names of a navigation deep link (NavDeepLink's pathArgs, queryArgsMap and
 * fragArgs), which DispatchLambda 3 checks a destination's required arguments against. The deep
 * link keeps them private, so they are read by reflection; the lazy ones are parsed on first use
 * by the deep link itself.
 */
public final class KeyRegistry {
    public final ArrayList keys;
    public final Lazy groups;
    public final Lazy reservedKeys;

    public KeyRegistry(NavDeepLink link) {
        // A copy, so changing keys does not change the deep link's own list.
        this.keys = new ArrayList((List) read(link, "pathArgs"));
        Lazy queryArgs = (Lazy) read(link, "queryArgsMap$delegate");
        this.groups = LazyKt.lazy(() -> {
            // Each query parameter's names, wrapped so that their keys can be read.
            Map<Object, KeyGroup> wrapped = new LinkedHashMap<>();
            // Calling getValue here makes the deep link parse its query arguments if it has not
            // done so yet.
            for (Map.Entry entry : ((Map<?, ?>) queryArgs.getValue()).entrySet()) {
                wrapped.put(entry.getKey(), new KeyGroup(entry.getValue()));
            }
            return wrapped;
        });
        this.reservedKeys = (Lazy) read(link, "fragArgs$delegate");
    }

    /**
     * Looks only at fields declared on the owner's runtime class, not inherited ones. A missing or
     * inaccessible field becomes IllegalStateException.
     */
    static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

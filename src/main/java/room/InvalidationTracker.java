/*
 * Passes its arguments unchanged to Room's InvalidationTracker so a tracker can be built from this
 * package's RoomDatabase type.
 */
package room;

import java.util.Map;
import java.util.Set;

/**
 * androidx.room.InvalidationTracker over the tables the generated database names; observers of
 * a table hear of every committed write to it.
 */
public class InvalidationTracker extends androidx.room.InvalidationTracker {

    public InvalidationTracker(final RoomDatabase database, final Map<String, String> shadowTablesMap,
            final Map<String, Set<String>> viewTables, final String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

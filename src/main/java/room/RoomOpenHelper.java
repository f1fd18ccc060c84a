/*
 * Hands Room's own configuration, unwrapped from this package's wrapper, to Room's open helper
 * together with the delegate and the two schema hashes.
 */
package room;

/**
 * androidx.room.RoomOpenHelper: creates, migrates and checks the identity hash of the database
 * through the generated delegate.
 */
public class RoomOpenHelper extends androidx.room.RoomOpenHelper {

    public RoomOpenHelper(final DatabaseConfiguration configuration, final Delegate delegate,
            final String identityHash, final String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}

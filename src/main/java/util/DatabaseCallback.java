package util;

import androidx.room.RoomDatabase;

/**
 * The callback ConverterDatabase's builder is given; Room's defaults (nothing on create, open or
 * destructive migration) are all it does.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
}

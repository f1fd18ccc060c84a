/*
 * Builds the library's private holder class by reflection when constructed, opening its
 * constructor for access, and keeps the instance in holder; kind is only stored. A missing class
 * or constructor throws during construction.
 */
package Q3

/**
 * Several one-field holders merged into one class; kind 15 is FrameworkSQLiteOpenHelper's
 * DBRefHolder, the open helper's slot for its wrapped database. holder is the real (private)
 * DBRefHolder around db, built by reflection.
 */
class DBRefHolder(val kind: Int, db: Any?) {
    val holder: Any = Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$DBRefHolder")
        .getDeclaredConstructor(Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase"))
        .apply { isAccessible = true }
        .newInstance(db)
}

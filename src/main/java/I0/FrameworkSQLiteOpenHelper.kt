/*
 * Holds the settings that an SQLite open helper is built from. Everything except
 * writeAheadLoggingEnabled is fixed at construction; that flag starts false and can be switched on
 * afterwards.
 */
package I0

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * FrameworkSQLiteOpenHelper (internal to androidx.sqlite:sqlite-framework): what
 * its open helper is built from (SwitchFactory kind 6). context is the context, name the database
 * name (null for an in-memory database), callback the callback, useNoBackupDirectory whether the
 * file goes to the no-backup directory, allowDataLossOnRecovery whether a corrupt file may be
 * deleted, writeAheadLoggingEnabled whether write-ahead logging is on.
 */
class FrameworkSQLiteOpenHelper(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean
) {
    var writeAheadLoggingEnabled = false
}

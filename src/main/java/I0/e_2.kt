package I0

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * FrameworkSQLiteOpenHelper (internal to androidx.sqlite:sqlite-framework): what
 * its open helper is built from (SwitchFactory kind 6). G is the context, H the database name (null
 * for an in-memory database), I the callback, J whether the file goes to the no-backup directory,
 * K whether a corrupt file may be deleted, M whether write-ahead logging is on.
 */
class e_2(
    val G: Context,
    val H: String?,
    val I: SupportSQLiteOpenHelper.Callback,
    val J: Boolean,
    val K: Boolean
) {
    var M = false
}

package androidx.sqlite.db.framework

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * FrameworkSQLiteOpenHelper.OpenHelper: the library's own open helper, which is
 * private to its class, so it is built by reflection around dbRef's real DBRefHolder.
 */
fun OpenHelper(
    context: Context,
    name: String?,
    dbRef: Q3.DBRefHolder,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
): SQLiteOpenHelper =
    Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper\$OpenHelper")
        .getDeclaredConstructor(
            Context::class.java, String::class.java, dbRef.holder.javaClass,
            SupportSQLiteOpenHelper.Callback::class.java, Boolean::class.javaPrimitiveType
        )
        .apply { isAccessible = true }
        .newInstance(context, name, dbRef.holder, callback, allowDataLossOnRecovery) as SQLiteOpenHelper

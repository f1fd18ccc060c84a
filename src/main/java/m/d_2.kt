package m

/** R8's name for androidx.room.SharedSQLiteStatement, joined as sql.SharedStatement. */
typealias d_2 = sql.SharedStatement

/*
 * Reads and writes rows of the rate table through a room.RoomDatabase. Both rate queries build the
 * same statement: a base_symbol match plus an IN list with one placeholder per requested quote
 * symbol. queryRatesByBase runs it at once on the calling thread and maps each row to a
 * RateEntity, while observeRatesByBase hands it to Room's coroutine executor. syncRates wraps
 * RateSync.syncRates in a single runInTransaction call.
 */
package app.rates;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.cache.RateEntity;
import sync.RateSync;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access object for stored exchange rates.
 */
public final class RateDaoImpl implements Dao {

  public final room.RoomDatabase __db;

  public final RateInsertAdapter __insertAdapter;

  public final RateDeleteUpdateAdapter __updateAdapter;

  public final RateDeleteUpdateAdapter __deleteAdapter;

  public RateDaoImpl(final room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new RateInsertAdapter(__db, 0);
    new RateInsertAdapter(__db, 1);
    new RateInsertAdapter(__db, 2);
    this.__deleteAdapter = new RateDeleteUpdateAdapter(__db, 0);
    this.__updateAdapter = new RateDeleteUpdateAdapter(__db, 1);
  }

  public ArrayList<RateEntity> queryRatesByBase(final String base, final List<String> symbols) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM rate WHERE base_symbol = ? AND quote_symbol IN (");
    final int _inputSize = symbols.size();
    // Appends one ? per symbol, comma separated: for [USD, EUR] the text ends in IN (?,?), and an
    // empty list leaves IN ().
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for base plus one per symbol; two symbols give 3, which matches bind indices 1, 2
    // and 3.
    final int _argCount = 1 + _inputSize;
    // Taken from Room's shared query pool; the finally block gives it back with release() after
    // the cursor is closed.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, base);
    _argIndex = 2;
    for (String _item : symbols) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Room's check that this blocking read is not called from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, so the mapping does not depend on the column order of SELECT *;
      // a missing column throws.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseSymbol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol");
      final int _cursorIndexOfQuoteSymbol = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "quote_symbol");
      final int _cursorIndexOfRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
      final int _cursorIndexOfPreviousRate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "previous_rate");
      final int _cursorIndexOfLastUpdate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      // Presized to the row count; with no rows the method returns this empty list, never null.
      final ArrayList<RateEntity> _result = new ArrayList<RateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RateEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBaseSymbol;
        _tmpBaseSymbol = _cursor.getString(_cursorIndexOfBaseSymbol);
        final String _tmpQuoteSymbol;
        _tmpQuoteSymbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        final double _tmpPreviousRate;
        _tmpPreviousRate = _cursor.getDouble(_cursorIndexOfPreviousRate);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item_1 = new RateEntity(_tmpId,_tmpBaseSymbol,_tmpQuoteSymbol,_tmpRate,_tmpPreviousRate,_tmpLastUpdate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs whether mapping finished or threw, and closes the cursor before the pooled statement
      // is returned.
      _cursor.close();
      _statement.release();
    }
  }

  public Object observeRatesByBase(final String base, final ArrayList<String> symbols,
      final kotlin.coroutines.Continuation $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM rate WHERE base_symbol = ? AND quote_symbol IN (");
    final int _inputSize = symbols.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, base);
    _argIndex = 2;
    for (String _item : symbols) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // A new signal per call lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The bound statement passes to RateQueryCallable with classId 0 and is not released in this
    // method.
    final RateQueryCallable _callable = new RateQueryCallable(this, _statement, 0);
    // false runs the read outside a transaction; the returned Object is either the result or a
    // suspension marker, and a suspended result arrives through $completion.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, $completion);
  }

  /**
   * Inserts the new rates and updates the changed ones in one transaction, so that observers of
   * the rate table see both at once.
   */
  public void syncRates(final List<RateEntity> insert, final List<RateEntity> update) {
    __db.runInTransaction(() -> RateSync.syncRates(this, insert, update, null));
  }
}

package app.rates;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.cache.RateEntity;
import statements.DaoStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access object for stored exchange rates.
 */
public final class RateDaoImpl implements Dao {

  public final D0.B_2 __db;

  public final RateInsertAdapter __insertAdapter;

  public final RateDeleteUpdateAdapter __updateAdapter;

  public RateDaoImpl(final D0.B_2 __db) {
    this.__db = __db;
    this.__insertAdapter = new RateInsertAdapter(__db, 0);
    new RateInsertAdapter(__db, 1);
    new RateInsertAdapter(__db, 2);
    new RateDeleteUpdateAdapter(__db, 0);
    this.__updateAdapter = new RateDeleteUpdateAdapter(__db, 1);
    new DaoStatement(this, __db, 1);
  }

  /**
   * Binds base at index 1 and each entry of symbols from index 2 on, in list order; for symbols
   * ["EUR", "USD"] the statement takes 1 + 2 = 3 arguments.
   */
  public ArrayList<RateEntity> queryRatesByBase(final String base, final List<String> symbols) {
    final StringBuilder _stringBuilder = u.h_2.b("SELECT * FROM rate WHERE base_symbol = ? AND quote_symbol IN (");
    final int _inputSize = symbols.size();
    W3.G_2.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final D0.G_2 _statement = D0.G_2.i(_sql, _argCount);
    int _argIndex = 1;
    _statement.O(base, _argIndex);
    // Symbol bindings start at 2 because index 1 already holds base. The statement was sized for
    // exactly 1 + symbols.size() arguments.
    _argIndex = 2;
    for (String _item : symbols) {
      _statement.O(_item, _argIndex);
      _argIndex++;
    }
    __db.b();
    final Cursor _cursor = T2.C_2.l(__db, _statement, false);
    try {
      final int _cursorIndexOfId = M2.a_2.h(_cursor, "id");
      final int _cursorIndexOfBaseSymbol = M2.a_2.h(_cursor, "base_symbol");
      final int _cursorIndexOfQuoteSymbol = M2.a_2.h(_cursor, "quote_symbol");
      final int _cursorIndexOfRate = M2.a_2.h(_cursor, "rate");
      final int _cursorIndexOfPreviousRate = M2.a_2.h(_cursor, "previous_rate");
      final int _cursorIndexOfLastUpdate = M2.a_2.h(_cursor, "last_update");
      // The SQL has no ORDER BY, so rows follow cursor order, not the order of symbols.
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
      _cursor.close();
      _statement.j();
    }
  }

  /**
   * Builds the same statement as queryRatesByBase, then passes it to RateQueryCallable variant 0
   * with a fresh CancellationSignal and the caller's $completion.
   */
  public Object observeRatesByBase(final String base, final ArrayList<String> symbols,
      final kotlin.coroutines.Continuation $completion) {
    final StringBuilder _stringBuilder = u.h_2.b("SELECT * FROM rate WHERE base_symbol = ? AND quote_symbol IN (");
    final int _inputSize = symbols.size();
    W3.G_2.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final D0.G_2 _statement = D0.G_2.i(_sql, _argCount);
    int _argIndex = 1;
    _statement.O(base, _argIndex);
    _argIndex = 2;
    for (String _item : symbols) {
      _statement.O(_item, _argIndex);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final RateQueryCallable _callable = new RateQueryCallable(this, _statement, 0);
    return J3.b_2.c(__db, _cancellationSignal, _callable, $completion);
  }
}

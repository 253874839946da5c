/*
 * Room implementation of FeatureServerDao over the FeatureServer table of FeaturesDatabase. Writes
 * go through the insertion adapter or the shared delete statement, and each runs in a transaction
 * that commits only if setTransactionSuccessful runs before endTransaction. Reads map each cursor
 * row to a new FeatureServer. The constructor builds the adapter and the statement once, on the
 * database passed in.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureServerDao_Impl extends FeatureServerDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FeatureServer> __insertionAdapterOfFeatureServer;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public FeatureServerDao_Impl(FeaturesDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureServer = new FeatureServerDao_Impl$1(__db);
    this.__preparedStmtOfClear = new FeatureServerDao_Impl$2(__db);
  }

  @Override
  public void insertAll(final ArrayList<FeatureServer> features) {
    // Rejects the call when a suspending (coroutine) transaction is in progress. The whole list is
    // inserted in one transaction, so a failure partway rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureServer.insert(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final ArrayList<FeatureServer> features) {
    __db.beginTransaction();
    try {
      // The parent's replaceAll runs inside this transaction, so its writes commit together, or
      // all roll back if it throws.
      super.replaceAll(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to its pool even when the transaction calls throw.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public ArrayList<FeatureServer> getAll() {
    final String _sql = "SELECT * FROM featureserver";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // Sized to the cursor's row count. An empty table gives an empty list, not null.
      final ArrayList<FeatureServer> _result = new ArrayList<FeatureServer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureServer _item;
        final String _tmpFeatureId;
        _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero value counts as enabled, matching the 1/0 that the adapter writes.
        _tmpEnabled = _tmp != 0;
        _item = new FeatureServer(_tmpFeatureId,_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block frees the cursor and the query even when a column lookup throws on a
      // schema mismatch.
      _cursor.close();
      _statement.release();
    }
  }
}

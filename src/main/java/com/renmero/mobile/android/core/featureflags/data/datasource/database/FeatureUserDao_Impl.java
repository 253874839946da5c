/*
 * Room implementation of FeatureUserDao over the FeatureUser table of FeaturesDatabase. insert
 * writes a single entity through the adapter, clear runs the shared delete statement, and getAll
 * maps each row to a FeatureUser. Each write runs in a transaction that commits only if
 * setTransactionSuccessful runs before endTransaction.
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
public final class FeatureUserDao_Impl extends FeatureUserDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FeatureUser> __insertionAdapterOfFeatureUser;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public FeatureUserDao_Impl(FeaturesDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureUser = new FeatureUserDao_Impl$1(__db);
    this.__preparedStmtOfClear = new FeatureUserDao_Impl$2(__db);
  }

  @Override
  public void insert(final FeatureUser features) {
    // Rejects the call inside a suspending transaction. Because the adapter uses INSERT OR
    // REPLACE, inserting an existing featureId updates that row's enabled value.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureUser.insert(features);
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
      // Released in the outer finally, so the pooled statement goes back even if beginning or
      // ending the transaction throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public ArrayList<FeatureUser> getAll() {
    final String _sql = "SELECT * FROM featureuser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "featureId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      // An empty table gives an empty list, not null.
      final ArrayList<FeatureUser> _result = new ArrayList<FeatureUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureUser _item;
        final String _tmpFeatureId;
        _tmpFeatureId = _cursor.getString(_cursorIndexOfFeatureId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero value reads as enabled.
        _tmpEnabled = _tmp != 0;
        _item = new FeatureUser(_tmpFeatureId,_tmpEnabled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements ConfigCacheDao over a Room table of name and value pairs. insertProperties writes a
 * whole list through one insertion adapter inside a single transaction. getAllProperties reads
 * every row back into ConfigCacheProperty objects. Both methods return Rx types whose database
 * work runs only on subscription, once for each subscription.
 */
package app.config.sync.cache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PropertyDaoImpl implements ConfigCacheDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ConfigCacheProperty> __insertionAdapterOfProperty;

  public PropertyDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insert.
    this.__insertionAdapterOfProperty = new EntityInsertionAdapter<ConfigCacheProperty>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique key and inserts the new
        // one, rather than failing the statement.
        return "INSERT OR REPLACE INTO `properties` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigCacheProperty value) {
        // Placeholders are numbered from 1 in the order of the column list. A null field is bound
        // as SQL NULL instead of being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public Completable insertProperties(final List<ConfigCacheProperty> properties) {
    return new CompletableFromCallable(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // If any insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // block rolls back every row, and the Completable signals the error. An empty list commits
        // an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProperty.insert(properties);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ConfigCacheProperty>> getAllProperties() {
    final String _sql = "SELECT * FROM properties";
    // The statement is acquired once for each call to getAllProperties and is shared by every
    // subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ConfigCacheProperty>>() {
      @Override
      public List<ConfigCacheProperty> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws, which surfaces as an error
          // on the Single.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is sized to the row count, so an empty table yields an empty list rather than
          // null.
          final List<ConfigCacheProperty> _result = new ArrayList<ConfigCacheProperty>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.add(new ConfigCacheProperty(_tmpName, _tmpValue));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned to Room only when the garbage collector finalizes this
        // callable.
        _statement.release();
      }
    });
  }
}

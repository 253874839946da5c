/*
 * Room data access for the SearchHistory table: it stores terms with an id, reads them back as
 * plain strings, counts rows and trims the table to the newest N by id. The two reads return
 * RxJava Singles that run their query only when subscribed, while insert, trimTo and getCount run
 * on the calling thread. The insertion adapter and the delete statement are each created once in
 * the constructor and reused on every write.
 */
package app.search.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search.history.SearchHistory;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchHistory> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // Positions in bind must match the placeholder order in createQuery: id is parameter 1 and
        // term is parameter 2.
        this.insertionAdapter = new EntityInsertionAdapter<SearchHistory>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
                stmt.bindLong(1, value.getId());
                if (value.getTerm() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTerm());
                }
            }

            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL instead of 0. OR ABORT makes a row that breaks a
                // constraint fail the statement rather than replace an existing row.
                return "INSERT OR ABORT INTO `SearchHistory` (`id`,`term`) VALUES (nullif(?, 0),?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keeps only the maxSize rows with the highest ids. With ids 1 to 10 and a limit
                // of 3, the subquery yields 10, 9 and 8, so rows 1 to 7 are deleted. A limit of 0
                // empties the table, and a negative limit means no limit in SQLite, so nothing is
                // deleted.
                final String _query = "DELETE FROM SearchHistory WHERE id NOT IN (SELECT id FROM SearchHistory ORDER BY id DESC LIMIT ?)";
                return _query;
            }
        };
    }

    @Override
    public Single<List<String>> getAllContaining(String query, int limit) {
        // The pattern is built by wrapping the bound term in %. Any % or _ inside the term still
        // acts as a wildcard, and a null term makes the whole pattern NULL, so nothing matches.
        // With no ORDER BY, SQLite decides the order of the results.
        final String _sql = "SELECT DISTINCT term FROM SearchHistory WHERE term LIKE '%' || ? || '%' LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, limit);
        // The query runs each time the Single is subscribed. An empty result gives an empty list,
        // not an error.
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this callable is finalized, not after
            // each call, so it stays bound for every later subscription.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<String>> getLastSearches(int limit) {
        // Returns terms newest first by id, with each repeated term returned once.
        final String _sql = "SELECT DISTINCT term FROM SearchHistory ORDER BY id DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createSingle(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void insert(SearchHistory searchHistory) {
        // Room rejects this blocking call inside a suspending transaction, so it fails here first.
        database.assertNotSuspendingTransaction();
        // If setTransactionSuccessful is never reached, endTransaction rolls back, so a failed
        // insert leaves no row.
        database.beginTransaction();
        try {
            insertionAdapter.insert(searchHistory);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void trimTo(int maxSize) {
        database.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction starts and handed back to its pool
        // only after the transaction ends, so another caller can reuse it.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxSize);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM SearchHistory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY yields exactly one row; the fallback to 0 only covers a
            // cursor with none.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

/*
 * Room-backed storage for user-set feature flags. Single rows go in through an insertion adapter,
 * a shared statement empties the table, and getAll reads every row back as FeatureUser objects.
 * Each write commits in its own transaction. No combined replace is offered here, so a caller that
 * clears and then inserts gets two separate commits.
 */
package app.feature.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FeatureUserDao2 extends FeatureUserDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FeatureUser> __insertionAdapterOfFeatureUser;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FeatureUserDao2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFeatureUser = new EntityInsertionAdapter<FeatureUser>(roomDatabase) {
            @Override
            public String createQuery() {
                // A row whose key clashes with a stored row replaces it, so saving the same flag
                // again overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `FeatureUser` (`featureId`,`enabled`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FeatureUser featureUser) {
                String featureId = featureUser.getFeatureId();
                // A null id becomes SQL NULL instead of an exception while binding.
                if (featureId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, featureId);
                }
                // true is written as 1 and false as 0, which getAll relies on when decoding.
                supportSQLiteStatement.bindLong(2, featureUser.getEnabled() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM featureuser";
            }
        };
    }

    @Override
    public void insert(FeatureUser featureUser) {
        // Room throws if this blocking write is attempted inside a suspending coroutine
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, the transaction is ended without being marked successful, so
            // nothing is committed.
            this.__insertionAdapterOfFeatureUser.insert(featureUser);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The pooled statement is taken before the transaction begins and handed back in finally
        // on both success and failure.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public List<FeatureUser> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM featureuser", 0);
        this.__db.assertNotSuspendingTransaction();
        // The query has no arguments, the cursor is not copied, and no cancellation signal is
        // used.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int featureIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featureId");
            int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            // The list is sized from the cursor count, so an empty table gives back an empty list.
            ArrayList featureUsers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String featureId = cursor.getString(featureIdColumn);
                boolean enabled = true;
                // For example, a column value of 0 gives false, while 1 or any other non-zero
                // number gives true.
                if (cursor.getInt(enabledColumn) == 0) {
                    enabled = false;
                }
                featureUsers.add(new FeatureUser(featureId, enabled));
            }
            return featureUsers;
        } finally {
            // The cursor and the acquired query are released even when a column index lookup
            // throws.
            cursor.close();
            query.release();
        }
    }
}

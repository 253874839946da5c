/*
 * Implements the server feature-flag table with Room. Rows of featureId and an enabled flag are
 * written by an insertion adapter, cleared by a shared DELETE statement, and read back by a SELECT
 * into FeatureServer objects. The three fields are created once in the constructor and reused by
 * every call. Writes run inside database transactions. replaceFeatures wraps deleteAll and
 * insertAll in one outer transaction, so the table content is swapped as a single unit.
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

import kotlin.jvm.internal.Intrinsics;

public final class FeatureServerDao2 extends FeatureServerDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FeatureServer> __insertionAdapterOfFeatureServer;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FeatureServerDao2(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfFeatureServer = new EntityInsertionAdapter<FeatureServer>(roomDatabase) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that clashes with an existing key overwrites the
                // stored row instead of aborting the batch.
                return "INSERT OR REPLACE INTO `FeatureServer` (`featureId`,`enabled`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FeatureServer featureServer) {
                String featureId = featureServer.getFeatureId();
                // A null id is bound as SQL NULL rather than throwing during binding.
                if (featureId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, featureId);
                }
                // The flag is stored as the integer 1 or 0, and getAll maps it back to a boolean.
                supportSQLiteStatement.bindLong(2, featureServer.getEnabled() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM featureserver";
            }
        };
    }

    @Override
    public void insertAll(List<FeatureServer> features) {
        // Room throws here if the thread is inside a suspending coroutine transaction, where this
        // blocking call is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
            // the whole list, so no partial batch is kept.
            this.__insertionAdapterOfFeatureServer.insert(features);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so it
        // goes back for reuse even when the delete throws.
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
    public List<FeatureServer> getAll() {
        // The zero passed here is the bind-argument count, since the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM featureserver", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is read directly rather than copied, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int featureIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featureId");
            int enabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            // The list is pre-sized to the row count. An empty table returns an empty list, never
            // null.
            ArrayList features = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String featureId = cursor.getString(featureIdColumn);
                boolean enabled = true;
                // For example, a stored 1 or 2 yields true and only 0 yields false, because any
                // non-zero value counts as enabled.
                if (cursor.getInt(enabledColumn) == 0) {
                    enabled = false;
                }
                features.add(new FeatureServer(featureId, enabled));
            }
            return features;
        } finally {
            // Closing the cursor and releasing the pooled query both run even if a column lookup
            // throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void replaceFeatures(List<FeatureServer> features) {
        // In this outer transaction, the begin and end calls inside deleteAll and insertAll nest
        // within it. A failing insert therefore also undoes the delete, and the old rows remain.
        this.__db.beginTransaction();
        try {
            // A null list throws before anything is deleted. The check sits inside try, so the
            // outer transaction is still ended and rolled back.
            Intrinsics.checkNotNullParameter(features, "features");
            deleteAll();
            insertAll(features);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}

/*
 * Callable that runs the prepared SELECT on the properties table and maps each row into a
 * ConfigCacheProperty. loadProperties acquires the query and passes this callable to RxRoom, so
 * call runs when the resulting Single is subscribed. The query object stays held by this callable
 * and goes back to Room only in finalize.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ConfigCacheDao_Impl$3 implements Callable<List<ConfigCacheProperty>> {

    public final RoomSQLiteQuery statement;
    public final ConfigCacheDao_Impl dao;

    public ConfigCacheDao_Impl$3(ConfigCacheDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<ConfigCacheProperty> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, and the lookup throws if
            // the result set lacks either column.
            int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int valueColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // Presized to the row count; an empty table gives an empty list, never null.
            List<ConfigCacheProperty> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumnIndex);
                String value = cursor.getString(valueColumnIndex);
                ConfigCacheProperty property = new ConfigCacheProperty(name, value);
                list.add(property);
            }
            return list;
        } finally {
            // Closing in finally frees the cursor even if reading a row throws.
            cursor.close();
        }
    }

    /**
     * Releasing only when this callable is collected, rather than after each call, keeps the query
     * usable if call runs again for another subscription.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}

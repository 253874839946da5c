/*
 * Binds one ConfigCacheProperty into Room's insert statement for the properties table;
 * ConfigCacheDao_Impl builds one adapter and reuses it for each batch it inserts.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class ConfigCacheDao_Impl$1 extends EntityInsertionAdapter<ConfigCacheProperty> {
    public ConfigCacheDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Because name is the table's primary key, OR REPLACE makes a row with an existing name
        // overwrite the stored value instead of failing.
        return "INSERT OR REPLACE INTO `properties` (`name`,`value`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ConfigCacheProperty entity) {
        // Placeholders are 1-based and follow the column list order: name first, then value.
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getValue());
    }
}

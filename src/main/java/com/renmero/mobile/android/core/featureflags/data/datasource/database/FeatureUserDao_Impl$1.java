/*
 * Room insertion adapter that writes one FeatureUser row per entity. createQuery supplies SQL with
 * two placeholders, and bind fills them from the entity's fields in the same order.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FeatureUserDao_Impl$1 extends EntityInsertionAdapter<FeatureUser> {
    @Override
    public String createQuery() {
        // OR REPLACE makes a row whose featureId already exists overwrite the old row instead of
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `FeatureUser` (`featureId`,`enabled`) VALUES (?,?)";
    }

    public FeatureUserDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, FeatureUser featurehub) {
        stmt.bindString(1, featurehub.featureId);
        // Stores enabled as 1 for true and 0 for false, which getAll reads back with != 0.
        stmt.bindLong(2, featurehub.enabled ? 1 : 0);
    }
}

/*
 * Room insertion adapter that writes one FeatureServer row per entity. createQuery supplies SQL
 * with two placeholders, and bind fills them from the entity's fields in the same order.
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class FeatureServerDao_Impl$1 extends EntityInsertionAdapter<FeatureServer> {
    @Override
    public String createQuery() {
        // OR REPLACE makes a row whose featureId already exists overwrite the old row instead of
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `FeatureServer` (`featureId`,`enabled`) VALUES (?,?)";
    }

    public FeatureServerDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, FeatureServer featurehub) {
        stmt.bindString(1, featurehub.featureId);
        // Stores enabled as 1 for true and 0 for false, which getAll reads back with != 0.
        stmt.bindLong(2, featurehub.enabled ? 1 : 0);
    }
}

/*
 * Shared Room statement that deletes every row of featureserver. FeatureServerDao_Impl acquires it
 * and releases it inside clear().
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FeatureServerDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM featureserver";
    }

    public FeatureServerDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

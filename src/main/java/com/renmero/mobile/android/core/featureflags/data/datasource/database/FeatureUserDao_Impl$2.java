/*
 * Shared Room statement that deletes every row of featureuser. FeatureUserDao_Impl acquires it and
 * releases it inside clear().
 */
package com.renmero.mobile.android.core.featureflags.data.datasource.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FeatureUserDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM featureuser";
    }

    public FeatureUserDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}

package com.renmero.mobile.android.core.featureflags.data.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Represents the local database for storing feature flags.
 * This class is used to access the FeatureServer and FeatureUser entities.
 *
 * @see FeatureServer
 * @see FeatureUser
 * @see FeatureUserDao
 */
@Database(entities = [FeatureServer::class, FeatureUser::class], version = 1)
internal abstract class FeaturesDatabase : RoomDatabase() {
    abstract fun getFeatureServerDao(): FeatureServerDao

    abstract fun getFeatureUserDao(): FeatureUserDao

    /**
     * An empty companion object lets extension functions be declared on
     * FeaturesDatabase.Companion.
     */
    companion object
}

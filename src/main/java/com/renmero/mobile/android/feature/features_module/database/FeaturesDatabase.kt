/*
 * Room database with the FeatureServer and FeatureUser tables; Room generates the code behind each
 * abstract DAO getter.
 */
package com.renmero.mobile.android.feature.features_module.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.feature.storage.FeatureServer
import app.feature.storage.FeatureServerDao
import app.feature.storage.FeatureUser
import app.feature.storage.FeatureUserDao

/**
 * Schema version 1; changing either entity's columns needs a higher version.
 */
@Database(entities = [FeatureServer::class, FeatureUser::class], version = 1)
abstract class FeaturesDatabase: RoomDatabase() {
    abstract fun featureDao(): FeatureServerDao
    abstract fun deviceDao(): FeatureUserDao

}

/*
 * Defines the Room row for the top_tabs table, keyed by id, which TopTabsDao replaces and
 * observes.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "top_tabs")
data class TopTabEntity(
    @PrimaryKey val id: Long,
    val label: String,
    val iconUrl: String,
    val targetValue: String,
    val linkType: String,
)

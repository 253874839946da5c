/*
 * Room entity whose Long key is generated on insert and whose payload sits in the data column.
 */
package com.renmero.mobile.android.service.analytics.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Event(@PrimaryKey(autoGenerate = true) val id: Long, @ColumnInfo(name = "data") val data: String)

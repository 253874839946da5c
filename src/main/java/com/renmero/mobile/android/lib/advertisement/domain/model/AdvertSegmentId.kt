/*
 * Holds a single segment identifier, which Gson maps from the "segmentId" field.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

import com.google.gson.annotations.SerializedName

public data class AdvertSegmentId(@SerializedName("segmentId") val segmentId: String)

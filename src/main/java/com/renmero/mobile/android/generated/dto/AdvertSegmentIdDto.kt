/*
 * Wraps a single segment identifier, serialized by Gson under the key segmentId.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AdvertSegmentIdDto(
    @SerializedName("segmentId") public val segmentId: String
)

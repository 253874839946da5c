/*
 * Gson request body carrying the session UUID as analyticsSessionId.
 */
package com.renmero.mobile.android.network

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AnalyticsSessionBody(
    @SerializedName("analyticsSessionId") val analyticsSessionId: UUID,
)

/*
 * Carries one analytics session identifier, typed as java.util.UUID rather than String.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AnalyticsSessionDto(
    @SerializedName("analyticsSessionId") public val analyticsSessionId: UUID
)

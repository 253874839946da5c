/*
 * Holds one page of past orders from the network, together with the paging token and tax details
 * sent with that page.
 */
package com.renmero.mobile.android.lib.order.data.datasource.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.Taxation

/**
 * orders groups PastOrderDto lists under string keys. pageToken and totalPriceTaxation are
 * nullable, and retentionPeriod is kept as raw text.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
data class PaginatedPastOrderDto(
    @SerializedName("orders")
    val orders: Map<String, List<PastOrderDto>>,
    @SerializedName("pageToken")
    val pageToken: String?,
    @SerializedName("retentionPeriod")
    val retentionPeriod: String,
    @SerializedName("totalPriceTaxation")
    val totalPriceTaxation: Taxation?,
)

package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Whether the collection point's details could be fetched, and its collection instructions.
 */
data class CollectionPointDetailsDto(
    @SerializedName("state")
    val state: State?,
    @SerializedName("collectionInstructions")
    val instructions: String?,
) {
    enum class State {
        SUCCEEDED,
        FAILED,
        UNKNOWN
    }
}

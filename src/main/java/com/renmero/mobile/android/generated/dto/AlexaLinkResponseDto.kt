/*
 * Holds a link status as a raw String; the nested Status enum is not used to parse it.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AlexaLinkResponseDto(
    @SerializedName("status") public val status: String
) {

    public enum class Status {
        LINKED,
        UNKNOWN;

        companion object
    }
}

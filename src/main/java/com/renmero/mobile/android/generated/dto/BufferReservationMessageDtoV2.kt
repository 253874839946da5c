/*
 * Buffer reservation message that nests a modal and a card and adds the showModalOnLoading flag,
 * all read from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BufferReservationMessageDtoV2(
    @SerializedName(value = "modal")
    val modal: BufferReservationModalDto,
    @SerializedName(value = "card")
    val card: BufferReservationCardDto,
    @SerializedName(value = "showModalOnLoading")
    val showModalOnLoading: Boolean
)

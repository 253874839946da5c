/*
 * Holds the same three fields as BufferReservationMessageDtoV2: a modal, a card and a
 * showModalOnLoading boolean, mapped by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BufferReservationMessageDtoV22(
    @SerializedName(value = "modal")
    val modal: BufferReservationModalDto,
    @SerializedName(value = "card")
    val card: BufferReservationCardDto,
    @SerializedName(value = "showModalOnLoading")
    val showModalOnLoading: Boolean
)

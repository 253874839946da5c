/*
 * Parcelable campaign record of an id and a name, with parcel code generated by Parcelize.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotedCampaign(
    val id: String,
    val name: String,
) : Parcelable

/*
 * Holds the delivery card's display text and image. @Parcelize generates the Parcelable code, so
 * the whole model can be written to a Parcel or Bundle.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

import android.os.Parcelable
import com.renmero.mobile.android.core.common.ui.model.Image
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDetailsUiModel(
    val title: String,
    val address: String,
    val subtitle: CharSequence?,
    val actionButtonText: String?,
    val collectionInstructions: String?,
    val deliveryInstructions: String?,
    val image: Image?,
) : Parcelable

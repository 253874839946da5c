/*
 * Parcelable two-case result: Success wraps the collection instruction text, while Failure is a
 * singleton with no payload.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CollectionInstructions : Parcelable {

    @Parcelize
    data class Success(val collectionInstructions: String) : CollectionInstructions()

    @Parcelize
    data object Failure : CollectionInstructions()
}
